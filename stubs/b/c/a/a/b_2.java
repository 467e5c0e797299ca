package b.c.a.a;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Stub for Play Billing's AcknowledgePurchaseResponseListener under its shrunk name: the real
 * callback hands on to z.
 */
public interface b_2 extends AcknowledgePurchaseResponseListener {
  /** onAcknowledgePurchaseResponse */
  void z(g_2 billingResult);

  @Override
  default void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    z(g_2.of(billingResult));
  }
}
