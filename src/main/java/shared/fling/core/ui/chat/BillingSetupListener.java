/*
 * Fills MessageActivity.skuDetailsList once the billing connection is ready: a successful setup
 * sends an async query for the subscription SKUs listed in resources, and the callback stores the
 * answer on the activity.
 */
package shared.fling.core.ui.chat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.pelverel.fling.R;
import com.pelverel.fling.ui.chat.MessageActivity;

import java.util.Arrays;

/** Once billing is connected, loads the subscriptions into MessageActivity.skuDetailsList. */
public class BillingSetupListener implements BillingClientStateListener {

    private final MessageActivity activity;

    public BillingSetupListener(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // A failed setup sends no query and leaves the list as it was.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(Arrays.asList(activity.getResources().getStringArray(R.array.subscription_skus)))
                .setType(BillingClient.SkuType.SUBS)
                .build();
        // The field is set only on an OK answer, so a failed query keeps the earlier list, or
        // null.
        activity.billingClient.querySkuDetailsAsync(params, (result, skuDetailsList) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                activity.skuDetailsList = skuDetailsList;
            }
        });
    }

    /**
     * No reconnect happens here.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
