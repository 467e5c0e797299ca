package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase's FirebaseDynamicLinks, which is not served: the link is the intent's
 * data, or its "link" parameter where the data is a long dynamic link; no data gives null.
 */
public class FirebaseDynamicLinks {
  private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

  public static FirebaseDynamicLinks getInstance() {
    return INSTANCE;
  }

  public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
    Uri data = intent.getData();
    if (data == null) {
      return Tasks.forResult(null);
    }
    String link = data.isHierarchical() ? data.getQueryParameter("link") : null;
    return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(link != null ? link : data.toString())));
  }
}
