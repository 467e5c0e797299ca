/*
 * OnProgressListener is called repeatedly while an upload runs. Each call hands the snapshot, with
 * the ImageUploadCallBack fixed at construction, to the static
 * FirebaseDatabaseApi.reportUploadProgress. The same callback therefore receives every update of
 * that one upload.
 */
package fling.app.core.data.firebase;

import b.g.d.i0.h0;

import com.google.firebase.storage.OnProgressListener;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

import fling.app.core.callback.ImageUploadCallBack;

/**
 * Progress of a gallery upload: FirebaseDatabaseApi.reportUploadProgress.
 */
public class UploadProgressListener implements OnProgressListener<h0.b_2> {

    private final ImageUploadCallBack imageUploadCallBack;

    public UploadProgressListener(ImageUploadCallBack imageUploadCallBack) {
        this.imageUploadCallBack = imageUploadCallBack;
    }

    @Override
    public void onProgress(h0.b_2 taskSnapshot) {
        FirebaseDatabaseApi.reportUploadProgress(imageUploadCallBack, taskSnapshot);
    }
}
