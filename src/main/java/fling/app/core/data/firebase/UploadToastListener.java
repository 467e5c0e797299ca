/*
 * Hands a failed gallery upload's exception to the static FirebaseDatabaseApi.showUploadFailed,
 * together with the Context given at construction. The Context is passed along because the static
 * method has none of its own.
 */
package fling.app.core.data.firebase;

import android.content.Context;

import b.g.a.c.q.e_2;

import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * A failed gallery upload: FirebaseDatabaseApi.showUploadFailed.
 */
public class UploadToastListener implements e_2 {

    private final Context context;

    public UploadToastListener(Context context) {
        this.context = context;
    }

    @Override
    public void onFailure(Exception exception) {
        FirebaseDatabaseApi.showUploadFailed(context, exception);
    }
}
