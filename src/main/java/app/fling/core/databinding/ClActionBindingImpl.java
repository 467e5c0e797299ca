/*
 * Builds the binding for the cl_action layout. mapBindings fills a two-slot array from the
 * inflated root, and slot 1, the view with id onlineIndicator, goes to the parent constructor. No
 * variables, includes or observed fields exist, so setVariable and onFieldChange always return
 * false and a binding pass only clears the dirty flag. When it is nested, as in the profile
 * details binding, the containing binding drives it through invalidateAll and executeBindingsOn.
 */
package app.fling.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelverel.fling.R;

/**
 * What the data binding compiler generates for res/layout/cl_action.xml (written by hand): the
 * layout has no variables; mapBindings finds its views by id.
 */
public class ClActionBindingImpl extends ClActionBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onlineIndicator, 1);
    }

    /**
     * Starts as all ones and is reset to 0x1 by the constructor's invalidateAll. Any nonzero value
     * means a pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ClActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1]);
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
