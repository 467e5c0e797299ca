/*
 * Shows another user's profile, taking that user's ID from the launching intent, and loads it
 * through HomeViewModel both as LiveData and as a one-off RxJava lookup. Tapping the chat icon
 * checks, in order, registration, a missing photo and a payment gate before it opens
 * MessageActivity. A new BillingClient is built on each resume; purchase results mark the user
 * premium and store the purchasePending flag in AppSettings. The isPaused flag, set in onPause and
 * cleared in onResume, stops match popups from appearing while the activity is in the background.
 */
package com.pelverel.fling.ui.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import fling.app.core.callback.MatchCallBack;
import fling.app.core.callback.UserOnlineCallBack;
import app.fling.core.databinding.ActivityClientProfileBinding;
import app.dating.core.model.AppSettings;
import app.fling.core.repository.ProfileLookupObserver;
import shared.fling.core.ui.base.BaseActivity;
import app.fling.core.ui.payment.DialogFragment;
import app.fling.core.ui.profile.BannerAdListener;
import app.fling.core.ui.profile.BillingConnectionListener;
import app.fling.core.ui.profile.BookmarkClickListener;
import app.fling.core.ui.profile.ClientPhotoClickListener;
import app.fling.core.ui.profile.ClientPhotoObserver;
import app.fling.core.ui.profile.ClientProfileObserver;
import app.fling.core.ui.profile.KeepScrollingClickListener;
import app.fling.core.ui.profile.LoveClickListener;
import app.fling.core.ui.profile.SendMessageClickListener;
import app.dating.core.viewmodel.HomeViewModel;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.chat.MessageActivity;
import com.pelverel.fling.ui.home.HomeActivity;
import com.pelverel.fling.ui.photo.PhotoUploadActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import g.w.m_2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

/**
 * Acts as the callback target for online status, matches, view clicks, billing purchase updates,
 * purchase acknowledgements and the payment dialog's listener.
 */
