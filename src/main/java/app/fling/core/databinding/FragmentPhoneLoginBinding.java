/*
 * Holds typed references to the phone login form's verify button and phone number field. A
 * subclass finds both views and passes them to the constructor, which stores them once the parent
 * has recorded the root.
 */
package app.fling.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/fragment_phone_login.xml (written by hand).
 */
public abstract class FragmentPhoneLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button btVerify;

    @NonNull
    public final EditText edPhoneNumber;

    protected FragmentPhoneLoginBinding(Object bindingComponent, View root, int localFieldCount,
            Button btVerify,
            EditText edPhoneNumber) {
        super(bindingComponent, root, localFieldCount);
        this.btVerify = btVerify;
        this.edPhoneNumber = edPhoneNumber;
    }
}
