package app.dating.core.repository;

import com.pelverel.fling.data.entity.UserProfile;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Gets the local profile of a removed match, to remove the match on the server too.
 */
public class UserProfileLookupObserver implements MaybeObserver<UserProfile> {

    private final UserRepository repository;

    public UserProfileLookupObserver(UserRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(UserProfile userProfile) {
        repository.removeMatch(userProfile);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
