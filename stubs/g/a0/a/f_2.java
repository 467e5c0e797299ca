package g.a0.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Stub for androidx.sqlite.db.SupportSQLiteStatement under its shrunk name. */
public interface f_2 extends SupportSQLiteStatement {
}
