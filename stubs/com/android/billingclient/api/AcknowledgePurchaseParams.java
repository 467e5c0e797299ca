package com.android.billingclient.api;

/** Stand-in for Play Billing's AcknowledgePurchaseParams (not served). */
public class AcknowledgePurchaseParams {
  private String purchaseToken;

  protected AcknowledgePurchaseParams() {
  }

  public String getPurchaseToken() {
    return purchaseToken;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private String purchaseToken;

    private Builder() {
    }

    public Builder setPurchaseToken(String purchaseToken) {
      this.purchaseToken = purchaseToken;
      return this;
    }

    /**
     * Builds even without a purchase token, where Play Billing's build throws.
     */
    public AcknowledgePurchaseParams build() {
      AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
      params.purchaseToken = purchaseToken;
      return params;
    }
  }
}
