/*
 * Builds the email login binding. mapBindings fills a four-slot array from the inflated root, and
 * the private constructor casts slots 1 to 3 to the button and the two text fields for the parent.
 * Because the layout binds no data, the dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.fling.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import com.pelverel.fling.R;

/**
 * What the data binding compiler generates for res/layout/fragment_email_login.xml (written by hand): the layout
 * has no variables; mapBindings finds its views by id.
 */
public class FragmentEmailLoginBindingImpl extends FragmentEmailLoginBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btSignIn, 1);
        sViewsWithIds.put(R.id.edEmail, 2);
        sViewsWithIds.put(R.id.edPassword, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes null for included layouts because none exist. The count 4 covers slot 0 for the
        // root plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentEmailLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[1],
                (EditText) bindings[2],
                (EditText) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        // Leaves the binding pending and schedules a pass, the same state later callers get from
        // invalidateAll.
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
