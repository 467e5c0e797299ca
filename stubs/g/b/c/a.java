package g.b.c;

import android.view.View;

import androidx.appcompat.app.ActionBar;

/** Stub for androidx.appcompat.app.ActionBar under its shrunk name: wraps the real action bar. */
public class a {
  public final ActionBar delegate;

  public a(ActionBar delegate) {
    this.delegate = delegate;
  }

  /** setDisplayHomeAsUpEnabled */
  public void n(boolean showHomeAsUp) {
    delegate.setDisplayHomeAsUpEnabled(showHomeAsUp);
  }

  /** setDisplayShowCustomEnabled */
  public void o(boolean showCustom) {
    delegate.setDisplayShowCustomEnabled(showCustom);
  }

  /** setDisplayShowTitleEnabled */
  public void p(boolean showTitle) {
    delegate.setDisplayShowTitleEnabled(showTitle);
  }

  /** setCustomView */
  public void l(View view) {
    delegate.setCustomView(view);
  }
}
