/*
 * Holds typed references to the email registration form: the register button, the email and
 * password fields and a sign-in text view. A subclass looks them up and passes them in, and the
 * constructor stores them once the parent has recorded the root and the observed field count.
 */
package app.fling.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/fragment_email_register.xml (written by hand).
 */
public abstract class FragmentEmailRegisterBinding extends ViewDataBinding {

    @NonNull
    public final Button btRegister;

    @NonNull
    public final EditText edEmail;

    @NonNull
    public final EditText edPassword;

    @NonNull
    public final TextView tvSignIn;

    protected FragmentEmailRegisterBinding(Object bindingComponent, View root, int localFieldCount,
            Button btRegister,
            EditText edEmail,
            EditText edPassword,
            TextView tvSignIn) {
        super(bindingComponent, root, localFieldCount);
        this.btRegister = btRegister;
        this.edEmail = edEmail;
        this.edPassword = edPassword;
        this.tvSignIn = tvSignIn;
    }
}
