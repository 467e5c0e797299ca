package g.a0.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Stub for androidx.sqlite.db.SupportSQLiteDatabase under its shrunk name. */
public interface b_2 extends SupportSQLiteDatabase {
}
