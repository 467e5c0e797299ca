package app.main.core.ui.profile;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.tasks.OnSuccessListener;
import com.pelverel.fling.R;
import com.pelverel.fling.ui.profile.AccountActivity;

import java.util.List;

/**
 * Face detection on the cropped photo finished: uploads the photo when it shows a face, otherwise
 * hides the progress bar and tells the user.
 */
public class CropResultListener implements OnSuccessListener<List<b.g.d.f0.b.f.a>> {

    private final AccountActivity activity;
    private final Uri imageUri;

    public CropResultListener(AccountActivity activity, Uri imageUri) {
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
            activity.showMessage(activity.getString(R.string.no_face_detected));
        }
    }
}
