package fling.app.core.data.firebase;

import b.e.a.b_2;
import b.g.d.q.c;

import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * GeoFire has stored the location of a profile moved by changeGender: FirebaseDatabaseApi.onGenderLocationSaved.
 */
public class LocationSavedListener implements b_2.CompletionListener {

    public static final LocationSavedListener INSTANCE = new LocationSavedListener();

    private LocationSavedListener() {
    }

    @Override
    public void onComplete(String key, c error) {
        FirebaseDatabaseApi.onGenderLocationSaved(key, error);
    }
}
