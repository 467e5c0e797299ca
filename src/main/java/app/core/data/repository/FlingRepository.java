package app.core.data.repository;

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
 * The people feed's data behind UserProfileBoundaryCallBack: the local profile table and the
 * server, whose results come back through FirebaseCallBack.
 */
public class FlingRepository implements FirebaseDatabaseApi.FirebaseCallBack {

    public FirebaseDatabaseApi remoteDataSource;
    public DatingUserProfileDao datingUserProfileDao;

    public FlingRepository(Application application) {
        datingUserProfileDao = FlingoDatabase.getDatabase(application).getDatingUserProfileDao();
        remoteDataSource = new FirebaseDatabaseApi();
        remoteDataSource.setFirebaseCallBack(this);
    }

    public String getUserId() {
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
