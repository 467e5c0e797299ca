package g.n.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Stub for androidx.fragment.app.FragmentManager under its shrunk name: wraps the real manager. */
public class j_2 {
  public final FragmentManager delegate;

  public j_2(FragmentManager delegate) {
    this.delegate = delegate;
  }

  /** findFragmentByTag */
  public Fragment a(String tag) {
    return delegate.findFragmentByTag(tag);
  }

  /** getBackStackEntryCount */
  public int b() {
    return delegate.getBackStackEntryCount();
  }

  /** popBackStack */
  public void d() {
    delegate.popBackStack();
  }
}
