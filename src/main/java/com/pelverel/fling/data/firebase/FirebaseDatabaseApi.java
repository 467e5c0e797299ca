/*
 * Gives the app one place for its Firebase work: chat messages and their recent-message summaries,
 * profile creation and edits, likes and matches, blocking, online status, a nearby search by
 * location, feedback, image uploads and a group chat. Database paths are built from fixed keys
 * such as "users", "Message", "likeInfo" and "Match" plus user ids, and a path written by one
 * method is read by another, so a key format changed in one place must change in its readers too.
 * Reads attach listeners that turn children into model objects and push them into the
 * FirebaseCallBack given to setFirebaseCallBack, so that callback has to be set before any such
 * call. Image uploads compress a bitmap to JPEG, upload the bytes and then obtain the file's URL;
 * the apply and deliver methods turn that URL result into profile writes or callbacks. The static
 * reference field and the stored listener and query handles are shared state that later calls
 * overwrite.
 */
package com.pelverel.fling.data.firebase;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import fling.app.core.callback.ChatCallBack;
import fling.app.core.callback.ExistingUserCallBack;
import fling.app.core.callback.ImageUploadCallBack;
import fling.app.core.callback.MatchCallBack;
import fling.app.core.callback.SendImageCallBack;
import fling.app.core.callback.UserOnlineCallBack;
import fling.app.core.data.firebase.GalleryUploadSuccessListener;
import fling.app.core.data.firebase.GroupMessageFailureListener;
import fling.app.core.data.firebase.GroupMessageSuccessListener;
import fling.app.core.data.firebase.ImageUrlSuccessListener;
import fling.app.core.data.firebase.LocationSavedListener;
import fling.app.core.data.firebase.PostProfileLocationListener;
import fling.app.core.data.firebase.SendImageListener;
import fling.app.core.data.firebase.UploadProgressListener;
import fling.app.core.data.firebase.UploadSuccessListener;
import fling.app.core.data.firebase.UploadToastListener;
import app.fling.core.model.Comment;
import fling.app.core.entity.FetchEntry;
import app.fling.core.model.GroupMessage;
import fling.app.core.entity.PastUserRecord;
import b.d.a.e.PhotoTip;
import fling.app.core.entity.RecentMessage2;
import b.g.a.c.q.d;
import b.g.a.c.q.f_2;
import b.g.a.c.q.h_2;
import b.g.a.c.q.j_2;
import b.g.a.c.q.k0;
import b.g.d.i0.c;
import b.g.d.i0.c0;
import b.g.d.i0.h0;
import b.g.d.i0.i_2;
import b.g.d.q.l_2;
import b.g.d.q.n_2;
import b.g.d.q.o_2;
import b.g.d.q.r_2;
import b.g.d.q.s_2;
import b.g.d.q.t_2;
import b.g.d.q.x.b1.p_2;
import b.g.d.q.x.v0;
import b.g.d.q.z.q_2;
import b.g.d.w.j0.u;
import b.g.d.w.v;
import b.g.d.w.w;
import b.g.d.w.x;

import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.model.Notification;
import com.pelverel.fling.ui.chat.MessageActivity;
import com.pelverel.fling.ui.home.HomeFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import timber.log.Timber;

/**
 * Instance methods that deliver data need mFirebaseCallBack set first; the static methods work
 * from their arguments and FirebaseDatabaseUtil, so calls such as performLikeUnlikeEvent,
 * updateOnlineStatus and deleteUserFuture can run without an instance or a callback.
 */
public class FirebaseDatabaseApi {

    /**
     * Listeners read this field when they fire, not when they are attached, and never null-check
     * it, so a listener that fires while it is still null throws NullPointerException inside the
     * callback.
     */
    private FirebaseCallBack mFirebaseCallBack;
    /**
     * Distinct keys seen by the current nearby search, kept as map keys with the value 1 so a
     * repeated key overwrites its own entry; onGeoQueryReady reads its size to decide whether to
     * widen the search. A second search replaces the map that the first search's listener still
     * writes into, because that listener reads the field rather than a captured copy.
     */
    private HashMap<String,Object> mapKeyListUnique;

    /**
     * Listener attached by the last getUserProfileFromServerInitially call; the next call hands it
     * to k on its new query before creating the replacement, so only the latest listener is
     * tracked here.
     */
    private t_2 mUserProfileListener;
    /**
     * Set together with mMessageQuery by getMessageAfterGivenTime so the old listener stays paired
     * with the query it was added to; the two must stay in step, because the next call
     * dereferences mMessageQuery whenever this field is non-null.
     */
    private t_2 mMessageEventListener;
    private n_2 mMessageQuery;
    /**
     * Same pairing as the newer-message fields but owned by getMessageBeforeGivenTime, so paging
     * backwards doesn't disturb the listener for newer messages and paging forwards doesn't
     * disturb this one.
     */
    private t_2 mOlderMessageListener;
    private n_2 mOlderMessageQuery;

    /**
     * Static, so one value is shared by every instance: updateMyImageUrl and the six time-paged
     * profile and message readers assign it just before use, leaving it at whichever path was set
     * last. Local variables named reference in getMyExistingProfile and getUserDynamicLinkFirebase
     * shadow it and leave it unchanged.
     */
    private static b.g.d.q.d reference;

    /**
     * Returns null when nobody is signed in, as FirebaseAuth.getCurrentUser does; isUserLoggedIN
     * is this same lookup reduced to a null check.
     */
    public static FirebaseUser getLoggedInUser() {
        return FirebaseDatabaseUtil.getInstance().getFirebaseAuth().getCurrentUser();
    }


    /**
     * Calls t() on DeviceID/<datingUserID>, the node under which setDeviceRegistrationID stores
     * its token child, so logout and registration must use the same dating user id for the two to
     * meet.
     */
    public static void deleteDeviceTokenOnLogout(String datingUserID) {
        b.g.d.q.d databaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        databaseReference.q("DeviceID").q(datingUserID).t();
    }

    public FirebaseAuth getFirebaseAuth() {
        return FirebaseDatabaseUtil.getInstance().getFirebaseAuth();
    }

    /**
     * Replacing the callback also redirects results of listeners attached earlier, since they look
     * the field up each time they fire.
     */
    public void setFirebaseCallBack(FirebaseCallBack mFirebaseCallBack) {
        this.mFirebaseCallBack = mFirebaseCallBack;
    }

    /**
     * Methods here are invoked from database listener and task callbacks in this class;
     * insertMessage and insertPushedID are also called directly by sendMessageFirebase and
     * postUserProfileInServer, in the same call that issues the server writes and with no check of
     * their outcome.
     */
    public interface FirebaseCallBack {
        void insertUserProfileLocalDB(UserProfile userProfile, FetchEntry fetchEntry);
        void insertMessage(Message message);
        void insertRecentMessageFirebase(RecentMessage2 recentMessage);
        void insertComment(Comment comment);
        void onLikerFetched(FetchEntry fetchEntry);
        void onMatchedFetched(FetchEntry fetchEntry);
        void insertGroupMessage(GroupMessage groupMessage);
        void insertPushedID(String userPushedID);
        void updateMyProfileFromServer(UserProfile userProfile);
        void updateImageURLLocal(final String ImageUrl);
        void onNearByUserFetched(String clientDatingUserID);
        void insertPhotoTip(PhotoTip photoTip);
        void insertNearByUser(UserProfile userProfile);
    }

    /**
     * Reads the "_data" column from the first row the content resolver returns for the URI; a null
     * cursor gives null, and the cursor is closed before the path is returned.
     */
    private String getPath(Uri uri, Context context) {
        String[] projection = {"_data"};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        int columnIndex = cursor.getColumnIndexOrThrow("_data");
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }

