/*
 * ButterKnife binder for SearchFragment: the constructor finds four required views by ID in the
 * source view, casts them and assigns them to the fragment's fields. unbind nulls those fields and
 * its own target, so a second unbind throws.
 */
package com.pelverel.fling.ui.search;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelverel.fling.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPostList = null;
    target.refreshLayout = null;
    target.clNotFound = null;
    target.clFound = null;
  }

  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the ID is missing from the layout, and castView throws if the
    // view has the wrong type; both messages name the field.
    target.rvPostList = Utils.castView(Utils.findRequiredView(source, R.id.rvPostList, "field 'rvPostList'"), R.id.rvPostList, "field 'rvPostList'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.pullToRefresh, "field 'refreshLayout'"), R.id.pullToRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.clNotFound = Utils.castView(Utils.findRequiredView(source, R.id.cl_no_people_search, "field 'clNotFound'"), R.id.cl_no_people_search, "field 'clNotFound'", ConstraintLayout.class);
    target.clFound = Utils.castView(Utils.findRequiredView(source, R.id.cl_rv, "field 'clFound'"), R.id.cl_rv, "field 'clFound'", ConstraintLayout.class);
  }

}
