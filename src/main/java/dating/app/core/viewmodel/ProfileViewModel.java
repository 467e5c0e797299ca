package dating.app.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.core.data.repository.BaseRepository;
import app.dating.core.model.LoginLocation;
import app.shared.core.prefs.AppPreferences;
import dating.app.core.repository.ProfileRepository;
import fling.app.core.callback.ImageUploadCallBack;

import com.pelverel.fling.data.dao.MyProfileInfoDao;
import com.pelverel.fling.data.data_source.UserProfileBoundaryCallBack;
import com.pelverel.fling.data.database.FlingoDatabase;
import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;

import java.util.Arrays;

/**
 * The user's own profile: sign-up, the people feed, editing and the photo upload.
 */
public class ProfileViewModel extends AndroidViewModel {

    public ProfileRepository repository;
    public AppPreferences session;
    /**
     * The people feed from the local table, newest first: the active profiles (and those stored
     * before version 6, which the migration gave status '') with a photo, aged up to 100, except
     * those the nearby search tagged "near_by". The boundary callback fills the
     * table from the server.
     */
    public LiveData<PagedList<UserProfile>> peopleList;

    public static final String KEY_LOGIN_TYPE = "pref_key_login_type";

    public ProfileViewModel(@NonNull Application application) {
        super(application);
        repository = new ProfileRepository(application);
        session = new AppPreferences(application);
        peopleList = new LivePagedListBuilder<>(FlingoDatabase.getDatabase(application).getDatingUserProfileDao()
                .getDatingUserProfileList("near_by", Arrays.asList("active", ""), 100), 10)
                .setBoundaryCallback(new UserProfileBoundaryCallBack(application))
                .build();
    }

    /**
     * After a sign-in: keeps how the user signed in and, for a user new on this device, starts the
     * own record with the name placeholder "NA" that the sign-up form replaces, and the location the
     * login screens had.
     */
    public void onSignedIn(String userId, String email, String phoneNumber, int loginType, LoginLocation location) {
        session.sharedPreferences.edit().putInt(KEY_LOGIN_TYPE, loginType).apply();
        MyProfileInfoDao dao = repository.localDataSource;
        BaseRepository.DISK_IO.execute(() -> {
            if (dao.getMyProfile(userId).blockingGet() == null) {
                MyProfile myProfile = new MyProfile();
                myProfile.setDatingUserID(userId);
                myProfile.setDatingUserName("NA");
                myProfile.setDatingUserEmail(email);
                myProfile.setDatingUserPhoneNumber(phoneNumber);
                myProfile.setLoginMethod(loginType);
                myProfile.setCurrentUserLatitude(location.latitude);
                myProfile.setCurrentUserLongitude(location.longitude);
                dao.insert(myProfile);
            }
        });
    }

    public boolean isAdFree() {
        return session.isPremiumUser();
    }

    public String getUserId() {
        return session.getMyDatingUserID();
    }

    public String getProfileId() {
        return getUserId();
    }

    public String getPushedId() {
        return repository.getPushedId();
    }

    /** How the user signed in: EmailLoginFragment.LOGIN_TYPE_EMAIL or PhoneLoginFragment.LOGIN_TYPE_PHONE. */
    public int getLoginType() {
        return session.sharedPreferences.getInt(KEY_LOGIN_TYPE, 0);
    }

    /**
     * The photo prompt is due: the user signed up, has no photo yet and was already sent to the
     * photo screen once.
     */
    public boolean shouldShowPrompt() {
        return session.sharedPreferences.getBoolean(AppPreferences.KEY_USER_REGISTERED, false) && !hasProfileImage()
                && session.sharedPreferences.getBoolean("pref_key_initially_redirected_to_profile", false);
    }

    public void setMyGender(String gender) {
        session.sharedPreferences.edit().putString(AppPreferences.KEY_MY_GENDER, gender).apply();
    }

    public void setPartnerGender(String gender) {
        session.sharedPreferences.edit().putString(AppPreferences.KEY_PARTNER_GENDER, gender).apply();
    }

    public String getMyGender() {
        return repository.getMyGender();
    }

    public String getPartnerGender() {
        return repository.getPartnerGender();
    }

    /** The city AddressDecoderService stored, "" when there is none. */
    public String getCityName() {
        return session.getMyCityName();
    }

    public boolean hasProfileImage() {
        return session.isPhotoUploaded();
    }

    /** The stored record of the user with this id, updated as it changes. */
    public LiveData<MyProfile> getProfile(String userId) {
        return repository.localDataSource.getCurrentUser(userId);
    }

    /**
     * Stores the photo under my gender and profile id, named by my pushed id, and writes its URL to
     * my server record, whose key is the pushed id (uploadImageGallery's first parameter).
     */
    public void uploadImage(String pushedId, Uri uri, Context context, String userId, ImageUploadCallBack callBack,
                            String profileId, int quality) {
        repository.remoteDataSource.uploadImageGallery(pushedId, uri, context, getMyGender(), callBack, userId, profileId, quality);
    }

    /** Counts the photos uploaded; the photo screens open the home screen after the first only. */
    public void onUploadComplete() {
        int count = session.sharedPreferences.getInt("pref_key_image_upload_count", 0);
        session.sharedPreferences.edit().putInt("pref_key_image_upload_count", count + 1).apply();
    }
}
