package b.c.a.a;

import com.android.billingclient.api.AcknowledgePurchaseParams;

/** Stub for Play Billing's AcknowledgePurchaseParams under its shrunk name: token in a. */
public class a extends AcknowledgePurchaseParams {
  /** purchaseToken */
  public String a;

  public a() {
  }

  @Override
  public String getPurchaseToken() {
    return a;
  }
}
