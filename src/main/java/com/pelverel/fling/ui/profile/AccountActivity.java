/*
 * Shows a profile loaded through ProfileViewModel and lets the user edit it: eight fields switch
 * between read-only and editable, and each one is edited in a dialog whose button listeners are
 * separate classes that receive this activity. A new photo goes through a storage-permission
 * check, the system picker and a fixed-ratio crop, then through size and id checks before upload.
 * When a remote config flag is on, the cropped image first goes through an extra task whose
 * success listener takes over; otherwise it is uploaded directly. Upload progress comes back
 * through ImageUploadCallBack, which drives the progress bar and, at 100, notifies the session and
 * the view model. The binding and view model are set in onCreate and used by every handler, so
 * nothing may use them before that.
 */
package com.pelverel.fling.ui.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import fling.app.core.callback.ImageUploadCallBack;
import app.main.core.databinding.ProfileBinding;
import shared.fling.core.ui.base.BaseActivity;
import app.main.core.ui.profile.AboutCancelListener;
import app.main.core.ui.profile.AboutSaveListener;
import app.main.core.ui.profile.DegreeCancelListener;
import app.main.core.ui.profile.DegreeSaveListener;
import app.main.core.ui.profile.EthnicitySelectListener;
import app.main.core.ui.profile.FaceDetectionFailureListener;
import app.main.core.ui.profile.HeightDialogCancelListener;
import app.main.core.ui.profile.HeightOkListener;
import app.main.core.ui.profile.HeightSelectListener;
import app.main.core.ui.profile.JobTitleCancelListener;
import app.main.core.ui.profile.JobTitleSaveListener;
import app.main.core.ui.profile.PhotoPermissionListener;
import app.main.core.ui.profile.ProfileObserver;
import app.main.core.ui.profile.ReligionSelectListener;
import app.main.core.ui.profile.SchoolCancelListener;
import app.main.core.ui.profile.SchoolSaveListener;
import app.main.core.ui.profile.CropResultListener;
import app.main.core.ui.profile.FabSaveObserver;
import app.main.core.ui.profile.SexOrientationSelectListener;
import dating.app.core.viewmodel.ProfileViewModel;

import com.pelverel.fling.R;
import com.pelverel.fling.ui.home.HomeActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the click listener for its own views, the upload callback and a plain dialog button
 * listener, so one instance handles all three kinds of events.
 */
public class AccountActivity extends BaseActivity implements View.OnClickListener, ImageUploadCallBack, DialogInterface.OnClickListener {

