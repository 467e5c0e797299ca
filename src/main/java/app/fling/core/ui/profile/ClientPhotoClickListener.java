package app.fling.core.ui.profile;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A tap on the match's photo in the match popup closes the popup.
 */
public class ClientPhotoClickListener implements View.OnClickListener {

    private final PopupWindow popupWindow;

    public ClientPhotoClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        popupWindow.dismiss();
    }
}
