package com.pelverel.fling.ui.search;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelverel.fling.R;

public class SearchFragment_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public SearchFragment_ViewBinding(SearchFragment target, View source) {

    target.rvPostList = Utils.castView(Utils.findRequiredView(source, R.id.rvPostList, "field 'rvPostList'"), R.id.rvPostList, "field 'rvPostList'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.pullToRefresh, "field 'refreshLayout'"), R.id.pullToRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.clNotFound = Utils.castView(Utils.findRequiredView(source, R.id.cl_no_people_search, "field 'clNotFound'"), R.id.cl_no_people_search, "field 'clNotFound'", ConstraintLayout.class);
    target.clFound = Utils.castView(Utils.findRequiredView(source, R.id.cl_rv, "field 'clFound'"), R.id.cl_rv, "field 'clFound'", ConstraintLayout.class);
  }

}
