package app.dating.core.ui.home;

import b.g.a.c.q.d;
import b.g.a.c.q.h_2;

import com.pelverel.fling.ui.home.HomeActivity;

/**
 * Result of HomeActivity's remote config fetch and activation.
 */
public class RemoteConfigFetchListener implements d<Boolean> {

    private final HomeActivity homeActivity;

    public RemoteConfigFetchListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onComplete(h_2<Boolean> task) {
        throw new UnsupportedOperationException("not written yet");
    }
}
