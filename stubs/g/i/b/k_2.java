package g.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * Stub for androidx.core.app.NotificationCompat.Builder under its shrunk name: hands on to the real
 * class. The shrunk code sets the builder's own fields (icon, content intent, channel, priority,
 * category) directly; here they are public fields that a() applies before build().
 */
public class k_2 extends NotificationCompat.Builder {
  /** mNotification: only its icon is read. */
  public Notification s = new Notification();
  /** mContentIntent */
  public PendingIntent f;
  /** mChannelId */
  public String q;
  /** mPriority */
  public int i = NotificationCompat.PRIORITY_DEFAULT;
  /** mCategory */
  public String m;

  public k_2(Context context, String channelId) {
    super(context, channelId);
  }

  /** setContentTitle */
  public k_2 d(CharSequence title) {
    setContentTitle(title);
    return this;
  }

  /** setContentText */
  public k_2 c(CharSequence text) {
    setContentText(text);
    return this;
  }

  /** setSound */
  public k_2 g(Uri sound) {
    setSound(sound);
    return this;
  }

  /** setFlag(mask, value), which is private: the public setter of that flag. */
  public k_2 e(int mask, boolean value) {
    if (mask == Notification.FLAG_AUTO_CANCEL) {
      setAutoCancel(value);
    } else if (mask == Notification.FLAG_ONGOING_EVENT) {
      setOngoing(value);
    } else {
      throw new IllegalArgumentException("flag " + mask);
    }
    return this;
  }

  /** build(), after applying the fields above. */
  public Notification a() {
    if (s.icon != 0) {
      setSmallIcon(s.icon);
    }
    if (f != null) {
      setContentIntent(f);
    }
    if (q != null) {
      setChannelId(q);
    }
    setPriority(i);
    if (m != null) {
      setCategory(m);
    }
    return build();
  }
}
