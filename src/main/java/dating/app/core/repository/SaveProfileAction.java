package dating.app.core.repository;

import com.pelverel.fling.data.entity.MyProfile;

import io.reactivex.functions.Action;

/**
 * Stores the user's own profile in the local record (run off the main thread).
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
        throw new UnsupportedOperationException("not written yet");
    }
}
