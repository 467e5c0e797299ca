package g.n.a;

import androidx.fragment.app.FragmentManager;

/**
 * Stub for androidx.fragment.app.FragmentManagerImpl under its shrunk name: wraps the real
 * manager. O enqueues a PopBackStackState, which the public popBackStack calls do.
 */
public class k_2 extends j_2 {
  public k_2(FragmentManager delegate) {
    super(delegate);
  }

  /**
   * enqueueAction(PopBackStackState, allowStateLoss). The public popBackStack calls never allow
   * state loss; the app always passes false.
   */
  public void O(i_2 action, boolean allowStateLoss) {
    if (action.mId < 0) {
      delegate.popBackStack(action.mName, action.mFlags);
    } else {
      delegate.popBackStack(action.mId, action.mFlags);
    }
  }

  /** PopBackStackState(name, id, flags) */
  public class i_2 {
    final String mName;
    final int mId;
    final int mFlags;

    public i_2(String name, int id, int flags) {
      mName = name;
      mId = id;
      mFlags = flags;
    }
  }
}
