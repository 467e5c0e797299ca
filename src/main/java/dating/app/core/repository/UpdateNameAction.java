package dating.app.core.repository;

import io.reactivex.functions.Action;

/**
 * Stores the user's new name in the local record (run off the main thread).
 */
public class UpdateNameAction implements Action {

    private final ProfileRepository repository;
    private final String name;

    public UpdateNameAction(ProfileRepository repository, String name) {
        this.repository = repository;
        this.name = name;
    }

    @Override
    public void run() {
        repository.localDataSource.updateMyName(name);
    }
}
