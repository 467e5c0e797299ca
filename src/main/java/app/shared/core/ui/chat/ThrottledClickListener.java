/*
 * Builds a group message from the chat input and the sender's profile, then hands it to the
 * firebase service. The minimum interval goes to DebouncedClickListener, which calls
 * onDebouncedClick.
 */
package app.shared.core.ui.chat;

import android.view.View;

import b.g.d.w.j_2;

import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.ui.chat.GroupChatActivity;

import java.util.HashMap;

import shared.fling.core.util.DebouncedClickListener;

/** Send button of the group chat: sends the typed text as a group message. */
public class ThrottledClickListener extends DebouncedClickListener {

    private final GroupChatActivity activity;

    public ThrottledClickListener(GroupChatActivity activity, long minimumIntervalMillis) {
        super(minimumIntervalMillis);
        this.activity = activity;
    }

    /** Nothing is sent while the text is blank or the sender's profile has not loaded. */
    @Override
    public void onDebouncedClick(View v) {
        // trim() makes text of only spaces count as empty, so it is not sent. The sent content has
        // no leading or trailing whitespace.
        String content = activity.edChat.getText().toString().trim();
        MyProfile sender = activity.chatViewModel.getUserProfile();
        if (content.isEmpty() || sender == null) {
            return;
        }
        // The map keys are the field names the message is stored under. senderImageUrl is left out
        // entirely, not set to null, when the profile has no photo URL.
        HashMap<String, Object> message = new HashMap<>();
        message.put("senderID", activity.chatViewModel.getCurrentUserId());
        message.put("content", content);
        message.put("messageTime", j_2.a);
        message.put("senderName", sender.getDatingUserName());
        if (sender.getDatingUserProfileUrl() != null) {
            message.put("senderImageUrl", sender.getDatingUserProfileUrl());
        }
        activity.chatViewModel.repository.firebaseService.sendGroupMessage(message);
        // The input is cleared only after sendGroupMessage returns. The analytics event is logged
        // once for every message handed to it.
        activity.edChat.setText("");
        activity.logAnalyticsEvent("flingo_event_group_chat_sent_message");
    }
}
