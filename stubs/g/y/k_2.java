package g.y;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stub for androidx.room.RoomSQLiteQuery under its shrunk name: wraps a pooled real query (its
 * constructor is private). After h() the query is back in the pool and the wrapper is spent.
 */
public final class k_2 implements SupportSQLiteQuery {
  public final RoomSQLiteQuery delegate;

  private k_2(RoomSQLiteQuery delegate) {
    this.delegate = delegate;
  }

  /** acquire */
  public static k_2 e(String query, int argumentCount) {
    return new k_2(RoomSQLiteQuery.acquire(query, argumentCount));
  }

  /** bindNull */
  public void N(int index) {
    delegate.bindNull(index);
  }

  /** bindString */
  public void B(int index, String value) {
    delegate.bindString(index, value);
  }

  /** bindLong */
  public void A0(int index, long value) {
    delegate.bindLong(index, value);
  }

  /** release */
  public void h() {
    delegate.release();
  }

  @Override
  public String getSql() {
    return delegate.getSql();
  }

  @Override
  public void bindTo(SupportSQLiteProgram program) {
    delegate.bindTo(program);
  }

  @Override
  public int getArgCount() {
    return delegate.getArgCount();
  }
}
