package app.fling.core.ui.profile;

import android.view.View;
import android.widget.PopupWindow;

import com.pelverel.fling.ui.chat.MessageActivity;
import com.pelverel.fling.ui.profile.ClientProfileActivity;

/**
 * "Send a message" in the match popup: closes the popup and opens the chat with the match.
 */
public class SendMessageClickListener implements View.OnClickListener {

    private final ClientProfileActivity activity;
    private final PopupWindow popupWindow;
    private final String clientId;

    public SendMessageClickListener(ClientProfileActivity activity, PopupWindow popupWindow, String clientId) {
        this.activity = activity;
        this.popupWindow = popupWindow;
        this.clientId = clientId;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
        activity.startActivity(MessageActivity.createIntent(activity, clientId));
    }
}
