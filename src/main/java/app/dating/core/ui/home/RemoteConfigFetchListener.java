package app.dating.core.ui.home;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelverel.fling.ui.home.HomeActivity;

/**
 * Result of HomeActivity's remote config fetch and activation: the values are read where they are
 * used, so only the outcome is logged.
 */
public class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {

    private final HomeActivity homeActivity;

    public RemoteConfigFetchListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            Log.d(HomeActivity.TAG, "Remote config activated: " + task.getResult());
        } else {
            Log.w(HomeActivity.TAG, "Remote config fetch failed", task.getException());
        }
    }
}
