package app.shared.core.ui.chat;

import android.view.View;

import com.pelverel.fling.ui.chat.GroupChatActivity;

import shared.fling.core.util.DebouncedClickListener;

/** Send button of the group chat: sends the typed text as a group message. */
public class ThrottledClickListener extends DebouncedClickListener {

    private final GroupChatActivity activity;

    public ThrottledClickListener(GroupChatActivity activity, long minimumIntervalMillis) {
        super(minimumIntervalMillis);
        this.activity = activity;
    }

    @Override
    public void onDebouncedClick(View v) {
        throw new UnsupportedOperationException("not written yet");
    }
}
