/*
 * Binds the subscription dialog layout to its three views and tracks a single dirty flag. The
 * constructor maps the views by the indexes in sViewsWithIds, hands them to the base class and
 * requests a first rebind. With no variables, that rebind only clears the flag.
 */
package app.fling.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.pelverel.fling.R;

/**
 * What the data binding compiler generates for res/layout/subscription_dialog_fragment.xml (written by hand): the layout
 * has no variables; mapBindings finds its views by id.
 */
public class SubscriptionDialogFragmentBindingImpl extends SubscriptionDialogFragmentBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.llSkuList, 2);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SubscriptionDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0 plus the three views keyed above; sIncludes is null
        // because the layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SubscriptionDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order (list, policy link, title), not the index
        // order, so bindings[2] comes first.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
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
        // Nothing to bind; clearing the flag is what lets hasPendingBindings return false after a
        // rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
