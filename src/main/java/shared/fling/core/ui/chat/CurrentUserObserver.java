/*
 * Copies each emitted profile of the signed-in user, null included, into
 * MessageActivity.myProfile, so that field holds whatever the LiveData emitted last.
 */
package shared.fling.core.ui.chat;

import androidx.lifecycle.Observer;

import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.ui.chat.MessageActivity;

/** Keeps MessageActivity's copy of the signed-in user's profile. */
public class CurrentUserObserver implements Observer<MyProfile> {

    private final MessageActivity activity;

    public CurrentUserObserver(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MyProfile myProfile) {
        activity.myProfile = myProfile;
    }
}
