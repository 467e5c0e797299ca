package shared.fling.core.repository;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.fling.core.model.Comment;
import app.fling.core.model.GroupMessage;
import b.d.a.e.PhotoTip;
import fling.app.core.entity.FetchEntry;
import fling.app.core.entity.RecentMessage2;

import com.pelverel.fling.data.dao.DatingUserProfileDao;
import com.pelverel.fling.data.dao.MessageDao;
import com.pelverel.fling.data.dao.MyProfileInfoDao;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.entity.RecentMessage;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * Chat data: one-to-one messages, the recent-chat list, likers and matches. It registers itself
 * as the callback of its own FirebaseDatabaseApi, which hands every server result back here.
 */
public class ChatRepository implements FirebaseDatabaseApi.FirebaseCallBack {

    public FirebaseDatabaseApi firebaseService;
    public MessageDao messageDao;
    public DatingUserProfileDao profileDao;
    public MyProfileInfoDao userDao;
    public SharedPreferences preferences;

    public ChatRepository(Application application) {
        FlingoDatabase database = FlingoDatabase.getDatabase(application);
        messageDao = database.getMessageDao();
        profileDao = database.getDatingUserProfileDao();
        userDao = database.getMyProfileInfoDao();
        preferences = PreferenceManager.getDefaultSharedPreferences(application);
        firebaseService = new FirebaseDatabaseApi();
        firebaseService.setFirebaseCallBack(this);
    }

    public String getCurrentUserId() {
        throw new UnsupportedOperationException("not written yet");
    }

    public String getGender() {
        throw new UnsupportedOperationException("not written yet");
    }

    public boolean isPremium() {
        throw new UnsupportedOperationException("not written yet");
    }

    public void setSubscribedPremium(boolean subscribed) {
        throw new UnsupportedOperationException("not written yet");
    }

    public boolean isLikerFeatureEnabled() {
        throw new UnsupportedOperationException("not written yet");
    }

    public void saveRecentMessage(RecentMessage recentMessage) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void insertUserProfileLocalDB(UserProfile userProfile, FetchEntry fetchEntry) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void insertMessage(Message message) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void insertRecentMessageFirebase(RecentMessage2 recentMessage) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void insertComment(Comment comment) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onLikerFetched(FetchEntry fetchEntry) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onMatchedFetched(FetchEntry fetchEntry) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void insetGroupGroup(GroupMessage groupMessage) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void insertPushedID(String userPushedID) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void updateMyProfileFromServer(UserProfile userProfile) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void updateImageURLLocal(String imageUrl) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onNearByUserFetched(String clientDatingUserID) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void insertPhotoTip(PhotoTip photoTip) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void insertNearByUser(UserProfile userProfile) {
        throw new UnsupportedOperationException("not written yet");
    }
}
