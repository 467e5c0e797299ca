/*
 * Logs how a name update ended: a debug line when the Completable completes, or the throwable via
 * Timber.e when it fails. Nothing reaches the UI, and the Disposable is not kept.
 */
package dating.app.core.repository;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Result of UpdateNameAction.
 */
public class NameUpdateObserver implements CompletableObserver {

    private final ProfileRepository repository;

    public NameUpdateObserver(ProfileRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        Timber.d("name updated");
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }
}
