/*
 * Hosts the signed-in home experience: it swaps the login, home, nearby, search and chat-list
 * fragments inside one container and answers their callbacks by opening chats, profiles, purchase
 * sheets and dialogs. HomeViewModel supplies user state and the repository, and gating checks
 * (profile completeness, gender, premium status, free message count) decide whether an action goes
 * ahead or shows a prompt or purchase sheet. onResume drives most of the flow. It reconnects
 * billing, refreshes remote config, and then shows login, a deep-linked profile, search results or
 * the home fragment, depending on sign-in state and the launching intent's action. Purchase
 * results come back through r and z. They update premium and pending-purchase flags in AppSettings
 * and the repository.
 */
package com.pelverel.fling.ui.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import fling.app.core.callback.MatchCallBack;
import app.dating.core.model.AppSettings;
import app.dating.core.model.LoginLocation;
import app.dating.core.model.RatingData;
import fling.app.core.entity.FetchEntry;
import app.dating.core.repository.RemoveUserAction;
import app.dating.core.repository.RemoveUserObserver;
import app.dating.core.repository.SaveProfileAction;
import app.dating.core.repository.SaveProfileObserver;
import app.dating.core.repository.UserProfileLookupObserver;
import app.dating.core.repository.UserRepository;
import app.dating.core.ui.auth.login.EmailEntryFragment;
import app.dating.core.ui.auth.login.EmailLoginFragment;
import app.dating.core.ui.auth.login.LoginOptionFragment;
import app.dating.core.ui.auth.login.PhoneLoginFragment;
import shared.fling.core.ui.base.BaseActivity;
import app.dating.core.ui.home.BillingConnectionListener;
import app.dating.core.ui.home.BottomMenuItemClickListener;
import app.dating.core.ui.home.ClientProfileImageObserver;
import app.dating.core.ui.home.HomeFabClickListener;
import app.dating.core.ui.home.NavigationClickListener;
import app.dating.core.ui.home.NotNowClickListener;
import app.dating.core.ui.home.RatingConfirmClickListener;
import app.dating.core.ui.home.RatingLaterClickListener;
import app.dating.core.ui.home.RatingNeverClickListener;
import app.dating.core.ui.home.RemoteConfigFetchListener;
import app.fling.core.ui.payment.DialogFragment;
import app.dating.core.viewmodel.HomeViewModel;

