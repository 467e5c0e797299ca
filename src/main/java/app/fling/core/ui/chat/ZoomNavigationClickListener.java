/*
 * Closes the zoomed-photo dialog when the toolbar's navigation button is tapped, calling only
 * dismiss on the dialog it was built with.
 */
package app.fling.core.ui.chat;

import android.view.View;

import com.pelverel.fling.ui.chat.ZoomPhotoDialogFragment;

/** The toolbar's navigation button of ZoomPhotoDialogFragment: closes the dialog. */
public class ZoomNavigationClickListener implements View.OnClickListener {

    private final ZoomPhotoDialogFragment dialogFragment;

    public ZoomNavigationClickListener(ZoomPhotoDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        dialogFragment.dismiss();
    }
}
