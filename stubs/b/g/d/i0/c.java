package b.g.d.i0;

import android.net.Uri;

import java.io.File;

/** Stub for Firebase Storage's FirebaseStorage under its shrunk name: its bucket is the app's files folder. */
public class c {
  private static c instance;

  /** the bucket name */
  public final String c;

  c(String bucket) {
    this.c = bucket;
  }

  /** getInstance */
  public static synchronized c b() {
    if (instance == null) {
      instance = new c(b.g.d.h_2.a().getPackageName());
    }
    return instance;
  }

  /** getReference(Uri) of gs://bucket/path */
  public i_2 d(Uri uri) {
    return new i_2(uri.getPath().replaceFirst("^/+", ""));
  }

  /** getReferenceFromUrl: a download URL that getDownloadUrl gave. */
  public i_2 e(String url) {
    Uri uri = Uri.parse(url);
    String root = b.g.d.h_2.a().getFilesDir().getPath() + File.separator;
    if (!"file".equals(uri.getScheme()) || uri.getPath() == null || !uri.getPath().startsWith(root)) {
      throw new IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket.");
    }
    return new i_2(uri.getPath().substring(root.length()));
  }
}
