package app.dating.core.ui.home;

import android.content.DialogInterface;

import com.pelverel.fling.ui.home.HomeActivity;

/**
 * "Never" in the rating prompt.
 */
public class RatingNeverClickListener implements DialogInterface.OnClickListener {

    private final HomeActivity homeActivity;

    public RatingNeverClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        throw new UnsupportedOperationException("not written yet");
    }
}
