/*
 * Ends the chain that runs SaveProfileAction by only logging through Timber, so neither the local
 * save nor its failure reaches the user or is retried.
 */
package app.dating.core.repository;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Result of SaveProfileAction.
 */
public class SaveProfileObserver implements CompletableObserver {

    private final UserRepository repository;

    public SaveProfileObserver(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        Timber.d("profile saved");
    }

    @Override
    public void onError(Throwable e) {
        // A failed insert is logged and otherwise dropped.
        Timber.e(e);
    }
}
