/*
 * Shows a refreshable list of nearby users, with native ads mixed in for users who are not
 * premium. The list comes from the NearCityViewModel.users LiveData, which the adapter receives. A
 * shimmer placeholder runs until the first emission, which then shows either the list or an
 * empty-state view. The adapter's callbacks go to this fragment, which forwards each one to the
 * host activity through OnNearCityListener. On each resume, a stored age-filter flag decides
 * whether the host is asked to refresh the users, and the flag is then cleared.
 */
package com.pelverel.fling.ui.nearBy;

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

import b.d.a.a.NearCityAdapter;
import b.d.a.i.NearCityViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.UserProfile;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.facebook.shimmer.ShimmerFrameLayout;

public class NearCityFragment extends Fragment implements NearCityAdapter.Listener,NativeAdsManager.Listener {

    /**
     * Set in onAttach() and cleared in onDetach(); the forwarding methods and onResume()
     * dereference it, so they assume the fragment is attached.
     */
    public OnNearCityListener listener;
    @BindView(R.id.rvPostList)
    public RecyclerView rvPostList;
    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.cl_no_user_near)
    public ConstraintLayout clNoUser;
    @BindView(R.id.cl_rv)
    public ConstraintLayout clRV;
    @BindView(R.id.shimmer_view_container)
    public ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Scoped to this fragment through ViewModelProviders, so it outlives view recreation and keeps
     * the loaded users.
     */
    public NearCityViewModel viewModel;
    public NearCityAdapter adapter;
    /**
     * A single manager serves the adapter and is reloaded on each pull-to-refresh.
     */
    public NativeAdsManager adsManager;

    /**
     * The host context must implement OnNearCityListener; any other context throws here. The
     * reference is set to null again in onDetach().
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnNearCityListener) {
            listener = (OnNearCityListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnNearCityListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
        // Set here because onCreateView() and onResume() read viewModel.session without a null check.
        viewModel = ViewModelProviders.of(this).get(NearCityViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(
                R.layout.fragment_near_city, container, false);
        ButterKnife.bind(this, fragmentView);
        // The placeholder stays visible until the first emission of viewModel.users, which hides
        // it in either branch of the observer.
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);

        // Asks for up to 5 native ads; loading starts only when the session is not premium, so
        // premium users still get a manager but no ads are loaded.
        adsManager = new NativeAdsManager(getContext(),"YOUR_NATIVE_AD_PLACEMENT_ID",5);
        if (!viewModel.session.isPremiumUser())
            adsManager.loadAds();
        adsManager.setListener(this);

        adapter = new NearCityAdapter(getContext(),adsManager);
        // Routes the adapter's item callbacks to the overrides below, which pass them on to the
        // host activity.
        adapter.listener = this;

        rvPostList.setHasFixedSize(true);
        rvPostList.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = getResources().getColor(R.color.colorPrimary);
        refreshLayout.setColorSchemeColors(color);
        // Pull-to-refresh reloads the timeline and, as at the start, the ads of a non-premium user.
        refreshLayout.setOnRefreshListener(() -> {
            viewModel.refreshTimeline();
            if (!viewModel.session.isPremiumUser())
                adsManager.loadAds();
        });
        rvPostList.setAdapter(adapter);

        // Bound to the view lifecycle, so the observer is removed with the view and a recreated
        // view registers a fresh one instead of stacking observers.
        viewModel.users.observe(getViewLifecycleOwner(),timelines->{
            // Stops the pull-to-refresh spinner on every emission, whether or not users are
            // present.
            refreshLayout.setRefreshing(false);
            // When hasNoUsers() is true, the empty-state view replaces the list and the emitted
            // list is not submitted to the adapter.
            if (viewModel.hasNoUsers()){
                clNoUser.setVisibility(View.VISIBLE);
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                clRV.setVisibility(View.GONE);
                return;
            }
            // Non-empty case: the list replaces both the empty-state view and the shimmer before
            // the new list goes to the adapter.
            clRV.setVisibility(View.VISIBLE);
            clNoUser.setVisibility(View.GONE);
            shimmerFrameLayout.setVisibility(View.GONE);
            shimmerFrameLayout.stopShimmer();
            adapter.submitList(timelines);
        });

        return fragmentView;
    }

    /**
     * Adds no cleanup of its own; the ads manager and adapter are simply released with the
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is read straight from the session's SharedPreferences under this key, so it
        // lets another screen mark a filter change for this one to act on.
        boolean KEY_AGE_FILTER_SETTING_CHANGED = viewModel.session.sharedPreferences
                .getBoolean("PREF_KEY_AGE_FILTER_CHANGED", false);
        // Example: the user changes the age filter and comes back, so the flag is true, the host
        // refreshes once and the flag is reset. The next resume then reads false and does nothing.
        if (KEY_AGE_FILTER_SETTING_CHANGED) {
            listener.refreshUsers();
            viewModel.session.setAgeFilterChanged(false);
        }
    }

    /**
     * This method and the three below pass adapter events through unchanged to the host activity.
     */
    @Override
    public void showUserProfile(UserProfile author) {
        listener.showUserProfile(author);
    }

    @Override
    public void showPostDetail(boolean isMyTimeline, String timelineKey, long timelineModifiedTime, String userName, boolean canComment) {
        listener.showPostDetail(isMyTimeline,timelineKey,timelineModifiedTime,userName,canComment);

    }

    @Override
    public void onProfileLiked(UserProfile mppFeed) {
        listener.onProfileLiked(mppFeed);
    }

    @Override
    public void openChatWith(String author) {
        listener.openChatWith(author);
    }

    /**
     * Contract the host activity must implement; onAttach() checks for it.
     */
    public interface OnNearCityListener {
        void showUserProfile(UserProfile author);
        void showPostDetail(boolean isMyTimeline, String timelineKey, long timelineModifiedTime, String userName, boolean canComment);
        void openChatWith(String author);
        void onProfileLiked(UserProfile mppFeed);
        void refreshUsers();
    }

    /**
     * Both ad callbacks are empty, so the outcome of an ad load causes no change in this
     * fragment's UI.
     */
    @Override
    public void onAdsLoaded() {

    }

    @Override
    public void onAdError(AdError adError) {

    }
}
