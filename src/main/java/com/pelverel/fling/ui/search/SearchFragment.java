/*
 * Shows user profiles that match a query passed in the "param1" argument, in a RecyclerView backed
 * by SearchAdapter over the users list. A non-empty query is sent to the API, and the LiveData
 * result goes to SearchResultObserver for this fragment's view lifecycle. An empty query instead
 * tells the host there are no results. Adapter callbacks are forwarded to the host activity, which
 * has to implement SearchFragmentListener.
 */
package com.pelverel.fling.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fling.core.adapter.SearchAdapter;
import app.fling.core.ui.search.SearchRefreshListener;
import app.fling.core.ui.search.SearchResultObserver;
import app.fling.core.viewmodel.SearchViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.UserProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user profiles matching a search query.
 */
public class SearchFragment extends Fragment implements SearchAdapter.Listener {

  /**
   * Argument key under which the search query is read in onCreate.
   */
  private static final String ARG_PARAM1 = "param1";

  public String searchQuery;
  public SearchFragmentListener listener;

  @BindView(R.id.rvPostList) public RecyclerView rvPostList;
  @BindView(R.id.pullToRefresh) public SwipeRefreshLayout refreshLayout;
  @BindView(R.id.cl_no_people_search) public ConstraintLayout clNotFound;
  @BindView(R.id.cl_rv) public ConstraintLayout clFound;

  /**
   * The adapter is built over this list in onCreateView.
   */
  public List<UserProfile> users = new ArrayList<>();
  public SearchAdapter adapter;
  public SearchViewModel viewModel;

  public SearchFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments searchQuery stays null.
    if (getArguments() != null) {
      searchQuery = getArguments().getString(ARG_PARAM1);
    }
    viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_search, container, false);

    // Binding has to happen before any of the @BindView fields is used below.
    ButterKnife.bind(this, view);
    adapter = new SearchAdapter(getContext(), users);
    adapter.listener = this;
    rvPostList.setHasFixedSize(true);
    rvPostList.setLayoutManager(new LinearLayoutManager(getContext()));
    int color = getResources().getColor(R.color.colorPrimary);
    refreshLayout.setColorSchemeColors(color);
    // Pulling down to refresh runs SearchRefreshListener with this fragment.
    refreshLayout.setOnRefreshListener(new SearchRefreshListener(this));
    rvPostList.setAdapter(adapter);

    if(!searchQuery.isEmpty()){
      // Observed with the view's lifecycle owner, so the observer stops when the view is destroyed
      // but the fragment lives on.
      viewModel.repository.apiService.getUserListBySearch(searchQuery)
              .observe(getViewLifecycleOwner(), new SearchResultObserver(this));
    }

    // Relies on listener being set, which onAttach does before onCreateView runs.
    if(searchQuery.isEmpty()) listener.onNoResults();

    return view;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Attaching to a host that lacks the interface fails at once with a RuntimeException.
    if (context instanceof SearchFragmentListener) {
      listener = (SearchFragmentListener) context;
    } else {
      throw new RuntimeException(context.toString() + " must implement SearchFragmentListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // After detach the forwarding methods below have no host to call.
    listener = null;
  }

  @Override
  public void openChatWith(String userID) {
    listener.openChatWith(userID);
  }

  @Override
  public void onProfileLiked(UserProfile userProfile) {
    listener.onProfileLiked(userProfile);
  }

  /**
   * Contract for the host activity; this fragment itself calls onNoResults, openChatWith and
   * onProfileLiked.
   */
  public interface SearchFragmentListener {

    void showPostDetail(boolean isPost, String userName, long userAge, String postContent, boolean isPostAnyMous);

    void openChatWith(String userID);

    void onProfileLiked(UserProfile userProfile);

    void showUserProfile(UserProfile userProfile);

    void onNoResults();

  }

}
