package b.c.a.a;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Stub for Play Billing's BillingClientImpl under its shrunk name: the stand-in client that
 * BillingClient.Builder builds. It will answer that nothing is paid.
 */
public class d extends c {
  final boolean enablePendingPurchases;
  final Context context;
  final PurchasesUpdatedListener listener;

  public d(String versionOverride, boolean enablePendingPurchases, Context context,
      PurchasesUpdatedListener listener) {
    this.enablePendingPurchases = enablePendingPurchases;
    this.context = context;
    this.listener = listener;
  }

  @Override
  public void startConnection(BillingClientStateListener listener) {
    throw new UnsupportedOperationException("not written yet");
  }

  @Override
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    throw new UnsupportedOperationException("not written yet");
  }

  @Override
  public void acknowledgePurchase(AcknowledgePurchaseParams params,
      AcknowledgePurchaseResponseListener listener) {
    throw new UnsupportedOperationException("not written yet");
  }
}
