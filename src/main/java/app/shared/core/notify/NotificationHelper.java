/*
 * Builds an intent to ClientProfileActivity that carries the other user's id and the mode, then
 * wraps it in a pending intent. It makes sure the notification channel exists and posts one
 * auto-cancelling notification with the default sound.
 */
package app.shared.core.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.pelverel.fling.R;
import com.pelverel.fling.ui.profile.ClientProfileActivity;

/**
 * Posts the like and match notifications for one other user.
 */
public class NotificationHelper {

    private static final String CHANNEL_ID = "10002";
    private static final int NOTIFICATION_ID = 22;

    private final Context context;
    private final String clientId;

    public NotificationHelper(Context context, String clientId) {
        this.context = context;
        this.clientId = clientId;
    }

    /**
     * mode "HideLiker" for a like, "" for a match. The notification opens the other user's profile,
     * which reads both extras.
     */
    public void showNotification(String title, String message, String clientId, String mode) {
        Intent intent = new Intent(context, ClientProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("user_id", clientId);
        intent.putExtra("HideLiker", mode);
        // FLAG_UPDATE_CURRENT with the fixed request code 0 makes every call reuse one pending
        // intent and replace its extras, so only the latest user id and mode are delivered.
        int flags = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE stops the receiver from filling in the intent. The flag exists from
            // API 23, hence the check.
            flags = flags | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist from API 26; creating one whose id already exists does not add a
            // second.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    "Likes", NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_app_logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent);
        // The fixed id replaces the previous like or match notification instead of adding another.
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
