/*
 * Handles a pull on the matches list: asks the view model to fetch matches again and stops the
 * spinner at once, without waiting for that fetch to finish.
 */
package app.fling.core.ui.chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelverel.fling.ui.chat.RecentChatFragment;

/** Pull to refresh of RecentChatFragment's matches: fetches them again. */
public class MatchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final RecentChatFragment fragment;

    public MatchRefreshListener(RecentChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.viewModel.fetchMatches();
        fragment.refreshLayoutMatchList.setRefreshing(false);
    }
}
