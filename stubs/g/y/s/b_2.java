package g.y.s;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stub for androidx.room.util.DBUtil under its shrunk name: hands on to it. */
public final class b_2 {
  private b_2() {
  }

  /** query */
  public static Cursor a(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy,
      CancellationSignal signal) {
    return DBUtil.query(db, query, maybeCopy, signal);
  }
}
