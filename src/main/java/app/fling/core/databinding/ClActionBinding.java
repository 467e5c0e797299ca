package app.fling.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/cl_action.xml (written by hand).
 */
public abstract class ClActionBinding extends ViewDataBinding {

    @NonNull
    public final View onlineIndicator;

    protected ClActionBinding(Object bindingComponent, View root, int localFieldCount,
            View onlineIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.onlineIndicator = onlineIndicator;
    }
}
