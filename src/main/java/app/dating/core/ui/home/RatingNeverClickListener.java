/*
 * Marks the rating prompt as disabled in HomeViewModel's stored rating data and closes the dialog.
 */
package app.dating.core.ui.home;

import android.content.DialogInterface;

import app.dating.core.model.RatingData;

import com.pelverel.fling.ui.home.HomeActivity;

/**
 * "Never" in the rating prompt: it is not shown again.
 */
public class RatingNeverClickListener implements DialogInterface.OnClickListener {

    private final HomeActivity homeActivity;

    public RatingNeverClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The stored record is read first and written back whole, so the last-shown time and
        // launch count keep their values; only disabled changes.
        RatingData ratingData = homeActivity.viewModel.getRatingData();
        ratingData.disabled = true;
        homeActivity.viewModel.saveRatingData(ratingData);
        dialog.dismiss();
    }
}
