package app.fling.core.ui.profile;

import android.view.View;
import android.widget.PopupWindow;

/**
 * "Keep scrolling" in the match popup: closes the popup.
 */
public class KeepScrollingClickListener implements View.OnClickListener {

    private final PopupWindow popupWindow;

    public KeepScrollingClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
