package app.shared.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.core.data.repository.BaseRepository;
import app.dating.core.model.AppSettings;

import com.google.gson.Gson;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.RecentMessage;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * The app's settings in the default shared preferences; callers also read and write
 * sharedPreferences by key, with the keys below.
 */
public class AppPreferences {

    public static final String KEY_MY_GENDER = "pref_key_my_gender";
    /** The gender whose profiles the people lists show. */
    public static final String KEY_PARTNER_GENDER = "pref_key_partner_gender";
    public static final String KEY_MY_PUSHED_ID = "pref_key_my_pushed_id";
    public static final String KEY_MY_PROFILE = "pref_key_my_profile";
    public static final String KEY_PREMIUM_USER = "pref_key_premium_user";
    public static final String KEY_USER_REGISTERED = "pref_key_user_registered";
    public static final String KEY_PHOTO_UPLOADED = "pref_key_photo_uploaded";
    public static final String KEY_LAST_USER_NAME = "pref_key_last_user_name";
    public static final String KEY_LAST_USER_ID = "pref_key_last_user_id";
    public static final String KEY_PURCHASE_PENDING = "pref_key_purchase_pending";

    public SharedPreferences sharedPreferences;
    private final Context context;

    public AppPreferences(Context context) {
        this.context = context.getApplicationContext();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The city AddressDecoderService stored, or "" when there is none. */
    public String getMyCityName() {
        return sharedPreferences.getString("pref_key_my_city_name", "");
    }

    public boolean isPhotoUploaded() {
        return sharedPreferences.getBoolean(KEY_PHOTO_UPLOADED, false);
    }

    /** The chat partner of the last unfinished purchase, for the daily reminder. */
    public AppSettings getPurchaseInfo() {
        AppSettings appSettings = new AppSettings();
        appSettings.lastUserName = sharedPreferences.getString(KEY_LAST_USER_NAME, "");
        appSettings.lastUserId = sharedPreferences.getString(KEY_LAST_USER_ID, "");
        appSettings.purchasePending = sharedPreferences.getBoolean(KEY_PURCHASE_PENDING, false);
        return appSettings;
    }

    public boolean isPremiumUser() {
        return sharedPreferences.getBoolean(KEY_PREMIUM_USER, false);
    }

    /** The signed-in user's id, which is also the dating ID on the server; "" when signed out. */
    public String getMyDatingUserID() {
        com.google.firebase.auth.FirebaseUser user = FirebaseDatabaseApi.getLoggedInUser();
        return user == null ? "" : user.getUid();
    }

    public String getMyGender() {
        return sharedPreferences.getString(KEY_MY_GENDER, "");
    }

    public String getPartnerGender() {
        return sharedPreferences.getString(KEY_PARTNER_GENDER, "");
    }

    /** The own profile as the sign-up form last saved it, or null before that. */
    public MyProfile getMyProfile() {
        return new Gson().fromJson(sharedPreferences.getString(KEY_MY_PROFILE, null), MyProfile.class);
    }

    /** Stores the conversation summary in the local table, off the main thread. */
    public void saveRecentMessage(RecentMessage recentMessage) {
        BaseRepository.DISK_IO.execute(() ->
                FlingoDatabase.getDatabase(context).getRecentMessageDao().insert(recentMessage));
    }

    /** Read once by the people lists, which reload and clear it. */
    public void setAgeFilterChanged(boolean changed) {
        sharedPreferences.edit().putBoolean("PREF_KEY_AGE_FILTER_CHANGED", changed).apply();
    }

    /**
     * Marks the own photo as uploaded. The upload count the photo screens read after this call
     * is left as it is.
     */
    public void onImageUploaded() {
        sharedPreferences.edit().putBoolean(KEY_PHOTO_UPLOADED, true).apply();
    }
}
