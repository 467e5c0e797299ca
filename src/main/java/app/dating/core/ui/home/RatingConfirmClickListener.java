package app.dating.core.ui.home;

import android.content.DialogInterface;
import android.widget.RatingBar;

import com.pelverel.fling.ui.home.HomeActivity;

/**
 * "Confirm" in the rating prompt: acts on the stars given in ratingBar.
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
        throw new UnsupportedOperationException("not written yet");
    }
}
