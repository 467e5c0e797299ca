package g.y.q;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stub for androidx.room.migration.Migration under its shrunk name: hands on to the real class,
 * and gives migrate() the database in its shrunk wrapper.
 */
public abstract class a extends Migration {
  public a(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  public abstract void migrate(g.a0.a.b_2 database);

  @Override
  public final void migrate(SupportSQLiteDatabase database) {
    migrate(g.a0.a.g.a.wrap(database));
  }
}
