package g.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Stub for androidx.appcompat.app.AlertDialog under its shrunk name: holds its Builder. */
public final class i_2 {
  private i_2() {
  }

  /** AlertDialog.Builder */
  public static class a extends AlertDialog.Builder {
    public a(Context context) {
      super(context);
    }

    /** show */
    public AlertDialog k() {
      return show();
    }
  }
}
