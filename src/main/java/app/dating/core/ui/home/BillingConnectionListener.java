/*
 * Once HomeActivity's billing client connects, the subscription product ids listed in the
 * subscription_skus resource array are queried, and the answer is stored in the activity's
 * skuDetails field.
 */
package app.dating.core.ui.home;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.pelverel.fling.R;
import com.pelverel.fling.ui.home.HomeActivity;

import java.util.Arrays;

/**
 * When the billing client is connected, loads the products of the purchase sheet into
 * HomeActivity.skuDetails.
 */
public class BillingConnectionListener implements BillingClientStateListener {

    private final HomeActivity homeActivity;

    public BillingConnectionListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // A failed setup leaves skuDetails as it was; nothing is queried and no retry starts here.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Arrays.asList(homeActivity.getResources().getStringArray(R.array.subscription_skus)))
                .setType(BillingClient.SkuType.SUBS)
                .build();
        // The answer comes later, in this callback; only an OK response replaces skuDetails, so a
        // failed query keeps the earlier value.
        homeActivity.billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                homeActivity.skuDetails = skuDetailsList;
            }
        });
    }

    /**
     * A lost connection is ignored: no reconnect is attempted here.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
