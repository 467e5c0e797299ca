/*
 * Builds the client profile binding from an inflated root. mapBindings fills a four-slot array
 * with the root, the nested profile details binding and two views found by id, and the private
 * constructor passes those to the parent. The layout has no variables or observed fields, so
 * binding work is dirty-flag bookkeeping plus running content. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to content as well.
 */
package app.fling.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.pelverel.fling.R;

/**
 * What the data binding compiler generates for res/layout/activity_client_profile.xml (written by
 * hand): the layout has no variables; mapBindings finds its views by id, and the include content
 * binds through its own binding.
 */
public class ActivityClientProfileBindingImpl extends ActivityClientProfileBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(4);
        // Slot 0, the root, contains the include profile_info, whose binding goes into slot 1. The
        // slot numbers here and below must match the casts in the constructor and stay below the
        // count 4.
        sIncludes.setIncludes(0, new String[]{"profile_info"}, new int[]{1}, new int[]{R.layout.profile_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLove, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityClientProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityClientProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProfileInfoBinding) bindings[1],
                (ImageView) bindings[2],
                (Toolbar) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's flags under the lock first, then asks content without holding this
        // lock.
        return content.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before content runs, so an invalidation that arrives meanwhile sets the
            // flags again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
    }
}
