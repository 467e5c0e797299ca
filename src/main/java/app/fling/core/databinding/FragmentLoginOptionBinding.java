/*
 * Holds typed references to the login options screen: buttons for email and phone login and a
 * privacy policy text view. A subclass finds the views and passes them to the constructor, which
 * stores them once the parent has recorded the root.
 */
package app.fling.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/fragment_login_option.xml (written by hand).
 */
public abstract class FragmentLoginOptionBinding extends ViewDataBinding {

    @NonNull
    public final Button btEmailLogin;

    @NonNull
    public final Button btPhoneLogin;

    @NonNull
    public final TextView tvPrivacyPolicy;

    protected FragmentLoginOptionBinding(Object bindingComponent, View root, int localFieldCount,
            Button btEmailLogin,
            Button btPhoneLogin,
            TextView tvPrivacyPolicy) {
        super(bindingComponent, root, localFieldCount);
        this.btEmailLogin = btEmailLogin;
        this.btPhoneLogin = btPhoneLogin;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
    }
}
