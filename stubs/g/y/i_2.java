package g.y;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Stub for androidx.room.RoomOpenHelper under its shrunk name: hands on to the real class. Its
 * Delegate bridges each real callback to the overload that takes the shrunk database type.
 */
public class i_2 extends RoomOpenHelper {

  public i_2(g.y.a configuration, a delegate, String identityHash, String legacyHash) {
    super(configuration.delegate, delegate, identityHash, legacyHash);
  }

  /** RoomOpenHelper.Delegate */
  public abstract static class a extends RoomOpenHelper.Delegate {
    public a(int version) {
      super(version);
    }

    public abstract void createAllTables(g.a0.a.b_2 db);

    public abstract void dropAllTables(g.a0.a.b_2 db);

    public abstract void onCreate(g.a0.a.b_2 db);

    public abstract void onOpen(g.a0.a.b_2 db);

    /**
     * Subclasses must write onPreMigrate, onPostMigrate and onValidateSchema here, while the
     * library's Delegate gives all three default bodies.
     */
    public abstract void onPreMigrate(g.a0.a.b_2 db);

    public abstract void onPostMigrate(g.a0.a.b_2 db);

    public abstract b_2 onValidateSchema(g.a0.a.b_2 db);

    @Override
    protected final void createAllTables(SupportSQLiteDatabase db) {
      createAllTables(g.a0.a.g.a.wrap(db));
    }

    @Override
    protected final void dropAllTables(SupportSQLiteDatabase db) {
      dropAllTables(g.a0.a.g.a.wrap(db));
    }

    @Override
    protected final void onCreate(SupportSQLiteDatabase db) {
      onCreate(g.a0.a.g.a.wrap(db));
    }

    @Override
    protected final void onOpen(SupportSQLiteDatabase db) {
      onOpen(g.a0.a.g.a.wrap(db));
    }

    @Override
    protected final void onPreMigrate(SupportSQLiteDatabase db) {
      onPreMigrate(g.a0.a.g.a.wrap(db));
    }

    @Override
    protected final void onPostMigrate(SupportSQLiteDatabase db) {
      onPostMigrate(g.a0.a.g.a.wrap(db));
    }

    @Override
    protected final ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      return onValidateSchema(g.a0.a.g.a.wrap(db));
    }
  }

  /** RoomOpenHelper.ValidationResult */
  public static class b_2 extends RoomOpenHelper.ValidationResult {
    public b_2(boolean isValid, String expectedFoundMsg) {
      super(isValid, expectedFoundMsg);
    }
  }
}
