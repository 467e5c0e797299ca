package g.y;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stub for androidx.room.RoomDatabase under its shrunk name: hands on to the real class. The real
 * createOpenHelper is bridged to the one that takes the shrunk configuration type.
 */
public abstract class h_2 extends RoomDatabase {

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    return createOpenHelper(new g.y.a(config));
  }

  public abstract g.a0.a.c createOpenHelper(g.y.a configuration);

  /** RoomDatabase.Builder: the real constructor is package-private, so Room.databaseBuilder. */
  public static class a<T extends RoomDatabase> {
    private final RoomDatabase.Builder<T> builder;

    public a(Context context, Class<T> klass, String name) {
      builder = Room.databaseBuilder(context, klass, name);
    }

    /** addMigrations */
    public a<T> a(Migration... migrations) {
      builder.addMigrations(migrations);
      return this;
    }

    /** build */
    public T b() {
      return builder.build();
    }
  }

  /** RoomDatabase.Callback */
  public abstract static class b_2 extends RoomDatabase.Callback {
  }
}
