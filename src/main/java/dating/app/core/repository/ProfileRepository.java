package dating.app.core.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.fling.core.model.Comment;
import app.fling.core.model.GroupMessage;
import b.d.a.e.PhotoTip;
import fling.app.core.entity.FetchEntry;
import fling.app.core.entity.RecentMessage2;

import com.pelverel.fling.data.dao.MyProfileInfoDao;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * The user's own profile: the local record, the app's preferences and the server.
 */
public class ProfileRepository implements FirebaseDatabaseApi.FirebaseCallBack {

    public MyProfileInfoDao localDataSource;
    public SharedPreferences preferences;
    public FirebaseDatabaseApi remoteDataSource;

    public ProfileRepository(Application application) {
        localDataSource = FlingoDatabase.getDatabase(application).getMyProfileInfoDao();
        preferences = PreferenceManager.getDefaultSharedPreferences(application);
        remoteDataSource = new FirebaseDatabaseApi();
        remoteDataSource.setFirebaseCallBack(this);
    }

    /** Read once by the people lists, which reload and clear it. */
    public void setAgeFilterChanged(boolean changed) {
        preferences.edit().putBoolean("PREF_KEY_AGE_FILTER_CHANGED", changed).apply();
    }

    public void setUserRegistered(Context context, boolean registered) {
        throw new UnsupportedOperationException("not written yet");
    }

    public String getMyGender() {
        throw new UnsupportedOperationException("not written yet");
    }

    public String getPartnerGender() {
        throw new UnsupportedOperationException("not written yet");
    }

    /** The user's pushed id on the server, "" when there is none yet. */
    public String getPushedId() {
        return preferences.getString("pref_key_my_pushed_id", "");
    }

    public void setMyProfile(MyProfile myProfile) {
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
