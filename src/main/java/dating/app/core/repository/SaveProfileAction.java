package dating.app.core.repository;

import com.pelverel.fling.data.entity.MyProfile;

import io.reactivex.functions.Action;

/**
 * Stores the user's own profile in the local record (run off the main thread), with the pushed
 * ID the server gave the profile.
 */
public class SaveProfileAction implements Action {

    private final ProfileRepository repository;
    private final MyProfile myProfile;

    public SaveProfileAction(ProfileRepository repository, MyProfile myProfile) {
        this.repository = repository;
        this.myProfile = myProfile;
    }

    @Override
    public void run() {
        myProfile.setPushedID(repository.getPushedId());
        repository.localDataSource.insert(myProfile);
    }
}
