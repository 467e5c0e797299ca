package g.a0.a;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stub for androidx.sqlite.db.SimpleSQLiteQuery (a final class) under its shrunk name: wraps it. */
public class a implements SupportSQLiteQuery {
  private final SimpleSQLiteQuery delegate;

  /**
   * The library's second constructor, which also takes bind arguments, is absent here.
   */
  public a(String query) {
    delegate = new SimpleSQLiteQuery(query);
  }

  @Override
  public String getSql() {
    return delegate.getSql();
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    delegate.bindTo(statement);
  }

  @Override
  public int getArgCount() {
    return delegate.getArgCount();
  }
}
