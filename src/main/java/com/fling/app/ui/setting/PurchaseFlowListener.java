/*
 * Reacts to the end of billing setup on SettingActivity's client. On an OK result it starts an
 * async query for the subscription products listed in R.array.subscription_skus, then calls
 * refreshState(false) without waiting for that query. Any other result does nothing.
 */
package com.fling.app.ui.setting;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.pelverel.fling.R;
import com.pelverel.fling.ui.setting.SettingActivity;

import java.util.Arrays;

/**
 * When SettingActivity's billing client is connected, loads the products into
 * SettingActivity.skuDetailsList and refreshes the subscription state.
 */
public class PurchaseFlowListener implements BillingClientStateListener {

    private final SettingActivity settingActivity;

    public PurchaseFlowListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Arrays.asList(settingActivity.getResources().getStringArray(R.array.subscription_skus)))
                .setType(BillingClient.SkuType.SUBS)
                .build();
        // The result arrives later. Only an OK response stores the list, so a failed query leaves
        // the field unchanged. While the field is null, SettingsFragment shows a message instead
        // of the purchase sheet.
        settingActivity.billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                settingActivity.skuDetailsList = skuDetailsList;
            }
        });
        // Runs right after the query starts, not inside its callback, so the state refresh does
        // not wait for product details. It passes false, while the restore button passes true.
        settingActivity.refreshState(false);
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
