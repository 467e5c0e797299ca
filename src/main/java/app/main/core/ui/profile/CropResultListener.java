package app.main.core.ui.profile;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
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
        throw new UnsupportedOperationException("not written yet");
    }
}
