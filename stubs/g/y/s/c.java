package g.y.s;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stub for androidx.room.util.TableInfo under its shrunk name. It wraps the real class, because
 * the real equals() compares exact classes: two wrappers are equal when the real tables are, and
 * toString() is the real description.
 */
public final class c {
  private final TableInfo delegate;

  private c(TableInfo delegate) {
    this.delegate = delegate;
  }

  public c(String name, Map<String, a> columns, Set<b_2> foreignKeys, Set<d> indices) {
    Map<String, TableInfo.Column> realColumns = new HashMap<>();
    for (Map.Entry<String, a> column : columns.entrySet()) {
      realColumns.put(column.getKey(), column.getValue().delegate);
    }
    Set<TableInfo.Index> realIndices = new HashSet<>();
    for (d index : indices) {
      realIndices.add(index.delegate);
    }
    delegate = new TableInfo(name, realColumns, new HashSet<TableInfo.ForeignKey>(), realIndices);
  }

  /** read */
  public static c a(SupportSQLiteDatabase database, String tableName) {
    return new c(TableInfo.read(database, tableName));
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof c && delegate.equals(((c) o).delegate);
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  /** TableInfo.Column */
  public static final class a {
    final TableInfo.Column delegate;

    public a(String name, String type, boolean notNull, int primaryKeyPosition,
        String defaultValue, int createdFrom) {
      delegate = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue,
          createdFrom);
    }
  }

  /** TableInfo.ForeignKey: named as a type only; no table here has a foreign key. */
  public static final class b_2 {
    private b_2() {
    }
  }

  /** TableInfo.Index */
  public static final class d {
    final TableInfo.Index delegate;

    public d(String name, boolean unique, List<String> columns) {
      delegate = new TableInfo.Index(name, unique, columns);
    }
  }
}
