/*
 * Closes the zoomed-photo dialog whichever toolbar menu item is tapped.
 */
package app.fling.core.ui.chat;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.pelverel.fling.ui.chat.ZoomPhotoDialogFragment;

/** Menu items of ZoomPhotoDialogFragment's toolbar: each closes the dialog. */
public class ZoomMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

    private final ZoomPhotoDialogFragment dialogFragment;

    public ZoomMenuItemClickListener(ZoomPhotoDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        dialogFragment.dismiss();
        // Returning true marks the tap as handled for every item.
        return true;
    }
}
