package g.a0.a.g;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Stub for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (package-private) under its shrunk
 * name: g is the wrapped real database, and every call is handed on to it, because Room keeps this
 * wrapper as its open database.
 */
public final class a implements g.a0.a.b_2 {
  public final SupportSQLiteDatabase g;

  public a(SupportSQLiteDatabase g) {
    this.g = g;
  }

  /** The database in its shrunk wrapper; a wrapped one is returned as it is. */
  public static g.a0.a.b_2 wrap(SupportSQLiteDatabase database) {
    return database instanceof g.a0.a.b_2 ? (g.a0.a.b_2) database : new a(database);
  }

  /** query */
  public Cursor d(SupportSQLiteQuery query) {
    return g.query(query);
  }

  /** inTransaction */
  public boolean b() {
    return g.inTransaction();
  }

  @Override
  public SupportSQLiteStatement compileStatement(String sql) {
    // The statement comes back as the wrapped database gives it, not in a g.a0.a.g.f_2 wrapper,
    // unlike the library, whose compileStatement returns its own statement type around the
    // compiled one.
    return g.compileStatement(sql);
  }

  @Override
  public void beginTransaction() {
    g.beginTransaction();
  }

  @Override
  public void beginTransactionNonExclusive() {
    g.beginTransactionNonExclusive();
  }

  @Override
  public void beginTransactionWithListener(SQLiteTransactionListener listener) {
    g.beginTransactionWithListener(listener);
  }

  @Override
  public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
    g.beginTransactionWithListenerNonExclusive(listener);
  }

  @Override
  public void endTransaction() {
    g.endTransaction();
  }

  @Override
  public void setTransactionSuccessful() {
    g.setTransactionSuccessful();
  }

  @Override
  public boolean inTransaction() {
    return g.inTransaction();
  }

  @Override
  public boolean isDbLockedByCurrentThread() {
    return g.isDbLockedByCurrentThread();
  }

  @Override
  public boolean yieldIfContendedSafely() {
    return g.yieldIfContendedSafely();
  }

  @Override
  public boolean yieldIfContendedSafely(long sleepAfterYieldDelay) {
    return g.yieldIfContendedSafely(sleepAfterYieldDelay);
  }

  @Override
  public int getVersion() {
    return g.getVersion();
  }

  @Override
  public void setVersion(int version) {
    g.setVersion(version);
  }

  @Override
  public long getMaximumSize() {
    return g.getMaximumSize();
  }

  @Override
  public long setMaximumSize(long numBytes) {
    return g.setMaximumSize(numBytes);
  }

  @Override
  public long getPageSize() {
    return g.getPageSize();
  }

  @Override
  public void setPageSize(long numBytes) {
    g.setPageSize(numBytes);
  }

  @Override
  public Cursor query(String query) {
    return g.query(query);
  }

  @Override
  public Cursor query(String query, Object[] bindArgs) {
    return g.query(query, bindArgs);
  }

  @Override
  public Cursor query(SupportSQLiteQuery query) {
    return g.query(query);
  }

  @Override
  public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
    return g.query(query, cancellationSignal);
  }

  @Override
  public long insert(String table, int conflictAlgorithm, ContentValues values) {
    return g.insert(table, conflictAlgorithm, values);
  }

  @Override
  public int delete(String table, String whereClause, Object[] whereArgs) {
    return g.delete(table, whereClause, whereArgs);
  }

  @Override
  public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause,
      Object[] whereArgs) {
    return g.update(table, conflictAlgorithm, values, whereClause, whereArgs);
  }

  @Override
  public void execSQL(String sql) {
    g.execSQL(sql);
  }

  @Override
  public void execSQL(String sql, Object[] bindArgs) {
    g.execSQL(sql, bindArgs);
  }

  @Override
  public boolean isReadOnly() {
    return g.isReadOnly();
  }

  @Override
  public boolean isOpen() {
    return g.isOpen();
  }

  @Override
  public boolean needUpgrade(int newVersion) {
    return g.needUpgrade(newVersion);
  }

  @Override
  public String getPath() {
    return g.getPath();
  }

  @Override
  public void setLocale(Locale locale) {
    g.setLocale(locale);
  }

  @Override
  public void setMaxSqlCacheSize(int cacheSize) {
    g.setMaxSqlCacheSize(cacheSize);
  }

  @Override
  public void setForeignKeyConstraintsEnabled(boolean enable) {
    g.setForeignKeyConstraintsEnabled(enable);
  }

  @Override
  public boolean enableWriteAheadLogging() {
    return g.enableWriteAheadLogging();
  }

  @Override
  public void disableWriteAheadLogging() {
    g.disableWriteAheadLogging();
  }

  @Override
  public boolean isWriteAheadLoggingEnabled() {
    return g.isWriteAheadLoggingEnabled();
  }

  @Override
  public List<Pair<String, String>> getAttachedDbs() {
    return g.getAttachedDbs();
  }

  @Override
  public boolean isDatabaseIntegrityOk() {
    return g.isDatabaseIntegrityOk();
  }

  @Override
  public void close() throws IOException {
    g.close();
  }
}
