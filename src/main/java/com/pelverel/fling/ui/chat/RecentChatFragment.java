/*
 * Shows three lists in separate RecyclerViews, each under its own pull-to-refresh layout: recent
 * conversations, users who liked the current user, and matches. onCreate obtains the
 * RecentChatViewModel, and onCreateView uses it to bind the views, build the adapters and observe
 * the view model's recentMessages, likers and matches LiveData with the view lifecycle as owner.
 * Refresh, tab and group chat click events go to helper listener objects constructed with this
 * fragment, which can reach its public views, adapters and flags. The host activity must implement
 * OnFragmentInteractionListener, and it is held in listener from attach to detach.
 */
package com.pelverel.fling.ui.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.fling.core.adapter.LikerAdapter;
import app.fling.core.adapter.MatchAdapter;
import app.fling.core.adapter.RecentMessageAdapter;
import app.fling.core.ui.chat.GroupChatClickListener;
import app.fling.core.ui.chat.LikerRefreshListener;
import app.fling.core.ui.chat.MatchRefreshListener;
import app.fling.core.ui.chat.OptionsTabSelectedListener;
import app.fling.core.ui.chat.RecentMessageObserver;
import app.fling.core.ui.chat.RecentRefreshListener;
import app.fling.core.viewmodel.RecentChatViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.RecentMessage;
import com.pelverel.fling.data.entity.UserProfile;
import com.facebook.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import g.w.m_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener of all three adapters; each adapter's listener field is pointed at this
 * fragment when the adapter is built in onCreateView.
 */
