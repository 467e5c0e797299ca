package g.a0.a.g;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stub for androidx.sqlite.db.framework.FrameworkSQLiteProgram (package-private) under its shrunk
 * name: f is the wrapped real statement.
 */
public class e_2 {
  public final SupportSQLiteStatement f;

  e_2(SupportSQLiteStatement f) {
    this.f = f;
  }
}
