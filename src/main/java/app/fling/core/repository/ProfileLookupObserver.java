/*
 * Reacts to a Maybe lookup of one user's stored profile. A found row (onSuccess) needs no work and
 * an error is only logged. An empty result (onComplete) asks firebaseHelper for userId's profile,
 * passing the repository's partner gender and a fresh FetchEntry.
 */
package app.fling.core.repository;

import app.dating.core.repository.UserRepository;

import com.pelverel.fling.data.entity.UserProfile;

import fling.app.core.entity.FetchEntry;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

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
    }

    @Override
    public void onSuccess(UserProfile userProfile) {
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
        repository.firebaseHelper.getUserProfileFirebaseByID(repository.getPartnerGender(), userId, new FetchEntry());
    }
}
