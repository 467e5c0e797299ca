package app.dating.core.repository;

import com.pelverel.fling.data.entity.UserProfile;

import io.reactivex.functions.Action;

/**
 * Stores a user's profile in the local table (run off the main thread).
 */
public class SaveProfileAction implements Action {

    private final UserRepository repository;
    private final UserProfile userProfile;

    public SaveProfileAction(UserRepository repository, UserProfile userProfile) {
        this.repository = repository;
        this.userProfile = userProfile;
    }

    @Override
    public void run() {
        repository.apiService.insertLoggedINUser(userProfile);
    }
}
