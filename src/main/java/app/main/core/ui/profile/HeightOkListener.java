package app.main.core.ui.profile;

import android.content.DialogInterface;

/**
 * OK of the height dialog: closes it; the height was already set by HeightSelectListener.
 */
public class HeightOkListener implements DialogInterface.OnClickListener {

    public static final HeightOkListener INSTANCE = new HeightOkListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
