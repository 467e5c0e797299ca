package app.main.core.ui.profile;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.pelverel.fling.R;
import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * Face detection on the cropped photo failed: hides the progress bar and tells the user.
 */
public class FaceDetectionFailureListener implements OnFailureListener {

    private final AccountActivity activity;

    public FaceDetectionFailureListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        activity.binding.progressBar.setVisibility(View.INVISIBLE);
        activity.showMessage(activity.getString(R.string.upload_failed));
    }
}
