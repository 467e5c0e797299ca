package app.dating.core.repository;

import android.app.Activity;
import android.app.Application;

import app.fling.core.model.Comment;
import app.fling.core.model.GroupMessage;
import b.d.a.e.PhotoTip;
import fling.app.core.entity.FetchEntry;
import fling.app.core.entity.RecentMessage2;

import com.pelverel.fling.data.dao.DatingUserProfileDao;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * Other users' profiles (local table and server) and the premium state.
 */
public class UserRepository implements FirebaseDatabaseApi.FirebaseCallBack {

    public DatingUserProfileDao apiService;
    public FirebaseDatabaseApi firebaseHelper;

    public UserRepository(Application application) {
        apiService = FlingoDatabase.getDatabase(application).getDatingUserProfileDao();
        firebaseHelper = new FirebaseDatabaseApi();
        firebaseHelper.setFirebaseCallBack(this);
    }

    public void updateUserProfile(UserProfile userProfile) {
        throw new UnsupportedOperationException("not written yet");
    }

    public void setPremiumUser(boolean premium) {
        throw new UnsupportedOperationException("not written yet");
    }

    public void verifySubscription(Activity activity, boolean showProgress) {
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
