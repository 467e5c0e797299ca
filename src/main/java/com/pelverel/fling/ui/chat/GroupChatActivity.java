/*
 * Runs one group chat screen whose messages come from a LiveData on the chat view model and are
 * shown in a reversed RecyclerView. A snapshot listener on a fixed group document is attached in
 * onResume and removed in onPause. Sending a photo goes through several steps: pickImage, the
 * storage permission (request 77), the gallery chooser (request 44), a square crop, a 10 MB size
 * check, then an upload. The upload reports back through onImageSent, which posts the group
 * message. The progress bar is shown when the upload starts and is hidden by onImageSent or by any
 * path that fails before the upload.
 */
package com.pelverel.fling.ui.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.core.adapter.MessageAdapter;
import fling.app.core.callback.SendImageCallBack;
import shared.fling.core.ui.base.BaseActivity;
import app.shared.core.ui.chat.ChatEventCallback;
import app.shared.core.ui.chat.ChatLifecycleCallback;
import app.shared.core.ui.chat.ChatMessagesObserver;
import app.shared.core.ui.chat.ThrottledClickListener;
import shared.fling.core.viewmodel.ChatViewModel;
import b.g.d.w.b_2;
import b.g.d.w.g_2;
import b.g.d.w.j_2;
import b.g.d.w.q_2;
import b.g.d.w.v;
import b.g.d.w.x;
import b.g.d.w.e0.i_2;
import b.g.d.w.j0.m_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.theartofdev.edmodo.cropper.CropImage;

