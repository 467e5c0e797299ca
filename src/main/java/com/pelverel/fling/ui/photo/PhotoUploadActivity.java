/*
 * Lets the user pick a gallery image, crop it to a square and upload it as a profile photo, with a
 * banner ad for users who are not premium. A tap on either profile image checks storage permission
 * and then opens the picker, or shows an explanation popup if permission is missing. The picker
 * result starts the crop activity, and the crop result goes through ID and size checks. It is then
 * uploaded directly or handed to face detection, depending on a remote-config flag. Upload
 * progress and failure come back through the ImageUploadCallBack methods, which update the
 * progress bar, record analytics events and may move on to the home screen.
 */
package com.pelverel.fling.ui.photo;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import fling.app.core.callback.ImageUploadCallBack;
import b.d.a.d.ActivityPhotoUploadBinding;
import shared.fling.core.ui.base.BaseActivity;
import b.d.a.g.f.PhotoAdListener;
import b.d.a.g.f.FaceDetectedListener;
import b.d.a.g.f.FaceFailureListener;
import b.d.a.g.f.PermissionPopupListener;
import b.d.a.g.f.TipClickListener;
import b.d.a.g.f.UploadStatusObserver;
import dating.app.core.viewmodel.ProfileViewModel;
import b.g.a.c.q.h_2;
import b.g.a.c.q.j_2;

import butterknife.BindView;

