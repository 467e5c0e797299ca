/*
 * Builds the profile details binding. mapBindings fills an eight-slot array in which slot 0 is the
 * root linear layout, slot 1 is the nested cl_action binding and slots 2 to 7 are views found by
 * id. The private constructor reorders these into the parent's parameter order. The only state is
 * the dirty flag, and invalidation, pending checks, the lifecycle owner and execution are all
 * passed on to header as well.
 */
package app.fling.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.pelverel.fling.R;

/**
 * What the data binding compiler generates for res/layout/profile_info.xml (written by hand): the
 * layout has no variables; mapBindings finds its views by id, and the include header binds through
 * its own binding.
 */
public class ProfileInfoBindingImpl extends ProfileInfoBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(8);
        // The include sits in slot 0, the root, and its binding lands in slot 1. IncludedLayouts
        // and mapBindings both take 8 because the slots run from 0 to 7.
        sIncludes.setIncludes(0, new String[]{"cl_action"}, new int[]{1}, new int[]{R.layout.cl_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 2);
        sViewsWithIds.put(R.id.ivBookmark, 3);
        sViewsWithIds.put(R.id.ivProfile, 4);
        sViewsWithIds.put(R.id.tvAbout, 5);
        sViewsWithIds.put(R.id.tvCity, 6);
        sViewsWithIds.put(R.id.tvName, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: slot 2 comes first, and the root in
        // slot 0 is passed as rootLayout.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (ClActionBinding) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marks header dirty before requesting a rebind, so the coming pass has work to run on it
        // through executeBindingsOn.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(header);
    }
}
