/*
 * Handles a pull on the recent conversations by asking firebaseService to load them again for the
 * repository's current user id. It then ends the spinner straight away instead of waiting for the
 * load.
 */
package app.fling.core.ui.chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelverel.fling.ui.chat.RecentChatFragment;

/** Pull to refresh of RecentChatFragment's recent conversations: fetches them again. */
public class RecentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final RecentChatFragment fragment;

    public RecentRefreshListener(RecentChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.viewModel.repository.firebaseService.getRecentMessageInitially(
                fragment.viewModel.repository.getCurrentUserId());
        fragment.refreshLayout.setRefreshing(false);
    }
}
