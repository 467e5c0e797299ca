package g.i.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stub for androidx.lifecycle.ViewModelProviders under its shrunk name: of(...) builds a
 * ViewModelProvider on the owner, as lifecycle-extensions 2.2.0 does; a is its get.
 */
public class e_2 extends ViewModelProvider {
  public e_2(ViewModelStoreOwner owner) {
    super(owner);
  }

  /** ViewModelProviders.of(FragmentActivity) */
  public static e_2 H(FragmentActivity activity) {
    return new e_2(activity);
  }

  /** ViewModelProviders.of(Fragment) */
  public static e_2 G(Fragment fragment) {
    return new e_2(fragment);
  }

  /** get */
  public <T extends ViewModel> T a(Class<T> modelClass) {
    return get(modelClass);
  }
}
