package app.dating.core.ui.home;

import android.content.DialogInterface;
import android.widget.RatingBar;

import app.dating.core.model.RatingData;

import com.pelverel.fling.ui.home.HomeActivity;

/**
 * "Confirm" in the rating prompt: the prompt is not shown again, and four or five stars open the
 * app's page in the Play Store to rate it there.
 */
public class RatingConfirmClickListener implements DialogInterface.OnClickListener {

    private final HomeActivity homeActivity;
    private final RatingBar ratingBar;

    public RatingConfirmClickListener(HomeActivity homeActivity, RatingBar ratingBar) {
        this.homeActivity = homeActivity;
        this.ratingBar = ratingBar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RatingData ratingData = homeActivity.viewModel.getRatingData();
        ratingData.disabled = true;
        homeActivity.viewModel.saveRatingData(ratingData);
        if (ratingBar.getRating() >= 4) {
            HomeActivity.openPlayStore(homeActivity);
        }
        dialog.dismiss();
    }
}
