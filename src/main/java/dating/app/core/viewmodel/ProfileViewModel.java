package dating.app.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.shared.core.prefs.AppPreferences;
import dating.app.core.repository.ProfileRepository;
import fling.app.core.callback.ImageUploadCallBack;

import com.pelverel.fling.data.entity.MyProfile;
import com.pelverel.fling.data.entity.UserProfile;

/**
 * The user's own profile: sign-up, the people feed, editing and the photo upload.
 */
public class ProfileViewModel extends AndroidViewModel {

    public ProfileRepository repository;
    public AppPreferences session;
    /** The people feed; not built yet. */
    public LiveData<PagedList<UserProfile>> peopleList;

    public ProfileViewModel(@NonNull Application application) {
        super(application);
        repository = new ProfileRepository(application);
        session = new AppPreferences(application);
    }

    public boolean isAdFree() {
        throw new UnsupportedOperationException("not written yet");
    }

    public String getUserId() {
        throw new UnsupportedOperationException("not written yet");
    }

    public String getProfileId() {
        throw new UnsupportedOperationException("not written yet");
    }

    public String getPushedId() {
        return repository.getPushedId();
    }

    public int getLoginType() {
        throw new UnsupportedOperationException("not written yet");
    }

    public boolean shouldShowPrompt() {
        throw new UnsupportedOperationException("not written yet");
    }

    public void setMyGender(String gender) {
        throw new UnsupportedOperationException("not written yet");
    }

    public void setPartnerGender(String gender) {
        throw new UnsupportedOperationException("not written yet");
    }

    public String getMyGender() {
        throw new UnsupportedOperationException("not written yet");
    }

    public String getPartnerGender() {
        throw new UnsupportedOperationException("not written yet");
    }

    /** The city AddressDecoderService stored, "" when there is none. */
    public String getCityName() {
        return session.getMyCityName();
    }

    public boolean hasProfileImage() {
        throw new UnsupportedOperationException("not written yet");
    }

    /** The stored record of the user with this id, updated as it changes. */
    public LiveData<MyProfile> getProfile(String userId) {
        return repository.localDataSource.getCurrentUser(userId);
    }

    public void uploadImage(String pushedId, Uri uri, Context context, String userId, ImageUploadCallBack callBack,
                            String profileId, int quality) {
        throw new UnsupportedOperationException("not written yet");
    }

    public void onUploadComplete() {
        throw new UnsupportedOperationException("not written yet");
    }
}
