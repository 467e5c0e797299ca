package com.fling.app.ui.setting;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.pelverel.fling.ui.setting.SettingActivity;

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
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onBillingServiceDisconnected() {
        throw new UnsupportedOperationException("not written yet");
    }
}
