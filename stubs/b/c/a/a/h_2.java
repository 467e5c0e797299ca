package b.c.a.a;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Stub for Play Billing's PurchasesUpdatedListener under its shrunk name: the real callback
 * hands on to r.
 */
public interface h_2 extends PurchasesUpdatedListener {
  /** onPurchasesUpdated */
  void r(g_2 billingResult, List<Purchase> purchases);

  @Override
  default void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    r(g_2.of(billingResult), purchases);
  }
}
