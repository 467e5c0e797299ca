/*
 * Handles each event passed to onEvent for GroupChatActivity. On an error it only logs through
 * Timber and stops. Otherwise it asks the firebase service, reached through the activity's view
 * model and repository, to load the group messages again.
 */
package app.shared.core.ui.chat;

import b.g.d.w.g_2;
import b.g.d.w.x;

import com.pelverel.fling.ui.chat.GroupChatActivity;

import timber.log.Timber;

/** Snapshot listener of the group-chat document: pulls the new group messages. */
public class ChatEventCallback implements g_2<x> {

    private final GroupChatActivity activity;

    public ChatEventCallback(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(x querySnapshot, Exception error) {
        if (error != null) {
            Timber.d(error);
            return;
        }
        activity.chatViewModel.repository.firebaseService.getGroupMessageInitially();
    }
}
