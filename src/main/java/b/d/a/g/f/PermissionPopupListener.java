package b.d.a.g.f;

import android.Manifest;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;

import com.pelverel.fling.ui.photo.PhotoUploadActivity;

/**
 * The button of the storage explanation popup: asks for the permission under request code 23,
 * which PhotoUploadActivity.onRequestPermissionsResult handles, and closes the popup.
 */
public class PermissionPopupListener implements View.OnClickListener {

    private final PhotoUploadActivity activity;
    private final PopupWindow popupWindow;

    public PermissionPopupListener(PhotoUploadActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 23);
        popupWindow.dismiss();
    }
}
