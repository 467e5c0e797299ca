package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Play Billing's BillingClient (not served). build() gives the shrunk client
 * b.c.a.a.d, which answers that nothing is paid.
 */
public abstract class BillingClient {
  /** The response codes the app reads. */
  public @interface BillingResponseCode {
    int OK = 0;
    int USER_CANCELED = 1;
    int ITEM_NOT_OWNED = 8;
  }

  /** The product types the app asks for. */
  public @interface SkuType {
    String INAPP = "inapp";
    String SUBS = "subs";
  }

  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  public abstract void startConnection(BillingClientStateListener listener);

  public abstract void endConnection();

  public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

  public abstract void acknowledgePurchase(AcknowledgePurchaseParams params,
      AcknowledgePurchaseResponseListener listener);

  public abstract void querySkuDetailsAsync(SkuDetailsParams params,
      SkuDetailsResponseListener listener);

  public abstract Purchase.PurchasesResult queryPurchases(String skuType);

  public static final class Builder {
    private final Context context;
    private boolean enablePendingPurchases;
    private PurchasesUpdatedListener listener;

    private Builder(Context context) {
      this.context = context;
    }

    public Builder enablePendingPurchases() {
      enablePendingPurchases = true;
      return this;
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    /**
     * Builds without checking the context, the listener or the pending-purchases flag, each of
     * which Play Billing's build requires before it returns a client.
     */
    public BillingClient build() {
      return new b.c.a.a.d(null, enablePendingPurchases, context, listener);
    }
  }
}
