package g.a0.a.g;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stub for androidx.sqlite.db.framework.FrameworkSQLiteStatement (package-private) under its
 * shrunk name: wraps a real statement and hands every call on to it.
 */
public final class f_2 extends e_2 implements g.a0.a.f_2 {
  private f_2(SupportSQLiteStatement delegate) {
    super(delegate);
  }

  /** The statement in its shrunk wrapper; a wrapped one is returned as it is. */
  public static g.a0.a.f_2 wrap(SupportSQLiteStatement statement) {
    return statement instanceof g.a0.a.f_2 ? (g.a0.a.f_2) statement : new f_2(statement);
  }

  /** executeUpdateDelete */
  public int b() {
    return f.executeUpdateDelete();
  }

  @Override
  public void execute() {
    f.execute();
  }

  @Override
  public int executeUpdateDelete() {
    return f.executeUpdateDelete();
  }

  @Override
  public long executeInsert() {
    return f.executeInsert();
  }

  @Override
  public long simpleQueryForLong() {
    return f.simpleQueryForLong();
  }

  @Override
  public String simpleQueryForString() {
    return f.simpleQueryForString();
  }

  @Override
  public void bindNull(int index) {
    f.bindNull(index);
  }

  @Override
  public void bindLong(int index, long value) {
    f.bindLong(index, value);
  }

  @Override
  public void bindDouble(int index, double value) {
    f.bindDouble(index, value);
  }

  @Override
  public void bindString(int index, String value) {
    f.bindString(index, value);
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    f.bindBlob(index, value);
  }

  @Override
  public void clearBindings() {
    f.clearBindings();
  }

  @Override
  public void close() throws java.io.IOException {
    f.close();
  }
}
