/*
 * Runs a one-to-one chat screen with another user, whose id comes from the launching intent or
 * from notification-style extras. onCreate builds a custom action bar, then setupMessageList pages
 * messages from a local DAO, with a boundary callback that loads more when local data runs out.
 * Text and image sends both go through the repository's Firebase service and then store a
 * recent-message entry; images first pass a gallery pick, a square crop and a 10 MB size check.
 * The flags isBlocked and isChatBlocked drive the input controls and the block menu title. A
 * BillingClient, rebuilt on every resume, serves the subscription dialog shown when the premium
 * gate stops a send.
 */
package com.pelverel.fling.ui.chat;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.Message;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.RecentMessage;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.home.HomeActivity;
import com.pelverel.fling.ui.profile.ClientProfileActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;
import java.util.List;

import shared.fling.core.adapter.MessageAdapter;
import fling.app.core.callback.ChatCallBack;
import shared.fling.core.callback.ChatDataSource;
import fling.app.core.callback.SendImageCallBack;
import fling.app.core.callback.UserOnlineCallBack;
import shared.fling.core.repository.ChatRepository;
import shared.fling.core.repository.DeleteConversationAction;
import shared.fling.core.repository.DeleteConversationCallable;
import shared.fling.core.ui.base.BaseActivity;
import shared.fling.core.ui.chat.BillingSetupListener;
import shared.fling.core.ui.chat.ChatScreenListener;
import shared.fling.core.ui.chat.CurrentUserObserver;
import shared.fling.core.ui.chat.UserProfileObserver;
import app.fling.core.ui.payment.DialogFragment;
import shared.fling.core.util.DebouncedClickListener;
import shared.fling.core.util.TimeFormatter;
import shared.fling.core.viewmodel.ChatViewModel;

/**
 * Chat screen that acts as the listener for its own text input, header clicks, upload,
 * online-status, billing and dialog callbacks, so most results arrive back as methods of this
 * class.
 */
