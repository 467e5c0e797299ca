package b.g.d.f0.b.e;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for Firebase ML Kit's FirebaseVisionImage under its shrunk name: a decoded picture. */
public class a {
  public final Bitmap bitmap;

  private a(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  /** fromFilePath: throws IOException when the uri holds no readable picture. */
  public static a a(Context context, Uri uri) throws IOException {
    Bitmap bitmap;
    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
      bitmap = BitmapFactory.decodeStream(in);
    }
    if (bitmap == null) {
      throw new IOException("Cannot decode " + uri);
    }
    return new a(bitmap);
  }
}
