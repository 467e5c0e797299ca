package app.dating.core.ui.home;

import android.util.Log;

import b.g.a.c.q.d;
import b.g.a.c.q.h_2;

import com.pelverel.fling.ui.home.HomeActivity;

/**
 * Result of HomeActivity's remote config fetch and activation: the values are read where they are
 * used, so only the outcome is logged.
 */
public class RemoteConfigFetchListener implements d<Boolean> {

    private final HomeActivity homeActivity;

    public RemoteConfigFetchListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onComplete(h_2<Boolean> task) {
        if (task.u()) {
            Log.d(HomeActivity.TAG, "Remote config activated: " + task.q());
        } else {
            Log.w(HomeActivity.TAG, "Remote config fetch failed", task.p());
        }
    }
}