    /**
     * A message that can't be addressed stays local: if either profile, either dating id, either
     * pushed id or the sender's name is missing, or that name is "NA", the message gets a random
     * UUID as pushed id and goes only to insertMessage. Otherwise it is written once for each
     * user, a notification may be written, and both recent-message summaries are refreshed.
     */
    public void sendMessageFirebase(final Message message, final UserProfile remoteProfile, final MyProfile myProfile){

        // Case-insensitive: a sender named "na" or "Na" takes the local-only branch just as "NA"
        // does. The remote user's name isn't checked here; it only decides the notification
        // further down.
        if (remoteProfile==null||myProfile==null||remoteProfile.getDatingUserID() == null || myProfile.getDatingUserID() == null || remoteProfile.getPushedID() == null
                ||myProfile.getPushedID()==null||myProfile.getDatingUserName()==null||myProfile.getDatingUserName().equalsIgnoreCase("NA")){
            // A new UUID is drawn on every call, so the same Message sent twice on this branch
            // ends up with two different pushed ids.
            message.setPushedID(UUID.randomUUID().toString());
            mFirebaseCallBack.insertMessage(message);
        }else {
            // The two keys differ only in order: for my id "A" and their id "B" the sender copy
            // goes under "A_B" and the receiver copy under "B_A", so each user finds the
            // conversation under a key starting with their own id, which is how
            // getConversationFromServerInitially and the message-paging methods build it.
            String messageKeySender = myProfile.getDatingUserID() + "_" + remoteProfile.getDatingUserID();
            String messageKeyReceiver = remoteProfile.getDatingUserID() + "_" + myProfile.getDatingUserID();
            b.g.d.q.d firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
            b.g.d.q.d message_item = firebaseDatabaseReference.q("Message");
            Notification notification = new Notification();
            notification.setClientDatingUserID(myProfile.getDatingUserID());

            // Content must be non-null or isEmpty throws. Empty content with an image URL notifies
            // as "<name> sent you a photo"; empty content without one sends the empty string as
            // the notification text.
            if (message.getContent().isEmpty() && message.getImageUrl() != null)
                notification.setMessage(myProfile.getDatingUserName() + " sent you a photo");
            else
                notification.setMessage(message.getContent());
            notification.setName(myProfile.getDatingUserName());

            // The notification lives under Notification/<receiver's dating id>, and further down
            // under the same key as the message itself.
            b.g.d.q.d notification_item = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("Notification").q(remoteProfile.getDatingUserID());

            b.g.d.q.d messageRoot_item = message_item.q(messageKeySender);
            b.g.d.q.d messageRoot_item_receiver = message_item.q(messageKeyReceiver);
            // One key, taken from s().r() on the sender's conversation, names the sender copy, the
            // receiver copy and the notification, so all three share an id. When it is null
            // nothing is written, and insertMessage isn't called at all, not even locally.
            String uniquePushKey = messageRoot_item.s().r();

            // Filled with the remote user's details; setRecentMessageFirebase overwrites name and
            // from for each side before writing, but the content and the sender and receiver ids
            // set here go unchanged into both copies.
            RecentMessage2 recentMessage = new RecentMessage2();
            recentMessage.setFrom(remoteProfile.getDatingUserProfileUrl());
            recentMessage.setMessage(message.getContent());
            recentMessage.setName(remoteProfile.getDatingUserName());
            recentMessage.setSenderID(remoteProfile.getDatingUserID());
            recentMessage.setReceiverID(myProfile.getDatingUserID());

            if (uniquePushKey != null) {

                // Set before the writes, so both server copies and the local row carry the same
                // pushed id.
                message.setPushedID(uniquePushKey);
                b.g.d.q.d messageRoot_item_final = messageRoot_item.q(uniquePushKey);
                // The variable is reused: first for the sender copy, then for the receiver copy,
                // both written from the same Message object with its pushed id already set.
                messageRoot_item_final.v(message, q_2.b(messageRoot_item_final.b_4, null), null);
                messageRoot_item_final = messageRoot_item_receiver.q(uniquePushKey);
                messageRoot_item_final.v(message, q_2.b(messageRoot_item_final.b_4, null), null);
                // No outcome of the two writes is checked before the local insert, and
                // insertMessage receives the very object that was written.
                mFirebaseCallBack.insertMessage(message);
                // Only the notification depends on the receiver's name: a null or "NA" remote name
                // skips it, yet both message copies and the recent-message summaries are still
                // written.
                if (remoteProfile.getDatingUserName() != null && !remoteProfile.getDatingUserName().equalsIgnoreCase("NA")) {
                    notification_item = notification_item.q(uniquePushKey);
                    notification_item.v(notification, q_2.b(notification_item.b_4, null), null);
                }
                // Called only on this branch, so local-only messages never update the
                // recent-message entries on the server.
                setRecentMessageFirebase(recentMessage, remoteProfile, myProfile);
            }
        }

    }

    /**
     * Targets only the caller's copy under <datingUserID>_<otherClientID> with f().t(); the other
     * user's copy under the reversed key is left as it was.
     */
    public void deleteConversationFirebase(String datingUserID ,String otherClientID){
        String messageKey = datingUserID +"_"+otherClientID;
        FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("Message").q(messageKey).f().t();
    }

    /**
     * setRecentMessageFirebase stores the caller's entry under the other user's pushed id, so
     * receiverDatingUserID has to carry that pushed id for this path to reach the entry it wrote.
     */
    public void deleteRecentMessageFirebaseByClientPushID(String currentClientDatingUserID ,String receiverDatingUserID){
        FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("recent_message").q(currentClientDatingUserID).q(receiverDatingUserID).t();
    }

