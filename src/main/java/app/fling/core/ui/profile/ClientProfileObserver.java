package app.fling.core.ui.profile;

import androidx.lifecycle.Observer;

import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.profile.ClientProfileActivity;

/**
 * Receives the shown user's stored profile: keeps it in the activity's userProfile and shows it.
 */
public class ClientProfileObserver implements Observer<UserProfile> {

    private final ClientProfileActivity activity;

    public ClientProfileObserver(ClientProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UserProfile userProfile) {
        throw new UnsupportedOperationException("not written yet");
    }
}
