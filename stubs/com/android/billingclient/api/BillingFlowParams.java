package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingFlowParams (not served). */
public class BillingFlowParams {
  private final SkuDetails skuDetails;

  protected BillingFlowParams(SkuDetails skuDetails) {
    this.skuDetails = skuDetails;
  }

  public SkuDetails getSkuDetails() {
    return skuDetails;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {
    protected SkuDetails skuDetails;

    protected Builder() {
    }

    public Builder setSkuDetails(SkuDetails skuDetails) {
      this.skuDetails = skuDetails;
      return this;
    }

    /**
     * Missing SkuDetails stays null here, unlike Play Billing, which throws
     * IllegalArgumentException.
     */
    public BillingFlowParams build() {
      return new BillingFlowParams(skuDetails);
    }
  }
}
