package app.main.core.ui.profile;

import android.content.DialogInterface;

import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * Cancel of the about dialog: closes it and leaves the field as it was.
 */
public class AboutCancelListener implements DialogInterface.OnClickListener {

    private final AccountActivity activity;

    public AboutCancelListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.hideKeyboard();
        dialog.dismiss();
    }
}
