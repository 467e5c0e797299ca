package g.y;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

/** Stub for androidx.room.DatabaseConfiguration under its shrunk name: wraps the real one. */
public final class a {
  /** sqliteOpenHelperFactory */
  public final g.a0.a.g.d a;
  /** context */
  public final Context b;
  /** name */
  public final String c;

  final DatabaseConfiguration delegate;

  a(DatabaseConfiguration delegate) {
    this.delegate = delegate;
    this.a = new g.a0.a.g.d(delegate.sqliteOpenHelperFactory);
    this.b = delegate.context;
    this.c = delegate.name;
  }
}
