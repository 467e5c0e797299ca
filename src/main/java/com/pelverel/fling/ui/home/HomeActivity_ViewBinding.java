/*
 * Wires the home activity's five views into its fields and releases them again. The constructor
 * looks up each view by id in the given root view and casts it to the field's type. unbind() may
 * run only once, and it sets those activity fields back to null.
 */
package com.pelverel.fling.ui.home;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelverel.fling.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * A lookup throws if the id is absent from the layout or if the view has another class, so the
   * layout and these field types must stay in step.
   */
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;
    target.bottomAppBar = Utils.castView(Utils.findRequiredView(source, R.id.bottomAppBar, "field \'bottomAppBar\'"), R.id.bottomAppBar, "field \'bottomAppBar\'", BottomAppBar.class);
    target.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_view_container, "field \'shimmerFrameLayout\'"), R.id.shimmer_view_container, "field \'shimmerFrameLayout\'", ShimmerFrameLayout.class);
    target.floatingActionButton = Utils.castView(Utils.findRequiredView(source, R.id.floatingActionButton, "field \'floatingActionButton\'"), R.id.floatingActionButton, "field \'floatingActionButton\'", FloatingActionButton.class);
    target.clRootHome = Utils.castView(Utils.findRequiredView(source, R.id.clRootHome, "field \'clRootHome\'"), R.id.clRootHome, "field \'clRootHome\'", CoordinatorLayout.class);
    target.fragmentContainer = Utils.castView(Utils.findRequiredView(source, R.id.fragmentContainer, "field \'fragmentContainer\'"), R.id.fragmentContainer, "field \'fragmentContainer\'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind() throws instead of nulling the fields again, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomAppBar = null;
    target.shimmerFrameLayout = null;
    target.floatingActionButton = null;
    target.clRootHome = null;
    target.fragmentContainer = null;
  }

}
