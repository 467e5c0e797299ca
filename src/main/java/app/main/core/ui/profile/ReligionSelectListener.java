package app.main.core.ui.profile;

import android.content.DialogInterface;

import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * A pick from the religion list: puts the picked entry into the religion field.
 */
public class ReligionSelectListener implements DialogInterface.OnClickListener {

    private final AccountActivity activity;
    private final String[] items;

    public ReligionSelectListener(AccountActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.binding.tEdReligion.setText(items[which]);
    }
}