    /**
     * Public and assigned in onCreate; it stays null until then, so any listener given this
     * activity must run after onCreate.
     */
    public ProfileBinding binding;
    /**
     * Comes from ViewModelProviders and is scoped to this activity, so the same instance is
     * returned after a configuration change.
     */
    public ProfileViewModel viewModel;
    /**
     * Compared with the stored upload count after an upload finishes, to decide whether to open
     * the home screen.
     */
    public static final int INITIAL_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be bound first, because every later step reads views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.profile_user);
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        // The toolbar is installed just above, so the action bar is non-null here and
        // requireNonNull does not throw; the empty title leaves only the toolbar's own content.
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setTitle("");

        // ProfileObserver receives this activity and is tied to its lifecycle, so updates stop
        // once the activity is destroyed.
        viewModel.getProfile(viewModel.getProfileId()).observe(this, new ProfileObserver(this));

        // Twelve views share this activity as their click listener, and onClick tells them apart
        // by view id.
        binding.profileImage.ivProfile.setOnClickListener(this);
        binding.profileImage.ivImagePicker.setOnClickListener(this);
        binding.fabEdit.setOnClickListener(this);
        binding.fabSave.setOnClickListener(this);
        binding.tEdSexOrientation.setOnClickListener(this);
        binding.tEdEthnicity.setOnClickListener(this);
        binding.tEdHeight.setOnClickListener(this);
        binding.tEdReligion.setOnClickListener(this);
        binding.tEdAbout.setOnClickListener(this);
        binding.tEdJobTitle.setOnClickListener(this);
        binding.tEdSchool.setOnClickListener(this);
        binding.tEdDegree.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Adds the setting_menu items on top of whatever the superclass puts in the menu, and
        // keeps the superclass's return value.
        inflater.inflate(R.menu.setting_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up button opens HomeActivity; the call to super still runs afterwards,
            // and this activity is not finished.
            case android.R.id.home:
                startActivity(HomeActivity.createIntent(this));
                return super.onOptionsItemSelected(item);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUploadProgress(double progress) {
        // The cast truncates, so a progress of 99.7 becomes 99 and stays in the progress branch;
        // only values of 100 or more count as complete.
        int progressInt = (int) progress;

        if (progressInt >= 100) {
            binding.progressBar.setVisibility(View.INVISIBLE);
            // The session is told about the upload before its upload-count preference is read on
            // the next line, so the check sees any change this call makes.
            viewModel.session.onImageUploaded();

            // The count is read with a default of 0, which equals INITIAL_STATE, so a missing
            // preference also leads to the home screen.
            if (viewModel.session.sharedPreferences.getInt("pref_key_image_upload_count", 0) == INITIAL_STATE) {
                startActivity(HomeActivity.createIntent(this));
            }

            viewModel.onUploadComplete();

        } else {
            binding.progressBar.setProgress(progressInt);
            // While any upload is in progress, the hint is taken out of the layout (GONE) rather
            // than only hidden.
            binding.profileImage.uploadHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUploadFailed() {
        // Only the bar is hidden on failure; the hint removed during progress is not restored
        // here.
        showMessage(getString(R.string.try_again));
        binding.progressBar.setVisibility(View.INVISIBLE);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Saving observes the profile again through a new FabSaveObserver, then returns the
            // same eight fields that fabEdit enables to read-only. The two lists must be kept in
            // step.
            case R.id.fabSave:
                viewModel.getProfile(viewModel.getProfileId()).observe(this, new FabSaveObserver(this));

                binding.fabSave.setVisibility(View.GONE);
                binding.fabEdit.setVisibility(View.VISIBLE);

                binding.tEdAbout.setEnabled(false);
                binding.tEdJobTitle.setEnabled(false);
                binding.tEdSchool.setEnabled(false);
                binding.tEdEthnicity.setEnabled(false);
                binding.tEdReligion.setEnabled(false);
                binding.tEdDegree.setEnabled(false);
                binding.tEdHeight.setEnabled(false);
                binding.tEdSexOrientation.setEnabled(false);

                // The analytics event is logged when the save button is tapped, before any write
                // that the observer performs has finished.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.logEvent(
                        "flingo_event_profile_updated", null);

                break;
            case R.id.ivImagePicker:
            case R.id.ivProfile:
                // Both the profile image and the picker icon lead here; if storage read access is
                // already granted, the picker opens without any popup.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                    LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    @SuppressLint("InflateParams") View popupView = layoutInflater.inflate(R.layout.storage_permission_explain_popup, null);
                    // A full-screen popup explains the permission. It is centred relative to the
                    // profile image view, and its button listener receives the popup window.
                    final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    Button btnStoragePermission = popupView.findViewById(R.id.btAllowStorage);

                    popupWindow.showAtLocation(binding.profileImage.ivProfile, Gravity.CENTER, 0, 0);
                    popupWindow.update();

                    btnStoragePermission.setOnClickListener(new PhotoPermissionListener(this, popupWindow));

                } else {
                    launchImagePicker();
                }

                break;
            case R.id.tEdAbout:
                LayoutInflater layoutInflateredtAbout = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") View aboutLayout = layoutInflateredtAbout.inflate(R.layout.edit_text_alert_dialog, null);
                final EditText edtAbout = aboutLayout.findViewById(R.id.editText);
                // Each text field gets a freshly inflated copy of the same dialog layout,
                // pre-filled with the field's current text. The save listener gets that EditText
                // so it can read the edited value. The same pattern repeats for job title, school
                // and degree.
                edtAbout.setText(binding.tEdAbout.getText());

                MaterialAlertDialogBuilder editAboutBuilder = new MaterialAlertDialogBuilder(this);
                editAboutBuilder.setTitle(getString(R.string.write_about_yourself)).setView(aboutLayout)
                        .setPositiveButton(getString(R.string.ok), new AboutSaveListener(this, edtAbout))
                        .setNegativeButton(getString(R.string.cancel_button), new AboutCancelListener(this))
                        .show();
                break;
            case R.id.tEdJobTitle:
                LayoutInflater layoutInflateredtJobTitle = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") View jobTitleLayout = layoutInflateredtJobTitle.inflate(R.layout.edit_text_alert_dialog, null);
                final EditText edtJobTitle = jobTitleLayout.findViewById(R.id.editText);
                // Same pattern as the about dialog, with job-title listeners.
                edtJobTitle.setText(binding.tEdJobTitle.getText());

                MaterialAlertDialogBuilder editJobBuilder = new MaterialAlertDialogBuilder(this);
                editJobBuilder.setTitle(getString(R.string.what_is_your_job_title)).setView(jobTitleLayout)
                        .setPositiveButton(getString(R.string.ok), new JobTitleSaveListener(this, edtJobTitle))
                        .setNegativeButton(getString(R.string.cancel_button), new JobTitleCancelListener(this))
                        .show();
                break;

            case R.id.tEdSchool:
                LayoutInflater layoutInflateredtSchool = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") View schoolLayout = layoutInflateredtSchool.inflate(R.layout.edit_text_alert_dialog, null);
                final EditText edtschool = schoolLayout.findViewById(R.id.editText);
                // Same pattern as the about dialog, with school listeners.
                edtschool.setText(binding.tEdSchool.getText());
                MaterialAlertDialogBuilder editSchoolBuilder = new MaterialAlertDialogBuilder(this);
                editSchoolBuilder.setTitle(getString(R.string.what_is_your_school_name)).setView(schoolLayout)
                        .setPositiveButton(getString(R.string.ok), new SchoolSaveListener(this, edtschool))
                        .setNegativeButton(getString(R.string.cancel_button), new SchoolCancelListener(this))
                        .show();
                break;

            case R.id.tEdDegree:
                LayoutInflater layoutInflateredtDegree = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") View degreeLayout = layoutInflateredtDegree.inflate(R.layout.edit_text_alert_dialog, null);
                final EditText edtDegree = degreeLayout.findViewById(R.id.editText);
                // Same pattern as the about dialog, with degree listeners.
                edtDegree.setText(binding.tEdDegree.getText());
                MaterialAlertDialogBuilder editDegreeBuilder = new MaterialAlertDialogBuilder(this);
                editDegreeBuilder.setTitle(getString(R.string.what_is_your_degree)).setView(degreeLayout)
                        .setPositiveButton(getString(R.string.ok), new DegreeSaveListener(this, edtDegree))
                        .setNegativeButton(getString(R.string.cancel_button), new DegreeCancelListener(this))
                        .show();

                break;

            case R.id.tEdHeight:

                LayoutInflater layoutInflaterEdtHeight = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                @SuppressLint("InflateParams") View heightSpinnerLayout = layoutInflaterEdtHeight.inflate(R.layout.spinner_height_custom_ui, null);

                AppCompatSpinner spinner = heightSpinnerLayout.findViewById(R.id.heightSpinner);
                // The spinner lists the height_array resource; its selection events go to
                // HeightSelectListener, while the OK button uses a shared HeightOkListener
                // instance.
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.height_array, android.R.layout.simple_spinner_item);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(adapter);
                // Every time the dialog opens, the spinner starts at index 25 of the array,
                // whatever the field currently shows.
                spinner.setSelection(25);

                spinner.setOnItemSelectedListener(new HeightSelectListener(this));

                MaterialAlertDialogBuilder editHeightBuilder = new MaterialAlertDialogBuilder(this);
                editHeightBuilder.setTitle(getString(R.string.select_your_height))
                        .setView(heightSpinnerLayout)
                        .setPositiveButton(getString(R.string.ok), HeightOkListener.INSTANCE)
                        .setNegativeButton(getString(R.string.cancel_button), new HeightDialogCancelListener(this))
                        .show();

                break;

            case R.id.tEdSexOrientation:

                // The list dialogs pass the same string array to their select listener, so the
                // tapped index can be mapped back to its text. Religion and ethnicity below work
                // the same way.
                final String[] orientationStringArray = getResources().getStringArray(R.array.gender_array);

                MaterialAlertDialogBuilder editOrientationBuilder = new MaterialAlertDialogBuilder(this);

                editOrientationBuilder.setTitle(getString(R.string.interested_in))
                        .setItems(orientationStringArray, new SexOrientationSelectListener(this, orientationStringArray)).show();

                break;

            case R.id.tEdReligion:

                final String[] religionStringArray = getResources().getStringArray(R.array.religion_array);

                MaterialAlertDialogBuilder editReligionBuilder = new MaterialAlertDialogBuilder(this);
                editReligionBuilder.setTitle(getString(R.string.select_your_religion)).setItems(religionStringArray,new ReligionSelectListener(this, religionStringArray)).show();
                break;

            case R.id.tEdEthnicity:

                final String[] ethnicityStringArray = getResources().getStringArray(R.array.ethnicity_array);
                MaterialAlertDialogBuilder editEthnicityBuilder = new MaterialAlertDialogBuilder(this);
                editEthnicityBuilder.setTitle(getString(R.string.select_ethnicity))
                        .setItems(ethnicityStringArray, new EthnicitySelectListener(this, ethnicityStringArray)).show();
                break;

            case R.id.fabEdit:
                // Editing swaps the buttons and enables the same eight fields that the save branch
                // disables.
                binding.fabSave.setVisibility(View.VISIBLE);
                binding.fabEdit.setVisibility(View.GONE);

                binding.tEdAbout.setEnabled(true);
                binding.tEdSexOrientation.setEnabled(true);
                binding.tEdJobTitle.setEnabled(true);
                binding.tEdSchool.setEnabled(true);
                binding.tEdEthnicity.setEnabled(true);
                binding.tEdReligion.setEnabled(true);
                binding.tEdDegree.setEnabled(true);
                binding.tEdHeight.setEnabled(true);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Only request code 56 is handled. An empty result array, such as after a cancelled
            // request, or a denial leaves the picker closed.
            case 56:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchImagePicker();
                }
                break;
        }
    }

    public final void launchImagePicker() {
        // Asks for a picture from external media through a chooser; request code 57 ties the
        // result to the first branch of onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_picture)), 57);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two ifs are independent checks, not else-if. A picked image starts the crop screen,
        // and the crop screen's own result arrives later in a separate call.
        if (requestCode == 57 && resultCode == Activity.RESULT_OK && data != null) {
            Uri resultUri = data.getData();

            CropImage.ActivityBuilder imageCropRequest = CropImage.activity(resultUri);
            // The crop request asks for an aspect ratio of 1100 to 1100.
            imageCropRequest.setAspectRatio(1100, 1100);
            // Locks the crop frame to the ratio set above, so the user cannot drag it to another
            // shape.
            imageCropRequest.setFixAspectRatio(true);

            imageCropRequest.start(this);
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == Activity.RESULT_OK && result != null) {

                Uri imageUri = result.getUri();

                long length;
                // A URI with no path gives a length of 0, which passes the size check below.
                // File.length also returns 0 for a file that cannot be read.
                if (imageUri != null && imageUri.getPath() != null) {
                    File mediaFile = new File(imageUri.getPath());
                    length = mediaFile.length();
                } else {
                    length = 0;
                }


                // Both ids must be non-blank after trimming, or no upload starts and the progress
                // bar is never shown.
                if (!viewModel.getUserId().trim().isEmpty() && !viewModel.getPushedId().trim().isEmpty()) {

                    // The limit is 7 × 1,048,576 = 7,340,032 bytes, so a 7,000,000-byte crop
                    // passes and an 8,000,000-byte one is refused.
                    if (length <= 7 * 1048576) {

                        try {

                            // The remote config flag chooses the path. When it is on, the result
                            // goes to CropResultListener, which receives the image URI; when it is
                            // off, the image is uploaded straight away.
                            boolean enableFace = FirebaseRemoteConfig.getInstance().getBoolean("face_detection_enabled");

                            // The bar is shown before either path starts, and the catch below
                            // hides it again if either one throws.
                            binding.progressBar.setVisibility(View.VISIBLE);

                            if (enableFace) {
                                Context context = this;
                                b.g.d.f0.b.e.a visionImage = null;
                                try {
                                    // If reading the image throws IOException, the error is only
                                    // printed and the chained call below receives null.
                                    visionImage = b.g.d.f0.b.e.a.a(context, imageUri);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                b.g.d.f0.b.f.d highAccuracyOpts = new b.g.d.f0.b.f.d(2, 1, 2, 1, true, 0.15F, null);

                                Task<List<b.g.d.f0.b.f.a>> detector = b.g.d.f0.b.a.a().b(highAccuracyOpts).a(visionImage)
                                        .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CropResultListener(this, imageUri))
                                        .addOnFailureListener(TaskExecutors.MAIN_THREAD, new FaceDetectionFailureListener(this));

                            } else {
                                // Passes this activity twice, once as a context and once as the
                                // ImageUploadCallBack that receives progress and failure.
                                viewModel.uploadImage(viewModel.getPushedId(), imageUri, this, viewModel.getUserId(), this, viewModel.getProfileId(), 15);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.progressBar.setVisibility(View.GONE);
                            showMessage(getString(R.string.upload_failed));
                        }

                    } else {
                        // An oversize crop is refused before any upload and the progress bar is
                        // hidden.
                        showMessage(getString(R.string.max_image_size));
                        binding.progressBar.setVisibility(View.INVISIBLE);
                    }
                } else {
                    showMessage(getString(R.string.upload_failed_pushed_id_empty));
                }

            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE && result != null) {
                // Shown only for the crop library's error code with a non-null result; a crop
                // cancelled any other way shows nothing.
                showMessage(result.getError().getLocalizedMessage());
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes whichever dialog this activity is the listener for, whichever button was pressed.
        dialog.dismiss();
    }

    public void hideKeyboard() {

        View view = this.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is done.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user forced it open explicitly.
            Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onBackPressed() {
        // Sends back presses through the dispatcher, so any registered callbacks get the event
        // before the default handling.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
