/*
 * Copies the progress bar from the given view into SettingActivity's field, and clears that field
 * when unbinding.
 */
package com.pelverel.fling.ui.setting;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelverel.fling.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;


    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the view is missing or is not a ProgressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    public void unbind() {
        SettingActivity target = this.target;
        // The first unbind nulls target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
