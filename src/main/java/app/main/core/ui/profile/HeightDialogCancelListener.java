package app.main.core.ui.profile;

import android.content.DialogInterface;

import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * Cancel of the height dialog: closes it and puts back what the field held before the dialog
 * (the spinner's first, automatic selection has already written into it).
 */
public class HeightDialogCancelListener implements DialogInterface.OnClickListener {

    private final AccountActivity activity;
    private final String heightBefore;

    public HeightDialogCancelListener(AccountActivity activity) {
        this.activity = activity;
        this.heightBefore = activity.binding.tEdHeight.getText().toString();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.binding.tEdHeight.setText(heightBefore);
        activity.hideKeyboard();
        dialog.dismiss();
    }
}
