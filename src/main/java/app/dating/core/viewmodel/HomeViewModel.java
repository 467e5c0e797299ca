package app.dating.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.dating.core.model.AppSettings;
import app.dating.core.model.RatingData;
import app.dating.core.repository.UserRepository;

import com.pelverel.fling.data.entity.UserProfile;
import com.pelverel.fling.ui.home.HomeActivity;

/**
 * State of the home screen and the profile screen: session, premium gate, rating prompt and the
 * purchase settings.
 */
public class HomeViewModel extends AndroidViewModel {

    public UserRepository repository;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        repository = new UserRepository(application);
    }

    public String getGender() {
        throw new UnsupportedOperationException("not written yet");
    }

    public boolean isPremiumUser() {
        throw new UnsupportedOperationException("not written yet");
    }

    public int getFreeMessageCount() {
        throw new UnsupportedOperationException("not written yet");
    }

    public void openQuestion(boolean isPrivatePost, String postId, String description, HomeActivity activity) {
        throw new UnsupportedOperationException("not written yet");
    }

    public void openPost(boolean isPrivatePost, String postId, long timeStamp) {
        throw new UnsupportedOperationException("not written yet");
    }

    public boolean isLoggedIn() {
        throw new UnsupportedOperationException("not written yet");
    }

    public boolean isVerified() {
        throw new UnsupportedOperationException("not written yet");
    }

    public boolean isRegistered(Context context) {
        throw new UnsupportedOperationException("not written yet");
    }

    public String getProfileName() {
        throw new UnsupportedOperationException("not written yet");
    }

    public boolean hasProfilePhoto() {
        throw new UnsupportedOperationException("not written yet");
    }

    public int getPhotoStatus() {
        throw new UnsupportedOperationException("not written yet");
    }

    /** The stored profile of a user, updated as the local table changes. */
    public LiveData<UserProfile> getUserProfile(String userId) {
        return repository.apiService.getDatingUserProfileByID(userId);
    }

    public RatingData getRatingData() {
        throw new UnsupportedOperationException("not written yet");
    }

    public void saveRatingData(RatingData ratingData) {
        throw new UnsupportedOperationException("not written yet");
    }

    public void setOnlineStatus(boolean online) {
        throw new UnsupportedOperationException("not written yet");
    }

    public boolean checkLocationPermission(Activity activity) {
        throw new UnsupportedOperationException("not written yet");
    }

    public AppSettings getAppSettings() {
        throw new UnsupportedOperationException("not written yet");
    }

    public void saveAppSettings(AppSettings appSettings) {
        throw new UnsupportedOperationException("not written yet");
    }

    public String getDeviceRegistrationID() {
        throw new UnsupportedOperationException("not written yet");
    }
}
