/*
 * Checks three FirebaseDatabaseApi paths: gallery photo upload into app-private storage, paged
 * reading of group messages, and saving and deleting the device token. Every test starts from a
 * fresh server and a fresh local database, with one Recorder serving as both the api's
 * FirebaseCallBack and the upload callback. Results arrive asynchronously, so tests wait on a
 * condition with TestSupport.until before asserting, and read() waits in the same way for its
 * listener.
 */
package com.pelverel.fling.data.firebase;

import static com.pelverel.fling.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import app.fling.core.model.Comment;
import app.fling.core.model.GroupMessage;
import b.d.a.e.PhotoTip;
import b.g.d.q.b_2;
import b.g.d.q.c;
import b.g.d.q.d;
import b.g.d.q.t_2;
import b.g.d.w.j_2;

import com.google.firebase.iid.FirebaseInstanceId;
import com.pelverel.fling.R;
import com.pelverel.fling.TestSupport;
import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.entity.UserProfile;

import fling.app.core.callback.ImageUploadCallBack;
import fling.app.core.entity.FetchEntry;
import fling.app.core.entity.RecentMessage2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Gallery photo upload, group messages and the device token through FirebaseDatabaseApi on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseFilesAndGroupTest {

    /**
     * The application context supplies the files directory that the upload writes under and the
     * string resources that the toasts are checked against.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final FirebaseDatabaseApi api = new FirebaseDatabaseApi();
    private final Recorder recorder = new Recorder();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServer();
        TestSupport.freshDatabase();
        api.setFirebaseCallBack(recorder);
    }

    @Test
    public void galleryPhotoIsStoredAndItsUrlWritten() throws Exception {
        // The same recorder is passed as the upload callback, so URL, progress and failure calls
        // all land in one place.
        api.uploadImageGallery("push1", Uri.fromFile(photo()), context, "Female", recorder, "dating1", "dating1", 80);
        until(() -> !recorder.imageUrls.isEmpty());

        // The stored file's path is the gender, then the dating user ID, then the push key, under
        // v4_storage in the files directory.
        File stored = new File(context.getFilesDir(), "v4_storage/Female/dating1/push1");
        assertTrue(stored.length() > 0);
        String url = recorder.imageUrls.get(0);
        // The URL written to the server is the file URI of the stored copy.
        assertEquals(Uri.fromFile(stored).toString(), url);
        assertEquals(url, read("users/Female/push1/c"));
        // The last progress report must be 100.0; earlier reports are not checked.
        assertEquals(100.0, recorder.progress.get(recorder.progress.size() - 1), 0.0);
        assertEquals(context.getString(R.string.upload_successfull), ShadowToast.getTextOfLatestToast());
        assertEquals(0, recorder.failures);
    }

    @Test
    public void uploadFailureIsShownAndNothingWritten() throws Exception {
        // A file where the gender's folder should be: the storage write fails and says so.
        File storage = new File(context.getFilesDir(), "v4_storage");
        storage.mkdirs();
        Files.write(new File(storage, "Male").toPath(), new byte[] {1});
        api.uploadImageGallery("push2", Uri.fromFile(photo()), context, "Male", recorder, "dating2", "dating2", 80);
        // The wait ends on the failure toast text; that text is a literal, not a string resource.
        until(() -> "Upload Failed .Please try again later ".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(recorder.imageUrls.isEmpty());
        // A failed upload reports no progress and writes no URL under the user's node; the
        // failures counter is not checked here.
        assertTrue(recorder.progress.isEmpty());
        assertNull(read("users/Male/push2/c"));
    }

    @Test
    public void groupMessagesReadBackNewestPageThenThePageBefore() throws Exception {
        // Twenty-five messages, m0 to m24, all sent by dating1.
        for (int i = 0; i < 25; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("senderID", "dating1");
            map.put("content", "m" + i);
            map.put("messageTime", j_2.a);
            api.sendGroupMessage(map);
        }
        api.getGroupMessageInitially();
        until(() -> recorder.groupMessages.size() == 10);
        // The first page holds the newest ten with the newest first: m24 at index 0 down to m15 at
        // index 9.
        assertEquals("m24", recorder.groupMessages.get(0).content);
        assertEquals("m15", recorder.groupMessages.get(9).content);
        GroupMessage oldest = recorder.groupMessages.get(9);
        assertNotNull(oldest.messageID);

        recorder.groupMessages.clear();
        // Reading before the time of m15 gives the ten messages just older than it, m5 to m14, in
        // oldest-first order, unlike the first page.
        api.getGroupMessageBefore(oldest.messageTime);
        until(() -> recorder.groupMessages.size() == 10);
        List<String> page = new ArrayList<>();
        for (GroupMessage message : recorder.groupMessages) {
            page.add(message.content);
        }
        assertEquals(List.of("m5", "m6", "m7", "m8", "m9", "m10", "m11", "m12", "m13", "m14"), page);
    }

    @Test
    public void deviceTokenIsSavedAndDeleted() throws Exception {
        // Storing the token needs a looper drain before the server read, because the token is
        // written from a callback.
        api.setDeviceRegistrationID("dating1");
        shadowOf(Looper.getMainLooper()).idle();
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        assertFalse(token.isEmpty());
        assertEquals(token, read("DeviceID/dating1/token"));

        FirebaseDatabaseApi.deleteDeviceTokenOnLogout("dating1");
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting removes the whole DeviceID/dating1 node, not only its token field.
        assertNull(read("DeviceID/dating1"));
    }

    /**
     * Writes a real 40 by 30 PNG to a temp file so the upload has an image it can decode.
     */
    private File photo() throws Exception {
        File file = File.createTempFile("photo", ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }


    /** The value at a path under the database's root child, or null. */
    private static Object read(String path) throws InterruptedException {
        d reference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        // The path is split on slashes and q is applied once per segment, unlike the single q call
        // in FirebaseDatabaseApiTest.
        for (String child : path.split("/")) {
            reference = reference.q(child);
        }
        // Slot 1 is a done flag set by either callback, so the wait also ends when the read is
        // cancelled, in which case slot 0 stays null.
        Object[] value = {null, false};
        reference.b(new t_2() {
            @Override
            public void onDataChange(b_2 snapshot) {
                value[0] = snapshot.f(Object.class);
                value[1] = true;
            }

            @Override
            public void onCancelled(c error) {
                value[1] = true;
            }
        });
        until(() -> (Boolean) value[1]);
        return value[0];
    }

    /** A plain FirebaseCallBack and ImageUploadCallBack that records what arrives. */
    private static class Recorder implements FirebaseDatabaseApi.FirebaseCallBack, ImageUploadCallBack {
        final List<String> imageUrls = new ArrayList<>();
        final List<GroupMessage> groupMessages = new ArrayList<>();
        final List<Double> progress = new ArrayList<>();
        /**
         * Counts onUploadFailed calls; only the successful upload test checks it, and expects
         * zero.
         */
        int failures;

        @Override public void updateImageURLLocal(String imageUrl) { imageUrls.add(imageUrl); }
        @Override public void insertGroupMessage(GroupMessage groupMessage) { groupMessages.add(groupMessage); }
        @Override public void onUploadFailed() { failures++; }
        @Override public void onUploadProgress(double percent) { progress.add(percent); }
        @Override public void insertUserProfileLocalDB(UserProfile userProfile, FetchEntry fetchEntry) { }
        @Override public void insertMessage(Message message) { }
        @Override public void insertRecentMessageFirebase(RecentMessage2 recentMessage) { }
        @Override public void insertComment(Comment comment) { }
        @Override public void onLikerFetched(FetchEntry fetchEntry) { }
        @Override public void onMatchedFetched(FetchEntry fetchEntry) { }
        @Override public void insertPushedID(String userPushedID) { }
        @Override public void updateMyProfileFromServer(UserProfile userProfile) { }
        @Override public void onNearByUserFetched(String clientDatingUserID) { }
        @Override public void insertPhotoTip(PhotoTip photoTip) { }
        @Override public void insertNearByUser(UserProfile userProfile) { }
    }
}
