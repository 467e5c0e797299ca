package app.main.core.ui.profile;

import android.content.DialogInterface;

import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * A pick from the orientation list: puts the picked entry into the orientation field.
 */
public class SexOrientationSelectListener implements DialogInterface.OnClickListener {

    private final AccountActivity activity;
    private final String[] items;

    public SexOrientationSelectListener(AccountActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.binding.tEdSexOrientation.setText(items[which]);
    }
}
