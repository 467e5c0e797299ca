/*
 * A shared, stateless completion listener. It passes the key that GeoFire saved and the error
 * value unchanged to FirebaseDatabaseApi.onProfileLocationSaved, which alone decides how a failure
 * is handled.
 */
package fling.app.core.data.firebase;

import b.e.a.b_2;
import b.g.d.q.c;

import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * GeoFire has stored the location of a new profile: FirebaseDatabaseApi.onProfileLocationSaved.
 */
public class PostProfileLocationListener implements b_2.CompletionListener {

    public static final PostProfileLocationListener INSTANCE = new PostProfileLocationListener();

    private PostProfileLocationListener() {
    }

    @Override
    public void onComplete(String key, c error) {
        FirebaseDatabaseApi.onProfileLocationSaved(key, error);
    }
}
