package g.n.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** Stub for androidx.fragment.app.FragmentTransaction under its shrunk name: wraps the real one. */
public class r_2 {
  public final FragmentTransaction delegate;

  public r_2(FragmentTransaction delegate) {
    this.delegate = delegate;
  }

  /** replace */
  public r_2 f(int containerViewId, Fragment fragment, String tag) {
    delegate.replace(containerViewId, fragment, tag);
    return this;
  }

  /** addToBackStack */
  public r_2 c(String name) {
    delegate.addToBackStack(name);
    return this;
  }

  /** commit */
  public int d() {
    return delegate.commit();
  }

  /** commitAllowingStateLoss */
  public int h() {
    return delegate.commitAllowingStateLoss();
  }
}
