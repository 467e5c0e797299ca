/*
 * ButterKnife binder for NearCityFragment. Its constructor fills all five @BindView view fields
 * from the inflated layout. findRequiredViewAsType fails if an id is missing or has the wrong view
 * type. unbind() sets those fields to null and releases the target, so the fragment no longer
 * holds the views.
 */
package com.pelverel.fling.ui.nearBy;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelverel.fling.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class NearCityFragment_ViewBinding implements Unbinder {
  private NearCityFragment target;

  public NearCityFragment_ViewBinding(NearCityFragment target, View source) {
    this.target = target;

    target.rvPostList = Utils.findRequiredViewAsType(source, R.id.rvPostList, "field 'rvPostList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.clNoUser = Utils.findRequiredViewAsType(source, R.id.cl_no_user_near, "field 'clNoUser'", ConstraintLayout.class);
    target.clRV = Utils.findRequiredViewAsType(source, R.id.cl_rv, "field 'clRV'", ConstraintLayout.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    NearCityFragment target = this.target;
    // Only one unbind is allowed per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPostList = null;
    target.refreshLayout = null;
    target.clNoUser = null;
    target.clRV = null;
    target.shimmerFrameLayout = null;
  }
}
