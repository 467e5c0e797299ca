package app.fling.core.ui.chat;

import android.view.View;

import com.pelverel.fling.ui.chat.RecentChatFragment;

/** The group-chat card of RecentChatFragment: tells the host to open the group chat. */
public class GroupChatClickListener implements View.OnClickListener {

    private final RecentChatFragment fragment;

    public GroupChatClickListener(RecentChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listener.onGroupChatClicked();
    }
}
