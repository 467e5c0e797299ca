/*
 * Handles a pull on the likers list: asks the view model to fetch likers again and stops the
 * spinner at once, without waiting for that fetch to finish.
 */
package app.fling.core.ui.chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelverel.fling.ui.chat.RecentChatFragment;

/** Pull to refresh of RecentChatFragment's likers: fetches them again. */
public class LikerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final RecentChatFragment fragment;

    public LikerRefreshListener(RecentChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.viewModel.fetchLikers();
        fragment.refreshLayoutLikerList.setRefreshing(false);
    }
}
