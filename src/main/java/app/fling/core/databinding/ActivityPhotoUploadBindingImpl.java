/*
 * Builds the photo upload screen's binding. mapBindings walks the inflated root and fills a
 * six-slot array, and the private constructor casts slots 1 to 5 into the ad container, upload
 * button, two images and progress bar for the parent. The layout has no variables or includes, so
 * the dirty flag only marks whether a binding pass is due, and executeBindings just clears it.
 */
package app.fling.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import b.d.a.d.ActivityPhotoUploadBinding;

import com.pelverel.fling.R;

/**
 * What the data binding compiler generates for res/layout/activity_photo_upload.xml (written by
 * hand): the layout has no variables; mapBindings finds its views by id.
 */
public class ActivityPhotoUploadBindingImpl extends ActivityPhotoUploadBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot the constructor reads. Slot 0 is kept for the root, so
        // five views need a count of 6 in mapBindings.
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.btnUpload, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.ivProfile, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhotoUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPhotoUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (Button) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ProgressBar) bindings[5]);
        root.setTag(null);
        setRootTag(root);
        // Leaves the new binding dirty and schedules one binding pass.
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
