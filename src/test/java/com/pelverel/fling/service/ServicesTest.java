/*
 * Runs the app's services under Robolectric: FlingoMessagingService for incoming pushes and new
 * tokens, AddressDecoderService started from HomeActivity with a location, and
 * DailyLikeProviderIntentService run from the alarm HomeActivity schedules. Posted notifications
 * are read through the shadow NotificationManager, and the activity each one opens is found from
 * its content intent's saved Intent. Each test starts with a fresh server and database; local
 * writes are awaited through DISK_IO and server reads through the main looper. CityGeocoder
 * replaces the platform geocoder only in the test that declares it, answering with whatever
 * address decode() sets.
 */
package com.pelverel.fling.service;

import static com.pelverel.fling.TestSupport.background;
import static com.pelverel.fling.TestSupport.freshDatabase;
import static com.pelverel.fling.TestSupport.forgetViewModelFactory;
import static com.pelverel.fling.TestSupport.freshServer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Looper;

import app.core.data.repository.BaseRepository;
import app.shared.core.prefs.AppPreferences;
import b.g.d.q.b_2;
import b.g.d.q.c;
import b.g.d.q.t_2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.RecentMessage;
import com.pelverel.fling.data.firebase.FirebaseDatabaseUtil;
import com.pelverel.fling.ui.chat.MessageActivity;
import com.pelverel.fling.ui.home.HomeActivity;
import com.pelverel.fling.ui.photo.PhotoUploadActivity;
import com.pelverel.fling.ui.profile.ClientProfileActivity;
import com.pelverel.fling.ui.setting.SettingActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
  private Application app;
  private FlingoDatabase database;
  private ShadowNotificationManager notifications;

  /** The host's geocoder, answering each location with the address a test gives it. */
  @Implements(Geocoder.class)
  public static class CityGeocoder {
    /**
     * Static so that decode() can set the answer before the service runs; it stays set for later
     * tests in the same class.
     */
    public static Address address;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
      // The coordinates and maxResults are ignored, so every lookup gives the same single address.
      return Collections.singletonList(address);
    }
  }

  @Before
  public void setUp() throws Exception {
    freshServer();
    forgetViewModelFactory();
    database = freshDatabase();
    app = RuntimeEnvironment.getApplication();
    notifications = shadowOf(app.getSystemService(NotificationManager.class));
  }

  private static RemoteMessage push(String... keysAndValues) {
    Map<String, String> data = new HashMap<>();
    // Keys and values alternate; an odd number of arguments makes keysAndValues[i + 1] throw
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < keysAndValues.length; i += 2) {
      data.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    return new RemoteMessage(data);
  }

  private static String signIn() {
    FirebaseAuth.getInstance().createUserWithEmailAndPassword("me@fling.test", "secret1");
    // The current user is read straight after the create call with no wait, so this relies on the
    // creation finishing synchronously.
    return FirebaseAuth.getInstance().getCurrentUser().getUid();
  }

  private static void assertPosted(Notification notification, String title, String text, Class<?> opens) {
    assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
    assertEquals(text, notification.extras.getString(Notification.EXTRA_TEXT));
    // Only the class of the target component is compared, not the extras.
    assertEquals(opens.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
  }

  private static Intent opened(Notification notification) {
    return shadowOf(notification.contentIntent).getSavedIntent();
  }

  @Test
  public void aChatPushPostsItsNotificationAndSavesTheRecentMessage() throws Exception {
    String me = signIn();
    FlingoMessagingService service = Robolectric.setupService(FlingoMessagingService.class);
    service.onMessageReceived(push("user_id", "u7", "user_name", "Ann", "user_message", "Hi there",
        "image_url", "file:///ann.png"));

    // A chat push is posted with notification ID 0.
    Notification notification = notifications.getNotification(0);
    assertPosted(notification, "Ann", "Hi there", MessageActivity.class);
    assertEquals("u7", opened(notification).getStringExtra("ClientID"));
    // The recent message is saved on DISK_IO, so the test waits until a task submitted after the
    // push has run.
    CountDownLatch saved = new CountDownLatch(1);
    BaseRepository.DISK_IO.execute(saved::countDown);
    saved.await();
    RecentMessage recent = background(() -> database.getRecentMessageDao().getRecentMessage("u7", me).blockingGet());
    assertEquals("Hi there", recent.getRecentMessage());
    assertEquals("Ann", recent.getClientClientName());
    // The sender ID is the pushed user_id, u7, not the signed-in user.
    assertEquals("u7", recent.getSenderID());
  }

  @Test
  public void likeAndMatchPushesOpenTheProfileHidingTheLikerOnlyForALike() {
    FlingoMessagingService service = Robolectric.setupService(FlingoMessagingService.class);
    service.onMessageReceived(push("notification_type", "like_notification", "user_id", "u8",
        "user_name", "Bea", "user_message", "Bea likes you"));
    Notification like = notifications.getAllNotifications().get(0);
    assertPosted(like, "Bea", "Bea likes you", ClientProfileActivity.class);
    assertEquals("u8", opened(like).getStringExtra("user_id"));
    // A like opens the profile with the HideLiker extra set to "HideLiker"; the match below sets
    // it to an empty string.
    assertEquals("HideLiker", opened(like).getStringExtra("HideLiker"));

    service.onMessageReceived(push("notification_type", "match_notification", "user_id", "u9",
        "user_name", "Cid", "user_message", "It's a match"));
    Notification match = notifications.getAllNotifications().get(0);
    assertPosted(match, "Cid", "It's a match", ClientProfileActivity.class);
    assertEquals("", opened(match).getStringExtra("HideLiker"));
    // After both pushes only one notification remains, the match.
    assertEquals(1, notifications.size());
  }

  @Test
  public void aNewTokenLandsUnderTheSignedInUsersDeviceId() {
    FlingoMessagingService service = Robolectric.setupService(FlingoMessagingService.class);
    // A token arriving before sign-in is not stored; the final DeviceID map holds only the
    // signed-in user's token-1.
    service.onNewToken("token-signed-out");
    String me = signIn();
    service.onNewToken("token-1");

    Object[] stored = {null};
    FirebaseDatabaseUtil.getInstance().getFirebaseDatabaseReference().q("DeviceID").b(new t_2() {
      @Override
      public void onDataChange(b_2 snapshot) {
        stored[0] = snapshot.a_4.g.getValue();
      }

      @Override
      public void onCancelled(c error) {
      }
    });
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Collections.singletonMap(me, Collections.singletonMap("token", "token-1")), stored[0]);
  }

  /** HomeActivity starts the decoder with a location; the service runs it on its intent. */
  private AddressDecoderService decode(HomeActivity home, String city) {
    // The address decode() sets becomes the geocoder's answer for the coming run.
    Address address = new Address(java.util.Locale.US);
    address.setLocality(city);
    address.setCountryName("France");
    CityGeocoder.address = address;
    Location location = new Location("gps");
    location.setLatitude(48.85);
    location.setLongitude(2.35);
    home.startAddressDecoding(location);
    // HomeActivity only starts the service; the started intent is taken from the application and
    // run through buildIntentService by hand.
    Intent started = shadowOf(app).getNextStartedService();
    return Robolectric.buildIntentService(AddressDecoderService.class, started).create().handleIntent().get();
  }

  @Test
  @Config(shadows = CityGeocoder.class)
  public void aLocationDecodesToTheCityOnceInTheForeground() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    AddressDecoderService service = decode(home, "Paris");
    // The decoder runs in the foreground with notification ID 2 and stores the city as locality, "
    // ,", then country.
    assertEquals(2, shadowOf(service).getLastForegroundNotificationId());
    assertEquals("Paris ,France", new AppPreferences(app).getMyCityName());

    // A second decode with Lyon leaves the stored Paris city unchanged.
    decode(home, "Lyon");
    assertEquals("Paris ,France", new AppPreferences(app).getMyCityName());
  }

  @Test
  public void theDailyServiceRefillsLikesAndRemindsOfThePhotoOrThePurchase() {
    Robolectric.buildActivity(HomeActivity.class).setup();
    // Setting up HomeActivity schedules a repeating daily alarm; the Intent saved in its
    // PendingIntent is reused to run the service directly.
    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
    assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    Intent daily = shadowOf(alarm.operation).getSavedIntent();
    AppPreferences preferences = new AppPreferences(app);

    preferences.sharedPreferences.edit().putInt("pref_key_like_balance", 3).commit();
    // The like balance goes from 3 to 50, and with no user signed in no notification is posted.
    Robolectric.buildIntentService(DailyLikeProviderIntentService.class, daily).create().handleIntent();
    assertEquals(50, preferences.sharedPreferences.getInt("pref_key_like_balance", 0));
    assertEquals(0, notifications.size());

    signIn();
    Robolectric.buildIntentService(DailyLikeProviderIntentService.class, daily).create().handleIntent();
    // Once signed in with no photo uploaded, the service posts the photo reminder with ID 23.
    assertPosted(notifications.getNotification(23), "Add your photo",
        "Profiles with a photo get many more likes.", PhotoUploadActivity.class);

    // Notifications are cleared so that the next check sees only what the third run posts.
    app.getSystemService(NotificationManager.class).cancelAll();
    preferences.sharedPreferences.edit().putBoolean(AppPreferences.KEY_PHOTO_UPLOADED, true)
        .putBoolean(AppPreferences.KEY_PURCHASE_PENDING, true).putString(AppPreferences.KEY_LAST_USER_ID, "u9")
        .putString(AppPreferences.KEY_LAST_USER_NAME, "Ann").commit();
    Robolectric.buildIntentService(DailyLikeProviderIntentService.class, daily).create().handleIntent();
    // With a photo uploaded and a purchase pending, ID 23 carries the payment reminder, naming Ann
    // from KEY_LAST_USER_NAME.
    assertPosted(notifications.getNotification(23), "Payment failed",
        "Please finish your Flingo Purchase to chat with Ann", SettingActivity.class);
  }
}
