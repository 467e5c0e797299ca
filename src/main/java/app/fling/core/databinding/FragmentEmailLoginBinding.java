/*
 * Holds typed references to the email login form's sign-in button and its email and password
 * fields. A subclass finds these views and passes them to the constructor, which sets the final
 * fields once.
 */
package app.fling.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/fragment_email_login.xml (written by hand).
 */
public abstract class FragmentEmailLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button btSignIn;

    @NonNull
    public final EditText edEmail;

    @NonNull
    public final EditText edPassword;

    protected FragmentEmailLoginBinding(Object bindingComponent, View root, int localFieldCount,
            Button btSignIn,
            EditText edEmail,
            EditText edPassword) {
        super(bindingComponent, root, localFieldCount);
        this.btSignIn = btSignIn;
        this.edEmail = edEmail;
        this.edPassword = edPassword;
    }
}
