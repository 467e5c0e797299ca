/*
 * ButterKnife binder for PhotoUploadActivity. It fills btPhotoTip from the inflated view and fails
 * if the id is missing or is not a Button. unbind() clears that field and may be called only once.
 */
package com.pelverel.fling.ui.photo;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelverel.fling.R;

public class PhotoUploadActivity_ViewBinding implements Unbinder {
  private PhotoUploadActivity target;

  public PhotoUploadActivity_ViewBinding(PhotoUploadActivity target, View source) {
    this.target = target;

    target.btPhotoTip = Utils.findRequiredViewAsType(source, R.id.btPhotoUploadTip, "field 'btPhotoTip'", Button.class);
  }

  @Override
  public void unbind() {
    PhotoUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btPhotoTip = null;
  }
}
