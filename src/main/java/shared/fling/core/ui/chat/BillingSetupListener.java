package shared.fling.core.ui.chat;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.pelverel.fling.ui.chat.MessageActivity;

/** Once billing is connected, loads the subscriptions into MessageActivity.skuDetailsList. */
public class BillingSetupListener implements BillingClientStateListener {

    private final MessageActivity activity;

    public BillingSetupListener(MessageActivity activity) {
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
