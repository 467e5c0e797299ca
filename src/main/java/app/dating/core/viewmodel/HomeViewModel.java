package app.dating.core.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.dating.core.model.AppSettings;
import app.dating.core.model.RatingData;
import app.dating.core.repository.UserRepository;
import app.shared.core.prefs.AppPreferences;

import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;
import com.pelverel.fling.ui.home.HomeActivity;
import com.pelverel.fling.ui.profile.ClientProfileActivity;

/**
 * State of the home screen and the profile screen: session, premium gate, rating prompt and the
 * purchase settings.
 */
public class HomeViewModel extends AndroidViewModel {

    public static final int REQUEST_LOCATION_PERMISSION = 11;

    public UserRepository repository;
    private final AppPreferences session;
    private final SharedPreferences preferences;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        repository = new UserRepository(application);
        session = new AppPreferences(application);
        preferences = session.sharedPreferences;
    }

    public String getGender() {
        return session.getMyGender();
    }

    public boolean isPremiumUser() {
        return session.isPremiumUser();
    }

    /** The app gives no free messages: a male user without premium meets the paywall at once. */
    public int getFreeMessageCount() {
        return 0;
    }

    /** A post of the feeds is a profile, opened by openPost; it has no question text to open. */
    public void openQuestion(boolean isPrivatePost, String postId, String description, HomeActivity activity) {
    }

    /** Opens the profile the post belongs to; postId is that user's id. */
    public void openPost(boolean isPrivatePost, String postId, long timeStamp) {
        Intent intent = ClientProfileActivity.createIntent(getApplication(), postId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    public boolean isLoggedIn() {
        return FirebaseDatabaseApi.isUserLoggedIN();
    }

    /** Signed in and through the sign-up form. */
    public boolean isVerified() {
        return isLoggedIn() && isRegistered(getApplication());
    }

    public boolean isRegistered(Context context) {
        return preferences.getBoolean(AppPreferences.KEY_USER_REGISTERED, false);
    }

    public String getProfileName() {
        return preferences.getString("pref_key_my_name", "");
    }

    public boolean hasProfilePhoto() {
        return session.isPhotoUploaded();
    }

    /** 1 once the user's photo is uploaded, else 0. */
    public int getPhotoStatus() {
        return session.isPhotoUploaded() ? 1 : 0;
    }

    /** The stored profile of a user, updated as the local table changes. */
    public LiveData<UserProfile> getUserProfile(String userId) {
        return repository.apiService.getDatingUserProfileByID(userId);
    }

    public RatingData getRatingData() {
        RatingData ratingData = new RatingData();
        ratingData.disabled = preferences.getBoolean("pref_key_rating_disabled", false);
        ratingData.lastShownTime = preferences.getLong("pref_key_rating_last_shown_time", 0L);
        ratingData.launchCount = preferences.getInt("pref_key_rating_launch_count", 0);
        return ratingData;
    }

    public void saveRatingData(RatingData ratingData) {
        preferences.edit()
                .putBoolean("pref_key_rating_disabled", ratingData.disabled)
                .putLong("pref_key_rating_last_shown_time", ratingData.lastShownTime)
                .putInt("pref_key_rating_launch_count", ratingData.launchCount)
                .apply();
    }

    /** Written under the user's profile on the server once the sign-up gave it a pushed id. */
    public void setOnlineStatus(boolean online) {
        String pushedId = preferences.getString(AppPreferences.KEY_MY_PUSHED_ID, "");
        String gender = getGender();
        if (!pushedId.isEmpty() && !gender.isEmpty()) {
            FirebaseDatabaseApi.updateOnlineStatus(online, pushedId, gender);
        }
    }

    /** True when the location may be read; otherwise asks the user for it and gives false. */
    public boolean checkLocationPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_LOCATION_PERMISSION);
        return false;
    }

    public AppSettings getAppSettings() {
        return session.getPurchaseInfo();
    }

    public void saveAppSettings(AppSettings appSettings) {
        preferences.edit()
                .putString(AppPreferences.KEY_LAST_USER_NAME, appSettings.lastUserName)
                .putString(AppPreferences.KEY_LAST_USER_ID, appSettings.lastUserId)
                .putBoolean(AppPreferences.KEY_PURCHASE_PENDING, appSettings.purchasePending)
                .apply();
    }

    /** The key of this device's registration on the server (DeviceID/<key>): the user's id. */
    public String getDeviceRegistrationID() {
        return session.getMyDatingUserID();
    }
}
