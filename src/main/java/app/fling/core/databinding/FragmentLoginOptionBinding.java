package app.fling.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/fragment_login_option.xml (written by hand).
 */
public abstract class FragmentLoginOptionBinding extends ViewDataBinding {

    protected FragmentLoginOptionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
