package g.v;

import androidx.paging.PagedList;

/** Stub for androidx.paging.PagedList under its shrunk name: holds its BoundaryCallback. */
public final class h_2 {
  private h_2() {
  }

  /** PagedList.BoundaryCallback */
  public abstract static class c<T> extends PagedList.BoundaryCallback<T> {
  }
}