import com.pelverel.fling.R;
import com.pelverel.fling.ui.home.HomeActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class PhotoUploadActivity extends BaseActivity implements View.OnClickListener ,ImageUploadCallBack, DialogInterface.OnClickListener {

    /**
     * Only this request code is handled in onRequestPermissionsResult().
     */
    private static final int PERMISSIONS_REQUEST_READ_STORAGE = 23;
    /**
     * Tags the gallery picker result so onActivityResult() can tell it apart from the crop result.
     */
    private static final int GET_IMAGE_INTENT = 60;
    /**
     * Compared with the request code of the crop activity launched from the picker branch of
     * onActivityResult().
     */
    private static final int REQUEST_CROP_IMAGE = 203;
    @BindView(R.id.btPhotoUploadTip)
    public Button btPhotoTip;
    public ActivityPhotoUploadBinding binding;
    public ProfileViewModel viewModel;
    public AdView adView;

    public static Intent createIntent(Context context) {
        return new Intent(context, PhotoUploadActivity.class);
    }

    @Override
    public void onUploadFailed() {
        showToast(getString(R.string.try_again));
        binding.progressBar.setVisibility(View.INVISIBLE);
        trackEvent("flingo_event_photo_upload_failed");

    }

    public final void openImagePicker() {
        // ACTION_PICK on the external images collection is wrapped in a chooser; the chosen URI
        // returns to onActivityResult() under GET_IMAGE_INTENT.
        Intent chooser = Intent.createChooser(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), getString(R.string.select_picture));
        startActivityForResult(chooser, GET_IMAGE_INTENT);
    }

    public final void trackEvent(String name) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // No event parameters are sent, only the event name.
        mFirebaseAnalytics.logEvent(name, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two request-code checks are independent: a picker result starts cropping, and the
        // crop result comes back later as a separate call.
        if (requestCode == GET_IMAGE_INTENT && resultCode == RESULT_OK && data != null) {
            Uri imageUri = null;


            imageUri = data.getData();
            CropImage.ActivityBuilder imageCropRequest = CropImage.activity(imageUri);
            // 1100 by 1100 with a fixed ratio means the crop box is always square.
            imageCropRequest.setAspectRatio(1100, 1100);
            imageCropRequest.setFixAspectRatio(true);
            imageCropRequest.start(this);
        }
        if (requestCode == REQUEST_CROP_IMAGE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK && result!=null) {
                Uri uri = result.getUri();
                // Stays 0 when the URI has no file path, so such an image always passes the size
                // check below.
                long imageSize = 0;
                if (uri!= null && uri.getPath()!=null) {
                    File file = new File(uri.getPath());
                     imageSize = file.length();
                }
                // Both IDs must be non-blank after trimming; otherwise nothing is uploaded and a
                // toast explains why.
                if (!this.viewModel.getPushedId().trim().isEmpty() && !this.viewModel.getUserId().trim().isEmpty()) {
                    // 7 * 1024 * 1024 = 7,340,032 bytes. A file of exactly that size is accepted,
                    // while one byte more shows the max-size toast.
                    int maxSize = 7 * 1024 * 1024;
                    if (imageSize <= maxSize) {
                        try {
                            // With the flag on, the upload is not started here; the outcome of
                            // face detection goes to FaceDetectedListener, which is given the
                            // cropped URI, or to FaceFailureListener.
                            boolean face_detection_enabled = FirebaseRemoteConfig.getInstance().getBoolean("face_detection_enabled");
                            binding.progressBar.setVisibility(View.VISIBLE);
                            if (face_detection_enabled) {
                                b.g.d.f0.b.e.a image = null;
                                try {
                                    image = b.g.d.f0.b.e.a.a(this, uri);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                b.g.d.f0.b.f.d faceDetectorOptions = new b.g.d.f0.b.f.d(2, 1, 2, 1, true, 0.15F, null);
                                h_2<List<b.g.d.f0.b.f.a>> result2 =
                                        b.g.d.f0.b.a.a().b(faceDetectorOptions).a(image);
                                // Both listeners run on the main-thread executor
                                result2.k(j_2.a, new FaceDetectedListener(this, uri));
                                result2.h(j_2.a, new FaceFailureListener(this));
                            } else {
                                viewModel.uploadImage(viewModel.getPushedId(), uri, this, viewModel.getUserId(), this, viewModel.getProfileId(),15);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.progressBar.setVisibility(View.GONE);
                            showToast(getString(R.string.upload_failed));
                        }
                    }else {
                        showToast(getString(R.string.max_image_size));
                        binding.progressBar.setVisibility(View.INVISIBLE);

                    }

                } else {
                    showToast(getString(R.string.upload_failed_pushed_id_empty));
                }


            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE && result!=null) {
                Exception error = result.getError();
                showToast(error.getLocalizedMessage());
            }
        }

    }

    @Override
    public void onClick(View v) {
        // ivEdit and ivProfile share one case, so tapping either image starts the same permission
        // check and picker.
        switch (v.getId()) {
            case R.id.ivEdit:
            case R.id.ivProfile:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View popupView = inflater.inflate(R.layout.storage_permission_explain_popup, null);
                    // The explanation popup fills the screen and is anchored to ivEdit. Its allow
                    // button gets a PermissionPopupListener that holds the popup.
                    PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    Button button = (Button) popupView.findViewById(R.id.btAllowStorage);
                    popupWindow.showAtLocation(binding.ivEdit, Gravity.CENTER, 0, 0);
                    popupWindow.update();
                    button.setOnClickListener(new PermissionPopupListener(this, popupWindow));
                } else {
                    openImagePicker();

                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the click listeners and ad container below use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_upload);
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // UploadStatusObserver follows this activity's lifecycle and observes the profile for the
        // session's current profile ID.
        viewModel.getProfile(viewModel.getProfileId()).observe(this, new UploadStatusObserver(this));
        binding.ivEdit.setOnClickListener(this);
        binding.ivProfile.setOnClickListener(this);

        // adView stays null for premium users, which is why onDestroy() checks it.
        if (!viewModel.session.isPremiumUser()) {
            adView = new AdView(this, "YOUR_BANNER_AD_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
            binding.adContainer.addView(adView);
            adView.setAdListener(new PhotoAdListener(this));
            adView.loadAd();
        }

        // The upload button is handled by TipClickListener rather than by onClick() above.
        binding.btnUpload.setOnClickListener(new TipClickListener(this));



    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Starts the home screen and still returns the superclass result, so the item is not
            // marked as consumed here.
            startActivity(HomeActivity.createIntent(this));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_STORAGE: {
                // An empty result array, as happens when the request is cancelled, is treated like
                // a denial, and nothing opens.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker();
                }
                return;
            }
        }
    }

    @Override
    public void onUploadProgress(double progress) {
        // Truncates the value: for example 99.7 becomes 99 and only updates the bar, while 100.0
        // or more runs the completion path.
        int value = (int) progress;
        if (value >= 100) {
            binding.progressBar.setVisibility(View.INVISIBLE);
            viewModel.session.onImageUploaded();
            // This is read after onImageUploaded(), so it sees whatever count that call leaves
            // behind.
            boolean isFirstTIme = viewModel.session.sharedPreferences.getInt("pref_key_image_upload_count",0) ==0;
            if (isFirstTIme)
                startActivity(HomeActivity.createIntent(this));
            // Runs on every completed upload, whether or not the home screen was started.
            viewModel.onUploadComplete();
            trackEvent("flingo_photo_uploaded");
        } else {
            binding.progressBar.setProgress(value);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes whichever dialog this activity listens to, regardless of the button pressed.
        dialog.dismiss();

    }
}
