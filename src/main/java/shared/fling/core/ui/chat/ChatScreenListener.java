package shared.fling.core.ui.chat;

import com.pelverel.fling.ui.chat.MessageActivity;

import j.b.a.h_2;

/** Soft-keyboard changes on MessageActivity: keeps the newest message in sight. */
public class ChatScreenListener implements h_2.a {

    private final MessageActivity activity;

    public ChatScreenListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        // The list is laid out in reverse, so the newest message is at position 0.
        if (isOpen) {
            activity.rvMessageList.scrollToPosition(0);
        }
    }
}
