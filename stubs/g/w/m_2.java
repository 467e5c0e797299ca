package g.w;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Stub for a shrunk holder of merged statics; h() is androidx.room.util.CursorUtil's. */
public final class m_2 {
  private m_2() {
  }

  /** CursorUtil.getColumnIndexOrThrow */
  public static int h(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
