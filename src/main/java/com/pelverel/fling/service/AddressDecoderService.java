/*
 * Runs as a foreground IntentService that turns a Location passed in the intent into a "locality
 * ,country" string and saves it as the user's city name, but only when no usable city name is
 * stored yet. onCreate posts the ongoing notification that startForeground needs, adding a channel
 * on Android O and later. Each queued intent then reaches onHandleIntent on the worker thread,
 * which reverse-geocodes a single address and writes the preference.
 */
package com.pelverel.fling.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.shared.core.prefs.AppPreferences;

import com.pelverel.fling.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AddressDecoderService extends IntentService {

    /**
     * Rebuilt at the start of every handled intent that is not null; it is not read anywhere else.
     */
    public AppPreferences preferences;

    public AddressDecoderService() {
        super("Address Decoder");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From Android O a notification needs an existing channel, so a channel whose id is the
        // package name is created before the ongoing notification is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_ID = getPackageName();
            String channelName = "Location Service";
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName,
                    NotificationManager.IMPORTANCE_NONE);
            chan.setLightColor(Color.BLUE);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
            notificationBuilder.setOngoing(true);
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_app_logo);
            notificationBuilder.setContentTitle("App is running in background");
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
            notificationBuilder.setCategory(Notification.CATEGORY_SERVICE);
            startForeground(2, notificationBuilder.build());
        } else {
            // Below O there are no channels, so a bare Notification is posted with id 1.
            startForeground(1, new Notification());
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) return;
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        preferences = new AppPreferences(this);
        Location location = intent.getParcelableExtra("intent_extra_location_decode");
        // A missing "intent_extra_location_decode" extra ends the call with preferences untouched.
        if (location == null) return;
        try {
            // Asks for at most one address; on IOException or invalid coordinates, addresses stays
            // null and the size check below returns.
            addresses = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1);
        } catch (IOException ignore) {
            // Catch network or other I/O problems.
        } catch (IllegalArgumentException ignored) {
            // Catch invalid latitude or longitude values.
        }
        if (addresses == null || addresses.size() == 0) {
            return;
        }
        String address = "";
        // With locality "Lyon" and country "France" the address becomes "Lyon ,France"; with no
        // locality it stays "", and that empty string can still be written below.
        if (addresses.get(0).getLocality() != null) {
            address = addresses.get(0).getLocality() + " ," + addresses.get(0).getCountryName();
        }
        // Writes only when the saved name is blank or a lone ",", so a city that is already stored
        // is never overwritten; apply() saves in the background.
        if (preferences.getMyCityName().trim().isEmpty() || preferences.getMyCityName().trim().equalsIgnoreCase(",")) {
            preferences.sharedPreferences.edit().putString("pref_key_my_city_name", address).apply();
        }
    }
}
