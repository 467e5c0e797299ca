package g.y;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stub for androidx.room.SharedSQLiteStatement under its shrunk name: hands on to the real class.
 * acquire() lends the statement in its shrunk wrapper and release() takes the wrapper back off, as
 * the real class only frees the statement it lent.
 */
public abstract class o_2 extends SharedSQLiteStatement {
  public o_2(RoomDatabase database) {
    super(database);
  }

  @Override
  public g.a0.a.f_2 acquire() {
    return g.a0.a.g.f_2.wrap(super.acquire());
  }

  @Override
  public void release(SupportSQLiteStatement statement) {
    super.release(statement instanceof g.a0.a.g.e_2 ? ((g.a0.a.g.e_2) statement).f : statement);
  }
}
