package app.core.data.repository;

import android.app.Application;
import android.content.SharedPreferences;

import app.fling.core.model.Comment;
import app.fling.core.model.GroupMessage;
import app.shared.core.prefs.AppPreferences;
import b.d.a.e.PhotoTip;
import fling.app.core.entity.FetchEntry;
import fling.app.core.entity.RecentMessage2;

import com.pelverel.fling.data.dao.DatingUserProfileDao;
import com.pelverel.fling.data.dao.MyProfileInfoDao;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.RecentMessage;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * What the four repositories share: their own FirebaseDatabaseApi, registered with this as its
 * callback, which lands every server result in its local table off the main thread, and the
 * preferences.
 */
public abstract class BaseRepository implements FirebaseDatabaseApi.FirebaseCallBack {

    /** One thread for the repositories' local writes, so they land in the order they come. */
    public static final Executor DISK_IO = Executors.newSingleThreadExecutor();

    public SharedPreferences preferences;
    protected final AppPreferences session;
    protected final FlingoDatabase database;
    protected final FirebaseDatabaseApi api;

    protected BaseRepository(Application application) {
        database = FlingoDatabase.getDatabase(application);
        session = new AppPreferences(application);
        preferences = session.sharedPreferences;
        api = new FirebaseDatabaseApi();
        api.setFirebaseCallBack(this);
    }

    public String getMyGender() {
        return session.getMyGender();
    }

    public String getPartnerGender() {
        return session.getPartnerGender();
    }

    public void setPremiumUser(boolean premium) {
        preferences.edit().putBoolean(AppPreferences.KEY_PREMIUM_USER, premium).apply();
    }

    /** A liker or match record is marked on the stored profile; one not stored yet is fetched. */
    private void markOrFetch(FetchEntry fetchEntry, Runnable mark) {
        DISK_IO.execute(() -> {
            String clientId = fetchEntry.getClientDatingUserID();
            if (database.getDatingUserProfileDao().getUserProfileByIDMayBe(clientId).blockingGet() == null) {
                api.getUserProfileFirebaseByID(getPartnerGender(), clientId, fetchEntry);
            } else {
                mark.run();
            }
        });
    }

    @Override
    public void insertUserProfileLocalDB(UserProfile userProfile, FetchEntry fetchEntry) {
        if (fetchEntry.isMatch()) {
            userProfile.setMatched(true);
            userProfile.setMatchedTime(fetchEntry.getMatchTime());
        }
        if (fetchEntry.isMe()) {
            userProfile.setLiker(true);
            userProfile.setLikeTime(fetchEntry.getLikeTime());
        }
        DISK_IO.execute(() -> {
            database.getDatingUserProfileDao().insertLoggedINUser(userProfile);
            // The insert is ignored when the feed stored this person first: the nearby tag still lands.
            if ("near_by".equals(userProfile.getTimeCityName())) {
                database.getDatingUserProfileDao().updateNearByField("near_by", userProfile.getPushedID());
            }
        });
    }

    @Override
    public void insertMessage(Message message) {
        DISK_IO.execute(() -> database.getMessageDao().insertChat(message));
    }

    /**
     * sendMessageFirebase writes one record to both sides with senderID = the receiver and
     * receiverID = the sender, so the other side is whichever of the two is not me.
     */
    @Override
    public void insertRecentMessageFirebase(RecentMessage2 recentMessage) {
        String myId = session.getMyDatingUserID();
        RecentMessage message = new RecentMessage();
        message.setMyDatingUserID(myId);
        message.setClientID(myId.equals(recentMessage.getSenderID())
                ? recentMessage.getReceiverID() : recentMessage.getSenderID());
        message.setSenderID(recentMessage.getReceiverID());
        message.setRecentMessage(recentMessage.getMessage());
        message.setClientClientName(recentMessage.getName());
        message.setClientImageUrl(recentMessage.getFrom());
        session.saveRecentMessage(message);
    }

    @Override
    public void insertComment(Comment comment) {
        DISK_IO.execute(() -> database.getCommentDao().insert(comment));
    }

