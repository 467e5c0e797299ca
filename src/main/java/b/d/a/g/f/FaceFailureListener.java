package b.d.a.g.f;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.pelverel.fling.R;
import com.pelverel.fling.ui.photo.PhotoUploadActivity;

/**
 * Face detection on the cropped photo failed: hides the progress bar and tells the user.
 */
public class FaceFailureListener implements OnFailureListener {

    private final PhotoUploadActivity activity;

    public FaceFailureListener(PhotoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        activity.binding.progressBar.setVisibility(View.INVISIBLE);
        activity.showToast(activity.getString(R.string.upload_failed));
    }
}
