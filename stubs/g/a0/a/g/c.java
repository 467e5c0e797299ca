package g.a0.a.g;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Stub for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (package-private) under its
 * shrunk name: wraps the helper that the public framework factory builds.
 */
public final class c implements g.a0.a.c {
  private final SupportSQLiteOpenHelper delegate;

  public c(Context context, String name, SupportSQLiteOpenHelper.Callback callback) {
    delegate = new FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).build());
  }

  @Override
  public String getDatabaseName() {
    return delegate.getDatabaseName();
  }

  @Override
  public void setWriteAheadLoggingEnabled(boolean enabled) {
    delegate.setWriteAheadLoggingEnabled(enabled);
  }

  @Override
  public SupportSQLiteDatabase getWritableDatabase() {
    // The database comes back as the delegate returns it, not in the g.a0.a.g.a wrapper.
    return delegate.getWritableDatabase();
  }

  @Override
  public SupportSQLiteDatabase getReadableDatabase() {
    return delegate.getReadableDatabase();
  }

  @Override
  public void close() {
    delegate.close();
  }
}
