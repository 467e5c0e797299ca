package app.shared.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.dating.core.model.AppSettings;

import com.pelverel.fling.data.entity.RecentMessage;

/**
 * The app's settings in the default shared preferences; callers also read and write
 * sharedPreferences by key.
 */
public class AppPreferences {

    public SharedPreferences sharedPreferences;

    public AppPreferences(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The city AddressDecoderService stored, or "" when there is none. */
    public String getMyCityName() {
        return sharedPreferences.getString("pref_key_my_city_name", "");
    }

    public boolean isPhotoUploaded() {
        throw new UnsupportedOperationException("not written yet");
    }

    public AppSettings getPurchaseInfo() {
        throw new UnsupportedOperationException("not written yet");
    }

    public boolean isPremiumUser() {
        throw new UnsupportedOperationException("not written yet");
    }

    public String getMyDatingUserID() {
        throw new UnsupportedOperationException("not written yet");
    }

    public void saveRecentMessage(RecentMessage recentMessage) {
        throw new UnsupportedOperationException("not written yet");
    }

    /** Read once by the people lists, which reload and clear it. */
    public void setAgeFilterChanged(boolean changed) {
        sharedPreferences.edit().putBoolean("PREF_KEY_AGE_FILTER_CHANGED", changed).apply();
    }

    public void onImageUploaded() {
        throw new UnsupportedOperationException("not written yet");
    }
}
