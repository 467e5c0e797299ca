/*
 * Scrolls GroupChatActivity's message list to position 0 each time onVisibilityChanged reports
 * true. A false report leaves the list where it is.
 */
package app.shared.core.ui.chat;

import com.pelverel.fling.ui.chat.GroupChatActivity;

import j.b.a.h_2;

/** Soft-keyboard changes on GroupChatActivity: keeps the newest message in sight. */
public class ChatLifecycleCallback implements h_2.a {

    private final GroupChatActivity activity;

    public ChatLifecycleCallback(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        if (isOpen) {
            activity.rvMessageList.scrollToPosition(0);
        }
    }
}
