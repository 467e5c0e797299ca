/*
 * Closes whichever dialog it is attached to; the button id is ignored.
 */
package app.dating.core.ui.home;

import android.content.DialogInterface;

/**
 * "Not now" in a dialog: closes it.
 */
public class NotNowClickListener implements DialogInterface.OnClickListener {

    /**
     * One shared instance, since it holds no state.
     */
    public static final NotNowClickListener INSTANCE = new NotNowClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
