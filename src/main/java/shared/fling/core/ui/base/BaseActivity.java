package shared.fling.core.ui.base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities: a short message to the user as a toast. The three names are the
 * ones the activities call.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String message) {
        showMessage(message);
    }

    public void showErrorMessage(String message) {
        showMessage(message);
    }
}
