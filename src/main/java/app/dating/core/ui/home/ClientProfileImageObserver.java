/*
 * Observes a user's stored profile and loads its photo into the popup's ImageView through Picasso
 * each time the profile changes.
 */
package app.dating.core.ui.home;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.home.HomeActivity;
import com.squareup.picasso.Picasso;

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
        // A null profile or a null photo URL changes nothing, so the view keeps its current image.
        if (userProfile != null && userProfile.getDatingUserProfileUrl() != null) {
            Picasso.get().load(userProfile.getDatingUserProfileUrl()).into(imageView);
        }
    }
}
