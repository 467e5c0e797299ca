/*
 * Binds the home fragment's views and three click handlers from its inflated layout. The
 * constructor fills nine view fields, keeps the three buttons in fields of its own, and routes
 * their clicks to confirmGender(), setUserGenderMale() and setUserGenderFemale(). unbind() undoes
 * all of it and may run only once.
 */
package com.pelverel.fling.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelverel.fling.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;
  /**
   * Kept so unbind() can remove the click listeners after the fragment's own button fields have
   * been nulled.
   */
  private View viewBtContinue;
  private View viewBtGenderMale;
  private View viewBtGenderFemale;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;
    target.edUserAge = Utils.castView(Utils.findRequiredView(source, R.id.edUserAge, "field \'edUserAge\'"), R.id.edUserAge, "field \'edUserAge\'", EditText.class);
    target.clUserDetail = Utils.castView(Utils.findRequiredView(source, R.id.clUserDetail, "field \'clUserDetail\'"), R.id.clUserDetail, "field \'clUserDetail\'", ConstraintLayout.class);
    target.clPostList = Utils.castView(Utils.findRequiredView(source, R.id.clPostList, "field \'clPostList\'"), R.id.clPostList, "field \'clPostList\'", ConstraintLayout.class);
    // The layout id is rvPostList while the field is rvPeopleList; the id, not the field name,
    // decides which view is found.
    target.rvPeopleList = Utils.castView(Utils.findRequiredView(source, R.id.rvPostList, "field \'rvPeopleList\'"), R.id.rvPostList, "field \'rvPeopleList\'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btContinue, "field \'btContinue\' and method \'confirmGender\'");
    target.btContinue = Utils.castView(view, R.id.btContinue, "field \'btContinue\'", Button.class);
    viewBtContinue = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // on Continue does not run two validations or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmGender();
      }
    });
    view = Utils.findRequiredView(source, R.id.btGenderMale, "field \'btGenderMale\' and method \'setUserGenderMale\'");
    target.btGenderMale = Utils.castView(view, R.id.btGenderMale, "field \'btGenderMale\'", Button.class);
    viewBtGenderMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserGenderMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.btGenderFemale, "field \'btGenderFemale\' and method \'setUserGenderFemale\'");
    target.btGenderFemale = Utils.castView(view, R.id.btGenderFemale, "field \'btGenderFemale\'", Button.class);
    viewBtGenderFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUserGenderFemale();
      }
    });
    // Any missing id throws at once, leaving the fields after it unset.
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.pullToRefresh, "field \'refreshLayout\'"), R.id.pullToRefresh, "field \'refreshLayout\'", SwipeRefreshLayout.class);
    target.edName = Utils.castView(Utils.findRequiredView(source, R.id.edName, "field \'edName\'"), R.id.edName, "field \'edName\'", EditText.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind() throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edUserAge = null;
    target.clUserDetail = null;
    target.clPostList = null;
    target.rvPeopleList = null;
    target.btContinue = null;
    target.btGenderMale = null;
    target.btGenderFemale = null;
    target.refreshLayout = null;
    target.edName = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the fragment, after unbinding.
    viewBtContinue.setOnClickListener(null);
    viewBtContinue = null;

    viewBtGenderMale.setOnClickListener(null);
    viewBtGenderMale = null;

    viewBtGenderFemale.setOnClickListener(null);
    viewBtGenderFemale = null;
  }

}
