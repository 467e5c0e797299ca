package app.dating.core.repository;

import io.reactivex.functions.Action;

/**
 * Deletes a removed match from the local table (run off the main thread).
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
        throw new UnsupportedOperationException("not written yet");
    }
}
