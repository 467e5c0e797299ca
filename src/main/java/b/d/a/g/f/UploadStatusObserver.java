package b.d.a.g.f;

import androidx.lifecycle.Observer;

import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.ui.photo.PhotoUploadActivity;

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
        throw new UnsupportedOperationException("not written yet");
    }
}
