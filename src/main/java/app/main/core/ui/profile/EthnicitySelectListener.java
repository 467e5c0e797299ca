package app.main.core.ui.profile;

import android.content.DialogInterface;

import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * A pick from the ethnicity list: puts the picked entry into the ethnicity field.
 */
public class EthnicitySelectListener implements DialogInterface.OnClickListener {

    private final AccountActivity activity;
    private final String[] items;

    public EthnicitySelectListener(AccountActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.binding.tEdEthnicity.setText(items[which]);
    }
}
