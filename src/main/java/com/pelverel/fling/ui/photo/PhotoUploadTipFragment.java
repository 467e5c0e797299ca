/*
 * Full-screen dialog that lists three fixed photo-upload tips, each with an image URL and a
 * description. The style is set in onCreate(), and onCreateView() builds the tip list and attaches
 * it to a RecyclerView through PhotoTipAdapter. onStart() then stretches the dialog window to full
 * size, and onViewCreated() sets up the toolbar found during view creation.
 */
package com.pelverel.fling.ui.photo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.d.a.a.PhotoTipAdapter;
import b.d.a.e.PhotoTip;
import b.d.a.g.f.NavigationClickListener;
import b.d.a.g.f.MenuItemClickListener;
import dating.app.core.viewmodel.ProfileViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelverel.fling.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoUploadTipFragment extends DialogFragment {

    /**
     * The class's simple name, usable as a tag when showing this dialog.
     */
    public static final String TAG = PhotoUploadTipFragment.class.getSimpleName();
    @BindView(R.id.rvPhotoTip)
    public RecyclerView rvPhotoTip;
    public Toolbar toolbar;
    /**
     * Kept as a field so each view recreation refills the same list.
     */
    public List<PhotoTip> photoTips;

    /**
     * The list is created up front so onCreateView() can clear and refill it.
     */
    public PhotoUploadTipFragment() {
        photoTips = new ArrayList<>();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate() so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.full_screen_dialog_photo_upload_tip, container, false);
        ButterKnife.bind(this, fragmentView);
        // toolbar is not a @BindView field, so it is looked up here; onViewCreated() depends on it being set.
        toolbar = fragmentView.findViewById(R.id.toolbar);
        ProfileViewModel viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        PhotoTip photoTip = new PhotoTip();
        // Only the first tip has type 1; the other two use 0.
        photoTip.type = 1;
        photoTip.imageUrl = "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/v3_storage%2Fpublic%2Faf2ac081-6d05-4bd0-b3be-f3111714d2ae?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        photoTip.description = "Photos of yourself-clear selfie or portrait are best.";
        PhotoTip photoTip2 = new PhotoTip();
        photoTip2.type = 0;
        photoTip2.imageUrl = "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/v3_storage%2Fpublic%2F895965ba-5c2e-4a43-90d8-d30c4ca85489?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        photoTip2.description = "Avoid Group photos,Hard to see who you are.";
        PhotoTip photoTip3 = new PhotoTip();
        photoTip3.type = 0;
        photoTip3.imageUrl = "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/v3_storage%2Fpublic%2F750b70b1-108e-4f96-a0bf-d6af50c36cbc?alt=media&token=YOUR_DOWNLOAD_TOKEN";
        photoTip3.description = "Photos without face are not accepted.";
        // Without the clear, a second onCreateView() on the same instance would leave six entries
        // instead of three.
        photoTips.clear();
        photoTips.add(photoTip);
        photoTips.add(photoTip2);
        photoTips.add(photoTip3);
        PhotoTipAdapter adapter = new PhotoTipAdapter(getContext(),photoTips);
        // Item changes cannot alter the RecyclerView's own size, so layout passes can skip
        // re-measuring it.
        rvPhotoTip.setHasFixedSize(true);
        rvPhotoTip.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPhotoTip.setAdapter(adapter);
        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is null when the fragment is not shown as a dialog, so the window is resized
        // only when one exists.
        if (dialog != null)
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Navigation clicks and menu-item clicks both go to listeners that receive this fragment.
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        toolbar.setTitle("Photo Upload Tip");
        toolbar.setTitleTextColor(getResources().getColor(R.color.browser_actions_bg_grey));
        toolbar.setOnMenuItemClickListener(new MenuItemClickListener(this));
    }
}
