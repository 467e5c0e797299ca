package g.w;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.room.util.CursorUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stub for a shrunk holder of merged statics: h() is androidx.room.util.CursorUtil's; i() and j()
 * are the app's (an image decoder and the paywall flag).
 */
public final class m_2 {
  private m_2() {
  }

  /** CursorUtil.getColumnIndexOrThrow */
  public static int h(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }

  /** Decodes an image file; throws IOException when the file is not a readable image. */
  public static Bitmap i(Context context, File file) throws IOException {
    Bitmap bitmap;
    try (FileInputStream in = new FileInputStream(file)) {
      bitmap = BitmapFactory.decodeStream(in);
    }
    if (bitmap == null) {
      throw new IOException("Cannot decode " + file);
    }
    return bitmap;
  }

  /** Whether the paywall is on: a purchase check stays in force, so always. */
  public static boolean j() {
    return true;
  }
}
