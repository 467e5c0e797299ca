package app.shared.core.ui.chat;

import b.g.d.w.g_2;
import b.g.d.w.x;

import com.pelverel.fling.ui.chat.GroupChatActivity;

/** Snapshot listener of the group-chat document: pulls the new group messages. */
public class ChatEventCallback implements g_2<x> {

    private final GroupChatActivity activity;

    public ChatEventCallback(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(x querySnapshot, Exception error) {
        throw new UnsupportedOperationException("not written yet");
    }
}
