/*
 * Because the constructor does no view lookup, it calls the parent directly instead of going
 * through mapBindings, then tags the root and marks itself pending. Each binding pass just clears
 * the dirty flag, and setVariable and onFieldChange return false for every input.
 */
package app.fling.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * What the data binding compiler generates for res/layout/full_screen_dialog_subscription.xml (written by hand): the layout
 * has no variables and no bound views.
 */
public class FullScreenDialogSubscriptionBindingImpl extends FullScreenDialogSubscriptionBinding {

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FullScreenDialogSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain root tag before setRootTag attaches this binding to the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
