package app.fling.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/fragment_email_register.xml (written by hand).
 */
public abstract class FragmentEmailRegisterBinding extends ViewDataBinding {

    protected FragmentEmailRegisterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
