package dating.app.core.repository;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Result of SaveProfileAction.
 */
public class SaveProfileObserver implements CompletableObserver {

    private final ProfileRepository repository;

    public SaveProfileObserver(ProfileRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSubscribe(Disposable d) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onComplete() {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onError(Throwable e) {
        throw new UnsupportedOperationException("not written yet");
    }
}
