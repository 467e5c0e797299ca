package b.g.d.s;

import android.content.Intent;
import android.net.Uri;

import b.g.a.c.q.h_2;

import com.google.android.gms.tasks.Tasks;

/**
 * Stub for Firebase's FirebaseDynamicLinks under its shrunk name: the link is the intent's data,
 * or its "link" parameter where the data is a long dynamic link; no data gives null.
 */
public class b_2 {
  private static final b_2 INSTANCE = new b_2();

  /** getInstance */
  public static b_2 c() {
    return INSTANCE;
  }

  /** getDynamicLink(intent) */
  public h_2<c> b(Intent intent) {
    Uri data = intent.getData();
    if (data == null) {
      return new h_2<>(Tasks.forResult(null));
    }
    String link = data.isHierarchical() ? data.getQueryParameter("link") : null;
    return new h_2<>(Tasks.forResult(new c(new b.g.d.s.d.a(link != null ? link : data.toString()))));
  }
}
