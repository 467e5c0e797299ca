package app.dating.core.ui.home;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.home.HomeActivity;

/**
 * Shows the matched user's photo in the "It's a match" popup.
 */
public class ClientProfileImageObserver implements Observer<UserProfile> {

    private final HomeActivity homeActivity;
    private final ImageView imageView;

    public ClientProfileImageObserver(HomeActivity homeActivity, ImageView imageView) {
        this.homeActivity = homeActivity;
        this.imageView = imageView;
    }

    @Override
    public void onChanged(UserProfile userProfile) {
        throw new UnsupportedOperationException("not written yet");
    }
}
