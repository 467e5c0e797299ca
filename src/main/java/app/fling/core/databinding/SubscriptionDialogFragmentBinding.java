package app.fling.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/subscription_dialog_fragment.xml (written by hand).
 */
public abstract class SubscriptionDialogFragmentBinding extends ViewDataBinding {

    protected SubscriptionDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
