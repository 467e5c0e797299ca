package app.shared.core.notify;

import android.content.Context;

/**
 * Posts the like and match notifications for one other user.
 */
public class NotificationHelper {

    private final Context context;
    private final String clientId;

    public NotificationHelper(Context context, String clientId) {
        this.context = context;
        this.clientId = clientId;
    }

    /** mode "HideLiker" for a like, "" for a match. */
    public void showNotification(String title, String message, String clientId, String mode) {
        throw new UnsupportedOperationException("not written yet");
    }
}
