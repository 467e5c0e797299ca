package app.fling.core.repository;

import app.dating.core.repository.UserRepository;

import com.pelverel.fling.data.entity.UserProfile;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

/**
 * After a local lookup of a profile: when there is no local row, fetches it from the server.
 */
public class ProfileLookupObserver implements MaybeObserver<UserProfile> {

    private final UserRepository repository;
    private final String userId;

    public ProfileLookupObserver(UserRepository repository, String userId) {
        this.repository = repository;
        this.userId = userId;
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
