/*
 * Runs when the profile photo's upload succeeds and chains a request on the stored file's
 * reference. The finished task goes to FirebaseDatabaseApi.applyProfileImageUrl, together with the
 * pushed ID, gender and dating user ID fixed at construction. Unlike the gallery listener, it
 * shows no toast and carries no upload callback.
 */
package fling.app.core.data.firebase;

import b.g.a.c.q.f_2;
import b.g.d.i0.h0;
import b.g.d.i0.i_2;

import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * After the Facebook profile photo is stored: the download-URL request of
 * FirebaseDatabaseApi.onProfileImageUploaded (private there), whose result goes to
 * applyProfileImageUrl.
 */
public class UploadSuccessListener implements f_2<h0.b_2> {

    private final FirebaseDatabaseApi firebaseDatabaseApi;
    private final i_2 storageRef;
    private final String currentUserPushID;
    private final String datingUserGender;
    private final String currentUserDatingUserID;

    public UploadSuccessListener(FirebaseDatabaseApi firebaseDatabaseApi, i_2 storageRef, String currentUserPushID,
            String datingUserGender, String currentUserDatingUserID) {
        this.firebaseDatabaseApi = firebaseDatabaseApi;
        this.storageRef = storageRef;
        this.currentUserPushID = currentUserPushID;
        this.datingUserGender = datingUserGender;
        this.currentUserDatingUserID = currentUserDatingUserID;
    }

    @Override
    public void onSuccess(h0.b_2 taskSnapshot) {
        // The upload snapshot is not read; only the reference matters from here on.
        storageRef.h().d(task -> firebaseDatabaseApi.applyProfileImageUrl(currentUserPushID, datingUserGender,
                currentUserDatingUserID, task));
    }
}