public class MessageActivity extends BaseActivity implements TextWatcher,
        View.OnClickListener, UserOnlineCallBack,
        PurchasesUpdatedListener,
        AcknowledgePurchaseResponseListener,
        DialogFragment.Listener, DialogInterface.OnClickListener, ChatCallBack, SendImageCallBack,
        MessageAdapter.ImageUploadListener {
    @BindView(R.id.rvMessageList1)
    public RecyclerView rvMessageList;
    @BindView(R.id.edChat)
    public EditText edChat;
    @BindView(R.id.btSendMessage)
    public Button btSendMessage;
    @BindView(R.id.banner_container)
    public LinearLayout banner_container;
    @BindView(R.id.progressbar)
    public ProgressBar progressBar;
    @BindView(R.id.ivAttachment)
    public ImageView ivAttachment;
    /**
     * Replaced with a new instance on every setupMessageList call.
     */
    public MessageAdapter messageAdapter;
    public ChatViewModel chatViewModel;
    /**
     * clientId keys every conversation query and send; a send is skipped while it is null.
     */
    public String clientId, clientImageUrl;
    public ImageView clientImage;
    public TextView onlineStatusView, clientNameView;
    /**
     * Peer profile read by the premium gate and the block call; the gate is skipped while it is
     * null.
     */
    public UserProfile userProfile;
    public BillingClient billingClient;
    /**
     * Products for the subscription dialog; showSkuDialog refuses to open while this is null.
     */
    public List<SkuDetails> skuDetailsList;
    /**
     * Kept so onClick(DialogInterface, int) can tell the delete confirmation apart from other
     * dialogs.
     */
    public AlertDialog deleteConfirmDialog;
    public String clientName;
    /**
     * Size of the latest paged list; a value of 0 after a send makes the send path rebuild the
     * list.
     */
    public int messageCount = 0;
    public MyProfile myProfile;
    /**
     * True when the current user has blocked the peer; it sets the menu title and disables input.
     */
    public boolean isBlocked = false;
    /**
     * True when the peer has blocked the current user; updateChatInputState gives it precedence
     * over isBlocked.
     */
    public boolean isChatBlocked = false;

    /**
     * Stores the id under "ClientID", the key onCreate reads back.
     */
    public static Intent createIntent(Context context, String clientId) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("ClientID", clientId);
        return intent;
    }

    @Override
    public void openPrivacyPolicy() {
        try {
            String url = "https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Flingo%20Production%2Fprivacy_policy.htm?alt=media&token=YOUR_DOWNLOAD_TOKEN";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onOnlineStatusChanged(boolean online, long time) {
        String s = getString(R.string.last_seen) + " " +
                TimeFormatter.format(time);
        if (online)
            onlineStatusView.setText(getString(R.string.online));
        if (!online)
            onlineStatusView.setText(s);
    }

    /**
     * isChatBlocked is checked first, so when both flags are set the hint reads as blocked by the
     * peer. Both blocked states disable the text box and attachment and show the black icon; they
     * differ only in the hint.
     */
    public final void updateChatInputState() {
        if (isChatBlocked) {
            edChat.setEnabled(false);
            ivAttachment.setEnabled(false);
            ivAttachment.setImageResource(R.drawable.ic_attachment_black_24dp);
            edChat.setHint(R.string.blocked_chat);
        } else {
            if (isBlocked) {
                ivAttachment.setEnabled(false);
                edChat.setEnabled(false);
                ivAttachment.setImageResource(R.drawable.ic_attachment_black_24dp);
                edChat.setHint(R.string.unblock_to_send_message);
            } else {
                edChat.setEnabled(true);
                edChat.setHint(R.string.enter_a_message);
                ivAttachment.setImageResource(R.drawable.ic_attachment_blue_24dp);
                ivAttachment.setEnabled(true);
            }
        }
    }

    /**
     * The dialog's listener is set to this activity so its callbacks come back here.
     */
    public final void showSkuDialog() {
        if (skuDetailsList == null) {
            showToast(getString(R.string.something_not_right));
            return;
        }
        DialogFragment dialogFragment = DialogFragment.newInstance(skuDetailsList, false, false);
        dialogFragment.listener = this;
        dialogFragment.show(getSupportFragmentManager(), DialogFragment.TAG);
    }

    /**
     * Request code 23 is matched in onActivityResult to start the crop step.
     */
    public final void openGalleryPicker() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(photoPickerIntent,
                getString(R.string.select_picture)), 23);
    }

    /**
     * Logs the named event with no parameters.
     */
    public final void logFirebaseEvent(String event) {
        FirebaseAnalytics firebaseAnalytics;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.logEvent(event, null);
    }

    /**
     * Covers all four outcomes. A failure in either direction shows the same toast and leaves
     * isBlocked unchanged. A success flips isBlocked and invalidates the menu so
     * onPrepareOptionsMenu retitles the block item. The input state is refreshed in every case.
     */
    public void onBlockStatusChanged(boolean isBlock, boolean isSuccess) {
        if (isBlock && isSuccess) {
            showToast(getString(R.string.blocked_success_fully));
            isBlocked = true;
            invalidateOptionsMenu();
        }
        if (isBlock && !isSuccess) {
            showToast(getString(R.string.block_unblock_failed));
        }
        if (!isBlock && isSuccess) {
            showToast(getString(R.string.unblocked_successfully));
            isBlocked = false;
            invalidateOptionsMenu();
        }
        if (!isBlock && !isSuccess) {
            showToast(getString(R.string.block_unblock_failed));
        }
        updateChatInputState();
    }

    /**
     * This only ever sets isChatBlocked to true; a false argument leaves an earlier block in
     * place.
     */
    public void onBlockedByOther(boolean blockedByOther) {
        if (blockedByOther) {
            isChatBlocked = true;
            edChat.setEnabled(false);
            edChat.setHint(R.string.blocked_chat);
        }
        updateChatInputState();
    }

    /**
     * Copies the flag, then refreshes both the menu title and the input controls.
     */
    public void setBlockedStatus(boolean blockedByYou) {
        if (blockedByYou)
            isBlocked = true;
        else
            isBlocked = false;
        invalidateOptionsMenu();
        updateChatInputState();
    }

    /**
     * Handles two stages in turn: a gallery result (code 23) is sent to the cropper, and the
     * cropper's result is size-checked and uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 23) {
            if (resultCode == RESULT_OK && data != null) {
                CropImage.ActivityBuilder imageCropRequest = CropImage.activity(data.getData());
                // The aspect ratio is fixed at 1100:1100, so every crop is square.
                imageCropRequest.setAspectRatio(1100, 1100);
                imageCropRequest.setFixAspectRatio(true);
                imageCropRequest.start(this);
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImageView.CropResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK && result != null) {
                Uri image = result.getUri();
                progressBar.setVisibility(View.VISIBLE);
                // The size comes from the file at the URI's path; with no path it stays 0 and
                // passes the limit check.
                double imageSize = 0.0;
                if (image != null && image.getPath() != null) {
                    imageSize = new File(image.getPath()).length();
                }
                // The limit is 10 * 1024 * 1024 = 10,485,760 bytes, so a 10,485,761-byte crop is
                // rejected.
                if (imageSize > 10 * 1024 * 1024)
                {
                    showToast("Max image size is 10 MB");
                    progressBar.setVisibility(View.GONE);
                    return;
                }

                // On success, onImageSent hides the progress bar; only a thrown exception hides it
                // here.
                try {
                    String currentUserId = chatViewModel.getCurrentUserId();
                    chatViewModel.repository.firebaseService.sendImageFirebase(image, currentUserId, this, this);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(getString(R.string.couldnotsendphoto));
                    progressBar.setVisibility(View.GONE);
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                if (result != null) {
                    showToast(result.getError().getLocalizedMessage());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The peer's avatar and name both open the peer's profile.
        switch (view.getId()) {
            case R.id.ivClientImage:
            case R.id.tvClientName:
                startActivity(ClientProfileActivity.createIntent(this,
                        clientId));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate for the night style to apply to the
        // window.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.AppThemeNightModeWithActionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // Binds against the decor view so the generated binding finds every required id.
        ButterKnife.bind(this, getWindow()
                .getDecorView());
        LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.chat_activity_custom_view,
                null);
        clientNameView = view.findViewById(R.id.tvClientName);
        clientImage = view.findViewById(R.id.ivClientImage);
        onlineStatusView = view.findViewById(R.id.tvOnline);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(view);
        // The custom view's parent is the Toolbar; zero padding and insets let the view span its
        // full width.
        Toolbar toolbar = (Toolbar) view.getParent();
        toolbar.setPadding(0, 0, 0, 0);
        toolbar.setContentInsetsAbsolute(0, 0);
        if (getIntent().getExtras() != null)
            clientId = getIntent().getExtras().getString("ClientID");
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel.class);
        // All three extras must be present. They then override clientId and store a recent-message
        // entry whose sender is the peer.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("user_id") != null &&
                getIntent().getExtras().get("user_message") != null &&
                getIntent().getExtras().get("user_name") != null) {
            String mClientID = getIntent().getExtras().get("user_id").toString();
            String mClientClientName = getIntent().getExtras().get("user_name").toString();
            String mRecentMessage = getIntent().getExtras().get("user_message").toString();
            RecentMessage recentMessage = new RecentMessage();
            recentMessage.setRecentMessage(mRecentMessage);
            recentMessage.setClientClientName(mClientClientName);
            recentMessage.setClientID(mClientID);
            recentMessage.setSenderID(mClientID);
            recentMessage.setClientImageUrl(clientImageUrl);
            recentMessage.setMyDatingUserID(chatViewModel.getCurrentUserId());
            clientId = mClientID;
            chatViewModel.repository.saveRecentMessage(recentMessage);
        }
        // Must run after clientId is final, because the paged query and boundary callback capture
        // it.
        setupMessageList();
        chatViewModel.repository.profileDao.getDatingUserProfileByID(clientId).observe(this, new UserProfileObserver(this));
        // Registers this activity's TextWatcher methods to switch the send icon.
        edChat.addTextChangedListener(this);
        clientImage.setOnClickListener(this);
        clientNameView.setOnClickListener(this);
        String currentUserId = chatViewModel.getCurrentUserId();
        chatViewModel.repository.userDao.getCurrentUser(currentUserId).observe(this, new CurrentUserObserver(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (billingClient != null)
            billingClient.endConnection();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Passes the negation of isBlocked, so the item toggles the block with this activity
            // as callback.
            case R.id.action_block:
                String currentUserId = chatViewModel.getCurrentUserId();
                chatViewModel.repository.firebaseService.blockOrUnBlockDatingUser(userProfile,
                        !isBlocked, currentUserId, this);
                return true;
            case android.R.id.home:
                // Opens HomeActivity with a new intent rather than finishing this screen.
                startActivity(HomeActivity.createIntent(this));
                return true;
            case R.id.action_deleteConversation:
                String positiveButtonLabel = getString(R.string.delete_positive_button);
                String negativeButtonLabel = getString(R.string.delete_negative_button);
                String title = getString(R.string.delete_confirm_title);
                String message = getString(R.string.delete_confirm_message);
                // The dialog is not cancelable, so only its two buttons close it. Both buttons
                // route to onClick(DialogInterface, int).
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(title)
                        .setPositiveButton(positiveButtonLabel, this)
                        .setNegativeButton(negativeButtonLabel, this)
                        .setCancelable(false)
                        .setMessage(message);
                deleteConfirmDialog = builder.create();
                deleteConfirmDialog.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The title follows isBlocked; callers invalidate the menu after changing the flag.
        MenuItem item = menu.findItem(R.id.action_block);
        if (isBlocked)
            item.setTitle("Unblock");
        if (!isBlocked)
            item.setTitle("Block");
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Any character counts, including spaces, so whitespace-only text still shows the blue
        // icon even though a send trims it away.
        if (s.length() > 0) {
            btSendMessage.setBackgroundResource(R.drawable.ic_send_blue_24dp);
        } else {
            btSendMessage.setBackgroundResource(R.drawable.ic_send_grey_24dp);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onImageSent(String imgUrl) {
        // A null URL means the upload failed; a message is sent only when a URL and a peer id both
        // exist.
        if (imgUrl != null && clientId != null) {
            Message message = new Message();
            message.setTime(new Date().getTime());
            message.setImageUrl(imgUrl);
            // An image message carries empty text content alongside its URL.
            message.setContent("");
            message.setSenderID(chatViewModel.getCurrentUserId());
            message.setReceiverID(clientId);
            chatViewModel.repository.firebaseService.sendMessageFirebase(message, userProfile,
                    myProfile);
            // An empty list before this send is rebuilt so the new conversation is observed.
            if (messageCount == 0) {
                setupMessageList();
            }

            //Save this user to recent message
            if (clientName != null) {
                RecentMessage recentMessage = new RecentMessage();
                recentMessage.setMyDatingUserID(chatViewModel.getCurrentUserId());
                recentMessage.setClientClientName(clientName);
                recentMessage.setClientID(clientId);
                if (clientImageUrl != null)
                    recentMessage.setClientImageUrl(clientImageUrl);
                recentMessage.setSenderID(chatViewModel.getCurrentUserId());
                recentMessage.setRecentMessage("");
                chatViewModel.repository.saveRecentMessage(recentMessage);
            }
        }
        // Runs on both success and failure, ending the spinner started in onActivityResult.
        progressBar.setVisibility(View.GONE);
        if (imgUrl == null) {
            showToast(getString(R.string.couldnotsendphoto));
        }
    }

    /**
     * Each call creates a fresh adapter, a paged LiveData with its own observer, and a new
     * send-button listener, replacing the previous adapter and listener.
     */
    public final void setupMessageList() {
        messageAdapter = new MessageAdapter(this,
                chatViewModel.getCurrentUserId());
        messageAdapter.imageUploadListener = this;
        rvMessageList.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // With reverse layout, position 0 sits at the bottom, which is where onChanged scrolls
        // after each update.
        layoutManager.setReverseLayout(true);
        rvMessageList.setLayoutManager(layoutManager);
        rvMessageList.setAdapter(messageAdapter);
        String currentUserId = chatViewModel.getCurrentUserId();
        // Loads 15 items first, then pages of 5, fetching when within 8 items of the end, with no
        // upper bound on items kept.
        PagedList.Config pagedListConfig =
                new PagedList.Config.Builder()
                        .setEnablePlaceholders(true)
                        .setInitialLoadSizeHint(15)
                        .setPageSize(5)
                        .setPrefetchDistance(8)
                        .setMaxSize(Integer.MAX_VALUE)
                        .build();

        // Used as the paging boundary callback, so the service is asked for messages only when the
        // local DAO has none left to page.
        ChatDataSource boundaryCallback = new ChatDataSource(chatViewModel.messageService, currentUserId, clientId);

        final DataSource.Factory<Integer, Message> dataSourceFactory =
                chatViewModel.repository.messageDao.getPagedConversation(currentUserId, clientId);

        chatViewModel.pagedMessages = new LivePagedListBuilder<>(dataSourceFactory, pagedListConfig)
                .setBoundaryCallback(boundaryCallback)
                .build();

        // Every new list is submitted, scrolled to position 0 and its size recorded in
        // messageCount.
        chatViewModel.pagedMessages.observe(this, new Observer<PagedList<Message>>() {
            @Override
            public void onChanged(PagedList<Message> pagedList) {
                if (pagedList != null) {
                    messageAdapter.submitList(pagedList);
                    rvMessageList.smoothScrollToPosition(0);
                    messageCount = pagedList.size();
                }
            }
        });

        // Debounced with an argument of 100, so rapid repeat taps do not send the same text twice.
        btSendMessage.setOnClickListener(new DebouncedClickListener(100) {
            @Override
            public void onDebouncedClick(View v) {
                // Offer a subscription instead of sending when the premium gate applies
                if (userProfile != null && chatViewModel.repository.getGender().equalsIgnoreCase("Male")
                        && !chatViewModel.repository.isPremium() && !userProfile.isMatched()
                        && g.w.m_2.j()) {
                    showSkuDialog();
                } else if (edChat.getText().toString().trim().length() > 0
                        && clientId != null) {
                    Message message = new Message();
                    message.setTime(new Date().getTime());
                    message.setContent(edChat.getText().toString().trim());
                    message.setSenderID(chatViewModel.getCurrentUserId());
                    message.setReceiverID(clientId);
                    chatViewModel.repository.firebaseService.sendMessageFirebase(message, userProfile,
                            myProfile);
                    if (messageCount == 0) {
                        setupMessageList();
                    }

                    //Save this user to recent message
                    if (clientName != null && edChat.getText().toString().trim().length() > 0) {
                        RecentMessage recentMessage = new RecentMessage();
                        recentMessage.setMyDatingUserID(chatViewModel.getCurrentUserId());
                        recentMessage.setClientClientName(clientName);
                        recentMessage.setClientID(clientId);
                        if (clientImageUrl != null)
                            recentMessage.setClientImageUrl(clientImageUrl);
                        recentMessage.setSenderID(chatViewModel.getCurrentUserId());
                        recentMessage.setRecentMessage(edChat.getText().toString().trim());
                        chatViewModel.repository.saveRecentMessage(recentMessage);
                    }
                    // Clearing happens after the recent-message save, which reads the box.
                    edChat.setText("");
                    logFirebaseEvent("flingo_event_private_chat_sent_message");
                }
            }
        });

        j.b.a.h_2.i0(this, new ChatScreenListener(this));
        // In night mode both text and hint use the same night colour.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            edChat.setTextColor(getResources().getColor(R.color.tablayout_night));
            edChat.setHintTextColor(getResources().getColor(R.color.tablayout_night));
        }
    }

    /**
     * Uses the same premium gate as the send button before asking for storage access.
     */
    @OnClick(R.id.ivAttachment)
    public void pickImage() {
        if (userProfile != null && chatViewModel.repository.getGender().equalsIgnoreCase("Male")
                && !chatViewModel.repository.isPremium() && !userProfile.isMatched()
                && g.w.m_2.j()) {
            showSkuDialog();
            return;
        }
        int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            // Request code 34 is matched in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    34);
        } else {
            openGalleryPicker();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 34: {
                // Only the first result is checked; a denial or empty result leaves the picker
                // closed without feedback.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGalleryPicker();
                }
                break;
            }
        }
    }

    /**
     * Any earlier connection is ended before a new client is built, so only one connection is open
     * at a time. The setup outcome goes to BillingSetupListener.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (billingClient != null)
            billingClient.endConnection();
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingSetupListener(this));
    }

    @Override
    public void launchBillingFlow(SkuDetails skuDetails) {
        // Guards a selection made before onResume has built the client.
        if (billingClient == null) {
            showToast(getString(R.string.something_not_right));
            return;
        }
        BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
        flowParamsBuilder.setSkuDetails(skuDetails);
        BillingFlowParams billingFlowParams = flowParamsBuilder.build();
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // OK with a null purchase list falls to the generic retry toast.
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingResponseCode.OK && purchases != null) {
            // Every PURCHASED entry marks the user premium locally, even if the purchase is
            // already acknowledged.
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    chatViewModel.repository.setSubscribedPremium(true);
                    // Only unacknowledged purchases are acknowledged; the outcome arrives in
                    // onAcknowledgePurchaseResponse.
                    if (!purchase.isAcknowledged()) {
                        String purchaseToken = purchase.getPurchaseToken();
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams
                                .newBuilder()
                                .setPurchaseToken(purchaseToken)
                                .build();
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
                    }
                }
                // A pending purchase only shows a notice and grants nothing yet.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    showToast(getString(R.string.payment_pending_google_play_purchase));
                }
            }

        } else if (responseCode == BillingResponseCode.USER_CANCELED) {
            showToast(getString(R.string.purchase_cancelled));
        } else {
            showToast(getString(R.string.please_try_again));
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Only success is reported; a failed acknowledgement shows nothing.
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingResponseCode.OK) {
            showToast(getString(R.string.puchase_acknowledged));
        }

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button of the delete confirmation acts; any other dialog or button
        // only dismisses.
        if (dialog == deleteConfirmDialog) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // Removes the remote copy first. The local rows are deleted on an IO thread, with
                // the result delivered on the main thread.
                chatViewModel.repository.firebaseService.deleteConversationFirebase(chatViewModel.getCurrentUserId(), clientId);
                String currentUserId = chatViewModel.getCurrentUserId();
                ChatRepository repository = chatViewModel.repository;
                // Remove the locally stored conversation off the main thread
                Completable.fromAction(new DeleteConversationCallable(repository, currentUserId, clientId))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new DeleteConversationAction(repository));
                // Rebuilds the list at once so the screen observes the now-empty conversation.
                setupMessageList();
                logFirebaseEvent("flingo_event_delete_conversion_clicked");
            }
        }
        // Dismisses every dialog routed here, whichever button was pressed.
        dialog.dismiss();
    }
}