    /**
     * Like or unlike from the current user toward a nearby profile. A transaction adjusts the
     * profile's "h" counter and, inside the same handler, writes or clears this user's entry at
     * likeInfo/<their client id>/<my pushed id>. On a like, a read of the mirror path decides
     * between recording a match for both users and leaving a like notification.
     */
    public static void performLikeUnlikeEvent(final boolean isLike, final String nearByClientID, final String nearBYUserPushID, final String nearByUserGender, final MyProfile myProfile, final MatchCallBack matchCallBack){

        // myProfile itself must be non-null; a missing pushed id, name or dating id returns
        // quietly with nothing written and no callback.
        if(myProfile.getPushedID()==null||myProfile.getDatingUserName()==null||myProfile.getDatingUserID()==null) return;
        b.g.d.q.d firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        final b.g.d.q.d remoteUserItem_like = firebaseDatabaseReference.q("users").q(nearByUserGender).q(nearBYUserPushID).q("h");
        final b.g.d.q.d likeItem_like = firebaseDatabaseReference.q("likeInfo").q(nearByClientID).q(myProfile.getPushedID());
        final b.g.d.q.d likeNotificationItem = firebaseDatabaseReference.q("likeNotification").q(nearByClientID).q(myProfile.getPushedID());
        r_2 transactionHandler = new r_2() {
            @Override
            public s_2 doTransaction(l_2 mutableData) {
                // A null value, for instance a profile without an "h" field, commits the data
                // unchanged: no counter is created and the likeInfo entry is neither written nor
                // cleared, though the mutual-like check below still runs. Firebase may call
                // doTransaction more than once before committing, and the likeInfo write sits
                // inside it, so that write can be issued more than once.
                Integer currentValue = b.g.d.q.x.b1.q.a.b(mutableData.a().getValue(), Integer.class);
                if(currentValue==null)
                    return new s_2(true,mutableData.a(),null);

                if (isLike) {
                    // Like adds one: a counter at 5 becomes 6.
                    mutableData.b(currentValue + 1);
                    Map<String,Object> mapItem = new HashMap<>();
                    mapItem.put("a",myProfile.getDatingUserName());
                    mapItem.put("d",o_2.a);
                    mapItem.put("c",myProfile.getDatingUserID());
                    likeItem_like.v(mapItem, q_2.b(likeItem_like.b_4, null), null);
                }
                else {
                    // Unlike subtracts one only while the counter is positive, so 5 becomes 4 and
                    // 0 stays 0; the likeInfo entry is handed to f().t() either way.
                    if(currentValue>0)
                        mutableData.b(currentValue - 1);
                    likeItem_like.f().t();
                }
                return new s_2(true,mutableData.a(),null);
            }

            @Override
            public void onComplete(b.g.d.q.c c1, boolean z1, b.g.d.q.b_2 b_) {

            }
        };

        // validates the path before the transaction is queued
        p_2.e(remoteUserItem_like.b_4);
        remoteUserItem_like.a_4.r( new b.g.d.q.e_2( remoteUserItem_like, transactionHandler, true ) );
        // When the other user liked this one through this same method, passing this user's dating
        // id as the client id, their run wrote likeInfo/<this user's dating id>/<their pushed id>,
        // which is exactly this path; finding it here therefore means the like is mutual.
        final b.g.d.q.d likeInfoItem = firebaseDatabaseReference.q("likeInfo").q(myProfile.getDatingUserID()).q(nearBYUserPushID);
        // Match entries are keyed like the likeInfo ones: under my dating id by their pushed id,
        // and under their client id by my pushed id.
        final b.g.d.q.d matchItem = firebaseDatabaseReference.q("Match").q(myProfile.getDatingUserID()).q(nearBYUserPushID);
        final b.g.d.q.d matchItem2 = firebaseDatabaseReference.q("Match").q(nearByClientID).q(myProfile.getPushedID());
        final b.g.d.q.d matchNotification = firebaseDatabaseReference.q("MatchNotification").q(nearByClientID).q(myProfile.getPushedID());

        t_2 likeInfoListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if (dataSnapshot.b()) {

                    // onMatched is skipped without a profile URL, but the Match records and the
                    // match notification below are written regardless.
                    if(myProfile.getDatingUserProfileUrl()!=null)
                        matchCallBack.onMatched(nearByClientID, myProfile.getDatingUserProfileUrl());

                    // My Match entry gets o_2.a in "b" while theirs gets this device's clock in
                    // milliseconds; in both, "c" holds the other user's id, which
                    // getMatchBeforeGivenTime and its siblings read back as a string, with "b"
                    // read as a long.
                    long timeNow = System.currentTimeMillis();
                    Map<String,Object> mapItem = new HashMap<>();
                    mapItem.put("c",nearByClientID);
                    mapItem.put("b",o_2.a);
                    matchItem.v(mapItem, q_2.b(matchItem.b_4, null), null);

                    mapItem = new HashMap<>();
                    mapItem.put("c",myProfile.getDatingUserID());
                    mapItem.put("b",timeNow);
                    matchItem2.v(mapItem, q_2.b(matchItem2.b_4, null), null);

                    if(myProfile.getDatingUserName()!=null&&myProfile.getDatingUserID()!=null) {
                        mapItem = new HashMap<>();
                        mapItem.put("c",myProfile.getDatingUserID());
                        mapItem.put("a",myProfile.getDatingUserName());
                        matchNotification.v(mapItem, q_2.b(matchNotification.b_4, null), null);
                    }
                }else {
                    // No mutual like found: the other user gets a like notification keyed by my
                    // pushed id, holding my name and dating id.
                    if(myProfile.getDatingUserName()!=null&&myProfile.getDatingUserID()!=null) {
                        Map<String, Object> mapItem = new HashMap<>();
                        mapItem.put("a", myProfile.getDatingUserName());
                        mapItem.put("c",myProfile.getDatingUserID());
                        likeNotificationItem.v(mapItem, q_2.b(likeNotificationItem.b_4, null), null);
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {

            }
        };
        // The mutual-like read is attached only for a like, so an unlike never produces a match or
        // notification from this method.
        if(isLike)
            likeInfoItem.b(likeInfoListener);
    }

    /**
     * Writes "paused" into the profile's "w" child, the same field getMyExistingProfile sets back
     * to "active". Both id strings must be non-null; an empty gender or pushed id returns without
     * writing.
     */
    public void pauseAccount(String datingUserGenderLocal ,String currentUserPushID ,String currentUserDatingUserID){
        if(datingUserGenderLocal.isEmpty()||currentUserPushID.isEmpty())return;
        b.g.d.q.d firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        b.g.d.q.d deleteItem = firebaseDatabaseReference.q("users").q(datingUserGenderLocal).q(currentUserPushID).q("w");
        deleteItem.v("paused", q_2.b(deleteItem.b_4, null), null);
    }

    /**
     * Calls t() on the profile node users/<gender>/<pushed id> and f().t() on past_user/<pushed
     * id>; both arguments must be non-null, and an empty one returns before either call.
     */
    public void deleteAccount(String currentUserPushID ,String datingUserGenderLocal ,String currentUserDatingUserID){
        if(currentUserPushID.isEmpty()||datingUserGenderLocal.isEmpty())return;
        b.g.d.q.d firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        firebaseDatabaseReference.q("users").q(datingUserGenderLocal).q(currentUserPushID).t();
        firebaseDatabaseReference.q("past_user").q(currentUserPushID).f().t();
    }

    /**
     * Runs the j("a").e(id) query over users/<gender> that getUserProfileFirebaseByID and
     * getMyExistingProfile also use, then calls t() on each matching child whose account status
     * equals "deleted", ignoring case.
     */
    public void deletedExistingDeletedProfile(String datingUserGender ,String currentUserDatingUserID){
        b.g.d.q.d firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        firebaseDatabaseReference.q("users").q(datingUserGender).j("a").e(currentUserDatingUserID).b(new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        UserProfile userProfile = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),UserProfile.class);
                        // Each match must deserialize to a profile with a non-null account status,
                        // or this call throws inside the listener.
                        if (userProfile.getAccountStatus().equalsIgnoreCase("deleted")){
                            child.b_4.t();
                        }
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {

            }
        });
    }

    /**
     * Profiles reach insertUserProfileLocalDB with the caller's FetchEntry unchanged and without a
     * null check, so config tags every result of this lookup. An empty gender or id returns before
     * any query.
     */
    public void getUserProfileFirebaseByID(String datingUserGender ,String datingUserID, FetchEntry config){
        if(datingUserGender.isEmpty()||datingUserID.isEmpty())return;
        b.g.d.q.d firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        n_2 query = firebaseDatabaseReference.q("users").q(datingUserGender).j("a").e(datingUserID);
        query.b(new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        UserProfile userProfile = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),UserProfile.class);
                        mFirebaseCallBack.insertUserProfileLocalDB(userProfile,config);
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        });
    }

    /**
     * existingUserCallBack must be a HomeFragment, or the casts throw ClassCastException inside
     * the listener. handlePushedPost is called once per matching past_user record, or once with
     * null when the query finds nothing.
     */
    public void isUserAlreadyExit(ExistingUserCallBack existingUserCallBack, String currentUserPushID ){
        b.g.d.q.d firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        n_2 myQueryPastRecord = firebaseDatabaseReference.q("past_user").j("l").e(currentUserPushID);
        myQueryPastRecord.b(new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        PastUserRecord pastUserRecord = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),PastUserRecord.class);
                        ((HomeFragment)existingUserCallBack).handlePushedPost(pastUserRecord);
                    }
                }else ((HomeFragment)existingUserCallBack).handlePushedPost(null);
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        });
    }

    /**
     * Moves a profile from the Female side to the Male side under a new key, in that fixed
     * direction whatever gender userPro holds. In order: t() on the old profile, a new key from
     * users/Male, t() on past_user under the old key and a new record under the new key, t() on
     * the Female location entry and a new Male one, t() on the Female online entry, then the
     * profile under the new key.
     */
    public void changeGender(UserProfile userPro){
        b.g.d.q.d firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        b.g.d.q.d myCopied = firebaseDatabaseReference.q("users").q("Female").q(userPro.getPushedID());
        myCopied.t();
        b.g.d.q.d summaryItem = firebaseDatabaseReference.q("users").q("Male");
        // The new key is taken before anything is written and is reused for the profile, the
        // past_user record and the location entry, so they all share one id.
        String newPushedID = summaryItem.s().r();
        firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        firebaseDatabaseReference.q("past_user").q(userPro.getPushedID()).t();
        PastUserRecord pastUserRecord = new PastUserRecord();
        pastUserRecord.setDatingID(userPro.getDatingUserID());
        pastUserRecord.setNewGender("Male");
        pastUserRecord.setNewPostID(newPushedID);
        pastUserRecord.setOldGender("Female");
        firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("past_user").q(newPushedID);
        firebaseDatabaseReference.v( pastUserRecord, q_2.b(firebaseDatabaseReference.b_4, null), null);
        firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        firebaseDatabaseReference.q("users").q("location").q("Female").q(userPro.getPushedID()).t();
        // Both coordinates must be strictly positive: a profile at latitude -33.9, longitude 18.4
        // gets no new location entry.
        if (userPro.getDatingUserLatitude() > 0 && userPro.getDatingUserLongitude() > 0) {
            b.g.d.q.d geoFireDb = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users").q("location").q("Male");
            b.e.a.b_2 geoFire = new b.e.a.b_2(geoFireDb);
            geoFire.b(newPushedID, new b.e.a.c(userPro.getDatingUserLatitude(), userPro.getDatingUserLongitude()), LocationSavedListener.INSTANCE);
        }
        firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        firebaseDatabaseReference.q("users").q("online").q("Female").q(userPro.getPushedID()).t();
        // Set before the write so the stored profile carries "Male" in its gender field.
        userPro.setDatingUserGender("Male");
        firebaseDatabaseReference = summaryItem.q(newPushedID);
        firebaseDatabaseReference.v(userPro, q_2.b(firebaseDatabaseReference.b_4, null), null);
        // The new key is written a second time, into the profile's "j" child, after the full
        // profile write.
        firebaseDatabaseReference = summaryItem.q(newPushedID).q("j");
        firebaseDatabaseReference.v(newPushedID, q_2.b(firebaseDatabaseReference.b_4, null), null);
    }

    public static void onGenderLocationSaved(String key, b.g.d.q.c error) {}

    /**
     * Runs the j("a").e(pushedID) query over users/<gender>; for each child found, a non-null
     * profile goes to updateMyProfileFromServer, and the child's "w" is set to "active" even when
     * the profile came back null, which reverses pauseAccount.
     */
    public void getMyExistingProfile(String datingUserGender ,String pushedID){
        b.g.d.q.d reference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        n_2 query1 = reference.q("users").q(datingUserGender).j("a").e(pushedID);
        query1.b(new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child: dataSnapshot.c()){
                        UserProfile userProfile = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),UserProfile.class);
                        if(userProfile!=null)
                            mFirebaseCallBack.updateMyProfileFromServer(userProfile);
                        b.g.d.q.d activeItem = child.a("w").b_4;
                        activeItem.v("active", q_2.b(activeItem.b_4, null), null);
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        });
    }

    /**
     * Writes the URL into the profile's "c" child through the static field, so that field keeps
     * this path until the next assignment; deleteUser later targets the same "c" child.
     */
    private void updateMyImageUrl(final String imageUrl ,final String currentUserPushID ,final String datingUserGenderLocal , final String currentUserDatingUserID ) {
        b.g.d.q.d reference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        FirebaseDatabaseApi.reference = reference.q("users").q(datingUserGenderLocal).q(currentUserPushID).q("c");
        FirebaseDatabaseApi.reference.v(imageUrl, q_2.b(FirebaseDatabaseApi.reference.b_4, null), null);
    }

    public static boolean isUserLoggedIN() {
        return FirebaseDatabaseUtil.getInstance().getFirebaseAuth().getCurrentUser() != null;
    }

    /**
     * Hands the download and upload to an AsyncTask and returns at once, before the download has
     * started or finished; no result comes back through this call.
     */
    public void getImageFacebookSaveFirebase(String imageUrl, final String datingUserGenderLocal, String currentUserPushID, String currentUserDatingUserID, String currentUserName){
        DownloadProfileImageFacebook downloadProfileImageFacebook = new DownloadProfileImageFacebook(datingUserGenderLocal,currentUserDatingUserID,currentUserPushID,currentUserName);
        downloadProfileImageFacebook.execute(imageUrl);
    }

    /**
     * Inner rather than static so doInBackground can reach uploadImageToFirebase on the enclosing
     * instance, which it keeps referenced while running.
     */
    public class DownloadProfileImageFacebook extends AsyncTask<String, Void, Void> {

        private String myGender;
        private String myPushedID;
        private String myCityName;
        private String myDatingUserID;

        public DownloadProfileImageFacebook(String myGender, String myPushedID ,String myCityName, String myDatingUserID ) {
            this.myCityName = myCityName;
            this.myGender = myGender;
            this.myPushedID = myPushedID;
            this.myDatingUserID = myDatingUserID;

        }

        @Override
        public Void doInBackground(String... urls) {
            try {
                HttpURLConnection con = (HttpURLConnection) new URL(urls[0]).openConnection();
                con.connect();
                InputStream stream = con.getInputStream();
                Bitmap bmp = BitmapFactory.decodeStream(stream);
                stream.close();
                con.disconnect();
                if (bmp != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Quality 15 on the 0 to 100 scale of Bitmap.compress, giving a small, heavily
                    // compressed upload.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 15, baos);
                    byte[] imgByteArray = baos.toByteArray();
                    uploadImageToFirebase(imgByteArray,myGender,myPushedID,myCityName,myDatingUserID);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * The storage reference is chained from gender, dating id and pushed id through f, and
     * UploadSuccessListener receives that reference with the ids for the follow-up. A null array
     * uploads nothing and reports nothing.
     */
    private void uploadImageToFirebase(final byte[] imgByteArray, final String myGender, final String myPushedID, final String myCityName, final String myDatingUserID) {
        i_2 storageRef = FirebaseDatabaseUtil.getInstance().getfStorageRef().f(myGender).f(myDatingUserID).f(myPushedID);
        if(imgByteArray!=null) {
            storageRef.j(imgByteArray).x(new UploadSuccessListener(this,storageRef,myPushedID,myGender,myCityName));
        }
    }

    private void onProfileImageUrl(String currentUserPushID, String datingUserGender, String currentUserDatingUserID, h_2 task) {
        try {
            Uri uri = (Uri) task.q();
            if (uri != null) {
                updateMyImageUrl(uri.toString(), currentUserPushID, datingUserGender, currentUserDatingUserID);
                mFirebaseCallBack.updateImageURLLocal(uri.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onProfileImageUploaded(i_2 storageRef, String currentUserPushID, String datingUserGender, String currentUserDatingUserID, h0.b_2 taskSnapshot) {
        storageRef.h().d(task -> applyProfileImageUrl(currentUserPushID, datingUserGender, currentUserDatingUserID, task));
    }

    /**
     * The task's result is cast to Uri; a result of another type, or any exception while reading
     * it, lands in the catch and is only printed. A found URI is written to the profile and passed
     * to updateImageURLLocal, while a null one is quietly ignored, unlike applyGalleryDownloadUrl,
     * which reports failure.
     */
    public void applyProfileImageUrl(String currentUserPushID, String datingUserGender, String currentUserDatingUserID, h_2 task) {
        try {
            Uri uri = (Uri) task.q();
            if (uri != null) {
                updateMyImageUrl(uri.toString(), currentUserPushID, datingUserGender, currentUserDatingUserID);
                mFirebaseCallBack.updateImageURLLocal(uri.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when pushedID is empty after trimming and the profile has a non-empty gender.
     * Otherwise nothing happens.
     */
    public void postUserProfileInServer(final UserProfile userPro, final String myGender, final String partnerGender, String pushedID){

        // pushedID must be non-null; whitespace-only ids such as "  " trim to empty and count as
        // having no pushed id.
        if(pushedID.trim().isEmpty()){
            if(userPro.getDatingUserGender()!=null&&!userPro.getDatingUserGender().isEmpty()) {
                // Forced to "active" before the write, so a newly posted profile starts active
                // whatever status userPro carried.
                userPro.setAccountStatus("active");
                b.g.d.q.d firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users").q(userPro.getDatingUserGender());
                b.g.d.q.d past_user = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("past_user");
                // One key from s().r() on users/<gender> names the profile, its past_user record
                // and its location entry; if it is null, none of them is written and
                // insertPushedID isn't called.
                String uniqueKey = firebaseDatabaseReference.s().r();
                PastUserRecord pastUserRecord = new PastUserRecord();
                pastUserRecord.setDatingID(userPro.getDatingUserID());
                pastUserRecord.setNewGender(userPro.getDatingUserGender());
                pastUserRecord.setNewPostID(uniqueKey);
                // On this path the record's old-gender field is filled from myGender.
                pastUserRecord.setOldGender(myGender);
                if (uniqueKey != null) {
                    // insertPushedID runs ahead of the server writes, so the local store receives
                    // the key in this same call and the profile object carries it before being
                    // written.
                    mFirebaseCallBack.insertPushedID(uniqueKey);
                    userPro.setPushedID(uniqueKey);
                    b.g.d.q.d summaryItem = firebaseDatabaseReference.q(uniqueKey);
                    summaryItem.v(userPro, q_2.b(summaryItem.b_4, null), null);
                    // "b" is set separately after the full profile write; the time-paged profile
                    // readers build their queries on "b".
                    firebaseDatabaseReference.q(uniqueKey).q("b").u(o_2.a);
                    firebaseDatabaseReference = past_user.q(uniqueKey);
                    firebaseDatabaseReference.v(pastUserRecord, q_2.b(firebaseDatabaseReference.b_4, null), null);
                }
                if (userPro.getDatingUserLatitude() > 0 && userPro.getDatingUserLongitude() > 0) {
                    if (uniqueKey != null) {
                        // Location entries live under users/location/<gender>, while
                        // getUserProfileByCityNameInitial searches users/location/<cityName>, so
                        // the two meet only when the value passed as cityName is the gender
                        // string.
                        b.g.d.q.d geoFireDb = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users").q("location").q(userPro.getDatingUserGender());
                        b.e.a.b_2 geoFire = new b.e.a.b_2(geoFireDb);
                        geoFire.b(uniqueKey, new b.e.a.c(userPro.getDatingUserLatitude(), userPro.getDatingUserLongitude()), PostProfileLocationListener.INSTANCE);
                    }
                }
            }
        }
    }

    /**
     * Writes the whole profile to users/<current gender>/<pushed id> and a past_user record under
     * the same id, only when both values are non-null and non-empty. When the gender changed,
     * nothing is written under oldGender; it is only recorded in the past_user record.
     */
    public void updateDatingProfileFirebase(UserProfile userPro, String oldGender){
        if (userPro.getPushedID() != null && !userPro.getPushedID().isEmpty() && userPro.getDatingUserGender() != null
                && !userPro.getDatingUserGender().isEmpty()) {
            b.g.d.q.d summaryItem = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users").q(userPro.getDatingUserGender()).q(userPro.getPushedID());
            b.g.d.q.d past_user = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("past_user").q(userPro.getPushedID());
            PastUserRecord pastUserRecord = new PastUserRecord();
            pastUserRecord.setDatingID(userPro.getDatingUserID());
            pastUserRecord.setNewGender(userPro.getDatingUserGender());
            pastUserRecord.setNewPostID(userPro.getPushedID());
            pastUserRecord.setOldGender(oldGender);
            userPro.setPushedID(userPro.getPushedID());
            summaryItem.v(userPro, q_2.b(summaryItem.b_4, null), null);
            past_user.v(pastUserRecord, q_2.b(past_user.b_4, null), null);
        }
    }

    /**
     * The field names isOnline and last_online must match what getClientOnlineStatus reads, as a
     * boolean and a long; both are written together as one map.
     */
    public static void updateOnlineStatus(final boolean status, String currentUserPushID, String datingUserGender){

        Map<String, Object> chatMessage = new HashMap<>();
        chatMessage.put("isOnline", status);
        chatMessage.put("last_online", o_2.a);
        b.g.d.q.d onlineItem = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users").q("online").q(datingUserGender).q(currentUserPushID);
        onlineItem.v(chatMessage, q_2.b(onlineItem.b_4, null), null);
    }

    /**
     * Both fields are needed: when either is missing or unreadable, onOnlineStatusChanged isn't
     * called at all, and a cancelled read is ignored as well.
     */
    public void getClientOnlineStatus(String datingUserGender, String clientPushID, final UserOnlineCallBack userOnlineCallBack){
        FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users").q("online").q(datingUserGender).q(clientPushID).b(new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    Boolean isOnline = dataSnapshot.a("isOnline").f(boolean.class);
                    Long lastOnline = dataSnapshot.a("last_online").f(long.class);
                    if(isOnline!=null&&lastOnline!=null)
                        userOnlineCallBack.onOnlineStatusChanged(isOnline, lastOnline);
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        });
    }

    public static void onProfileLocationSaved(String key, b.g.d.q.c error) {}

    /**
     * Nearby search under users/location/<cityName>, centred on this user's current coordinates at
     * radius 1.0. Every key that enters goes to onNearByUserFetched and into mapKeyListUnique;
     * each time the query reports ready with 90 or fewer distinct keys, the radius grows by one
     * and the query runs again, so the circle keeps widening until more than 90 keys have been
     * seen or the cap is reached.
     */
    public void getUserProfileByCityNameInitial(MyProfile myProfile, String cityName) {

        // Reset before the guard clauses, so even a call that returns early clears the keys of the
        // previous search.
        mapKeyListUnique = new HashMap<>();
        if(cityName.isEmpty()) return;
        // Written as !(x > 0) rather than x <= 0, so NaN coordinates are rejected too; a zero or
        // negative latitude or longitude also ends the call.
        if(!(myProfile.getCurrentUserLatitude()>0)||!(myProfile.getCurrentUserLongitude()>0))return;
        b.g.d.q.d firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        firebaseDatabaseReference = firebaseDatabaseReference.q("users").q("location").q(cityName);
        final b.e.a.b_2 geoFire = new b.e.a.b_2(firebaseDatabaseReference);
        // The starting radius of 1.0 is in the same unit the ready handler adds to, so the first
        // widening goes from 1.0 to 2.0.
        final b.e.a.d geoQuery = new b.e.a.d(geoFire, new b.e.a.c(myProfile.getCurrentUserLatitude(), myProfile.getCurrentUserLongitude()), 1.0);
        synchronized (geoQuery) {
            geoQuery.c.clear();
            geoQuery.e();
        }
        b.e.a.h_2 geoQueryEventListener = new b.e.a.h_2() {
            @Override
            public void onKeyEntered(String key, b.e.a.c location){
                mapKeyListUnique.put(key,1);
                mFirebaseCallBack.onNearByUserFetched(key);
            }

            @Override
            public void onKeyExited(String key) {


            }

            @Override
            public void onKeyMoved(String key, b.e.a.c location) {
            }

            @Override
            public void onGeoQueryReady() {
                // Example: with 40 distinct keys and h at 3000.0, currentRadius is 3.0, the new
                // value 4.0, and h becomes 4000.0; with 91 keys the handler does nothing and the
                // search stops growing.
                int size = mapKeyListUnique.size();
                if(size<=90)
                {
                    // widen the search radius by one kilometre, capped at the maximum the query supports
                    double currentRadius;
                    synchronized (geoQuery) {
                        currentRadius = geoQuery.h/1000.0;
                    }
                    // At the cap the circle is as wide as it gets: widening again would re-run the query forever.
                    if (currentRadius >= 8587.0) return;
                    double newValue = currentRadius+1.0;
                    synchronized (geoQuery) {
                        if (newValue > 8587.0) {
                            b.e.a.b_2.a.warning("The radius is bigger than 8587.0 and hence we'll use that value");
                            newValue = 8587.0;
                        }
                        // h holds the radius times 1000, hence the division when reading it and
                        // the multiplication here.
                        geoQuery.h = newValue * 1000.0;
                        if (!geoQuery.c.isEmpty()) {
                            geoQuery.f();
                        }
                    }
                }
            }

            @Override
            public void onGeoQueryError(b.g.d.q.c c1) {
            }


        };
        synchronized (geoQuery) {
            // The listener is added last, under the same lock as the setup and the radius changes,
            // once the handler object exists.
            geoQuery.a(new b.e.a.a(geoQueryEventListener));
        }
    }

    /**
     * Nothing is sent when the feedback is blank after trimming or the user id is empty; both must
     * be non-null. Each entry goes under its own key from s().r() inside feedback/<userID>.
     */
    public void sendFeedback(String currentFeedback ,String userID){
        if (!currentFeedback.trim().isEmpty()&&!userID.isEmpty()) {
            b.g.d.q.d dbFeedback = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("feedback").q(userID);
            String keyFeedback = dbFeedback.s().r();
            if (keyFeedback != null) {
                b.g.d.q.d summaryItem = dbFeedback.q(keyFeedback);
                summaryItem.v(currentFeedback, q_2.b(summaryItem.b_4, null), null);
            }
        }
    }

    /**
     * The caller's map is stored as given under feedback/report_profile/<postPushID>, each report
     * under a fresh key from s().r(); a null key writes nothing.
     */
    public void reportDatingProfile(HashMap<String, Object> map, String postPushID){

        b.g.d.q.d dbFeedback = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("feedback").q("report_profile").q(postPushID);
        String keyFeedback = dbFeedback.s().r();
        if (keyFeedback != null) {
            b.g.d.q.d summaryItem = dbFeedback.q(keyFeedback);
            summaryItem.v(map, q_2.b(summaryItem.b_4, null), null);
        }
    }

    /**
     * The token arrives asynchronously; only a successful task writes it to DeviceID/<id>/token,
     * the node deleteDeviceTokenOnLogout later passes to t(). A failure is logged with
     * ProfilePictureView.TAG as the tag and nothing is written.
     */
    public void setDeviceRegistrationID(final String userClientDatingUserID) {
        final b.g.d.q.d deviceRoot = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("DeviceID").q(userClientDatingUserID);
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        Task<InstanceIdResult> instanceIdResult = instanceId.getInstanceId();
        instanceIdResult.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.w(ProfilePictureView.TAG, "getInstanceId failed", task.getException());
                    return;
                }
                String token = task.getResult().getToken();
                deviceRoot.q("token").u(token);
            }
        });
    }

    /**
     * Reads the file behind the URI's path into a bitmap, compresses it at the caller's quality on
     * the 0 to 100 scale and uploads it under a reference chained from gender, dating id and
     * cityName. Any exception while loading, or zero bytes after compressing, calls onUploadFailed
     * and uploads nothing.
     */
    public void uploadImageGallery(final String cityName, final Uri uri, final Context context, final String gender, final ImageUploadCallBack imageUploadCallBack, final String pushedID, final String imagDatingUserID, int quality){

        Bitmap bmp;
        try {
            // new File(uri.getPath()) takes the URI's path as a file system path, so the URI has
            // to point at a readable local file.
            bmp = g.w.m_2.i(context,new File(uri.getPath()));
        }catch (Exception e){
            e.printStackTrace();
            imageUploadCallBack.onUploadFailed();
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A null bitmap leaves the stream empty, and the length check below turns that into
        // onUploadFailed.
        if(bmp!=null)
            bmp.compress(Bitmap.CompressFormat.JPEG,quality, baos);
        byte[] imgByteArray = baos.toByteArray();
        i_2 storageRef = FirebaseDatabaseUtil.getInstance().getfStorageRef().f(gender).f(imagDatingUserID).f(cityName);
        if(imgByteArray.length>0) {
            b.g.d.i0.a0 remoteImageUrl = storageRef.j(imgByteArray);
            remoteImageUrl.x(new GalleryUploadSuccessListener(this,context,storageRef,cityName,gender,pushedID,imageUploadCallBack));
            remoteImageUrl.e.a(null, null, new UploadToastListener(context));
            remoteImageUrl.h.a(null, null, new UploadProgressListener(imageUploadCallBack));
        }else
            imageUploadCallBack.onUploadFailed();
    }

    private void onGalleryDownloadUrl(String currentUserPushID, String datingUserGender, String currentUserDatingUserID, ImageUploadCallBack imageUploadCallBack, h_2 task) {
        try {
            Uri uri = (Uri) task.q();
            if (uri != null) {
                updateMyImageUrl(uri.toString(), currentUserPushID, datingUserGender, currentUserDatingUserID);
                mFirebaseCallBack.updateImageURLLocal(uri.toString());
            } else {
                imageUploadCallBack.onUploadFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            imageUploadCallBack.onUploadFailed();
        }
    }

    private void onGalleryUploadSuccess(Context context, i_2 storageRef, String currentUserPushID, String datingUserGender, String currentUserDatingUserID,
            ImageUploadCallBack imageUploadCallBack, h0.b_2 taskSnapshot) {
        Toast.makeText(context, context.getString(R.string.upload_successfull), Toast.LENGTH_LONG).show();
        storageRef.h().d(task -> applyGalleryDownloadUrl(currentUserPushID, datingUserGender, currentUserDatingUserID, imageUploadCallBack, task));
    }

    /**
     * The exception is ignored and the text is fixed rather than taken from a string resource;
     * like any Toast, this must be called on a thread that can show one.
     */
    public static void showUploadFailed(Context context, Exception exception) {
        Toast.makeText(context, "Upload Failed .Please try again later ", Toast.LENGTH_LONG).show();
    }

    /**
     * Progress in percent as a double: 512 of 2048 bytes gives 25.0. Multiplying by 100.0 first
     * makes the division floating point, so a total of 0 yields NaN or Infinity instead of
     * throwing.
     */
    public static void reportUploadProgress(ImageUploadCallBack imageUploadCallBack, h0.b_2 taskSnapshot) {
        imageUploadCallBack.onUploadProgress(taskSnapshot.getBytesTransferred() * 100.0 / taskSnapshot.getTotalByteCount());
    }

    /**
     * Same URL handling as applyProfileImageUrl, but a null URI or any exception reports
     * onUploadFailed. A success calls nothing on imageUploadCallBack; the caller sees it only
     * through updateImageURLLocal.
     */
    public void applyGalleryDownloadUrl(String currentUserPushID, String datingUserGender, String currentUserDatingUserID, ImageUploadCallBack imageUploadCallBack, h_2 task) {
        try {
            Uri uri = (Uri) task.q();
            if (uri != null) {
                updateMyImageUrl(uri.toString(), currentUserPushID, datingUserGender, currentUserDatingUserID);
                mFirebaseCallBack.updateImageURLLocal(uri.toString());
            } else {
                imageUploadCallBack.onUploadFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            imageUploadCallBack.onUploadFailed();
        }
    }

    /**
     * Uploads a chat image under a reference chained from "chat", the room id and a new random
     * UUID, so images in one room get different names. A loading failure reports
     * onImageSent(null), and JPEG quality is fixed at 15.
     */
    public void sendImageFirebase(final Uri uri, final String chatRoomID, final Context context, final SendImageCallBack sendImageCallBack){

        Bitmap bmp;
        try {
            bmp = g.w.m_2.i(context,new File(uri.getPath()));
        }catch (Exception e){
            e.printStackTrace();
            sendImageCallBack.onImageSent(null);
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if(bmp!=null)
            bmp.compress(Bitmap.CompressFormat.JPEG,15, baos);
        byte[] imgByteArray = baos.toByteArray();
        i_2 storageRef = FirebaseDatabaseUtil.getInstance().getfStorageRef().f("chat").f(chatRoomID).f(UUID.randomUUID().toString());
        if(imgByteArray!=null) {
            storageRef.j(imgByteArray).x(new SendImageListener(storageRef, sendImageCallBack));
        }
    }

    /**
     * onImageSent gets the URL text on success and null both for a missing URI and for any
     * exception, so null is the single failure signal.
     */
    public static void deliverChatImageUrl(SendImageCallBack sendImageCallBack, h_2 task) {
        try {
            Uri uri = (Uri) task.q();
            if (uri != null) {
                sendImageCallBack.onImageSent(uri.toString());
            } else {
                sendImageCallBack.onImageSent(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendImageCallBack.onImageSent(null);
        }
    }

    /**
     * The upload snapshot isn't used; the follow-up starts from the storage reference, with
     * ImageUrlSuccessListener handling its completion.
     */
    public static void requestChatImageUrl(i_2 storageRef, SendImageCallBack sendImageCallBack, h0.b_2 taskSnapshot) {
        storageRef.h().d(new ImageUrlSuccessListener(sendImageCallBack));
    }

    /**
     * One RecentMessage2 object is written twice with name and from changed in between: the copy
     * under recent_message/<my dating id>/<their pushed id> shows the remote user's name and
     * picture, the copy under recent_message/<their dating id>/<my pushed id> shows mine. Nothing
     * is written when myProfile or its profile URL is null.
     */
    private void setRecentMessageFirebase(RecentMessage2 recentMessage ,UserProfile remoteUserProfile, MyProfile myProfile){

        if(myProfile!=null&&myProfile.getDatingUserProfileUrl()!=null) {
            Map<String, String> iteTime = o_2.a;
            // Fails fast with NullPointerException on a null recentMessage, before any path is
            // built.
            Objects.requireNonNull(recentMessage);

            b.g.d.q.d recent_message = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("recent_message").q(myProfile.getDatingUserID()).q(remoteUserProfile.getPushedID());
            recentMessage.setName(remoteUserProfile.getDatingUserName());
            recentMessage.setFrom(remoteUserProfile.getDatingUserProfileUrl());
            recent_message.v(recentMessage, q_2.b(recent_message.b_4, null), null);

            // The same object is reused for the second copy, so the content and ids are shared by
            // both copies and only name and from differ.
            recentMessage.setName(myProfile.getDatingUserName());
            recentMessage.setFrom(myProfile.getDatingUserProfileUrl());
            recent_message =  FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("recent_message").q(remoteUserProfile.getDatingUserID()).q(myProfile.getPushedID());
            recent_message.v(recentMessage, q_2.b(recent_message.b_4, null), null);
        }
    }

    /**
     * Reads the node at users/<gender>/<pushed id> directly rather than through a query; a found
     * profile has timeCityName set to "near_by" before it goes to insertUserProfileLocalDB. An
     * empty gender or id returns before any read.
     */
    public void getUserProfileFirebaseByPushedID(final String datingUserGender, String remoteUserPushID , final FetchEntry config){

        if (datingUserGender.isEmpty() || remoteUserPushID.isEmpty()) return;
        b.g.d.q.d reference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users").q(datingUserGender).q(remoteUserPushID);
        reference.b( new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()) {
                    UserProfile userProfile = b.g.d.q.x.b1.q.a.b(dataSnapshot.a_4.g.getValue(),UserProfile.class );
                    if(userProfile!=null) {
                        userProfile.setTimeCityName("near_by");
                        mFirebaseCallBack.insertUserProfileLocalDB(userProfile, config);
                    }
                }
            }
            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        });
    }

    /**
     * Calls t() on the profile's "c" child, the field updateMyImageUrl fills, and, when a profile
     * URL exists, runs a b_2 task built from that URL's storage reference on c0.c, logging its
     * success or failure. The Toast is shown right after the task is handed off, not after its
     * outcome, so this must run on a thread that can show one.
     */
    public void deleteUser(UserProfile userProfile, Context context){

        b.g.d.q.d remoteUserPost = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users").q(userProfile.getDatingUserGender());
        b.g.d.q.d past_user = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("past_user");
        remoteUserPost.q(userProfile.getPushedID()).q("c").t();

        if(userProfile.getDatingUserProfileUrl()!=null){
            i_2 photoRef = c.b().e(userProfile.getDatingUserProfileUrl());
            b.g.a.c.q.i_2 taskSource = new b.g.a.c.q.i_2<>();
            c0 threadPool = c0.a_4;
            c0 executor = c0.a_4;
            b.g.d.i0.b_2 deleteTask = new b.g.d.i0.b_2(photoRef, taskSource);
            c0.c.execute(deleteTask);
            k0 task = taskSource.a_4;
            f_2<Void> successListener = new f_2<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.d(ProfilePictureView.TAG, "onSuccess: deleted file");
                }
            };
            Objects.requireNonNull(task);
            // Both listeners run on j_2.a and only log; neither reports back to the caller.
            Executor tempExecutor = j_2.a;
            task.k(tempExecutor,successListener );
            task.h(tempExecutor ,new b.g.a.c.q.e_2() {
                @Override
                public void onFailure(Exception exception) {
                    Log.d(ProfilePictureView.TAG, "onFailure: did not delete file");
                }
            });

        }
        Toast.makeText(context,"User deleted", Toast.LENGTH_SHORT).show();

    }

    /**
     * Static sibling of deleteUser that reaches further: t() on the whole profile node, on
     * past_user under the pushed id and on DeviceID under the dating id, followed by the same
     * photo handling and a Toast.
     */
    public static void deleteUserFuture(UserProfile userProfile, Context context){

        b.g.d.q.d remoteUserPost = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users").q(userProfile.getDatingUserGender());
        b.g.d.q.d past_user = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("past_user");
        remoteUserPost.q(userProfile.getPushedID()).t();
        past_user.q(userProfile.getPushedID()).t();
        FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("DeviceID").q(userProfile.getDatingUserID()).t();

        if(userProfile.getDatingUserProfileUrl()!=null){
            i_2 photoRef = c.b().e(userProfile.getDatingUserProfileUrl());
            b.g.a.c.q.i_2 taskSource = new b.g.a.c.q.i_2<>();
            c0 threadPool = c0.a_4;
            c0 executor = c0.a_4;
            b.g.d.i0.b_2 deleteTask = new b.g.d.i0.b_2(photoRef,taskSource);
            c0.c.execute(deleteTask);
            k0 task = taskSource.a_4;
            f_2<Void> successListener = new f_2<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    Log.d(ProfilePictureView.TAG, "onSuccess: deleted file");
                }
            };
            Objects.requireNonNull(task);
            Executor tempExecutor = j_2.a;
            task.k(tempExecutor,successListener);
            task.h(tempExecutor,new b.g.a.c.q.e_2() {
                @Override
                public void onFailure(Exception exception) {
                    Log.d(ProfilePictureView.TAG, "onFailure: did not delete file");
                }
            });

        }

        Toast.makeText(context,"User deleted future", Toast.LENGTH_SHORT).show();

    }
    /**
     * Attaches a listener to i(10) on users/<gender> and keeps it in mUserProfileListener; every
     * profile it reports goes to insertUserProfileLocalDB with the caller's FetchEntry, without a
     * null check.
     */
    public void getUserProfileFromServerInitially(String datingUserGender, final FetchEntry config){

        b.g.d.q.d firebaseDatabaseReference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        n_2 query = firebaseDatabaseReference.q("users").q(datingUserGender).i( 10);
        // Skipped on the first call, when no listener has been stored yet.
        if(mUserProfileListener!=null)
            query.k(mUserProfileListener);
        mUserProfileListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        UserProfile userProfile = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),UserProfile.class);
                        mFirebaseCallBack.insertUserProfileLocalDB(userProfile,config);
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        };
        query.b(mUserProfileListener);
    }

    /**
     * Builds its query on "b" with time + 1 as the bound: for time 1000 the value passed is 1001.
     * Results go to insertUserProfileLocalDB with config, and the static reference is reassigned
     * first.
     */
    public void getUserProfileAfterGivenTime(final long time, String datingUserGender, final FetchEntry config){

        t_2 childEventListener1 = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        UserProfile userProfile = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),UserProfile.class);
                        mFirebaseCallBack.insertUserProfileLocalDB(userProfile,config);
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {

            }
        };
        reference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users").q(datingUserGender);
        n_2 query = reference.j("b").m( time + 1,"b").h( 10);
        query.b(childEventListener1);
    }

    /**
     * Same shape as getUserProfileAfterGivenTime on users/<gender>, with the same time + 1 bound
     * but 11 passed to h instead of 10.
     */
    public void getUserProfileAfterGivenTimeCity(final long time, final String datingUserGender, String cityName, final FetchEntry config){

        t_2 valueEventListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        UserProfile userProfile = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),UserProfile.class);
                        mFirebaseCallBack.insertUserProfileLocalDB(userProfile,config);
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {

            }
        };

        reference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users").q(datingUserGender);
        n_2 query = reference.j("b").m( time + 1,"b").h( 11);
        query.b(valueEventListener);
    }

    /**
     * Reads users/city/<cityName> with time - 1 as the bound on "b": for time 1000 the value
     * passed is 999.
     */
    public void getUserProfileBeforeGivenTimeCity(final long time, final String cityName, String gender, final FetchEntry config){

        t_2 valueEventListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        UserProfile userProfile = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),UserProfile.class);
                        mFirebaseCallBack.insertUserProfileLocalDB(userProfile,config);
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {

            }
        };
        reference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users").q("city").q(cityName);
        n_2 query = reference.j("b").c(time - 1,"b").i( 11);
        query.b(valueEventListener);
    }

    /**
     * Counterpart of getUserProfileAfterGivenTime on users/<gender>, bounded by time - 1 on "b"
     * and passing 10 to i.
     */
    public void getUserProfileBeforeGivenTime(final long time, String gender, final FetchEntry config){

        t_2 valueEventListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        UserProfile userProfile = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),UserProfile.class);
                        mFirebaseCallBack.insertUserProfileLocalDB(userProfile,config);
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {

            }
        };
        reference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("users").q(gender);
        n_2 query = reference.j("b").c(time - 1,"b").i( 10);
        query.b(valueEventListener);
    }

    /**
     * The conversation key is <current>_<remote>, matching the copy sendMessageFirebase writes for
     * its sender; the bound on "b" is time + 1.
     */
    public void getMessageAfterGivenTime(final long time, String currentUserDatingUserID, String datingUserID){

        String messageData = currentUserDatingUserID + "_" + datingUserID ;
        reference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("Message").q(messageData);
        n_2 query = reference.j("b").m( time + 1,"b").h( 10);
        // Relies on mMessageQuery being non-null whenever this listener is, which holds because
        // both are assigned together below.
        if(mMessageEventListener!=null)
            mMessageQuery.k(mMessageEventListener);
        // Each message-paging method keeps its own listener, so starting one replaces only the
        // listener it started before, on the query it was added to.
        mMessageEventListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        Message message = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),Message.class);
                        // Messages with null content are dropped here but not in
                        // getMessageBeforeGivenTime; a child that deserializes to null would throw
                        // on getContent.
                        if(message.getContent()!=null)
                            mFirebaseCallBack.insertMessage(message);
                        }
                    }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        };
        n_2 query1 = query;
        mMessageQuery = query1;
        query1.a(new v0(query1.a_4,mMessageEventListener,query1.g()));
    }

    /**
     * Backward counterpart of getMessageAfterGivenTime: same conversation key, bound time - 1 on
     * "b" (999 for 1000), and its own listener and query fields.
     */
    public void getMessageBeforeGivenTime(final long time, String currentUserDatingUserID, String datingUserID){

        String messageKey = currentUserDatingUserID + "_" + datingUserID ;
        reference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("Message").q(messageKey);
        n_2 query =  reference.j("b").c( time - 1,"b").i( 10);
        if(mOlderMessageListener!=null)
            mOlderMessageQuery.k(mOlderMessageListener);
        mOlderMessageListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        Message message = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),Message.class);
                        // No null or content check here, so whatever the child deserializes to,
                        // null included, reaches insertMessage.
                        mFirebaseCallBack.insertMessage(message);
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        };
        n_2 query1 = query;
        mOlderMessageQuery = query1;
        query1.a(new v0(query1.a_4,mOlderMessageListener,query1.g()));
    }

    /**
     * Reads Match/<id> with time - 1 as the bound on "b"; an empty id returns first. A child
     * without a string "c" and a long "b" is skipped; the rest become FetchEntry objects with
     * match true, me false and that time as match time.
     */
    public void getMatchBeforeGivenTime(final String clientDatingUserID, final long time){

        if(clientDatingUserID.isEmpty())return;
        t_2 valueEventListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        // "c" holds the other user's dating id, as performLikeUnlikeEvent writes
                        // it.
                        String clientID = b.g.d.q.x.b1.q.a.b(child.a("c").a_4.g.getValue(),String.class);
                        Long selectionTime = child.a("b").f(long.class);
                        if(clientID!=null&&selectionTime!=null) {
                            FetchEntry matchEntry = new FetchEntry();
                            matchEntry.setMe(false);
                            matchEntry.setClientDatingUserID(clientID);
                            matchEntry.setMatch(true);
                            matchEntry.setMatchTime(selectionTime);
                            mFirebaseCallBack.onMatchedFetched(matchEntry);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        };
        n_2 myQuarry = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("Match").q(clientDatingUserID).j("b").c( time - 1,"b").i( 10);
        myQuarry.b(valueEventListener);
    }

    /**
     * Likes counterpart: reads likeInfo/<id> bounded by time - 1 on "d", skipping children without
     * a string "c" and a long "d". Unlike the match readers there is no empty-id guard, and
     * entries carry me true, match false and the like time.
     */
    public void getLikerBeforeGivenTime(final String clientDatingUserID, final long time){

        t_2 valueEventListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        String clientID = b.g.d.q.x.b1.q.a.b(child.a("c").a_4.g.getValue(),String.class);
                        Long selectionTime = child.a("d").f(long.class);
                        if(clientID!=null&&selectionTime!=null) {
                            FetchEntry likerEntry = new FetchEntry();
                            likerEntry.setClientDatingUserID(clientID);
                            likerEntry.setMatch(false);
                            likerEntry.setMe(true);
                            likerEntry.setLikeTime(selectionTime);
                            mFirebaseCallBack.onLikerFetched(likerEntry);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        };
        n_2 myQuarry = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("likeInfo").q(clientDatingUserID).j("d").c( time - 1,"d").i( 10);
        myQuarry.b(valueEventListener);
    }

    /**
     * Forward match page: bound time + 1 on "b", with the same child rules and FetchEntry fields
     * as getMatchBeforeGivenTime.
     */
    public void getMatchAfterGivenTime(final String clientDatingUserID, final long time){

        if(clientDatingUserID.isEmpty())return;
        t_2 valueEventListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        String clientID = b.g.d.q.x.b1.q.a.b(child.a("c").a_4.g.getValue(),String.class);
                        Long selectionTime = child.a("b").f(long.class);
                        if(clientID!=null&&selectionTime!=null) {
                            FetchEntry matchEntry = new FetchEntry();
                            matchEntry.setMe(false);
                            matchEntry.setClientDatingUserID(clientID);
                            matchEntry.setMatch(true);
                            matchEntry.setMatchTime(selectionTime);
                            mFirebaseCallBack.onMatchedFetched(matchEntry);
                        }
                    }
                }
            }
            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        };
        n_2 myQuarry = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("Match").q(clientDatingUserID).j("b").m(time + 1,"b").h( 10);
        myQuarry.b(valueEventListener);
    }

    /**
     * First match page with no time bound, passing 10 to i; same child rules, and an empty id
     * returns first.
     */
    public void getMatchInitially(final String currentUserDatingUserID){

        if(currentUserDatingUserID.isEmpty())return;
        t_2 valueEventListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        String clientID = b.g.d.q.x.b1.q.a.b(child.a("c").a_4.g.getValue(),String.class);
                        Long selectionTime = child.a("b").f(long.class);
                        if(clientID!=null&&selectionTime!=null) {
                            FetchEntry matchEntry = new FetchEntry();
                            matchEntry.setMe(false);
                            matchEntry.setClientDatingUserID(clientID);
                            matchEntry.setMatch(true);
                            matchEntry.setMatchTime(selectionTime);
                            mFirebaseCallBack.onMatchedFetched(matchEntry);
                        }
                    }
                }
            }
            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        };
        n_2 myQuarry = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("Match").q(currentUserDatingUserID).i( 10);
        myQuarry.b(valueEventListener);
    }

    /**
     * Forward likes page: bound time + 1 on "d", no empty-id guard, same child rules and
     * FetchEntry fields as getLikerBeforeGivenTime.
     */
    public void getLikerAfterGivenTime(final String clientDatingUserID, final long time){

        t_2 valueEventListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        String clientID = b.g.d.q.x.b1.q.a.b(child.a("c").a_4.g.getValue(),String.class);
                        Long selectionTime = child.a("d").f(long.class);
                        if(clientID!=null&&selectionTime!=null) {
                            FetchEntry likerEntry = new FetchEntry();
                            likerEntry.setClientDatingUserID(clientID);
                            likerEntry.setMatch(false);
                            likerEntry.setMe(true);
                            likerEntry.setLikeTime(selectionTime);
                            mFirebaseCallBack.onLikerFetched(likerEntry);
                        }
                    }
                }
            }
            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        };
        n_2 myQuarry = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("likeInfo").q(clientDatingUserID).j("d").m(time + 1,"d").h( 10);
        myQuarry.b(valueEventListener);
    }

    /**
     * First likes page with no time bound; this one returns early on an empty id, unlike the two
     * time-bounded liker reads.
     */
    public void getLikerInitially(final String clientDatingUserID){

        if(clientDatingUserID.isEmpty())return;
        t_2 valueEventListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()){
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        String clientID = b.g.d.q.x.b1.q.a.b(child.a("c").a_4.g.getValue(),String.class);
                        Long selectionTime = child.a("d").f(long.class);
                        if(clientID!=null&&selectionTime!=null) {
                            FetchEntry likerEntry = new FetchEntry();
                            likerEntry.setClientDatingUserID(clientID);
                            likerEntry.setMatch(false);
                            likerEntry.setMe(true);
                            likerEntry.setLikeTime(selectionTime);
                            mFirebaseCallBack.onLikerFetched(likerEntry);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        };
        n_2 myQuarry = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("likeInfo").q(clientDatingUserID).i( 10);
        myQuarry.b(valueEventListener);
    }

    /**
     * Reads recent_message/<id> with its query built on "f" and 15 passed to i; entries that
     * deserialize to null are skipped.
     */
    public void getRecentMessageInitially(String currentUserDatingUserID){
        b.g.d.q.d recent_message = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("recent_message").q(currentUserDatingUserID);
        n_2 query = recent_message.j("f").i( 15);
        query.b(new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()) {
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        RecentMessage2 recentMessage = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),RecentMessage2.class);
                        if(recentMessage!=null) {
                            mFirebaseCallBack.insertRecentMessageFirebase(recentMessage);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {

            }
        });
    }

    /**
     * Key order <current>_<remote> matches the copy sendMessageFirebase writes for its sender, so
     * each user reads their own copy. Null messages are skipped.
     */
    public void getConversationFromServerInitially(String currentUserDatingUserID, String remoteUserDatingUserID){

        String fullConversationId = currentUserDatingUserID + "_" + remoteUserDatingUserID ;
        n_2 query = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("Message").q(fullConversationId).i( 10);
        query.b(new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()) {
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        Message message = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),Message.class);
                        if(message!=null) {
                            mFirebaseCallBack.insertMessage(message);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        });
    }

    /**
     * Every child of "public" goes to insertPhotoTip, a null deserialization included.
     */
    public void getPhotoTipContainer(){

        b.g.d.q.d remoteUserPost = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("public");
        remoteUserPost.b(new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()) {
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        PhotoTip photoTip = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),PhotoTip.class);
                        mFirebaseCallBack.insertPhotoTip(photoTip);
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {

            }
        });
    }

    /**
     * The profile's gender isn't known, so the same j("a").e lookup runs on both Male and Female
     * with one shared listener; a profile found under either arrives through the same path, and
     * one found under neither produces no callback.
     */
    public void getUserDynamicLinkFirebase(String datingUserPushID ,FetchEntry config){

        b.g.d.q.d reference = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference();
        n_2 query1 = reference.q("users").q("Male").j("a").e(datingUserPushID);
        n_2 query2 = reference.q("users").q("Female").j("a").e(datingUserPushID);
        t_2 childEventListener = new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()) {
                    for(final b.g.d.q.b_2 child : dataSnapshot.c()){
                        UserProfile userProfile = b.g.d.q.x.b1.q.a.b(child.a_4.g.getValue(),UserProfile.class);
                        mFirebaseCallBack.insertUserProfileLocalDB(userProfile,config);
                    }
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
            }
        };
        query1.b(childEventListener);
        query2.b(childEventListener);
    }

    /**
     * Block writes Boolean.TRUE at blocked_user/<clientDatingUserID>/<their dating id>; unblock
     * calls t() on that same node. chatCallBack must be a MessageActivity. onBlockStatusChanged
     * gets the requested action first, and second true from the completion branch or false from
     * the failure listener.
     */
    public void blockOrUnBlockDatingUser(final UserProfile userProfile, final boolean isBlock, final String clientDatingUserID, final ChatCallBack chatCallBack){

        // Any null or empty id returns silently, with no status callback.
        if(userProfile==null||userProfile.getDatingUserID()==null||clientDatingUserID==null||clientDatingUserID.isEmpty()||userProfile.getDatingUserID().isEmpty())
            return;
        if(isBlock){
            FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("blocked_user").q(clientDatingUserID).q(userProfile.getDatingUserID()).u(Boolean.TRUE).d(new d<Void>() {
                @Override
                public void onComplete(h_2<Void> task) {
                    if (task.u()) ((MessageActivity)chatCallBack).onBlockStatusChanged(true,true);
                }
            }).g(new b.g.a.c.q.e_2() {
                @Override
                public void onFailure(Exception e) {
                    ((MessageActivity)chatCallBack).onBlockStatusChanged(true,false);
                }
            });
        }
        if(!isBlock){
            FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("blocked_user").q(clientDatingUserID).q(userProfile.getDatingUserID()).t().d(new d<Void>() {
                @Override
                public void onComplete(h_2<Void> task) {
                    if (task.u()) ((MessageActivity)chatCallBack).onBlockStatusChanged(false,true);
                }
            }).g(new b.g.a.c.q.e_2() {
                @Override
                public void onFailure(Exception e) {
                    ((MessageActivity)chatCallBack).onBlockStatusChanged(false,false);

                }
            });
        }
    }

    /**
     * Reads the same path the block call writes; the first branch reports blocked, the other not
     * blocked, and a cancelled read also reports not blocked.
     */
    public void checkIsBlocked(final UserProfile userProfile, final ChatCallBack chatCallBack , final String clientDatingUserID){

        if(userProfile==null||userProfile.getDatingUserID()==null||clientDatingUserID==null||clientDatingUserID.isEmpty()||userProfile.getDatingUserID().isEmpty())
            return;
        FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("blocked_user").q(clientDatingUserID).q(userProfile.getDatingUserID()).b(new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()) {
                    ((MessageActivity)chatCallBack).setBlockedStatus(true);
                }else
                    ((MessageActivity)chatCallBack).setBlockedStatus(false);
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
                ((MessageActivity)chatCallBack).setBlockedStatus(false);
            }
        });

    }

    /**
     * Reads the reversed path, blocked_user/<their id>/<my id>, which is where the other user's
     * own block call writes; a cancelled read reports not blocked.
     */
    public void checkIsClientBlockedMe(final UserProfile userProfile, final ChatCallBack chatCallBack, final String clientDatingUserID){

        if(userProfile==null||userProfile.getDatingUserID()==null||clientDatingUserID==null||clientDatingUserID.isEmpty()||userProfile.getDatingUserID().isEmpty())
            return;
        FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("blocked_user").q(userProfile.getDatingUserID()).q(clientDatingUserID).b(new t_2() {
            @Override
            public void onDataChange(b.g.d.q.b_2 dataSnapshot) {
                if(dataSnapshot.b()) {
                    ((MessageActivity)chatCallBack).onBlockedByOther(true);
                }else{
                    ((MessageActivity)chatCallBack).onBlockedByOther(false);
                }
            }

            @Override
            public void onCancelled(b.g.d.q.c c1) {
                ((MessageActivity)chatCallBack).onBlockedByOther(false);
            }
        });
    }

    /**
     * Builds a 20-character id locally, puts messageDocument.b() into the caller's map as
     * "messageID" and writes that map to the document chained from GROUP_CHAT, FLINGO and the id.
     * The caller's map is changed in place.
     */
    public void sendGroupMessage(HashMap<String, Object> map){

        b.g.d.w.b_2 groupChatCollection = FirebaseDatabaseUtil.getRootCollection().f("GROUP_CHAT").a("FLINGO");
        Random random = u.a_4;
        // 20 character random document id
        StringBuilder autoId = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            // 62 is the alphabet's length, so nextInt(62) yields an index from 0 to 61 and every
            // character can be picked.
            autoId.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(u.a_4.nextInt(62)));
        }
        b.g.d.w.e_2 messageDocument = groupChatCollection.f(autoId.toString());
        map.put("messageID",messageDocument.b());
        h_2 writeTask = messageDocument.set(map);
        GroupMessageSuccessListener successListener = new GroupMessageSuccessListener(messageDocument);
        k0 successTask = (k0) writeTask;
        Executor executor = j_2.a;
        successTask.k(executor,successListener);
        successTask.h(executor,GroupMessageFailureListener.INSTANCE);
    }

    /**
     * Timber.tag applies only to the next log call, which is why it comes right before Timber.d.
     */
    public static void logGroupMessagePosted(b.g.d.w.e_2 messageDocument, Void unused) {
        Timber.tag(ProfilePictureView.TAG);
        Timber.d("group chat posted " + messageDocument.toString());
    }

    public static void logGroupMessageFailed(Exception e) {
        Timber.tag(ProfilePictureView.TAG);
        Timber.d(e.getLocalizedMessage());
    }

    /**
     * Shared by the three group-message loaders. Each document becomes a GroupMessage whose time
     * comes from "messageTime", or from the device clock when that field is missing; a document
     * that deserializes to null would throw on setTime.
     */
    private d<x> onCompleteListener = new d<x>() {
        @Override
        public void onComplete(h_2<x> task) {
            if (task.u()&&task.q()!=null) {
                x querySnapshot = task.q();
                for(w snapshot : querySnapshot){
                    GroupMessage groupMessage = snapshot.g(GroupMessage.class);
                    Date date = snapshot.c("messageTime",Date.class);
                    if(date!=null) {
                       groupMessage.setTime(date);
                    }else{
                       Timber.d("time is null");
                       groupMessage.setTime(new Date());
                    }
                    mFirebaseCallBack.insertGroupMessage(groupMessage);
                    Timber.tag(ProfilePictureView.TAG);
                    Timber.d("Group message inserted group message:"+new Gson().toJson(groupMessage));
                }
            }
        }
    };

    /**
     * Ordered by messageTime descending with 10L passed to d, so the first page arrives newest
     * first; failures are only logged.
     */
    public void getGroupMessageInitially(){

        h_2<x> querySnapshotTask = FirebaseDatabaseUtil.getRootCollection().f("GROUP_CHAT").a("FLINGO").e("messageTime", v.a.DESCENDING).d(10L).c();
        querySnapshotTask.d(onCompleteListener);
        querySnapshotTask.g(new b.g.a.c.q.e_2() {
            @Override
            public void onFailure(Exception e) {
                Timber.tag(ProfilePictureView.TAG);
                Timber.d("User Quarry Failed :"+e.getLocalizedMessage());
            }
        });
    }

    /**
     * Ascending from just after lastDate, since startAfter excludes the value itself, so a message
     * stamped exactly lastDate isn't fetched again.
     */
    public void getGroupMessageAfter(Date lastDate){

        v query = FirebaseDatabaseUtil.getRootCollection().f("GROUP_CHAT").a("FLINGO").e("messageTime", v.a.ASCENDING);
        v chatQuery = query.startAfter(lastDate).d(10L);
        h_2<x> querySnapshotTask = chatQuery.c();
        querySnapshotTask.d(onCompleteListener);
        querySnapshotTask.g(new b.g.a.c.q.e_2() {
            @Override
            public void onFailure(Exception e) {
                Timber.tag(ProfilePictureView.TAG);
                Timber.d("Group Message Quarry Failed :"+e.getLocalizedMessage());
            }
        });
    }

    /**
     * endBefore excludes lastDate itself and limitToLast(10L) takes the ten entries closest before
     * it, delivered in ascending order; Firestore requires the explicit orderBy above for
     * limitToLast.
     */
    public void getGroupMessageBefore(Date lastDate){

        v query = FirebaseDatabaseUtil.getRootCollection().f("GROUP_CHAT").a("FLINGO").e("messageTime", v.a.ASCENDING);
        v chatQuery = query.endBefore(lastDate).limitToLast(10L);
        h_2<x> querySnapshotTask = chatQuery.c();
        querySnapshotTask.d(onCompleteListener);
        querySnapshotTask.g(new b.g.a.c.q.e_2() {
            @Override
            public void onFailure(Exception e) {
                Timber.tag(ProfilePictureView.TAG);
                Timber.d("Group Message Quarry Failed :"+e.getLocalizedMessage());
            }
        });
    }
}
