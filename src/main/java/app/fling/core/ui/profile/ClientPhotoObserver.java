package app.fling.core.ui.profile;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.pelverel.fling.data.entity.UserProfile;

/**
 * Shows the matched user's photo in the match popup.
 */
public class ClientPhotoObserver implements Observer<UserProfile> {

    private final ImageView imageView;

    public ClientPhotoObserver(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onChanged(UserProfile userProfile) {
        throw new UnsupportedOperationException("not written yet");
    }
}