public class ClientProfileActivity extends BaseActivity implements
    UserOnlineCallBack, View.OnClickListener, MatchCallBack, PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, DialogFragment.Listener {
  public static final int PAYMENT_FRAGMENT_REQUEST_CODE = 0;
  public ActivityClientProfileBinding binding;
  public HomeViewModel homeViewModel;
  /**
   * Taken from the "user_id" extra when present, otherwise from "ClientID"; when both are missing
   * it stays null and no profile is loaded.
   */
  public String mUserId;
  public AdView adView;
  public BillingClient client;
  /**
   * Only ever set to true, by a "user_id" extra for a non-premium user or by a matching
   * "HideLiker" extra.
   */
  public boolean monetize;
  /**
   * showPaymentDialog refuses to open while this is still null.
   */
  public List<SkuDetails> skuModels;
  /**
   * Can be null; onClick treats a null profile the same as an unmatched one.
   */
  public UserProfile userProfile;
  public boolean isPaused = false;

  /**
   * The ID goes under "ClientID", which onCreate reads only when no "user_id" extra was supplied.
   */
  public static Intent createIntent(Context context, String clientId) {
    Intent intent = new Intent(context, ClientProfileActivity.class);
    intent.putExtra("ClientID", clientId);
    return intent;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.setting_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The Up arrow starts HomeActivity as a new launch, then still hands the item to the
    // superclass.
    if (item.getItemId() == android.R.id.home) {
      startActivity(HomeActivity.createIntent(this));
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void openPrivacyPolicy() {
    // Any exception from parsing or starting the view intent, such as no app able to handle it, is
    // printed and not rethrown.
    try {
      Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot" +
          ".com/o/Flingo%20Production%2Fprivacy_policy.htm?alt=media&token=YOUR_STORAGE_TOKEN"));
      startActivity(browserIntent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onMatched(String mUserId, String profileURL) {
    try {
      // Matches that arrive while paused are dropped rather than queued.
      if (!isPaused) {
        this.showMatchPopup(mUserId, profileURL);
      }
    } catch (Exception e) {
      // The popup is optional; failures are ignored.
    }
  }

  @Override
  public void onOnlineStatusChanged(boolean isOnline, long lastSeen) {
    if (isOnline) {
      (binding.content.header.onlineIndicator).setVisibility(View.VISIBLE);
    } else {
      (binding.content.header.onlineIndicator).setVisibility(View.GONE);
    }
  }

  /**
   * The positive button opens PhotoUploadActivity; the dialog is cancelable, so back or an outside
   * tap also dismisses it.
   */
  public void showUploadPhotoDialog(Context context, String set, String setCancle, String title, String des) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
    alertDialog.setPositiveButton(set, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        startActivity(PhotoUploadActivity.createIntent(ClientProfileActivity.this));
        dialogInterface.dismiss();
      }
    })
        .setNegativeButton(setCancle, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
          }
        })
        .setTitle(title)
        .setCancelable(true)
        .setMessage(des)
        .show();
  }

  /**
   * The positive button sends the user to HomeActivity to finish registration.
   */
  public final void showRegisterDialog(String set, String setCancle, String title, String des) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
    alertDialog.setPositiveButton(set, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        startActivity(HomeActivity.createIntent(ClientProfileActivity.this));
        dialogInterface.dismiss();
      }
    })
        .setNegativeButton(setCancle, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
          }
        })
        .setTitle(title)
        .setCancelable(true)
        .setMessage(des)
        .show();
  }

  public final void showPaymentDialog(boolean sendMessage) {
    if (skuModels == null) {
      showMessage(getString(R.string.something_not_right));
      return;
    }
    // This activity is set as the dialog's listener, so its purchase choice comes back here;
    // sendMessage is forwarded to the dialog unchanged.
    DialogFragment dialogFragment = DialogFragment.newInstance(this.skuModels, false, false);
    dialogFragment.sendMessage = sendMessage;
    dialogFragment.listener = this;
    dialogFragment.show(getSupportFragmentManager(), DialogFragment.TAG);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view model must exist before the extras are read, because that step calls isPremiumUser.
    homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    // Example: extras {user_id: "42", ClientID: "7"} give mUserId "42", while {ClientID: "7"}
    // alone gives "7".
    if (getIntent().getExtras() != null) {
      if (getIntent().getExtras().get("user_id") != null) {
        if (!homeViewModel.isPremiumUser()) {
          monetize = true;
        }
        mUserId = getIntent().getExtras().get("user_id").toString();
      }
      if (getIntent().getExtras().get("HideLiker") != null) {
        // The check ignores case, so "hideliker" also turns monetize on.
        if (getIntent().getExtras().get("HideLiker").toString().equalsIgnoreCase("HideLiker")) {
          monetize = true;
        }
      }
    }
    if (mUserId == null && getIntent().getExtras() != null) {
      mUserId = getIntent().getExtras().getString("ClientID");
    }
    // The binding has to be set before the toolbar or any other view in it is used.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_client_profile);
    Toolbar toolbar = binding.toolbar;
    getDelegate().setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    // Throws NullPointerException at once if setting the toolbar left no action bar.
    Objects.requireNonNull(actionBar);
    actionBar.setTitle("");

    if (mUserId != null) {
      // The observer is tied to this activity's lifecycle, so updates stop when it is destroyed.
      homeViewModel.getUserProfile(mUserId)
          .observe(this, new ClientProfileObserver(this));
    }

    // Premium users get no banner, and adView stays null, which onDestroy checks.
    if (!homeViewModel.isPremiumUser()) {
      this.adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
      binding.content.adContainer.addView(adView);
      adView.setAdListener(new BannerAdListener(this));
      adView.loadAd();
    }

    binding.content.ivBookmark.setOnClickListener(new BookmarkClickListener(this));

    binding.ivLove.setOnClickListener(new LoveClickListener(this));

    // The lookup runs on an IO thread and delivers to ProfileLookupObserver on the main thread,
    // together with the repository and the same ID.
    if (mUserId != null) {
      // Look up the profile by its pushed ID
      homeViewModel.repository.apiService
          .getUserProfileMayBeByPushedID(mUserId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ProfileLookupObserver(homeViewModel.repository, mUserId));
    }
  }

  /**
   * Only the chat icon is handled. Example: a registered male user who has a photo, is not premium
   * and is viewing an unmatched profile, with m_2.j() true, gets the payment dialog instead of the
   * chat.
   */
  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.ivChatIcon) {
      if (!homeViewModel.isRegistered(ClientProfileActivity.this)) {
        showRegisterDialog(getString(R.string.ok), getString(R.string.not_now), getString(R.string.incomplete_profile), getString(R.string.register_profile));
      } else if (needsPhotoUpload()) {
        showUploadPhotoDialog(this, getString(R.string.ok), getString(R.string.not_now), getString(R.string.complete_profile), getString(R.string.upload_photo));
      } else if ((userProfile == null || !userProfile.isMatched()) && homeViewModel.getGender().equalsIgnoreCase("Male") && !homeViewModel.isPremiumUser() && m_2.j()) {
        showPaymentDialog(false);
        if (userProfile != null) {
          String userName = userProfile.getDatingUserName();
          String userId = userProfile.getDatingUserID();
          AppSettings settings = homeViewModel.getAppSettings();
          // Empty names or IDs are skipped, so the previously stored value is kept.
          if (!userName.isEmpty()) {
            settings.lastUserName = userName;
          }
          if (!userId.isEmpty()) {
            settings.lastUserId = userId;
          }
          homeViewModel.saveAppSettings(settings);
        }
      } else {
        // Without an ID no chat opens, but the click is still logged.
        if (mUserId != null) {
          startActivity(MessageActivity.createIntent(this, mUserId));
        }
        logEvent("flingo_event_chat_icon_clicked");
      }
    }
  }

  /**
   * Example: gender "Male", name "Ann", no profile photo and photo status 0 gives true; a photo
   * status of 1 gives false.
   */
  public final boolean needsPhotoUpload() {
    return !homeViewModel.getGender().isEmpty() && !homeViewModel.getProfileName().isEmpty() &&
        !homeViewModel.hasProfilePhoto() && homeViewModel.getPhotoStatus() != 1;
  }

  public final void logEvent(String text) {
    FirebaseAnalytics log = FirebaseAnalytics.getInstance(this);
    // The event is logged with no parameter bundle.
    log.logEvent(text, null);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Clearing the flag lets later match popups show again.
    isPaused = false;
    // Any earlier connection is ended before a new client replaces it, so only one connection
    // stays open.
    if (client != null) {
      client.endConnection();
    }
    client = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
    // The connection outcome goes to BillingConnectionListener, not to this class.
    client.startConnection(new BillingConnectionListener(ClientProfileActivity.this));
  }

  public void showMatchPopup(String mUserId, String url) {
    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
    // Inflated with a null parent, so the popup's own MATCH_PARENT size applies rather than a
    // parent's layout parameters.
    View matchView = inflater.inflate(R.layout.its_a_match, null);

    PopupWindow mpopup = new PopupWindow(
        matchView,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    );

    Button btSendMessage = (Button) matchView.findViewById(R.id.btSendMessage);
    Button btKeepScrolling = (Button) matchView.findViewById(R.id.btKeepScrolling);
    ImageView ivMyProfile = (ImageView) matchView.findViewById(R.id.ivMyProfile);
    ImageView ivClientProfile = (ImageView) matchView.findViewById(R.id.ivClientProfile);
    // The url passed in is loaded into ivMyProfile; the other image is filled from the profile
    // fetched below.
    Picasso.get()
        .load(url)
        .into(ivMyProfile);

    // Centred over the root layout, which must already be attached to a window.
    mpopup.showAtLocation(binding.content.rootLayout, Gravity.CENTER, 0, 0);
    mpopup.update();

    // Both buttons get the popup instance so that their listeners can act on it.
    btSendMessage.setOnClickListener(new SendMessageClickListener(this, mpopup, mUserId));
    btKeepScrolling.setOnClickListener(new KeepScrollingClickListener(mpopup));

    // The profile is looked up by the same ID and observed for this activity's lifecycle;
    // ClientPhotoObserver receives the image view to fill.
    homeViewModel.repository.apiService.getDatingUserProfileByID(mUserId).observe(this, new ClientPhotoObserver(ivClientProfile));

    ivClientProfile.setOnClickListener(new ClientPhotoClickListener(mpopup));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // adView and client can both be null here: adView for premium users, client when onResume
    // never ran.
    if (adView != null) {
      adView.destroy();
    }
    if (client != null) {
      client.endConnection();
    }
  }

  @Override
  public void onPause() {
    // The flag is set before super.onPause so a match arriving during the pause is already
    // blocked.
    this.isPaused = true;
    super.onPause();
  }

  @Override
  public void launchBillingFlow(SkuDetails skuDetails) {
    // client is only built in onResume, so a call before then shows an error instead of starting
    // billing.
    if (client == null) {
      showMessage(getString(R.string.something_not_right));
      return;
    }
    BillingFlowParams build = BillingFlowParams
        .newBuilder()
        .setSkuDetails(skuDetails)
        .build();
    client.launchBillingFlow(ClientProfileActivity.this, build);
  }

  @Override
  public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
    // 0 is the billing library's OK code; each purchase in the PURCHASED state makes the user
    // premium and clears purchasePending, while purchases in other states are left alone.
    if (billingResult.getResponseCode() == 0 && purchaseList != null) {
      for (Purchase purchase : purchaseList) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
          homeViewModel.repository.setPremiumUser(true);
          setPaymentRequired(false);
          // Only unacknowledged purchases are sent for acknowledgement; the answer arrives in
          // onAcknowledgePurchaseResponse.
          if (!purchase.isAcknowledged()) {
            String purchaseToken = purchase.getPurchaseToken();
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
            client.acknowledgePurchase(params, ClientProfileActivity.this);
          }
        }
      }
    } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
      showMessage(getString(R.string.purchase_cancelled));
      setPaymentRequired(true);
    } else {
      showMessage(getString(R.string.please_try_again));
      setPaymentRequired(true);
    }
  }

  @Override
  public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    // Only a successful acknowledgement is reported; a failed one is silent.
    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
      showMessage(getString(R.string.puchase_acknowledged));
    }
  }

  public final void setPaymentRequired(boolean b) {
    // Reads the stored settings, changes one flag and saves the whole object back, so other fields
    // keep their values.
    AppSettings settings = homeViewModel.getAppSettings();
    settings.purchasePending = b;
    homeViewModel.saveAppSettings(settings);
  }
}
