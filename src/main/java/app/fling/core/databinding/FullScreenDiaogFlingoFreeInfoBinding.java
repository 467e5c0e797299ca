package app.fling.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler generates for res/layout/full_screen_diaog_flingo_free_info.xml (written by hand).
 */
public abstract class FullScreenDiaogFlingoFreeInfoBinding extends ViewDataBinding {

    protected FullScreenDiaogFlingoFreeInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
