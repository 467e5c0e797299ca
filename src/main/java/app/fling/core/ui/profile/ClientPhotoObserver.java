/*
 * Loads the matched user's profile photo into the popup's image view with Picasso whenever the
 * observed profile changes. A null profile, or a null or empty URL, leaves the view as it was.
 */
package app.fling.core.ui.profile;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.pelverel.fling.data.entity.UserProfile;
import com.squareup.picasso.Picasso;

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
        if (userProfile != null && userProfile.getDatingUserProfileUrl() != null
                && !userProfile.getDatingUserProfileUrl().isEmpty()) {
            Picasso.get().load(userProfile.getDatingUserProfileUrl()).into(imageView);
        }
    }
}
