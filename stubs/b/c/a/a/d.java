package b.c.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stub for Play Billing's BillingClientImpl under its shrunk name: the plain stand-in client that
 * BillingClient.Builder builds. It connects at once, lists the skus asked, answers every purchase
 * unpaid (USER_CANCELED) and owns nothing; only a test's call to reportPurchaseForTest makes it
 * report a purchase, whose token acknowledgePurchase then accepts; a purchased (not pending) one is
 * then owned, and queryPurchases lists it. Answers come on the main looper, and none after
 * endConnection.
 */
public class d extends c {
  private static final Set<String> testPurchaseTokens = Collections.synchronizedSet(new HashSet<>());
  /** The app's preferences file that keeps the owned purchases (token to JSON), as Play keeps them. */
  private static final String OWNED = "billing_stand_in_owned";

  final boolean enablePendingPurchases;
  final Context context;
  final PurchasesUpdatedListener listener;
  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  /** Set by endConnection: the client answers nothing more. */
  private volatile boolean ended;

  public d(String versionOverride, boolean enablePendingPurchases, Context context,
      PurchasesUpdatedListener listener) {
    this.enablePendingPurchases = enablePendingPurchases;
    this.context = context;
    this.listener = listener;
  }

  /**
   * For tests only: makes the client report a purchase of sku (purchased, or pending) to its
   * PurchasesUpdatedListener, not yet acknowledged. A purchased one is owned from then on.
   */
  public static void reportPurchaseForTest(BillingClient client, String sku, boolean pending) {
    d stand = (d) client;
    String token = "test-" + UUID.randomUUID();
    String json;
    Purchase purchase;
    try {
      json = new JSONObject().put("productId", sku).put("purchaseToken", token)
          .put("purchaseState", pending ? 4 : 0).put("acknowledged", false).toString();
      purchase = new Purchase(json, "");
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    testPurchaseTokens.add(token);
    if (!pending) {
      stand.context.getSharedPreferences(OWNED, Context.MODE_PRIVATE).edit()
          .putString(token, json).commit();
    }
    List<Purchase> purchases = new ArrayList<>();
    purchases.add(purchase);
    stand.answer(() -> stand.listener.onPurchasesUpdated(
        new g_2(BillingClient.BillingResponseCode.OK, ""), purchases));
  }

  /** Posts an answer to the main looper, where it is dropped once the connection has ended. */
  private void answer(Runnable answer) {
    mainHandler.post(() -> {
      if (!ended) {
        answer.run();
      }
    });
  }

  @Override
  public void endConnection() {
    ended = true;
  }

  @Override
  public void startConnection(BillingClientStateListener stateListener) {
    answer(() -> stateListener.onBillingSetupFinished(
        new g_2(BillingClient.BillingResponseCode.OK, "")));
  }

  @Override
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    answer(() -> listener.onPurchasesUpdated(
        new g_2(BillingClient.BillingResponseCode.USER_CANCELED, "Not paid"), null));
    return new g_2(BillingClient.BillingResponseCode.OK, "");
  }

  @Override
  public void acknowledgePurchase(AcknowledgePurchaseParams params,
      AcknowledgePurchaseResponseListener ackListener) {
    int code = testPurchaseTokens.contains(params.getPurchaseToken())
        ? BillingClient.BillingResponseCode.OK : BillingClient.BillingResponseCode.ITEM_NOT_OWNED;
    answer(() -> ackListener.onAcknowledgePurchaseResponse(new g_2(code, "")));
  }

  @Override
  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
    List<SkuDetails> details = new ArrayList<>();
    try {
      for (String sku : params.getSkusList()) {
        details.add(new SkuDetails(new JSONObject().put("productId", sku)
            .put("type", params.getSkuType()).toString()));
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    answer(() -> detailsListener.onSkuDetailsResponse(
        new g_2(BillingClient.BillingResponseCode.OK, ""), details));
  }

  @Override
  public Purchase.PurchasesResult queryPurchases(String skuType) {
    List<Purchase> owned = new ArrayList<>();
    try {
      for (Object json : context.getSharedPreferences(OWNED, Context.MODE_PRIVATE).getAll().values()) {
        owned.add(new Purchase((String) json, ""));
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return new Purchase.PurchasesResult(new g_2(BillingClient.BillingResponseCode.OK, ""), owned);
  }
}
