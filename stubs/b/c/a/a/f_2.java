package b.c.a.a;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

/** Stub for Play Billing's BillingFlowParams under its shrunk name, with its Builder a. */
public class f_2 extends BillingFlowParams {
  protected f_2(SkuDetails skuDetails) {
    super(skuDetails);
  }

  /** BillingFlowParams.Builder */
  public static class a extends BillingFlowParams.Builder {
    public a() {
    }

    /** setSkuDetails */
    public a b(SkuDetails skuDetails) {
      setSkuDetails(skuDetails);
      return this;
    }

    /** build */
    public f_2 a() {
      return build();
    }

    @Override
    public f_2 build() {
      return new f_2(skuDetails);
    }
  }
}