import j.b.a.h_2;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class GroupChatActivity extends BaseActivity implements TextWatcher, SendImageCallBack, MessageAdapter.MessageAdapterListener {

    @BindView(R.id.rvMessageList1)
    public RecyclerView rvMessageList;
    @BindView(R.id.btSendMessage)
    public Button btSendMessage;
    @BindView(R.id.edChat)
    public EditText edChat;
    @BindView(R.id.progressbar)
    public ProgressBar progressBar;

    public TextView clientName;
    public ImageView clientImage;

    public MessageAdapter messageAdapter;

    public ChatViewModel chatViewModel;

    /**
     * Path to the group chat document; it is set at the end of onCreate and read in onResume, so
     * onCreate must run first.
     */
    public b_2 chatDocumentRef;
    /**
     * Handle returned when the listener is attached; remove() on it detaches the listener in
     * onPause and before each re-attach.
     */
    public q_2 chatListener;
    /**
     * Built once when the object is created and reused on every resume, so re-attaching never
     * creates a new callback.
     */
    public g_2<x> chatEventListener = new ChatEventCallback(this);
    public int chatState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat);
        // The view model must exist before the adapter is built, because the adapter takes the
        // current user id from it.
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        // Binding fills rvMessageList, btSendMessage, edChat and progressBar; the lines below that
        // use them would hit null fields without it.
        ButterKnife.bind(this, getWindow().getDecorView());

        setupActionBar();

        messageAdapter = new MessageAdapter(this, chatViewModel.getCurrentUserId());
        rvMessageList.setHasFixedSize(true);
        messageAdapter.adapterListener = this;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // With a reversed layout, adapter item 0 is drawn at the bottom and the list grows upward
        // from there.
        linearLayoutManager.setReverseLayout(true);
        rvMessageList.setLayoutManager(linearLayoutManager);
        rvMessageList.setAdapter(messageAdapter);
        chatViewModel.messages.observe(this, new ChatMessagesObserver(this));

        btSendMessage.setOnClickListener(new ThrottledClickListener(this, 100L));

        h_2.i0(this, new ChatLifecycleCallback(this));

        // Night theme: use the night colours for the input field
        if (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES) {
            // Hint and text share one colour only when the app-wide default night mode is forced
            // on; a night mode that follows the system does not take this branch.
            edChat.setTextColor(getResources().getColor(R.color.tablayout_night));
            edChat.setHintTextColor(getResources().getColor(R.color.tablayout_night));
        }
        edChat.addTextChangedListener(this);

        // Every instance of this screen listens to the same "GROUP_CHAT"/"FLINGO" document.
        chatDocumentRef = FirebaseDatabaseUtil.getRootCollection().f("GROUP_CHAT").a("FLINGO");
    }

    @OnClick(R.id.ivAttachment)
    public void pickImage(){
        // When permission is already granted the picker opens at once; otherwise the picker is
        // opened from onRequestPermissionsResult, matched by code 77.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 77);
        } else {
            openImagePicker();
        }
    }

    public final void openImagePicker(){
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 44 is what onActivityResult checks to start the crop step.
        startActivityForResult(Intent.createChooser(photoPickerIntent, getString(R.string.select_picture)), 44);
    }

    protected void setupActionBar() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout's root layout params are not applied until
        // setCustomView attaches it.
        View cActionBar = mInflater.inflate(R.layout.group_chat_action_bar, null);
        clientName = (TextView) cActionBar.findViewById(R.id.tvClientName);
        clientImage = (ImageView) cActionBar.findViewById(R.id.ivClientImage);
        clientName.setText(R.string.flingo_group_chat);
        clientImage.setBackground(null);
        clientImage.setImageResource(R.drawable.small_white_logo);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(cActionBar);

        // After setCustomView the custom view sits inside the Toolbar; clearing its padding and
        // insets lets the title and logo start at the very left edge.
        Toolbar parent = (Toolbar) cActionBar.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);
    }

    public void showZoomPhoto(String zoomedImageUrl){
        // A bare profile that carries only a display name, so the zoom dialog has a title for a
        // group photo that has no single owner.
        UserProfile userProfile = new UserProfile();
        userProfile.setDatingUserName("Flingo Group Chat");
        ZoomPhotoDialogFragment zoomPhotoDialogFragment = new ZoomPhotoDialogFragment(userProfile, zoomedImageUrl);
        zoomPhotoDialogFragment.show(getSupportFragmentManager(), ZoomPhotoDialogFragment.TAG);
    }

    @Override
    public void onImageSent(String imageUrl) {
        // A null URL means the upload failed: no message is posted and an error is shown instead.
        if(imageUrl != null){
            chatViewModel.repository.firebaseService.sendGroupMessage(new HashMap<String, Object>(){{
                put("senderID", chatViewModel.getCurrentUserId());
                // The current text of the input field goes with the image as the caption; the
                // field is not cleared here.
                put("content", edChat.getText().toString());
                put("messageTime", j_2.a);
                put("imageUrl", imageUrl);
                put("senderName", chatViewModel.getUserProfile().getDatingUserName());
                // senderImageUrl is left out of the map entirely when the profile has no picture,
                // rather than stored as null.
                if(chatViewModel.getUserProfile().getDatingUserProfileUrl() != null)
                    put("senderImageUrl", chatViewModel.getUserProfile().getDatingUserProfileUrl());
            }});
            logAnalyticsEvent("flingo_event_group_chat_sent_message");
        }
        // Hidden on both success and failure, which ends the busy state started in
        // onActivityResult.
        progressBar.setVisibility(View.GONE);
        if(imageUrl == null)
            showErrorMessage(getString(R.string.couldnotsendphoto));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 44) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The picked gallery image goes straight into the crop screen; a cancelled
                    // pick or null data does nothing.
                    CropImage.ActivityBuilder imageCropRequest = CropImage.activity(data.getData());
                    // A 1100:1100 ratio with the ratio fixed forces a square crop of any size.
                    imageCropRequest.setAspectRatio(1100, 1100);
                    imageCropRequest.setFixAspectRatio(true);
                    imageCropRequest.start(this);
                }
            }
        }
        // Result of the crop screen
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {
                if (result != null) {
                    Uri resultUri = result.getUri();
                    progressBar.setVisibility(View.VISIBLE);
                    // A missing URI or path gives a size of 0, which passes the check below and
                    // goes on to the upload.
                    long fileSizeBytes = resultUri != null && resultUri.getPath() != null ? new File(resultUri.getPath()).length() : 0;
                    // The limit is 10 × 1024 × 1024 = 10,485,760 bytes; for example, a 12 MB crop
                    // of 12,582,912 bytes is rejected with an error.
                    if(fileSizeBytes <= (1024 * 1024 * 10)){
                        try{
                            String userId = chatViewModel.getCurrentUserId();
                            // The progress bar stays visible until onImageSent runs or the
                            // catch below hides it.
                            chatViewModel.repository.firebaseService.sendImageFirebase(resultUri, userId, this, this);
                        }catch (Exception e){
                            e.printStackTrace();
                            showErrorMessage(getString(R.string.couldnotsendphoto));
                            progressBar.setVisibility(View.GONE);
                        }
                    }else{
                        showErrorMessage("Max image size is 10 MB");
                        progressBar.setVisibility(View.GONE);
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A cancelled crop, where the result is neither OK nor an error, shows nothing and
                // leaves the progress bar as it was.
                if (result != null) {
                    Exception error = result.getError();
                    showErrorMessage(error.getLocalizedMessage());
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 77:
                // Only the first grant result is checked, since just one permission was requested;
                // if it is denied, nothing happens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker();
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is the up arrow enabled in setupActionBar, and it acts like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching while paused stops snapshot updates from reaching a screen that is not in the
        // foreground.
        if (chatListener != null) {
            chatListener.remove();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The old handle is not cleared in onPause, so calling remove() here again is harmless and
        // makes sure only one listener is ever attached.
        if (chatListener != null) {
            chatListener.remove();
        }
        // Re-attach the group chat snapshot listener
        v query = chatDocumentRef;
        g_2<x> listener = chatEventListener;
        Executor executor = m_2.a;
        // These checks fail fast with the given messages if the executor or the listener is null.
        b.g.a.d.a.D(executor, "Provided executor must not be null.");
        b.g.a.d.a.D(listener, "Provided EventListener must not be null.");
        i_2.a options = new i_2.a();
        options.a = false;
        options.b = false;
        options.c = false;
        // Attached again on every resume with the shared chatEventListener; the returned handle
        // replaces the old one.
        chatListener = query.a(executor, options, null, listener);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The send icon turns blue while there is any text, including whitespace, and grey when
        // the field is empty.
        if (s.length() > 0) {
            btSendMessage.setBackgroundResource(R.drawable.ic_send_blue_24dp);
        } else {
            btSendMessage.setBackgroundResource(R.drawable.ic_send_grey_24dp);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    // Logs an analytics event without parameters
    public final void logAnalyticsEvent(String eventName){
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent(eventName, null);
    }
}
