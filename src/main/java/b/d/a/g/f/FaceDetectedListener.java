package b.d.a.g.f;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.pelverel.fling.R;
import com.pelverel.fling.ui.photo.PhotoUploadActivity;

import java.util.List;

/**
 * Face detection on the cropped photo finished: uploads the photo when it shows a face, otherwise
 * hides the progress bar and tells the user.
 */
public class FaceDetectedListener implements OnSuccessListener<List<b.g.d.f0.b.f.a>> {

    private final PhotoUploadActivity activity;
    private final Uri imageUri;

    public FaceDetectedListener(PhotoUploadActivity activity, Uri imageUri) {
        this.activity = activity;
        this.imageUri = imageUri;
    }

    @Override
    public void onSuccess(List<b.g.d.f0.b.f.a> faces) {
        if (!faces.isEmpty()) {
            activity.viewModel.uploadImage(activity.viewModel.getPushedId(), imageUri, activity,
                    activity.viewModel.getUserId(), activity, activity.viewModel.getProfileId(), 15);
        } else {
            activity.binding.progressBar.setVisibility(View.INVISIBLE);
            activity.showToast(activity.getString(R.string.no_face_detected));
        }
    }
}
