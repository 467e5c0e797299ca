package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing's SkuDetails (not served). */
public class SkuDetails {
  private final JSONObject parsedJson;

  public SkuDetails(String jsonSkuDetails) throws JSONException {
    parsedJson = new JSONObject(jsonSkuDetails);
  }

  public String getSku() {
    return parsedJson.optString("productId");
  }
}