import b.c.a.a.h_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.pelverel.fling.R;
import com.pelverel.fling.data.entity.RecentMessage;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.service.AddressDecoderService;
import com.pelverel.fling.service.DailyLikeProviderIntentService;
import com.pelverel.fling.ui.chat.GroupChatActivity;
import com.pelverel.fling.ui.chat.MessageActivity;
import com.pelverel.fling.ui.chat.RecentChatFragment;
import com.pelverel.fling.ui.nearBy.NearCityFragment;
import com.pelverel.fling.ui.photo.PhotoUploadActivity;
import com.pelverel.fling.ui.profile.ClientProfileActivity;
import com.pelverel.fling.ui.search.SearchFragment;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.picasso.Picasso;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeActivity extends BaseActivity implements HomeFragment.HomeFragmentListener,
        NearCityFragment.OnNearCityListener, RecentChatFragment.OnFragmentInteractionListener, SearchFragment.SearchFragmentListener,
        DialogInterface.OnClickListener, MatchCallBack,
        h_2, b.c.a.a.b_2, DialogFragment.Listener, LoginOptionFragment.Listener, PhoneLoginFragment.Listener,
        EmailLoginFragment.Listener, EmailEntryFragment.Listener {

    /**
     * Used as the log tag for the dynamic-link failure warning and the save-state trace.
     */
    public static final String TAG = HomeActivity.class.getSimpleName();
    @BindView(R.id.bottomAppBar)
    public BottomAppBar bottomAppBar;
    @BindView(R.id.fragmentContainer)
    public FrameLayout fragmentContainer;
    @BindView(R.id.clRootHome)
    public CoordinatorLayout clRootHome;
    @BindView(R.id.floatingActionButton)
    public FloatingActionButton floatingActionButton;
    @BindView(R.id.shimmer_view_container)
    public ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Created in onCreate. Every gate and repository call in this class reads through it, so
     * callbacks that arrive before onCreate would fail.
     */
    public HomeViewModel viewModel;
    /**
     * Set true in onPause before super runs and cleared in onResume. onMatched checks it so that
     * no popup is shown over a paused activity.
     */
    public boolean isPaused=false;
    /**
     * Replaced on every onResume after any previous instance is ended, and ended again in
     * onDestroy. Null until the first resume, which launchBillingFlow checks for.
     */
    public b.c.a.a.c billingClient;
    /**
     * While this is null, showPurchaseSheet shows an error message instead of the sheet.
     */
    public List<SkuDetails> skuDetails;
    /**
     * Shared dialog listener that sends the user to the store page through openPlayStore, whatever
     * button index it is given.
     */
    public DialogInterface.OnClickListener playStoreListener = (dialog, which) -> openPlayStore(HomeActivity.this);
    /**
     * Filled from the user_id query parameter of a dynamic link. showHomeScreen passes it to
     * HomeFragment, and it is cleared once the profile has been opened directly.
     */
    public String sharedUserId;
    /**
     * Holds the user chosen in onMatchedUserClicked until the confirmation dialog is answered in
     * onClick. Only the negative answer resets it.
     */
    public String pendingRemovalUserId;

    public static Intent createIntent(Context context) {
        // Builds a plain explicit intent with no extras. All routing after launch depends on the
        // intent's action, which onResume reads.
        return new Intent(context, HomeActivity.class);
    }

    @Override
    public void onPushedPostHandled() {
        // Hides the loading shimmer that onRefreshRequested shows, so the two calls form a
        // show/hide pair around a refresh.
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmer();
    }

    @Override
    public void openPrivacyPolicy() {
        // The broad catch also covers startActivity throwing when no app can handle the view
        // intent, so a missing browser only logs a stack trace.
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot" +
                            ".com/o/Flingo%20Production%2Fprivacy_policy.htm?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
            startActivity(i);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onMatched(String clientID, String myImageUrl) {
        // Matches that arrive while the activity is paused are dropped, not queued, so the user
        // never sees a popup for them.
        if (!isPaused) {
            LayoutInflater inflater;
            inflater = (LayoutInflater) getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            View itsAMatch = inflater.inflate(R.layout.its_a_match, null);
            // The popup fills the screen. It is shown centered on bottomAppBar's window, so that
            // view must already be attached.
            PopupWindow matchPopup = new PopupWindow(itsAMatch, ViewGroup.LayoutParams
                    .MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            Button btSendMessage = itsAMatch.findViewById(R.id.btSendMessage);
            Button btKeepScrolling = itsAMatch.findViewById(R.id.btKeepScrolling);
            ImageView ivMyProfile = itsAMatch.findViewById(R.id.ivMyProfile);
            ImageView ivClientProfile = itsAMatch.findViewById(R.id.ivClientProfile);
            // Only the user's own image is loaded straight away. The other user's image arrives
            // later through the LiveData observer below, which is tied to this activity's
            // lifecycle.
            Picasso.get().load(myImageUrl).into(ivMyProfile);
            matchPopup.showAtLocation(bottomAppBar, Gravity.CENTER, 0, 0);
            matchPopup.update();
            // Both buttons dismiss the popup first. The send button then opens a chat with the
            // matched user.
            btSendMessage.setOnClickListener(view -> {
                matchPopup.dismiss();
                startActivity(MessageActivity.createIntent(this, clientID));
            });
            btKeepScrolling.setOnClickListener(view -> {
                matchPopup.dismiss();
            });
            viewModel.repository.apiService.getDatingUserProfileByID(clientID).observe(this,
                    new ClientProfileImageObserver(this, ivClientProfile));
            ivClientProfile.setOnClickListener(view ->
                    startActivity(ClientProfileActivity.createIntent(this, clientID)));
            // This is logged as a like event on every match popup shown.
            logAnalyticsEvent("flingo_event_like_clicked");
        }
    }

    @Override
    public void onMatchedUserClicked(String clientId) {
        // The id is remembered here because the dialog callback onClick receives only the dialog
        // and the button index, not the user.
        pendingRemovalUserId = clientId;
        String deleteLabel = getString(R.string.delete_button_dialog);
        String cancelLabel = getString(R.string.cancel_button_dialog);
        String title = getString(R.string.confirm_daialog);
        String message = getString(R.string.confirm_message);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton(deleteLabel, this);
        builder.setNegativeButton(cancelLabel, this);
        builder.setTitle(title);
        // The dialog can't be cancelled by back or an outside touch, so onClick always gets either
        // the positive or the negative button.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.show();
    }

    @Override
    public void onNoMatchesClicked() {
        // Opens the purchase sheet as the no-matches variant (isNoMatches true, isImageTab false).
        showPurchaseSheet(true,false);
    }
    @Override
    public void onAgeFilterChanged() {
        // A filter change rebuilds the home fragment from scratch rather than updating the
        // existing one, and adds another back stack entry.
        showHomeScreen();
    }

    @Override
    public void onRefreshRequested() {
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmer();
    }

    @Override
    public void logEvent(String analyticsEvent) {
        logAnalyticsEvent(analyticsEvent);
    }

    @Override
    public void onLikerClicked(String clientId) {
        startActivity(MessageActivity.createIntent(this, clientId));
    }

    @Override
    public void startAddressDecoding(Location location) {
        // The location travels as a Parcelable extra under "intent_extra_location_decode", which
        // AddressDecoderService has to read with the same key.
        Intent intent = new Intent(this, AddressDecoderService.class);
        intent.putExtra("intent_extra_location_decode", location);
        // From Android O on, a service started from the background must be started as a foreground
        // service, so the two paths differ only in the start call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    @Override
    public void refreshUsers() {
        // Goes through showNearCityScreen, so a refresh does nothing while location permission is
        // missing.
        showNearCityScreen();
    }

    @Override
    public void showEmailLoginOption(LoginLocation locationLogin) {
        openEmailLogin(locationLogin);
    }

    @Override
    public void showEmailLoginFragment(LoginLocation locationLogin) {
        // The LoginLocation is stored under the key "location", and the fragment is tagged
        // "FragmentEmailLogin" so that onActivityResult can find it.
        Fragment fragment = new EmailLoginFragment();
        Bundle args = new Bundle();
        args.putSerializable("location", locationLogin);
        fragment.setArguments(args);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.fragmentContainer, fragment, "FragmentEmailLogin");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void showPhoneLoginFragment(LoginLocation locationLogin) {
        // Unlike the email fragments, the phone fragment gets its LoginLocation under the
        // capitalized key "Location".
        Fragment fragment = new PhoneLoginFragment();
        Bundle args = new Bundle();
        args.putSerializable("Location", locationLogin);
        fragment.setArguments(args);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The "PhoneLoginFragment" tag is how onActivityResult finds this fragment and forwards
        // activity results to it.
        transaction.replace(R.id.fragmentContainer, fragment, "PhoneLoginFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }


    @Override
    public void showToast(String toast) {
        showMessage(toast);
    }

    @Override
    public void showUserProfile(UserProfile user) {
        // The profile is saved, not displayed. SaveProfileAction runs on the io scheduler, and
        // SaveProfileObserver is notified on the main thread.
        UserRepository repository = viewModel.repository;
        SaveProfileAction saveProfileAction = new SaveProfileAction(repository, user);
        Completable.fromAction(saveProfileAction).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SaveProfileObserver(repository));
    }


    @Override
    public void showPostDetail(boolean isPrivatePost, String postID, long timeStamp,String description,boolean isImage) {
        // Gate 1: a profile that isProfileIncomplete flags gets the complete-profile dialog and
        // nothing else.
        if (isProfileIncomplete()) {
            showCompleteProfileDialog(this, getString(R.string.ok), getString(R.string.not_now)
                    , getString(R.string.complete_profile), getString(R.string.upload_photo));
            return;
        }
        // Gate 2: a "Male" user who is not premium, has no free messages left (0 or fewer) and
        // passes the g.w.m_2.j() check gets the image-tab purchase sheet. For example, with a free
        // count of 0 the post never opens.
        if (viewModel.getGender().equalsIgnoreCase("Male") && !viewModel.isPremiumUser() && viewModel.getFreeMessageCount()<=0&&g.w.m_2.j()) {
            showPurchaseSheet(false,true);
            return;
        }
        // Only text posts open the question screen. Every post that passes the gates then goes on
        // to openPost.
        if (!isImage)
        viewModel.openQuestion(isPrivatePost,postID,description,this);

        viewModel.openPost(isPrivatePost,postID,timeStamp);
    }

    @Override
    public void onPostClicked(boolean showOwnPost, String clickedPost, long postTime, String id, boolean postImage) {
        // Forwards its arguments in order, so the fourth one (id) fills showPostDetail's
        // description parameter.
        showPostDetail(showOwnPost, clickedPost, postTime, id, postImage);
    }

    @Override
    public void showPrompt() {
        showCompleteProfileDialog(this, getString(R.string.ok), getString(R.string.not_now)
                , getString(R.string.complete_profile), getString(R.string.upload_photo));
    }

    @Override
    public void onLoginComplete() {
        // The bottom bar and FAB come back first because onResume hides them while the user is
        // signed out.
        showBottomBar();
        FragmentManager fragmentManager = getSupportFragmentManager();
        int backStackCount = fragmentManager.getBackStackEntryCount();
        // Pops one entry per counted back stack entry, which removes the login fragments. Each pop
        // is asynchronous, and any failure is only logged.
        for (int i = 0; i < backStackCount; i++) {
            try {
                fragmentManager.popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A launch from a view intent means a dynamic link is waiting, so it is handled instead of
        // going to the home screen. The logged-in event is recorded only on the home-screen path.
        if(getIntent()!=null&&getIntent().getAction()!=null&&getIntent().getAction().equalsIgnoreCase(Intent .ACTION_VIEW)){
            handleDynamicLink();
        }else {
            showHomeScreen();
            logAnalyticsEvent("flingo_event_logged_in");
        }
    }

    @Override
    public void openChatWith(String userID) {
        // Opens the other user's profile screen, not a chat, even though the method is named for
        // chat.
        startActivity(ClientProfileActivity.createIntent(this, userID));
    }

    @Override
    public void onOpenChat(String userId) {
        openChatWith(userId);
    }

    @Override
    public void onProfileLiked(UserProfile datingUserProfile) {
        // Same gating order as onMatchedProfileClicked, but it logs the "near" variant of the chat
        // event.
        if (isProfileIncomplete()) {
            showCompleteProfileDialog(this, getString(R.string.ok), getString(R.string.not_now)
                    , getString(R.string.complete_profile), getString(R.string.upload_photo));
            return;
        }
        // Users who are already matched always go straight to chat. The purchase gate applies only
        // to unmatched profiles.
        if (datingUserProfile.isMatched()) {
            startActivity(MessageActivity.createIntent(this, datingUserProfile.getDatingUserID()));
            logAnalyticsEvent("flingo_event_chat_icon_near_clicked");
        } else if (viewModel.getGender().equalsIgnoreCase("Male") && !viewModel.isPremiumUser() && g.w.m_2.j()) {
            // A blocked user's name and id are saved to AppSettings before anything is bought.
            // Empty values keep whatever was stored before (see saveUserNames).
            showPurchaseSheet(false,false);
            saveUserNames(datingUserProfile.getDatingUserName(), datingUserProfile
                    .getDatingUserID());
        } else {
            startActivity(MessageActivity.createIntent(this, datingUserProfile.getDatingUserID()));
            logAnalyticsEvent("flingo_event_chat_icon_near_clicked");
        }
    }

    public void showCompleteProfileDialog(Context context, String okLabel, String cancelLabel, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // OK goes to the photo upload screen through openProfile. NotNowClickListener handles the
        // decline, and this dialog can be cancelled, unlike the removal dialog.
        builder.setPositiveButton(okLabel, (dialog, which) -> openProfile());
        builder.setNegativeButton(cancelLabel, NotNowClickListener.INSTANCE);
        builder.setTitle(title);
        builder.setCancelable(true);
        builder.setMessage(message);
        builder.show();
    }

    public final void showPurchaseSheet(boolean isNoMatches,boolean isImageTab) {
        List<SkuDetails> skuDetails = this.skuDetails;
        // Reads the field once into a local so that the null check and the use see the same list.
        if (skuDetails == null) {
            showMessage(getString(R.string.something_not_right));
            return;
        }
        DialogFragment bottomSheet = DialogFragment.newInstance(skuDetails,isNoMatches,isImageTab);
        // The sheet reports back to this activity through DialogFragment.Listener, for example
        // into launchBillingFlow.
        bottomSheet.listener=this;
        bottomSheet.show(getSupportFragmentManager(), DialogFragment.TAG);
    }

    @Override
    public void onGroupChatClicked() {
        startActivity(new Intent(this,GroupChatActivity.class));
        logAnalyticsEvent("flingo_event_group_chat_clicked");
    }

    public void handleDynamicLink() {
        // Only runs for view intents. The same check in onResume and onLoginComplete keeps it from
        // running on other launches.
        if(getIntent()!=null&&getIntent().getAction()!=null&&getIntent().getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            FirebaseDynamicLinks
                    .getInstance()
                    .getDynamicLink(getIntent())
                    .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                        @Override
                        public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                            // Get deep link from result (may be null if no link is found)
                            Uri deepLink = null;
                            if (pendingDynamicLinkData != null) {
                                deepLink = pendingDynamicLinkData.getLink();
                                if (deepLink != null) {
                                    sharedUserId = deepLink.getQueryParameter("user_id");
                                    // The shared user id is also sent to firebaseHelper with a
                                    // fresh FetchEntry before any routing decision.
                                    viewModel.repository.firebaseHelper.getUserDynamicLinkFirebase(sharedUserId, new FetchEntry());
                                    // Clearing the action stops later onResume calls from handling
                                    // the same link again.
                                    getIntent().setAction("");
                                    // A signed-in, verified user goes straight to the shared
                                    // profile, and the id is then cleared. Otherwise the id stays
                                    // set so that showHomeScreen can hand it to HomeFragment.
                                    if (viewModel.isLoggedIn()
                                            && viewModel.isVerified()) {
                                        startActivity(ClientProfileActivity.createIntent(HomeActivity.this, sharedUserId));
                                        sharedUserId = null;
                                    } else {
                                        showHomeScreen();
                                    }
                                }
                            }
                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // A failed link lookup is only logged. No screen is shown in that
                            // case, so the container may stay empty on this path.
                            Log.w(TAG, "getDynamicLink:onFailure", e);
                        }
                    });
        }
    }


    @Override
    public void onMatchedProfileClicked(UserProfile datingUserProfile) {
        // Mirrors onProfileLiked's gates and routing, but logs the plain chat event instead of the
        // "near" one.
        if (isProfileIncomplete()) {
            showCompleteProfileDialog(this, getString(R.string.ok), getString(R.string.not_now)
                    , getString(R.string.complete_profile), getString(R.string.upload_photo));
            return;
        }
        if (datingUserProfile.isMatched()) {
            startActivity(MessageActivity.createIntent(this, datingUserProfile.getDatingUserID()));
            logAnalyticsEvent("flingo_event_chat_icon_clicked");
        } else if (viewModel.getGender().equalsIgnoreCase("Male") && !viewModel.isPremiumUser() && g.w.m_2.j()) {
            showPurchaseSheet(false,false);
            saveUserNames(datingUserProfile.getDatingUserName(), datingUserProfile
                    .getDatingUserID());
        } else {
            startActivity(MessageActivity.createIntent(this, datingUserProfile.getDatingUserID()));
            logAnalyticsEvent("flingo_event_chat_icon_clicked");
        }
    }

    @Override
    public void openProfile() {
        startActivity(PhotoUploadActivity.createIntent(this));
    }

    @Override
    public void showLocationLogin(LoginLocation locationLogin) {
        openEmailLogin(locationLogin);
    }

    public final boolean isProfileIncomplete() {
        // Returns true only when gender and name are both non-empty, there is no profile photo,
        // and photo status is not 1. For example, an empty gender always yields false, even with
        // no photo.
        return !viewModel.getGender().isEmpty() && !viewModel.getProfileName().isEmpty() && !viewModel
                .hasProfilePhoto() && viewModel.getPhotoStatus() != 1;
    }

    @Override
    public void onRecentMessageClicked(RecentMessage recentMessage) {
        // Each click adds a new observer for as long as this activity lives. The repository is
        // updated only with a non-null profile that has a profile URL.
        viewModel.getUserProfile(recentMessage.getClientID()).observe(this, new Observer() {
            @Override
            public void onChanged(Object changed) {
                UserProfile userProfile = (UserProfile) changed;
                if (userProfile != null&&userProfile.getDatingUserProfileUrl()!=null) {
                    viewModel.repository.updateUserProfile(userProfile);
                }
            }
        });
    }

    //Firebase Analytics
    public final void logAnalyticsEvent(String event_name) {
        // FirebaseAnalytics.getInstance returns a shared instance, so fetching it on every call
        // creates no new state. Events are logged without parameters.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent(event_name, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        FragmentManager manager = getSupportFragmentManager();
        // Results are forwarded by tag to each login fragment that currently exists. Both
        // EmailLoginFragment and EmailEntryFragment use the "FragmentEmailLogin" tag, so whichever
        // of them is present gets the result.
        Fragment fragment = manager.findFragmentByTag("PhoneLoginFragment");
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        Fragment fragment1 = manager.findFragmentByTag("FragmentEmailLogin");
        if (fragment1 != null) {
            fragment1.onActivityResult(requestCode, resultCode, data);
        }

        Fragment fragment2 = manager.findFragmentByTag("FragmentEmailRegister");
        if (fragment2 != null) {
            fragment2.onActivityResult(requestCode, resultCode, data);
        }


    }

    @Override
    public void onBackPressed() {
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        // With two or more entries, back only pops. With one or none, it pops and then calls
        // ActivityExitHelper.exit().
        if (backStackCount > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            getSupportFragmentManager().popBackStack();
            ActivityExitHelper.exit();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Positive starts the removal on the io scheduler and observes it on the main thread. It
        // also looks up the same user's profile through getUserProfileByIDMayBe.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            String userId = pendingRemovalUserId;
            if (userId != null) {
                UserRepository repository = viewModel.repository;
                RemoveUserAction removeUserAction = new RemoveUserAction(repository, userId);
                Completable removal = Completable.fromAction(removeUserAction).observeOn(AndroidSchedulers.mainThread());
                Scheduler ioScheduler = Schedulers.io();
                removal.subscribeOn(ioScheduler).subscribe(new RemoveUserObserver(repository));
                repository.apiService.getUserProfileByIDMayBe(pendingRemovalUserId).subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new UserProfileLookupObserver(repository));
            }
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            // Only the negative path clears pendingRemovalUserId. After a positive answer, the id
            // stays until the next onMatchedUserClicked call.
            dialog.dismiss();
            pendingRemovalUserId = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the inflated
        // views pick it up.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding has to come after setContentView, since the @BindView targets only exist once
        // the layout is inflated.
        ButterKnife.bind(this, getWindow().getDecorView());
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        // The menu is cleared before replaceMenu so the bar shows only the items from R.menu.menu.
        bottomAppBar.getMenu().clear();
        bottomAppBar.replaceMenu(R.menu.menu);
        bottomAppBar.setOnMenuItemClickListener(new BottomMenuItemClickListener(this));
        // night theme
        if (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES) {
            bottomAppBar.setBackgroundColor(getResources().getColor(R.color.colorBottomAppbarNight));
            clRootHome.setBackgroundColor(getResources().getColor(R.color.surface_color));
        }
        bottomAppBar.setNavigationOnClickListener(new NavigationClickListener(this));
        // FabClick and menu handling live in separate listener classes that take this activity.
        // The 500L is passed to HomeFabClickListener unchanged.
        floatingActionButton.setOnClickListener(new HomeFabClickListener(this, 500L));
        // This must come after viewModel is assigned, because it reads and writes rating data
        // through the view model.
        checkWhetherToShowRatingDialog();
        // The daily like refill and reminders: once a day, from the next midnight (UTC) on.
        long day = android.app.AlarmManager.INTERVAL_DAY;
        ((android.app.AlarmManager) getSystemService(ALARM_SERVICE)).setInexactRepeating(android.app.AlarmManager.RTC, (System.currentTimeMillis() / day + 1) * day, day,
                android.app.PendingIntent.getService(this, 0, new Intent(this, DailyLikeProviderIntentService.class), android.app.PendingIntent.FLAG_IMMUTABLE));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true keeps the inflated menu shown.
        return true;
    }


    private void checkWhetherToShowRatingDialog() {
        RatingData ratingData = viewModel.getRatingData();
        // Once rating is disabled, nothing is counted or shown again.
        if (!ratingData.disabled) {
            long currentTime = System.currentTimeMillis();
            // Whole days since the dialog was last shown. Integer division truncates, so 3.9 days
            // becomes 3.
            long diff = (currentTime - ratingData.lastShownTime) / DateUtils.DAY_IN_MILLIS;
            boolean showLaterDialog = true;
            // A recorded show less than four whole days ago blocks the dialog. A lastShownTime of
            // 0 means it was never shown, so there is no cooldown.
            if (ratingData.lastShownTime != 0L && diff <= 3) {
                showLaterDialog = false;
            }
            // Counting from 0, launches raise the count to 6, and the 7th launch shows the dialog.
            // The count and timestamp are reset even when the user isn't signed in and no dialog
            // appears.
            if (ratingData.launchCount > 5 && showLaterDialog) {
                if (viewModel.isLoggedIn()
                        || viewModel.isVerified())
                    showFivePointDialog();
                ratingData.launchCount = 0;
                ratingData.lastShownTime = System.currentTimeMillis();
                viewModel.saveRatingData(ratingData);
            } else {
                int count = ratingData.launchCount;
                // Launches are still counted during the cooldown, so the dialog shows on the first
                // launch after the cooldown ends.
                ratingData.launchCount = ++count;
                viewModel.saveRatingData(ratingData);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The user is marked offline both here and in onPause. onResume sets the status back to
        // online.
        viewModel.setOnlineStatus(false);
        if (billingClient != null)
            billingClient.endConnection();
    }

    @Override
    public void onPause() {
        isPaused=true;
        super.onPause();
        viewModel.setOnlineStatus(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // Any client from an earlier resume is ended before a new one is made. This keeps a single
        // live connection per resume cycle.
        if (billingClient != null)
            billingClient.endConnection();
        // The new client takes this activity twice and is handed a BillingConnectionListener built
        // on this activity.
        b.c.a.a.d billingClientImpl = new b.c.a.a.d(null, true, this, this);
        billingClient = billingClientImpl;
        billingClientImpl.f(new BillingConnectionListener(this));
        viewModel.setOnlineStatus(true);
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Remote config may be fetched from the server at most once per hour (3600 seconds), with
        // values from R.xml.remote_config_defaults used until then. RemoteConfigFetchListener
        // handles the result.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new RemoteConfigFetchListener(this));
        // Only a user who is neither logged in nor verified is sent to login. The checks in
        // checkWhetherToShowRatingDialog and handleDynamicLink combine these flags differently.
        if (!viewModel.isLoggedIn() && !viewModel.isVerified()) {
            int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
            // The login option fragment is added only to an empty back stack, so returning to the
            // app does not stack another copy.
            if (backStackCount == 0) {
                Fragment fragment = new LoginOptionFragment();
                Bundle args = new Bundle();
                fragment.setArguments(args);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fragmentContainer, fragment, "FragmentLoginOption");
                transaction.addToBackStack(null);
                transaction.commit();
            }
            bottomAppBar.setVisibility(View.GONE);
            floatingActionButton.setVisibility(View.GONE);
        } else {
            if(getIntent()!=null&&getIntent().getAction()!=null&&getIntent().getAction().equalsIgnoreCase(Intent.ACTION_VIEW)){
                handleDynamicLink();
            }else {
                // A search launch passes its "query" extra to SearchFragment as "param1" and
                // clears the action so the search runs once. commitAllowingStateLoss avoids an
                // exception if state has already been saved.
                if (Intent.ACTION_SEARCH.equals(getIntent().getAction())) {
                    String query = getIntent().getStringExtra("query");
                    getIntent().setAction("");
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    Fragment fragment = new SearchFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("param1", query);
                    fragment.setArguments(bundle);
                    transaction.replace(R.id.fragmentContainer, fragment, "SearchFragment");
                    transaction.addToBackStack(null);
                    transaction.commitAllowingStateLoss();
                } else {
                    int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
                    // The home screen is built only when nothing is showing yet, which keeps the
                    // current fragment across pause and resume.
                    if (backStackCount == 0) {
                        showHomeScreen();
                    }
                }
            }
        }
    }

    private void showFivePointDialog() {
        View rateDialogView = getLayoutInflater().inflate(R.layout.dialog_rate_app, null);
        RatingBar ratingBar = rateDialogView.findViewById(R.id.rating_bar);
        // The RatingBar instance is given to the confirm listener, so the star value is read there
        // when Confirm is pressed.
        ratingBar.setNumStars(5);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(rateDialogView);
        builder.setPositiveButton("Confirm", new RatingConfirmClickListener(this, ratingBar));
        builder.setNegativeButton("Later", new RatingLaterClickListener(this));
        builder.setNeutralButton("Never", new RatingNeverClickListener(this));
        builder.show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.i(TAG, "onSaveInstanceState: ");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Opens EmailEntryFragment, not EmailLoginFragment, but uses the same "FragmentEmailLogin" tag
     * and "location" key, so onActivityResult forwarding reaches it too.
     */
    public final void openEmailLogin(LoginLocation locationLogin) {
        Fragment fragment = new EmailEntryFragment();
        Bundle args = new Bundle();
        args.putSerializable("location", locationLogin);
        fragment.setArguments(args);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.fragmentContainer, fragment, "FragmentEmailLogin");
        transaction.addToBackStack(null);
        transaction.commit();
    }


    public final void showNearCityScreen() {
        // When the permission check fails, nothing is shown here. onRequestPermissionsResult calls
        // this method again after a grant.
        if (!viewModel.checkLocationPermission(this)) {
            return;
        }
        NearCityFragment fragment = new NearCityFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment, "NearCityFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. An empty result array, for example from a cancelled
        // request, leaves the screen unchanged.
        if (requestCode == HomeViewModel.REQUEST_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showNearCityScreen();
        }
    }

    public static void openPlayStore(HomeActivity homeActivity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The store address comes from the play_store_url string resource.
        intent.setData(Uri.parse(homeActivity.getString(R.string.play_store_url)));
        homeActivity.startActivity(intent);
    }

    public final void showHomeScreen() {
        HomeFragment fragment = new HomeFragment();
        Bundle arg = new Bundle();
        // sharedUserId may be null, in which case the fragment gets a null value under
        // "shared_user_profile_id".
        arg.putSerializable("shared_user_profile_id", sharedUserId);
        fragment.setArguments(arg);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment, "HomeFragment");
        // Every call adds a back stack entry, so repeated home refreshes make back step through
        // earlier home fragments.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public final void showBottomBar() {
        bottomAppBar.setVisibility(View.VISIBLE);
        floatingActionButton.setVisibility(View.VISIBLE);
        // anchor the floating action button to the bottom app bar
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) floatingActionButton.getLayoutParams();
        // Anchoring by id makes the coordinator layout place the FAB relative to the bar once both
        // are visible.
        int anchorId = bottomAppBar.getId();
        layoutParams.setAnchorId(anchorId);
        floatingActionButton.setLayoutParams(layoutParams);
    }

    @Override
    public void refreshHome() {
        showBottomBar();
    }

    public final void saveUserNames(String userName, String mID) {
        AppSettings appSettings = viewModel.getAppSettings();
        // An empty name or id leaves the previously stored value in place. A null argument would
        // throw on isEmpty.
        if (!userName.isEmpty())
            appSettings.lastUserName = userName;
        if (!mID.isEmpty())
            appSettings.lastUserId = mID;
        viewModel.saveAppSettings(appSettings);
    }

    @Override
    public void onUserProfileClicked(UserProfile userProfile) {
        startActivity(ClientProfileActivity.createIntent(this, userProfile.getDatingUserID()));
    }

    public final void savePurchaseState(boolean purchaseFailed) {
        AppSettings appSettings = viewModel.getAppSettings();
        // The flag stored as purchasePending is whatever is passed in. r passes false after a
        // successful state and true for pending, cancelled or failed results.
        appSettings.purchasePending = purchaseFailed;
        viewModel.saveAppSettings(appSettings);
    }

    @Override
    public void launchBillingFlow(SkuDetails skuDetails) {
        // A click that comes before the first onResume has created a client shows an error instead
        // of starting the purchase.
        if (billingClient == null) {
            showMessage(getString(R.string.something_not_right));
            return;
        }
        b.c.a.a.f_2.a flowParamsBuilder = new b.c.a.a.f_2.a();
        flowParamsBuilder.b(skuDetails);
        b.c.a.a.f_2 flowParams = flowParamsBuilder.a();
        // The parameters built from the chosen SkuDetails are passed, together with this activity,
        // to billingClient.b.
        billingClient.b(this, flowParams);
    }
    @Override
    public void r(b.c.a.a.g_2 billingResult, List<Purchase> list) {
        int responseCode = billingResult.a;
        // A result with value 0 and a null list falls through to the final else branch. It shows
        // the retry message and marks the purchase pending.
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : list) {
                // Each purchase is checked on its own. A state of 1 makes the user premium and
                // clears the pending flag, and a state of 2 shows the pending message and sets the
                // flag.
                if(purchase.getPurchaseState()==1) {
                    viewModel.repository.setPremiumUser(true);
                    savePurchaseState(false);
                    if (!purchase.isAcknowledged()) {
                        String purchaseToken = purchase.getPurchaseToken();
                        // A null token throws here, while the result is being handled, before any
                        // acknowledge request is built.
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        b.c.a.a.a acknowledgePurchaseParams = new b.c.a.a.a();
                        acknowledgePurchaseParams.a = purchaseToken;
                        // The acknowledge request carries the token and uses this activity as the
                        // callback target, so its outcome arrives in z.
                        billingClient.a(acknowledgePurchaseParams, HomeActivity.this);
                    }
                }
                if(purchase.getPurchaseState()==2) {
                    showMessage(getString(R.string.payment_pending_google_play_purchase));
                    savePurchaseState(true);
                }
            }
        } else if (responseCode == 1) {
            // A value of 1 shows the cancelled message. Every other non-zero value shows the retry
            // message. Both set the pending flag.
            showMessage(getString(R.string.purchase_cancelled));
            savePurchaseState(true);
        } else {
            showMessage(getString(R.string.please_try_again));
            savePurchaseState(true);
        }
    }

    @Override
    public void onSignedUp() {
        HomeViewModel homeViewModel = this.viewModel;
        // After sign-up, the device registration id stored by the view model is written through
        // firebaseHelper.
        String registrationID = homeViewModel.getDeviceRegistrationID();
        homeViewModel.repository.firebaseHelper.setDeviceRegistrationID(registrationID);
    }

    @Override
    public void onNoResults() {
        showMessage(getString(R.string.no_people_found));
    }

    @Override
    public void z(b.c.a.a.g_2 billingResult) {
        // Only a value of 0 produces feedback. Any other result is dropped without a message.
        if (billingResult.a == 0) {
            showMessage(getString(R.string.puchase_acknowledged));
        }
    }
}
