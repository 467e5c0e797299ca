package g.v;

import androidx.paging.DataSource;

/** Stub for androidx.paging.DataSource under its shrunk name: holds its Factory. */
public final class e_2 {
  private e_2() {
  }

  /** DataSource.Factory */
  public abstract static class b_2<K, V> extends DataSource.Factory<K, V> {
  }
}
