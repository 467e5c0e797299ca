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

import com.pelverel.fling.R;
import com.google.android.material.tabs.TabLayout;

import h.b.c;

public class RecentChatFragment_ViewBinding implements Unbinder {
    private RecentChatFragment target;

    public RecentChatFragment_ViewBinding(RecentChatFragment target, View source) {
      this.target = target;
      // The quoted text names the target field, so a failed lookup can be traced to that field.
      target.rootLayout = c.a(c.b(source, R.id.rootLayout, "field 'rootLayout'"), R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
      target.refreshLayout = c.a(c.b(source, R.id.pullToRefresh, "field 'refreshLayout'"), R.id.pullToRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
      target.rvPostList = c.a(c.b(source, R.id.rvPostList, "field 'rvPostList'"), R.id.rvPostList, "field 'rvPostList'", RecyclerView.class);
      target.ivNoRecentMessage = c.a(c.b(source, R.id.ivNoRecentMessage, "field 'ivNoRecentMessage'"), R.id.ivNoRecentMessage, "field 'ivNoRecentMessage'", ImageView.class);
      target.tvNoRecentMessage = c.a(c.b(source, R.id.tvNoMessage, "field 'tvNoRecentMessage'"), R.id.tvNoMessage, "field 'tvNoRecentMessage'", TextView.class);
      target.clRecentMessageList = c.a(c.b(source, R.id.clRecentMessageList, "field 'clRecentMessageList'"), R.id.clRecentMessageList, "field 'clRecentMessageList'", ConstraintLayout.class);
      target.clError = c.a(c.b(source, R.id.clError, "field 'clError'"), R.id.clError, "field 'clError'", ConstraintLayout.class);
      target.tlOptions = c.a(c.b(source, R.id.tlOptions, "field 'tlOptions'"), R.id.tlOptions, "field 'tlOptions'", TabLayout.class);
      // Several ids differ from their field names. clMatchList fills clMatchedList, clNoLikerYet
      // fills clNoLikesYet, and cardView fills cvGroupChat. Match by id, not by name.
      target.clMatchedList = c.a(c.b(source, R.id.clMatchList, "field 'clMatchedList'"), R.id.clMatchList, "field 'clMatchedList'", ConstraintLayout.class);
      target.clLikerList = c.a(c.b(source, R.id.clLikerList, "field 'clLikerList'"), R.id.clLikerList, "field 'clLikerList'", ConstraintLayout.class);
      target.rvLikerList = c.a(c.b(source, R.id.rvLikerList, "field 'rvLikerList'"), R.id.rvLikerList, "field 'rvLikerList'", RecyclerView.class);
      target.rvMatchedList = c.a(c.b(source, R.id.rvMatchList, "field 'rvMatchedList'"), R.id.rvMatchList, "field 'rvMatchedList'", RecyclerView.class);
      target.clNoLikesYet = c.a(c.b(source, R.id.clNoLikerYet, "field 'clNoLikesYet'"), R.id.clNoLikerYet, "field 'clNoLikesYet'", ConstraintLayout.class);
      target.clNoMatchYet = c.a(c.b(source, R.id.clNoMatchYet, "field 'clNoMatchYet'"), R.id.clNoMatchYet, "field 'clNoMatchYet'", ConstraintLayout.class);
      target.refreshLayoutLikerList = c.a(c.b(source, R.id.pullToRefreshLiker, "field 'refreshLayoutLikerList'"), R.id.pullToRefreshLiker, "field 'refreshLayoutLikerList'", SwipeRefreshLayout.class);
      target.refreshLayoutMatchList = c.a(c.b(source, R.id.pullToRefreshMatch, "field 'refreshLayoutMatchList'"), R.id.pullToRefreshMatch, "field 'refreshLayoutMatchList'", SwipeRefreshLayout.class);
      target.bannerContainer = c.a(c.b(source, R.id.banner_container, "field 'bannerContainer'"), R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
      target.cvGroupChat = c.a(c.b(source, R.id.cardView, "field 'cvGroupChat'"), R.id.cardView, "field 'cvGroupChat'", CardView.class);
    }

    @Override
    public void unbind() {
        RecentChatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
