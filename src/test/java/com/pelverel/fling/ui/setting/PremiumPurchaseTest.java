package com.pelverel.fling.ui.setting;

import static com.pelverel.fling.TestSupport.forgetDatabase;
import static com.pelverel.fling.TestSupport.forgetViewModelFactory;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fling.core.ui.payment.DialogFragment;
import app.shared.core.prefs.AppPreferences;
import b.c.a.a.d;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.core.Repo;
import com.pelverel.fling.R;
import com.pelverel.fling.ui.home.HomeActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Premium purchase (J17) from the home screen's sheet, and the settings screen (J18). */
@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private AppPreferences preferences;

  @Before
  public void setUp() throws Exception {
    freshDatabase();
    forgetViewModelFactory();
    Repo.reset();
    FirebaseAuth.getInstance().clear();
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("max@example.com", "secret1");
    preferences = new AppPreferences(app);
    preferences.sharedPreferences.edit().putBoolean(AppPreferences.KEY_USER_REGISTERED, true)
        .putString(AppPreferences.KEY_MY_GENDER, "Male").commit();
  }

  @After
  public void tearDown() throws Exception {
    forgetDatabase();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
  }

  /** The sheet's product buttons, after it is shown. */
  private static List<Button> products(androidx.fragment.app.FragmentActivity activity) {
    DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(DialogFragment.TAG);
    LinearLayout list = sheet.getView().findViewById(R.id.llSkuList);
    List<Button> buttons = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      buttons.add((Button) list.getChildAt(i));
    }
    return buttons;
  }

  @Test
  public void purchaseSheetAnswersCancelledAndOnlyATestPurchaseMakesPremium() {
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
    activity.onNoMatchesClicked();
    idle();
    List<Button> products = products(activity);
    assertEquals(3, products.size());
    assertEquals("premium_1_month", products.get(0).getText().toString());

    // The stand-in answers every purchase unpaid: the code's message, still not premium, recorded.
    products.get(0).performClick();
    idle();
    assertEquals(app.getString(R.string.purchase_cancelled), ShadowToast.getTextOfLatestToast());
    assertFalse(preferences.isPremiumUser());
    assertTrue(preferences.getPurchaseInfo().purchasePending);

    // A purchase the test makes the stand-in report: premium, acknowledged, no longer pending.
    d.reportPurchaseForTest(activity.billingClient, "premium_1_month", false);
    idle();
    assertTrue(preferences.isPremiumUser());
    assertFalse(preferences.getPurchaseInfo().purchasePending);
    assertEquals(app.getString(R.string.puchase_acknowledged), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void aPendingPurchaseIsRecordedAndLeavesTheUserNonPremium() {
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
    d.reportPurchaseForTest(activity.billingClient, "premium_6_months", true);
    idle();
    assertEquals(app.getString(R.string.payment_pending_google_play_purchase), ShadowToast.getTextOfLatestToast());
    assertTrue(preferences.getPurchaseInfo().purchasePending);
    assertFalse(preferences.isPremiumUser());
  }

  @Test
  public void settingsShowTheSubscriptionStateOfferTheProductsAndGoHome() {
    SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    idle();
    TextView state = activity.findViewById(R.id.tvSubscriptionState);
    assertEquals(app.getString(R.string.subscription_state_free), state.getText().toString());
    assertEquals(3, activity.skuDetailsList.size());

    activity.findViewById(R.id.btGoPremium).performClick();
    idle();
    products(activity).get(2).performClick();
    idle();
    assertFalse(preferences.isPremiumUser());

    activity.findViewById(R.id.tvPrivacyPolicy).performClick();
    assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());

    d.reportPurchaseForTest(activity.billingClient, "premium_12_months", false);
    idle();
    assertTrue(preferences.isPremiumUser());
    assertEquals(app.getString(R.string.puchase_acknowledged), ShadowToast.getTextOfLatestToast());

    MenuItem up = new RoboMenuItem(android.R.id.home);
    activity.onOptionsItemSelected(up);
    assertEquals(HomeActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
