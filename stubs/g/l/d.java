package g.l;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Stub for androidx.databinding.DataBindingUtil under its shrunk name: hands on to it. */
public final class d {
  private d() {
  }

  /** setContentView */
  public static <T extends ViewDataBinding> T d(Activity activity, int layoutId) {
    return DataBindingUtil.setContentView(activity, layoutId);
  }
}
