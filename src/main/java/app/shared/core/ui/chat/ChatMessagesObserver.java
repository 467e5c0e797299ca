/*
 * Passes every PagedList of GroupMessage it observes straight to GroupChatActivity's
 * messageAdapter. submitList diffs the new list against the one shown and updates only the rows
 * that changed.
 */
package app.shared.core.ui.chat;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.fling.core.model.GroupMessage;

import com.pelverel.fling.ui.chat.GroupChatActivity;

/** Hands each page list of group messages to GroupChatActivity's adapter. */
public class ChatMessagesObserver implements Observer<PagedList<GroupMessage>> {

    private final GroupChatActivity activity;

    public ChatMessagesObserver(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PagedList<GroupMessage> groupMessages) {
        activity.messageAdapter.submitList(groupMessages);
    }
}
