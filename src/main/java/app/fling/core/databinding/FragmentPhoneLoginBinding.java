package app.fling.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/fragment_phone_login.xml (written by hand).
 */
public abstract class FragmentPhoneLoginBinding extends ViewDataBinding {

    protected FragmentPhoneLoginBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
