package app.dating.core.ui.home;

import android.content.DialogInterface;

import com.pelverel.fling.ui.home.HomeActivity;

/**
 * "Later" in the rating prompt: closes it; the prompt comes again after more launches and days,
 * as HomeActivity counts them.
 */
public class RatingLaterClickListener implements DialogInterface.OnClickListener {

    private final HomeActivity homeActivity;

    public RatingLaterClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
