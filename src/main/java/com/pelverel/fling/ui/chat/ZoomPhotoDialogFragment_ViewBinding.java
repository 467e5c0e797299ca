package com.pelverel.fling.ui.chat;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelverel.fling.R;

public class ZoomPhotoDialogFragment_ViewBinding implements Unbinder {
    private ZoomPhotoDialogFragment target;

    /**
     * Assigns the full-screen image view to the fragment's public field, and fails if ivImageChat
     * is missing from the layout or is not an ImageView.
     */
    public ZoomPhotoDialogFragment_ViewBinding(ZoomPhotoDialogFragment target, View source) {
      this.target = target;
      target.imageView = Utils.findRequiredViewAsType(source, R.id.ivImageChat, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ZoomPhotoDialogFragment target = this.target;
        // Unbinding twice throws. The target is cleared first, and then the image view field is
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
  }
