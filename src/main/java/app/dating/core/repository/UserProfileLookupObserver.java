package app.dating.core.repository;

import com.pelverel.fling.data.entity.UserProfile;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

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
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onSuccess(UserProfile userProfile) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onError(Throwable e) {
        throw new UnsupportedOperationException("not written yet");
    }

    @Override
    public void onComplete() {
        throw new UnsupportedOperationException("not written yet");
    }
}
