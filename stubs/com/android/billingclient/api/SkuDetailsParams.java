package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's SkuDetailsParams (not served): the skus and their type. */
public class SkuDetailsParams {
  private List<String> skusList;
  private String skuType;

  public List<String> getSkusList() {
    return skusList;
  }

  public String getSkuType() {
    return skuType;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private List<String> skusList;
    private String skuType;

    private Builder() {
    }

    public Builder setSkusList(List<String> skusList) {
      this.skusList = new ArrayList<>(skusList);
      return this;
    }

    public Builder setType(String type) {
      this.skuType = type;
      return this;
    }

    /**
     * An unset sku list or type stays null here, unlike Play Billing, which throws
     * IllegalArgumentException.
     */
    public SkuDetailsParams build() {
      SkuDetailsParams params = new SkuDetailsParams();
      params.skusList = skusList;
      params.skuType = skuType;
      return params;
    }
  }
}
