package app.dating.core.repository;

import io.reactivex.functions.Action;

/**
 * Takes a removed match off the local match list at once (run off the main thread);
 * UserProfileLookupObserver then removes the match on the server and the user locally.
 */
public class RemoveUserAction implements Action {

    private final UserRepository repository;
    private final String userId;

    public RemoveUserAction(UserRepository repository, String userId) {
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public void run() {
        repository.apiService.updateIsMatchedMatchedTime(userId, 0, false);
    }
}
