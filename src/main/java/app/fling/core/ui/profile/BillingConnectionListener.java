/*
 * Once the billing client reports setup finished, loads the subscription products and stores them
 * on the activity for later purchase sheets.
 */
package app.fling.core.ui.profile;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.pelverel.fling.R;
import com.pelverel.fling.ui.profile.ClientProfileActivity;

import java.util.Arrays;

/**
 * Once the billing client is connected, loads the products into the activity's skuModels.
 */
public class BillingConnectionListener implements BillingClientStateListener {

    private final ClientProfileActivity activity;

    public BillingConnectionListener(ClientProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // A failed setup makes no query and leaves skuModels as it was.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        // Products are subscriptions, and their ids come from the subscription_skus string array.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Arrays.asList(activity.getResources().getStringArray(R.array.subscription_skus)))
                .setType(BillingClient.SkuType.SUBS)
                .build();
        activity.client.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                // Only an OK answer replaces the whole list; on any other code the previous list
                // stays.
                activity.skuModels = skuDetailsList;
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }
}
