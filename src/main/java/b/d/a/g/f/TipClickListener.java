/*
 * Each click creates a new PhotoUploadTipFragment and shows it through the activity's support
 * fragment manager, tagged with PhotoUploadTipFragment.TAG.
 */
package b.d.a.g.f;

import android.view.View;

import com.pelverel.fling.ui.photo.PhotoUploadActivity;
import com.pelverel.fling.ui.photo.PhotoUploadTipFragment;

/**
 * Shows the photo tips dialog.
 */
public class TipClickListener implements View.OnClickListener {

    private final PhotoUploadActivity activity;

    public TipClickListener(PhotoUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new PhotoUploadTipFragment().show(activity.getSupportFragmentManager(), PhotoUploadTipFragment.TAG);
    }
}
