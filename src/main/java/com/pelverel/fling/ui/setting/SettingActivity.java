/*
 * Runs the settings screen. onCreate picks a night theme when night mode is the default, inflates
 * the layout, binds the progress bar, installs a custom action-bar view and places a
 * SettingsFragment whose listener is this activity. The activity answers the fragment's callbacks,
 * such as opening the privacy policy and starting a purchase. Each onResume ends any earlier
 * billingClient connection and stores a fresh one, and onDestroy ends it. Purchase results arrive
 * in r, which marks the repository's user as premium and sends unacknowledged purchases to
 * billingClient.a.
 */
package com.pelverel.fling.ui.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import b.c.a.a.b_2;
import b.c.a.a.c;
import b.c.a.a.d;
import b.c.a.a.f_2;
import b.c.a.a.g_2;
import b.c.a.a.h_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.pelverel.fling.R;
import com.pelverel.fling.ui.home.HomeActivity;
import shared.fling.core.ui.base.BaseActivity;
import app.fling.core.ui.payment.DialogFragment;
import com.fling.app.ui.setting.PurchaseFlowListener;
import com.fling.app.ui.setting.SettingsFragment;
import com.fling.app.viewmodel.SettingViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class SettingActivity extends BaseActivity implements SettingsFragment.Listener, DialogInterface.OnClickListener, h_2,
        b_2, DialogFragment.Listener {
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    public SettingViewModel viewModel;
    public c billingClient;
    public List<SkuDetails> skuDetailsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that the inflated views use
        // it.
        if (androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.AppThemeNightModeWithActionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // This must follow setContentView, because the binding looks up progressBar in the
        // inflated layout and throws if it is missing.
        ButterKnife.bind(this);
        // This relies on the theme supplying an action bar; a null action bar would throw in
        // addCustomToolbar.
        addCustomToolbar();
        addFragment();
        // viewModel is assigned last, so code that reads viewModel.repository must not run before
        // onCreate returns.
        viewModel = ViewModelProviders.of(this).get(SettingViewModel.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.setting_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    public void openHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // These flags clear the task so that Home starts as its only activity, and finish also
        // closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void openPrivacyPolicy() {
        // If no app can handle ACTION_VIEW, startActivity throws; the exception is caught and
        // printed, so the tap does nothing.
        try {
            Intent intent_privacy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/Flingo%20Production%2Fprivacy_policy.htm?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
            startActivity(intent_privacy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void logEvent(String eventId) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The event is logged with no parameters.
        firebaseAnalytics.logEvent(eventId, null);
    }

    private void addFragment() {
        SettingsFragment settingsFragment = new SettingsFragment();
        settingsFragment.listener = this;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment restored into the container after recreation, so the
        // fragment shown always has its listener set.
        fragmentTransaction.replace(R.id.fragmentContainer, settingsFragment, null);
        // commitAllowingStateLoss does not throw if the activity's state has already been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void addCustomToolbar() {
        // It is inflated with no root, so the action bar sets its layout parameters.
        View customToolbar = ((LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_toolbar_setting, null);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(customToolbar);
        // After setCustomView, the parent of the custom view is cast to the Toolbar that holds it;
        // its padding and insets are zeroed so that the custom view runs edge to edge.
        Toolbar parent = (Toolbar) customToolbar.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button opens Home without finishing this activity, and super is still called
        // afterward.
        if (item.getItemId() == android.R.id.home) {
            startActivity(HomeActivity.createIntent(SettingActivity.this));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The previous connection is ended before it is replaced, so each resume leaves only one
        // connection open.
        if (billingClient != null)
            billingClient.endConnection();
        d billingClientImpl = new d(null, true, this, this);
        billingClient = billingClientImpl;
        billingClientImpl.f(new PurchaseFlowListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (billingClient != null)
            billingClient.endConnection();
    }

    @Override
    public void launchBillingFlow(SkuDetails skuDetails) {
        // billingClient stays null until the first onResume, so a request that comes earlier shows
        // an error message.
        if (billingClient == null) {
            showMessage(getString(R.string.something_not_right));
        } else {
            f_2.a builder = new f_2.a();
            builder.b(skuDetails);
            f_2 billingFlowParams = builder.a();
            billingClient.b(this, billingFlowParams);
        }
    }

    public void refreshState(boolean purchase) {
        // This passes this activity and false to the repository, whatever the purchase argument
        // is.
        viewModel.repository.verifySubscription(this, false);
    }

    @Override
    public void r(g_2 billingResult, List<Purchase> purchases) {
        // A null list is skipped. Each purchase is handled by its state, and states other than
        // PURCHASED and PENDING are ignored.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // The user is marked premium even when the purchase was already acknowledged;
                    // only unacknowledged purchases go on to billingClient.a.
                    viewModel.repository.setPremiumUser(true);
                    if (!purchase.isAcknowledged()) {
                        String purchaseToken = purchase.getPurchaseToken();
                        if (purchaseToken == null) {
                            // A purchased, unacknowledged purchase without a token stops the loop
                            // with this exception.
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        b.c.a.a.a acknowledgePurchaseParams = new b.c.a.a.a();
                        acknowledgePurchaseParams.a = purchaseToken;
                        billingClient.a(acknowledgePurchaseParams, this);
                    }
                }
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    showMessage(getString(R.string.payment_pending_google_play_purchase));
                }
            }
        }
    }

    @Override
    public void z(g_2 billingResult) {
        // Only an a field equal to 0 shows the message; any other value is silently ignored.
        if(billingResult.a == 0){
            showMessage(getString(R.string.puchase_acknowledged));
        }
    }

    /**
     * Dialog button clicks do nothing.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {}
}
