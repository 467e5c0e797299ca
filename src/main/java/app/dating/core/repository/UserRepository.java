package app.dating.core.repository;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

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
 * Other users' profiles (local table and server), the premium state and the account actions of
 * the settings screen.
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
     * Removes the device token from the server, clears the preferences and signs out; empties the
     * local tables off the main thread, then runs done on the main thread.
     */
    public void signOut(Runnable done) {
        FirebaseDatabaseApi.deleteDeviceTokenOnLogout(session.getMyDatingUserID());
        preferences.edit().clear().apply();
        api.getFirebaseAuth().signOut();
        DISK_IO.execute(() -> {
            database.getMyProfileInfoDao().deleteAll();
            apiService.deleteAllUserProfile();
            database.getMessageDao().deleteAllMessage();
            new Handler(Looper.getMainLooper()).post(done);
        });
    }

    public void pauseAccount() {
        api.pauseAccount(getMyGender(), preferences.getString(AppPreferences.KEY_MY_PUSHED_ID, ""), session.getMyDatingUserID());
    }

    /** Removes the profile and its past_user record from the server, then signs out as signOut does. */
    public void deleteAccount(Runnable done) {
        api.deleteAccount(preferences.getString(AppPreferences.KEY_MY_PUSHED_ID, ""), getMyGender(), session.getMyDatingUserID());
        signOut(done);
    }

    public void sendFeedback(String feedback) {
        api.sendFeedback(feedback, session.getMyDatingUserID());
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
