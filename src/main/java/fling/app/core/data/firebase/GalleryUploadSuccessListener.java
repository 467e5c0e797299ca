/*
 * Runs when a gallery photo's storage upload succeeds. It first shows the success toast, then
 * chains a request on the stored file's reference. It passes the finished task to
 * FirebaseDatabaseApi.applyGalleryDownloadUrl, together with the pushed ID, gender, dating user ID
 * and upload callback. All fields are final and set at construction, so each instance carries the
 * data of one upload.
 */
package fling.app.core.data.firebase;

import android.content.Context;
import android.widget.Toast;

import b.g.a.c.q.f_2;
import b.g.d.i0.h0;
import b.g.d.i0.i_2;

import com.pelverel.fling.R;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

import fling.app.core.callback.ImageUploadCallBack;

/**
 * After a gallery photo is stored: the toast and the download-URL request of
 * FirebaseDatabaseApi.onGalleryUploadSuccess (private there), whose result goes to
 * applyGalleryDownloadUrl.
 */
public class GalleryUploadSuccessListener implements f_2<h0.b_2> {

    private final FirebaseDatabaseApi firebaseDatabaseApi;
    private final Context context;
    private final i_2 storageRef;
    private final String currentUserPushID;
    private final String datingUserGender;
    private final String currentUserDatingUserID;
    private final ImageUploadCallBack imageUploadCallBack;

    public GalleryUploadSuccessListener(FirebaseDatabaseApi firebaseDatabaseApi, Context context, i_2 storageRef,
            String currentUserPushID, String datingUserGender, String currentUserDatingUserID,
            ImageUploadCallBack imageUploadCallBack) {
        this.firebaseDatabaseApi = firebaseDatabaseApi;
        this.context = context;
        this.storageRef = storageRef;
        this.currentUserPushID = currentUserPushID;
        this.datingUserGender = datingUserGender;
        this.currentUserDatingUserID = currentUserDatingUserID;
        this.imageUploadCallBack = imageUploadCallBack;
    }

    @Override
    public void onSuccess(h0.b_2 taskSnapshot) {
        // The toast appears before any URL is known, so it shows even when the later URL step
        // fails.
        Toast.makeText(context, context.getString(R.string.upload_successfull), Toast.LENGTH_LONG).show();
        // The task itself, not a value read from it, is handed on, so applyGalleryDownloadUrl
        // decides how a failed request is treated.
        storageRef.h().d(task -> firebaseDatabaseApi.applyGalleryDownloadUrl(currentUserPushID, datingUserGender,
                currentUserDatingUserID, imageUploadCallBack, task));
    }
}
