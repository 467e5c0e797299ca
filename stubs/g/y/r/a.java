package g.y.r;

import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;

import g.y.k_2;

/** Stub for androidx.room.paging.LimitOffsetDataSource under its shrunk name: hands on to it. */
public abstract class a<T> extends LimitOffsetDataSource<T> {
  protected a(RoomDatabase db, k_2 query, boolean inTransaction, String... tables) {
    super(db, query.delegate, inTransaction, tables);
  }
}
