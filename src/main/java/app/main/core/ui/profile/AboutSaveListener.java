/*
 * Copies the dialog's text into the about field of AccountActivity's binding and hides the
 * keyboard. Unlike the cancel listener, it does not call dismiss.
 */
package app.main.core.ui.profile;

import android.content.DialogInterface;
import android.widget.EditText;

import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * OK of the about dialog: copies the typed text into the about field.
 */
public class AboutSaveListener implements DialogInterface.OnClickListener {

    private final AccountActivity activity;
    private final EditText editText;

    public AboutSaveListener(AccountActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads the text at click time, so an empty entry clears the field.
        activity.binding.tEdAbout.setText(editText.getText());
        activity.hideKeyboard();
    }
}
