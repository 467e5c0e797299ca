package app.fling.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/full_screen_dialog_subscription.xml (written by hand).
 */
public abstract class FullScreenDialogSubscriptionBinding extends ViewDataBinding {

    protected FullScreenDialogSubscriptionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
