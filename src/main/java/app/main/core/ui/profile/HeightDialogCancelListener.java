package app.main.core.ui.profile;

import android.content.DialogInterface;

import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * Cancel of the height dialog: closes it and leaves the field as it was.
 */
public class HeightDialogCancelListener implements DialogInterface.OnClickListener {

    private final AccountActivity activity;

    public HeightDialogCancelListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.hideKeyboard();
        dialog.dismiss();
    }
}
