package g.a0.a;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stub for androidx.sqlite.db.SupportSQLiteOpenHelper under its shrunk name. */
public interface c extends SupportSQLiteOpenHelper {
}
