/*
 * Builds the phone login binding. mapBindings fills a three-slot array from the inflated root, and
 * the private constructor casts slot 1 to the button and slot 2 to the text field. The layout
 * binds no data, so invalidateAll and executeBindings only set and clear the dirty flag that
 * hasPendingBindings reads.
 */
package app.fling.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.pelverel.fling.R;

/**
 * What the data binding compiler generates for res/layout/fragment_phone_login.xml (written by hand): the layout
 * has no variables; mapBindings finds its views by id.
 */
public class FragmentPhoneLoginBindingImpl extends FragmentPhoneLoginBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btVerify, 1);
        sViewsWithIds.put(R.id.edPhoneNumber, 2);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 for the root and slots 1 and 2 for the views found by id. The count
        // must exceed the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (EditText) bindings[2]);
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
        // No observable fields are tracked, since the constructor passes 0 as their count, so no
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
