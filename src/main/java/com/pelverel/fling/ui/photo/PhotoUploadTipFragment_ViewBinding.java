/*
 * ButterKnife binder for PhotoUploadTipFragment. Its constructor sets rvPhotoTip from the inflated
 * view and fails if the id is missing or is not a RecyclerView. unbind() sets that field back to
 * null and drops the reference to the fragment.
 */
package com.pelverel.fling.ui.photo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelverel.fling.R;

/**
 * Binds only rvPhotoTip; the toolbar is found with findViewById in PhotoUploadTipFragment.onCreateView().
 */
public class PhotoUploadTipFragment_ViewBinding implements Unbinder {
  private PhotoUploadTipFragment target;

  public PhotoUploadTipFragment_ViewBinding(PhotoUploadTipFragment target, View source) {
    this.target = target;

    target.rvPhotoTip = Utils.findRequiredViewAsType(source, R.id.rvPhotoTip, "field 'rvPhotoTip'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PhotoUploadTipFragment target = this.target;
    // A second unbind finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhotoTip = null;
  }
}
