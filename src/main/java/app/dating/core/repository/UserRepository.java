package app.dating.core.repository;

import android.app.Activity;
import android.app.Application;

import app.core.data.repository.BaseRepository;
import app.shared.core.prefs.AppPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.pelverel.fling.data.dao.DatingUserProfileDao;
import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;
import com.pelverel.fling.data.firebase.FirebaseDatabaseUtil;

/**
 * Other users' profiles (local table and server) and the premium state.
 */
public class UserRepository extends BaseRepository {

    public DatingUserProfileDao apiService;
    public FirebaseDatabaseApi firebaseHelper;

    public UserRepository(Application application) {
        super(application);
        apiService = database.getDatingUserProfileDao();
        firebaseHelper = api;
    }

    /** The stored conversation summary with this user takes the user's current picture. */
    public void updateUserProfile(UserProfile userProfile) {
        String myId = session.getMyDatingUserID();
        DISK_IO.execute(() -> database.getRecentMessageDao().updateRecentMessageImageUrl(
                userProfile.getDatingUserProfileUrl(), userProfile.getDatingUserID(), myId));
    }

    /** Asks the billing client which subscriptions are owned and keeps the premium state in step. */
    public void verifySubscription(Activity activity, boolean showProgress) {
        BillingClient billingClient = BillingClient.newBuilder(activity).enablePendingPurchases()
                .setListener((billingResult, purchases) -> { }).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                boolean subscribed = false;
                for (Purchase purchase : result.getPurchasesList()) {
                    subscribed |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
                }
                setPremiumUser(subscribed);
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Removes the match on the server, both sides, so that the two no longer see each other, and
     * the user from the local table.
     */
    void removeMatch(UserProfile userProfile) {
        b.g.d.q.d matches = FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("Match");
        matches.q(session.getMyDatingUserID()).q(userProfile.getPushedID()).t();
        matches.q(userProfile.getDatingUserID()).q(preferences.getString(AppPreferences.KEY_MY_PUSHED_ID, "")).t();
        DISK_IO.execute(() -> apiService.deleteUserLocally(userProfile.getDatingUserID()));
    }
}
