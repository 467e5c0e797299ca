/*
 * Ends the chain that runs RemoveUserAction by only logging through Timber, so neither the local
 * unmatch nor its failure reaches the user or is retried.
 */
package app.dating.core.repository;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Result of RemoveUserAction.
 */
public class RemoveUserObserver implements CompletableObserver {

    private final UserRepository repository;

    public RemoveUserObserver(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        Timber.d("match removed");
    }

    @Override
    public void onError(Throwable e) {
        // A failed update is logged and otherwise dropped.
        Timber.e(e);
    }
}
