/*
 * For each handled intent, the stored like balance is reset to 50 and a reminder notification may
 * be posted for a logged-in user. A user with no uploaded photo gets a reminder that opens
 * PhotoUploadActivity. A user with a photo who is not premium and has a pending purchase with a
 * known last user id and name gets one from showNotification that opens SettingActivity instead.
 * Both use channel "10003" and notification id 23, so a newer reminder replaces one that is still
 * showing.
 */
package com.pelverel.fling.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import app.dating.core.model.AppSettings;
import app.shared.core.prefs.AppPreferences;

import com.pelverel.fling.R;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;
import com.pelverel.fling.ui.photo.PhotoUploadActivity;
import com.pelverel.fling.ui.setting.SettingActivity;


public class DailyLikeProviderIntentService extends IntentService {

    /**
     * Shared by showNotification and onHandleIntent; each rebuilds these before use, so no builder
     * settings carry over between notifications.
     */
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    public AppPreferences preferences;

    public DailyLikeProviderIntentService() {
        super("IntentService");
    }

    public void showNotification(String title, String message) {
        Intent intentAction = new Intent(this, SettingActivity.class);
        intentAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // ONE_SHOT lets the tap action fire once and UPDATE_CURRENT refreshes a matching pending
        // intent; FLAG_IMMUTABLE only exists from Android M, hence the version check.
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingAction = PendingIntent.getActivity(this, 0, intentAction, flags);
        notificationBuilder = new NotificationCompat.Builder(this, "10003");
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_app_logo);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        notificationBuilder.setContentIntent(pendingAction);
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must exist on O and later for the "10003" id set on the builder. Creating it
        // again with the same id only updates its name, so the lights and vibration stay as first
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("10003", "Upload Images", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The values are alternating off and on durations in milliseconds, starting with a 100
            // ms wait.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setChannelId("10003");
            notificationManager.createNotificationChannel(mChannel);
        }
        // The same id 23 is used in onHandleIntent, so this replaces an upload-photo reminder that
        // is still visible.
        notificationManager.notify(23, notificationBuilder.build());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        preferences = new AppPreferences(this);
        // Runs before the login check, so the balance becomes 50 even when no user is logged in.
        preferences.sharedPreferences.edit().putInt("pref_key_like_balance", 50).apply();


        if (FirebaseDatabaseApi.isUserLoggedIN()) {
            // This branch repeats the showNotification steps inline, with PhotoUploadActivity as
            // the tap target and the upload-photo strings as text.
            if (!preferences.isPhotoUploaded()) {
                String title = getString(R.string.upload_photo_notic_title);
                String msg = getString(R.string.upload_photo_notify);
                int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;

                notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                Intent intentAction = new Intent(this, PhotoUploadActivity.class);
                intentAction.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    flags = flags | PendingIntent.FLAG_IMMUTABLE;
                }
                PendingIntent pendingAction = PendingIntent.getActivity(this, 0, intentAction, flags);
                notificationBuilder = new NotificationCompat.Builder(this, "10003");
                notificationBuilder.setSmallIcon(R.drawable.ic_stat_app_logo);
                notificationBuilder.setContentTitle(title);
                notificationBuilder.setContentText(msg);
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
                notificationBuilder.setContentIntent(pendingAction);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel mChannel = new NotificationChannel("10003", "Upload Images", NotificationManager.IMPORTANCE_HIGH);
                    mChannel.enableLights(true);
                    mChannel.setLightColor(Color.RED);
                    mChannel.enableVibration(true);
                    mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationBuilder.setChannelId("10003");
                    notificationManager.createNotificationChannel(mChannel);
                }
                notificationManager.notify(23, notificationBuilder.build());
            }
            // Reached for users with a photo; the payment reminder is posted only when the user is
            // not premium, a purchase is pending, and both lastUserId and lastUserName are
            // non-null and non-empty.
            if (preferences.isPhotoUploaded()) {
                AppSettings info = preferences.getPurchaseInfo();
                if (!preferences.isPremiumUser() && info.purchasePending) {
                    if (info.lastUserId != null && !info.lastUserId.isEmpty()) {
                        if (info.lastUserName != null && !info.lastUserName.isEmpty()) {
                            // With lastUserName "Ann" the text reads "Please finish your Flingo
                            // Purchase to chat with Ann".
                            showNotification(getString(R.string.payment_failed),
                                    "Please finish your Flingo Purchase to chat with " + info.lastUserName
                            );
                        }
                    }
                }
            }
        }
    }
}
