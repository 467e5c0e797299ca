/*
 * Feeds each new page list of recent conversations to the chat adapter and switches the views: an
 * empty list shows clError and hides rvPostList, and any other list does the reverse.
 */
package app.fling.core.ui.chat;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.pelverel.fling.data.entity.RecentMessage;
import com.pelverel.fling.ui.chat.RecentChatFragment;

/** Shows the recent conversations in RecentChatFragment, or its empty state. */
public class RecentMessageObserver implements Observer<PagedList<RecentMessage>> {

    private final RecentChatFragment fragment;

    public RecentMessageObserver(RecentChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PagedList<RecentMessage> recentMessages) {
        fragment.chatAdapter.submitList(recentMessages);
        fragment.clError.setVisibility(recentMessages.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.rvPostList.setVisibility(recentMessages.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
