/*
 * Displays one image full screen in a dialog, loaded from imageUrl with Picasso, under a toolbar
 * titled with the user's name. The image URL and the name survive recreation through the saved
 * instance state, under the keys "imageUrl" and "name". The toolbar's back and menu actions are
 * handled by helper listeners that receive this dialog.
 */
package com.pelverel.fling.ui.chat;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import app.fling.core.ui.chat.ZoomMenuItemClickListener;
import app.fling.core.ui.chat.ZoomNavigationClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.UserProfile;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import timber.log.Timber;

public class ZoomPhotoDialogFragment extends DialogFragment {

    @BindView(R.id.ivImageChat)
    public ImageView imageView;

    public static final String TAG = ZoomPhotoDialogFragment.class.getSimpleName();
    public Toolbar toolbar;
    public UserProfile userProfile;
    public String imageUrl;

    /** For the system, which recreates the dialog with this and restores the image and name. */
    public ZoomPhotoDialogFragment() {
    }

    /**
     * Used when showing the dialog directly. The values are kept only in fields, and
     * onSaveInstanceState persists them.
     */
    public ZoomPhotoDialogFragment(UserProfile userProfile, String image) {
        this.userProfile = userProfile;
        this.imageUrl = image;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On restore, only the name is rebuilt, into a new UserProfile. Other profile fields are
        // not kept.
        if (savedInstanceState != null) {
            imageUrl = savedInstanceState.getString("imageUrl");
            userProfile = new UserProfile();
            userProfile.setDatingUserName(savedInstanceState.getString("name"));
        }

        // The full-screen dialog style is set here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageUrl", imageUrl);
        // A null profile saves a null name, so the title is left unset after restore.
        outState.putString("name", userProfile != null ? userProfile.getDatingUserName() : null);
    }

    @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.full_screen_dialog, container, false);
       ButterKnife.bind(this, view);

       toolbar = view.findViewById(R.id.toolbar);

       // With a null URL, no request is made and the image view keeps whatever the layout sets.
       if (imageUrl != null) {
           RequestCreator requestCreator = Picasso.get().load(imageUrl);
           requestCreator.placeholder(R.drawable.place_holder_image);
           requestCreator.into(imageView, new Callback() {
               @Override
               public void onError(Exception e) {
                   // The tag is set again before each log call, because Timber applies a tag only
                   // to the next message logged.
                   Timber.tag(TAG);
                   Timber.d(e.getLocalizedMessage());
               }

               @Override
               public void onSuccess() {
                   Timber.tag(TAG);
                   Timber.d("image loaded successfully");
               }
           });
       }
       Timber.tag(TAG);
       Timber.d("image url" + imageUrl);

       return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog may be null, so the layout is only set when it exists. When set, the window fills the
        // screen in both directions.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The toolbar found in onCreateView is used here, so onCreateView must have run first.
        toolbar.setNavigationOnClickListener(new ZoomNavigationClickListener(this));

        if (userProfile != null && userProfile.getDatingUserName() != null) {
            toolbar.setTitle(userProfile.getDatingUserName());
        }

        toolbar.setTitleTextColor(getResources().getColor(R.color.browser_actions_bg_grey));

        toolbar.setOnMenuItemClickListener(new ZoomMenuItemClickListener(this));

    }

}
