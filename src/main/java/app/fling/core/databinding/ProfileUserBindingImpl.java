/*
 * Binds the profile_user layout, whose only live part is the included photo-edit binding. The
 * constructor maps the views into an array, passes them to ProfileBinding and marks everything
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * profileImage, so the include stays in step with this binding.
 */
package app.fling.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.main.core.databinding.ProfileBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelverel.fling.R;

/**
 * What the data binding compiler generates for res/layout/profile_user.xml (written by hand): the
 * layout has no variables; mapBindings finds its views by id, and the include profileImage binds
 * through its own binding.
 */
public class ProfileUserBindingImpl extends ProfileBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots: index 0 is the root, 1 the include and 2 to 13 the views keyed below;
        // the 0 given to setIncludes places the include inside the root.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"profile_pic_edit_icon"}, new int[]{1}, new int[]{R.layout.profile_pic_edit_icon});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabEdit, 2);
        sViewsWithIds.put(R.id.fabSave, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tEdAbout, 5);
        sViewsWithIds.put(R.id.tEdDegree, 6);
        sViewsWithIds.put(R.id.tEdEthnicity, 7);
        sViewsWithIds.put(R.id.tEdHeight, 8);
        sViewsWithIds.put(R.id.tEdJobTitle, 9);
        sViewsWithIds.put(R.id.tEdReligion, 10);
        sViewsWithIds.put(R.id.tEdSchool, 11);
        sViewsWithIds.put(R.id.tEdSexOrientation, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    /**
     * One dirty bit (0x1) is enough because the layout has no variables; the all-ones start value
     * lasts only until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ProfileUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ProfileUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the index its view got in sViewsWithIds and the parameter order of
        // ProfileBinding's constructor, or inflation fails with ClassCastException. The 0 means no
        // observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0,
                (FloatingActionButton) bindings[2],
                (FloatingActionButton) bindings[3],
                (ProfilePicEditIconBinding) bindings[1],
                (ProgressBar) bindings[4],
                (EditText) bindings[5],
                (EditText) bindings[6],
                (EditText) bindings[7],
                (EditText) bindings[8],
                (EditText) bindings[9],
                (EditText) bindings[10],
                (EditText) bindings[11],
                (EditText) bindings[12],
                (Toolbar) bindings[13]);
        // Clears the tag the layout left on the root, then stores this binding there so
        // DataBindingUtil.getBinding(root) can find it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the include too keeps hasPendingBindings true until
        // executeBindingsOn(profileImage) has run.
        profileImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return profileImage.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileImage.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(profileImage);
    }
}
