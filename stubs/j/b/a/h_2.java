package j.b.a;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Stand-in for a keyboard-visibility helper under its shrunk name (the library is not
 * identified; its i0 works like KeyboardVisibilityEvent.setEventListener). i0 reports each change
 * of the soft keyboard's visibility: open when the visible frame is shorter than the root view by
 * more than 15 percent.
 */
public final class h_2 {
  private h_2() {
  }

  /** The listener i0 registers. */
  public interface a {
    void onVisibilityChanged(boolean isOpen);
  }

  /** setEventListener */
  public static void i0(Activity activity, final a listener) {
    final View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    root.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          private final Rect visible = new Rect();
          private boolean wasOpen;

          @Override
          public void onGlobalLayout() {
            root.getWindowVisibleDisplayFrame(visible);
            int rootHeight = root.getRootView().getHeight();
            boolean isOpen = rootHeight - visible.height() > rootHeight * 0.15f;
            if (isOpen != wasOpen) {
              wasOpen = isOpen;
              listener.onVisibilityChanged(isOpen);
            }
          }
        });
  }
}
