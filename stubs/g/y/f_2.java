package g.y;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** Stub for androidx.room.InvalidationTracker under its shrunk name: hands on to the real class. */
public class f_2 extends InvalidationTracker {
  public f_2(RoomDatabase database, Map<String, String> shadowTablesMap,
      Map<String, Set<String>> viewTables, String... tableNames) {
    super(database, shadowTablesMap, viewTables, tableNames);
  }
}