public class RecentChatFragment extends Fragment implements RecentMessageAdapter.Listener, LikerAdapter.Listener,
        MatchAdapter.Listener {

    public static RecentChatFragment instance = null;

    @BindView(R.id.rootLayout)
    public ConstraintLayout rootLayout;

    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rvPostList)
    public RecyclerView rvPostList;

    @BindView(R.id.ivNoRecentMessage)
    public ImageView ivNoRecentMessage;
    @BindView(R.id.tvNoMessage)
    public TextView tvNoRecentMessage;
    @BindView(R.id.clRecentMessageList)
    public ConstraintLayout clRecentMessageList;
    @BindView(R.id.clError)
    public ConstraintLayout clError;
    @BindView(R.id.tlOptions)
    public TabLayout tlOptions;
    @BindView(R.id.clMatchList)
    public ConstraintLayout clMatchedList;
    @BindView(R.id.clLikerList)
    public ConstraintLayout clLikerList;
    @BindView(R.id.rvLikerList)
    public RecyclerView rvLikerList;
    @BindView(R.id.rvMatchList)
    public RecyclerView rvMatchedList;

    @BindView(R.id.clNoLikerYet)
    public ConstraintLayout clNoLikesYet;
    @BindView(R.id.clNoMatchYet)
    public ConstraintLayout clNoMatchYet;

    @BindView(R.id.pullToRefreshLiker)
    public SwipeRefreshLayout refreshLayoutLikerList;
    @BindView(R.id.pullToRefreshMatch)
    public SwipeRefreshLayout refreshLayoutMatchList;

    @BindView(R.id.banner_container)
    public LinearLayout bannerContainer;
    @BindView(R.id.cardView)
    public CardView cvGroupChat;

    public RecentMessageAdapter chatAdapter;
    public LikerAdapter likerAdapter;
    public MatchAdapter matchAdapter;
    /**
     * Set in onAttach and cleared in onDetach, so it is null while the fragment is detached.
     */
    public OnFragmentInteractionListener listener;
    public RecentChatViewModel viewModel;

    /**
     * Public so the helper listeners and observers that receive this fragment can read or update
     * them.
     */
    public boolean isRecentLoaded = false;
    public boolean isLikerLoaded = false;
    public boolean isMatchLoaded = false;
    public boolean isGroupChatLoaded = false;

    /**
     * Shared by the liker and match observers, which both overwrite it, so it holds whichever list
     * arrived last.
     */
    private List<String> userIds = new ArrayList<>();

    public AdView adView;


    public RecentChatFragment() {
        // Required empty public constructor

    }

    /**
     * The host context must implement OnFragmentInteractionListener, or attaching fails at once
     * with a RuntimeException that names the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recent_chat, container, false);
        ButterKnife.bind(this, view);

        // The flag is read each time the view is created. When it is false, the card is hidden and
        // gets no click listener. The same value is passed to RecentMessageAdapter.
        boolean isGroupChatEnable = FirebaseRemoteConfig.getInstance().getBoolean("is_group_chat_enabled");
        if (isGroupChatEnable) {
            cvGroupChat.setOnClickListener(new GroupChatClickListener(this));
        } else
            cvGroupChat.setVisibility(View.GONE);

        chatAdapter = new RecentMessageAdapter(getActivity(), isGroupChatEnable);
        chatAdapter.listener = this;
        // viewModel is assigned only in onCreate(). If it has not run yet, this line throws a
        // NullPointerException.
        viewModel.recentMessages.observe(getViewLifecycleOwner(), new RecentMessageObserver(this));
        // Lets RecyclerView skip re-measuring itself when the adapter contents change.
        rvPostList.setHasFixedSize(true);
        rvPostList.setLayoutManager(new LinearLayoutManager(getContext()));

        int color = getResources().getColor(R.color.colorPrimary);
        refreshLayout.setColorSchemeColors(color);
        refreshLayout.setOnRefreshListener(new RecentRefreshListener(this));

        rvPostList.setAdapter(chatAdapter);

        tlOptions.addOnTabSelectedListener(new OptionsTabSelectedListener(this));

        // Only an explicit night-mode default counts here; any other default mode keeps the tab
        // bar's normal background.
        if (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES) {
            tlOptions.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // The initial load is requested only after the recentMessages observer is registered and
        // the adapter is attached.
        viewModel.repository.firebaseService.getRecentMessageInitially(viewModel.repository.getCurrentUserId());

        boolean isLikerFeatureEnable = viewModel.repository.isLikerFeatureEnabled();
        // Whatever the repository reports, the liker feature is forced on when m_2.j() returns
        // false.
        if (!m_2.j()) {
            isLikerFeatureEnable = true;
        }

        likerAdapter = new LikerAdapter(getActivity(), isLikerFeatureEnable);
        likerAdapter.listener = this;
        // A null emission is ignored and leaves the list and its empty state as they were.
        viewModel.likers.observe(getViewLifecycleOwner(), message -> {
            if (message == null) {
                return;
            }

            userIds = message.getLikedByList();
            // A missing list is treated as empty, so the adapter and the isEmpty check never
            // receive null.
            if (userIds == null)
                userIds = new ArrayList<>();

            likerAdapter.setList(userIds, message.isPremium());

            // The empty-state view is toggled only when the list is not refreshing and the adapter
            // reports no background task. Otherwise visibility is left unchanged. For example, an
            // empty list that arrives mid-refresh does not show clNoLikesYet.
            if (!refreshLayoutLikerList.isRefreshing() && !likerAdapter.isBackgroundTaskRunning()) {
                if (userIds.isEmpty()) {
                    clNoLikesYet.setVisibility(View.VISIBLE);
                    rvLikerList.setVisibility(View.GONE);
                } else {
                    clNoLikesYet.setVisibility(View.GONE);
                    rvLikerList.setVisibility(View.VISIBLE);
                }
            }
        });
        rvLikerList.setHasFixedSize(true);
        rvLikerList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLikerList.setAdapter(likerAdapter);

        int likerColor = getResources().getColor(R.color.colorPrimary);
        refreshLayoutLikerList.setColorSchemeColors(likerColor);
        refreshLayoutLikerList.setOnRefreshListener(new LikerRefreshListener(this));

        matchAdapter = new MatchAdapter(getActivity());
        matchAdapter.listener = this;
        viewModel.matches.observe(getViewLifecycleOwner(), message -> {
            if (message == null) {
                return;
            }
            userIds = message.getLikedIds();
            if (userIds == null)
                userIds = new ArrayList<>();

            // Receives the liked profiles and match details, together with the m_2.j() result.
            matchAdapter.setList(message.getLikedProfile(), message.getMatchDetails(), m_2.j());

            if (!refreshLayoutMatchList.isRefreshing() && !matchAdapter.isBackgroundTaskRunning()) {
                // The match empty state depends on the liked ids, not on the profile list passed
                // to the adapter.
                if (userIds.isEmpty()) {
                    clNoMatchYet.setVisibility(View.VISIBLE);
                    rvMatchedList.setVisibility(View.GONE);
                } else {
                    clNoMatchYet.setVisibility(View.GONE);
                    rvMatchedList.setVisibility(View.VISIBLE);
                }
            }
        });
        rvMatchedList.setHasFixedSize(true);
        rvMatchedList.setLayoutManager(new LinearLayoutManager(getContext()));

        int colorM = getResources().getColor(R.color.colorPrimary);
        refreshLayoutMatchList.setColorSchemeColors(colorM);
        refreshLayoutMatchList.setOnRefreshListener(new MatchRefreshListener(this));

        rvMatchedList.setAdapter(matchAdapter);

        return view;
    }


    /**
     * Releases the banner ad view when one has been set, before the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * The view model is scoped to this fragment, so it survives configuration changes and is the
     * same instance each time onCreateView runs again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(RecentChatViewModel.class);

    }

    /**
     * Must be implemented by the host activity to handle navigation from the lists and the group
     * chat card.
     */
    public interface OnFragmentInteractionListener {
        void onRecentMessageClicked(RecentMessage model);

        void onGroupChatClicked();

        void onLikerClicked(String uid);

        void onNoMatchesClicked();

        void onMatchedUserClicked(String datingUserId);

        void onUserProfileClicked(UserProfile postModel);
    }

}
