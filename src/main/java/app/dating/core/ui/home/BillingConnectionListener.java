package app.dating.core.ui.home;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.pelverel.fling.ui.home.HomeActivity;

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
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onBillingServiceDisconnected() {
        throw new UnsupportedOperationException("not written yet");
    }
}
