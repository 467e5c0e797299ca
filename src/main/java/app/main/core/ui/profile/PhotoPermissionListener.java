package app.main.core.ui.profile;

import android.Manifest;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;

import com.pelverel.fling.ui.profile.AccountActivity;

/**
 * The button of the storage explanation popup: asks for the permission under request code 56,
 * which AccountActivity.onRequestPermissionsResult handles, and closes the popup.
 */
public class PhotoPermissionListener implements View.OnClickListener {

    private final AccountActivity activity;
    private final PopupWindow popupWindow;

    public PhotoPermissionListener(AccountActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 56);
        popupWindow.dismiss();
    }
}
