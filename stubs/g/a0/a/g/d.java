package g.a0.a.g;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stub for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (a final class) under its
 * shrunk name: wraps the configured factory.
 */
public final class d implements SupportSQLiteOpenHelper.Factory {
  private final SupportSQLiteOpenHelper.Factory delegate;

  public d(SupportSQLiteOpenHelper.Factory delegate) {
    this.delegate = delegate;
  }

  @Override
  public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    return delegate.create(configuration);
  }
}
