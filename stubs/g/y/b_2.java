package g.y;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stub for androidx.room.EntityInsertionAdapter under its shrunk name: hands on to the real class,
 * and gives bind() the statement in its shrunk wrapper.
 */
public abstract class b_2<T> extends EntityInsertionAdapter<T> {
  public b_2(RoomDatabase database) {
    super(database);
  }

  public abstract void bind(g.a0.a.f_2 stmt, T value);

  @Override
  protected final void bind(SupportSQLiteStatement stmt, T value) {
    bind(g.a0.a.g.f_2.wrap(stmt), value);
  }
}
