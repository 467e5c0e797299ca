package app.fling.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/fragment_email_login.xml (written by hand).
 */
public abstract class FragmentEmailLoginBinding extends ViewDataBinding {

    protected FragmentEmailLoginBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
