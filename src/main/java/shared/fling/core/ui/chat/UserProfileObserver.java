package shared.fling.core.ui.chat;

import androidx.lifecycle.Observer;

import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.chat.MessageActivity;

/** Takes the chat partner's stored profile into MessageActivity (header, block and online state). */
public class UserProfileObserver implements Observer<UserProfile> {

    private final MessageActivity activity;

    public UserProfileObserver(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserProfile userProfile) {
        throw new UnsupportedOperationException("not written yet");
    }
}
