/*
 * Loads the profile photo into the binding's ivProfile when an observed MyProfile carries a
 * non-empty photo URL. A null profile, a null URL or an empty URL leaves the image as it was.
 */
package b.d.a.g.f;

import androidx.lifecycle.Observer;

import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.ui.photo.PhotoUploadActivity;
import com.squareup.picasso.Picasso;

/**
 * Shows the own profile's current photo and upload state on the upload screen.
 */
public class UploadStatusObserver implements Observer<MyProfile> {

    private final PhotoUploadActivity activity;

    public UploadStatusObserver(PhotoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(MyProfile myProfile) {
        // The checks run in this order so the URL getter is never called on a null profile and an
        // empty string never reaches Picasso, which rejects an empty path.
        if (myProfile != null && myProfile.getDatingUserProfileUrl() != null
                && !myProfile.getDatingUserProfileUrl().isEmpty()) {
            Picasso.get().load(myProfile.getDatingUserProfileUrl()).into(activity.binding.ivProfile);
        }
    }
}
