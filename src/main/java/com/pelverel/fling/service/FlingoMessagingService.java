/*
 * Handles incoming push data messages and new push tokens. A message whose notification_type is
 * like_notification or match_notification is handed to NotificationHelper, and handling stops
 * there. Any other message, including one without a type, is shown as a chat notification that
 * opens MessageActivity for the sender and is then saved as a recent message. When a new token
 * arrives while a user is signed in, onNewToken builds a reference from the keys "new",
 * "DeviceID", the user id and "token" and passes the token to its v method.
 */
package com.pelverel.fling.service;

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

import app.shared.core.notify.NotificationHelper;
import app.shared.core.prefs.AppPreferences;

import b.g.d.q.d;
import b.g.d.q.h_2;
import b.g.d.q.z.q_2;

import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.RecentMessage;
import com.pelverel.fling.ui.chat.MessageActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

public class FlingoMessagingService extends FirebaseMessagingService {


   /**
    * Set only on the chat-message path, because like and match messages return before it is
    * created.
    */
   public AppPreferences preferences;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData() != null) {

            Map<String, String> map = remoteMessage.getData();
            // A known type returns right after its helper call; an unrecognised type falls out of
            // the switch into the chat path below, the same as a missing type.
            if (map.get("notification_type") != null) {
                switch (Objects.requireNonNull(map.get("notification_type"))) {
                    case "like_notification":
                        String clientID = map.get("user_id");
                        String clientName = map.get("user_name");
                        String likedMessage = map.get("user_message");
                        NotificationHelper cc = new NotificationHelper(this, clientID);
                        // The like and match cases read the same user_id, user_name and
                        // user_message keys and differ only in the last argument, "HideLiker"
                        // versus "".
                        cc.showNotification(clientName, likedMessage, clientID, "HideLiker");
                        return;
                    case "match_notification":
                        String clientID_2 = map.get("user_id");
                        String clientName_2 = map.get("user_name");
                        String likedMessage_2 = map.get("user_message");
                        NotificationHelper cc_2 = new NotificationHelper(this, clientID_2);
                        cc_2.showNotification(clientName_2, likedMessage_2, clientID_2, "");
                        return;
                }
            }
            // Any of these can be null when the key is absent; a null user_id still posts the
            // notification but skips the recent-message save below.
            String clientName = map.get("user_name");
            String clientMessage = map.get("user_message");
            String clientDatingID = map.get("user_id");
            String clientImageUrl = map.get("image_url");
            preferences = new AppPreferences(this);
            Intent intent = new Intent(this, MessageActivity.class);
            intent.putExtra("ClientID", clientDatingID);
            int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags = flags | PendingIntent.FLAG_IMMUTABLE;
            }
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 0, intent,
                            flags);
            // From M this fetches a pending intent again for the same intent and request code with
            // flags equal to those in flags, so both paths give the builder one built from the
            // same flags.
            PendingIntent pendingIntentAll = pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntentAll =
                        PendingIntent.getActivity(this, 0, intent,
                                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "10001");
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_app_logo);
            notificationBuilder.setContentTitle(clientName);
            notificationBuilder.setContentText(clientMessage);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
            notificationBuilder.setContentIntent(pendingIntentAll);
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Chat messages use their own channel, "10001", apart from the "10003" reminders.
                NotificationChannel mChannel = new NotificationChannel("10001", "ChatMessages", NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                mChannel.enableVibration(true);
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationBuilder.setChannelId("10001");
                notificationManager.createNotificationChannel(mChannel);
            }
            // Every chat message uses id 0, so a new message replaces the previous chat
            // notification instead of stacking.
            notificationManager.notify(0, notificationBuilder.build());
            if (clientDatingID != null) {
                // The sender's id fills both ClientID and SenderID; with user_id "u7" both are
                // "u7", and the owner is the stored dating user id.
                RecentMessage message = new RecentMessage();
                message.setRecentMessage(clientMessage);
                message.setClientClientName(clientName);
                message.setClientID(clientDatingID);
                message.setSenderID(clientDatingID);
                message.setClientImageUrl(clientImageUrl);
                message.setMyDatingUserID(preferences.getMyDatingUserID());
                preferences.saveRecentMessage(message);
            }

        }

    }

    @Override
    public void onNewToken(String token) {
        // When no user is signed in, getUID returns null and saveDeviceToken writes nothing, so
        // that token is not stored here.
        saveDeviceToken(getUID(), token);
    }

    private String getUID() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        return user == null ? null : user.getUid();
    }

    private void saveDeviceToken(String mUserID, String token) {
        if (mUserID != null) {
            h_2 database = h_2.a();
            d databaseReference = database.b().q("new")
                    .q("DeviceID")
                    .q(mUserID)
                    .q("token");
            databaseReference.v(token, q_2.b(databaseReference.b_4, null), null);
        }
    }
}
