package app.fling.core.ui.profile;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.pelverel.fling.ui.profile.ClientProfileActivity;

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
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onBillingServiceDisconnected() {
        throw new UnsupportedOperationException("not written yet");
    }
}
