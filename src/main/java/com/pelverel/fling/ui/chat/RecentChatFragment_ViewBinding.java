/*
 * Binds RecentChatFragment's annotated view fields to the views in an inflated layout, and clears
 * them again. The constructor looks up each view by id in the given source view and assigns it
 * straight to the matching public field on the fragment, so every field must stay non-private and
 * keep the type named here. unbind reverses this by nulling the same fields, so the fragment stops
 * referencing the old view hierarchy. Each instance can be unbound only once.
 */
package com.pelverel.fling.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelverel.fling.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the fragment only between construction and unbind. A null target marks the binding as
 * already cleared.
 */
public class RecentChatFragment_ViewBinding implements Unbinder {
    private RecentChatFragment target;

    public RecentChatFragment_ViewBinding(RecentChatFragment target, View source) {
      this.target = target;
      // Each lookup is required: if the id is missing from the layout or the view has a different
      // type, the lookup throws an exception whose message names the field in the quoted
      // description, so binding fails instead of leaving a null field.
      target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
      target.rvPostList = Utils.findRequiredViewAsType(source, R.id.rvPostList, "field 'rvPostList'", RecyclerView.class);
      target.ivNoRecentMessage = Utils.findRequiredViewAsType(source, R.id.ivNoRecentMessage, "field 'ivNoRecentMessage'", ImageView.class);
      target.tvNoRecentMessage = Utils.findRequiredViewAsType(source, R.id.tvNoMessage, "field 'tvNoRecentMessage'", TextView.class);
      target.clRecentMessageList = Utils.findRequiredViewAsType(source, R.id.clRecentMessageList, "field 'clRecentMessageList'", ConstraintLayout.class);
      target.clError = Utils.findRequiredViewAsType(source, R.id.clError, "field 'clError'", ConstraintLayout.class);
      target.tlOptions = Utils.findRequiredViewAsType(source, R.id.tlOptions, "field 'tlOptions'", TabLayout.class);
      target.clMatchedList = Utils.findRequiredViewAsType(source, R.id.clMatchList, "field 'clMatchedList'", ConstraintLayout.class);
      target.clLikerList = Utils.findRequiredViewAsType(source, R.id.clLikerList, "field 'clLikerList'", ConstraintLayout.class);
      target.rvLikerList = Utils.findRequiredViewAsType(source, R.id.rvLikerList, "field 'rvLikerList'", RecyclerView.class);
      target.rvMatchedList = Utils.findRequiredViewAsType(source, R.id.rvMatchList, "field 'rvMatchedList'", RecyclerView.class);
      target.clNoLikesYet = Utils.findRequiredViewAsType(source, R.id.clNoLikerYet, "field 'clNoLikesYet'", ConstraintLayout.class);
      target.clNoMatchYet = Utils.findRequiredViewAsType(source, R.id.clNoMatchYet, "field 'clNoMatchYet'", ConstraintLayout.class);
      target.refreshLayoutLikerList = Utils.findRequiredViewAsType(source, R.id.pullToRefreshLiker, "field 'refreshLayoutLikerList'", SwipeRefreshLayout.class);
      target.refreshLayoutMatchList = Utils.findRequiredViewAsType(source, R.id.pullToRefreshMatch, "field 'refreshLayoutMatchList'", SwipeRefreshLayout.class);
      target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
      // The card shown as the group chat entry is bound under the generic id cardView.
      target.cvGroupChat = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cvGroupChat'", CardView.class);
    }

    @Override
    public void unbind() {
        RecentChatFragment target = this.target;
        // A second call throws instead of silently doing nothing, which exposes double-unbind
        // mistakes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so the binding holds no reference
        // to the fragment afterwards.
        this.target = null;

        // Every field set in the constructor is nulled here, and the two lists must stay in step
        // when a view is added or removed.
        target.rootLayout = null;
        target.refreshLayout = null;
        target.rvPostList = null;
        target.ivNoRecentMessage = null;
        target.tvNoRecentMessage = null;
        target.clRecentMessageList = null;
        target.clError = null;
        target.tlOptions = null;
        target.clMatchedList = null;
        target.clLikerList = null;
        target.rvLikerList = null;
        target.rvMatchedList = null;
        target.clNoLikesYet = null;
        target.clNoMatchYet = null;
        target.refreshLayoutLikerList = null;
        target.refreshLayoutMatchList = null;
        target.bannerContainer = null;
        target.cvGroupChat = null;
    }
  }
