package app.dating.core.ui.home;

import android.os.SystemClock;
import android.view.View;

import com.pelverel.fling.ui.home.HomeActivity;

/**
 * HomeActivity's floating button: back to the home screen, ignoring clicks that come within
 * intervalMs of the last one.
 */
public class HomeFabClickListener implements View.OnClickListener {

    private final HomeActivity homeActivity;
    private final long intervalMs;
    private long lastClickTime;

    public HomeFabClickListener(HomeActivity homeActivity, long intervalMs) {
        this.homeActivity = homeActivity;
        this.intervalMs = intervalMs;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return;
        }
        lastClickTime = now;
        homeActivity.showHomeScreen();
    }
}
