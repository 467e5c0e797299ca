package app.main.core.ui.profile;

import android.content.DialogInterface;
import android.widget.EditText;

import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * OK of the job title dialog: copies the typed text into the job title field.
 */
public class JobTitleSaveListener implements DialogInterface.OnClickListener {

    private final AccountActivity activity;
    private final EditText editText;

    public JobTitleSaveListener(AccountActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.binding.tEdJobTitle.setText(editText.getText());
        activity.hideKeyboard();
    }
}
