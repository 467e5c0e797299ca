/*
 * Logs how saving the own profile ended: a debug line when the Completable completes, or the
 * throwable via Timber.e when it fails. Nothing reaches the UI, and the Disposable is not kept.
 */
package dating.app.core.repository;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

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
    }

    @Override
    public void onComplete() {
        Timber.d("own profile saved");
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }
}