    @Override
    public void onLikerFetched(FetchEntry fetchEntry) {
        markOrFetch(fetchEntry, () -> database.getDatingUserProfileDao()
                .updateIsLikerLikeTime(true, fetchEntry.getClientDatingUserID(), fetchEntry.getLikeTime()));
    }

    @Override
    public void onMatchedFetched(FetchEntry fetchEntry) {
        markOrFetch(fetchEntry, () -> database.getDatingUserProfileDao()
                .updateIsMatchedMatchedTime(fetchEntry.getClientDatingUserID(), fetchEntry.getMatchTime(), true));
    }

    @Override
    public void insertGroupMessage(GroupMessage groupMessage) {
        DISK_IO.execute(() -> database.getGroupMessageDao().insertGroupMessage(groupMessage));
    }

    /** The new profile's key; the sign-up's SaveProfileAction copies it into the own record. */
    @Override
    public void insertPushedID(String userPushedID) {
        preferences.edit().putString(AppPreferences.KEY_MY_PUSHED_ID, userPushedID).apply();
    }

    /** A returning user's profile from the server becomes the own record, keeping its login data. */
    @Override
    public void updateMyProfileFromServer(UserProfile userProfile) {
        DISK_IO.execute(() -> {
            MyProfileInfoDao myProfileDao = database.getMyProfileInfoDao();
            MyProfile myProfile = myProfileDao.getMyProfile(userProfile.getDatingUserID()).blockingGet();
            if (myProfile == null) {
                myProfile = new MyProfile();
                myProfile.setDatingUserID(userProfile.getDatingUserID());
            }
            myProfile.setDatingUserName(userProfile.getDatingUserName());
            myProfile.setDatingUserGender(userProfile.getDatingUserGender());
            myProfile.setDatingUserAge(userProfile.getDatingUserAge());
            myProfile.setDatingUserProfileUrl(userProfile.getDatingUserProfileUrl());
            myProfile.setCityName(userProfile.getDatingUserCityName());
            myProfile.setPushedID(userProfile.getPushedID());
            myProfile.setTime(userProfile.getTime());
            myProfile.setAboutMe(userProfile.getAboutMe());
            myProfile.setJobTitle(userProfile.getJobTitle());
            myProfile.setEmployer(userProfile.getEmployer());
            myProfile.setSchool(userProfile.getSchool());
            myProfile.setDegree(userProfile.getDegree());
            myProfile.setReligion(userProfile.getReligion());
            myProfile.setEthnicity(userProfile.getEthnicity());
            myProfile.setHeight(userProfile.getHeight());
            myProfileDao.insert(myProfile);
            preferences.edit().putBoolean(AppPreferences.KEY_USER_REGISTERED, true)
                    .putString("pref_key_my_name", userProfile.getDatingUserName()).apply();
        });
    }

    @Override
    public void updateImageURLLocal(String imageUrl) {
        DISK_IO.execute(() -> database.getMyProfileInfoDao().updateMyImageUrl(imageUrl));
    }

    /** The key is a pushed ID of the location query: the stored profile is tagged, else fetched. */
    @Override
    public void onNearByUserFetched(String clientDatingUserID) {
        DISK_IO.execute(() -> {
            DatingUserProfileDao dao = database.getDatingUserProfileDao();
            if (dao.getUserProfileMayBeByPushedID(clientDatingUserID).blockingGet() == null) {
                api.getUserProfileFirebaseByPushedID(getPartnerGender(), clientDatingUserID, new FetchEntry());
            } else {
                dao.updateNearByField("near_by", clientDatingUserID);
            }
        });
    }

    /** No table keeps photo tips; PhotoUploadTipFragment shows its own three. */
    @Override
    public void insertPhotoTip(PhotoTip photoTip) {
        Timber.d("photo tip %s", photoTip.description);
    }

    @Override
    public void insertNearByUser(UserProfile userProfile) {
        DISK_IO.execute(() -> database.getDatingUserProfileDao().insertLoggedINUser(userProfile));
    }
}
