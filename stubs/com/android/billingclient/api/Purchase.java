package com.android.billingclient.api;

import java.util.List;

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

  /** What queryPurchases answers: a result code and the purchases owned. */
  public static class PurchasesResult {
    private final BillingResult billingResult;
    private final List<Purchase> purchaseList;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchaseList) {
      this.billingResult = billingResult;
      this.purchaseList = purchaseList;
    }

    public int getResponseCode() {
      return billingResult.getResponseCode();
    }

    public BillingResult getBillingResult() {
      return billingResult;
    }

    public List<Purchase> getPurchasesList() {
      return purchaseList;
    }
  }
}
