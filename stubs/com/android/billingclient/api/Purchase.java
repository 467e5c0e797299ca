package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for Play Billing's Purchase (not served): reads the purchase JSON. */
public class Purchase {
  public @interface PurchaseState {
    int PURCHASED = 1;
    int PENDING = 2;
  }

  private final JSONObject parsedJson;

  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    parsedJson = new JSONObject(jsonPurchaseInfo);
  }

  /** The JSON state 4 is pending; any other is purchased. */
  public int getPurchaseState() {
    return parsedJson.optInt("purchaseState", 1) == 4
        ? PurchaseState.PENDING : PurchaseState.PURCHASED;
  }

  public String getPurchaseToken() {
    return parsedJson.optString("token", parsedJson.optString("purchaseToken"));
  }

  public boolean isAcknowledged() {
    return parsedJson.optBoolean("acknowledged", true);
  }
}
