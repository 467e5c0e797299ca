package b.c.a.a;

import com.android.billingclient.api.BillingResult;

/** Stub for Play Billing's BillingResult under its shrunk name: a is the response code. */
public class g_2 extends BillingResult {
  /** responseCode */
  public final int a;

  public g_2(int responseCode, String debugMessage) {
    super(responseCode, debugMessage);
    a = responseCode;
  }

  static g_2 of(BillingResult result) {
    return result instanceof g_2 ? (g_2) result
        : new g_2(result.getResponseCode(), result.getDebugMessage());
  }
}
