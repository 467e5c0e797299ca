package dating.app.core.repository;

import android.app.Application;
import android.content.Context;

import app.core.data.repository.BaseRepository;
import app.shared.core.prefs.AppPreferences;

import com.google.gson.Gson;
import com.pelverel.fling.data.dao.MyProfileInfoDao;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * The user's own profile: the local record, the app's preferences and the server.
 */
public class ProfileRepository extends BaseRepository {

    public MyProfileInfoDao localDataSource;
    public FirebaseDatabaseApi remoteDataSource;

    public ProfileRepository(Application application) {
        super(application);
        localDataSource = database.getMyProfileInfoDao();
        remoteDataSource = api;
    }

    /** Read once by the people lists, which reload and clear it. */
    public void setAgeFilterChanged(boolean changed) {
        session.setAgeFilterChanged(changed);
    }

    public void setUserRegistered(Context context, boolean registered) {
        preferences.edit().putBoolean(AppPreferences.KEY_USER_REGISTERED, registered).apply();
    }

    /** The user's pushed id on the server, "" when there is none yet. */
    public String getPushedId() {
        return preferences.getString(AppPreferences.KEY_MY_PUSHED_ID, "");
    }

    /** Keeps the profile the sign-up form saved, for AppPreferences.getMyProfile. */
    public void setMyProfile(MyProfile myProfile) {
        preferences.edit().putString(AppPreferences.KEY_MY_PROFILE, new Gson().toJson(myProfile)).apply();
    }
}
