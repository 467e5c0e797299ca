package b.c.a.a;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/** Stub for Play Billing's BillingClient under its shrunk name: hands on to the stand-in. */
public abstract class c extends BillingClient {
  /** startConnection */
  public final void f(BillingClientStateListener listener) {
    startConnection(listener);
  }

  /** launchBillingFlow */
  public final BillingResult b(Activity activity, f_2 params) {
    return launchBillingFlow(activity, params);
  }

  /** acknowledgePurchase */
  public final void a(a params, b_2 listener) {
    acknowledgePurchase(params, listener);
  }
}
