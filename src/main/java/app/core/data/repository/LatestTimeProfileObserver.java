package app.core.data.repository;

import com.pelverel.fling.data.entity.UserProfile;

import fling.app.core.entity.FetchEntry;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

/**
 * Gets the newest locally stored profile at an end of the people list and asks the server for the
 * profiles newer than its time.
 */
public class LatestTimeProfileObserver implements MaybeObserver<UserProfile> {

    private final FlingRepository flingRepository;
    private final String userId;
    private final FetchEntry fetchEntry;

    public LatestTimeProfileObserver(FlingRepository flingRepository, String userId, FetchEntry fetchEntry) {
        this.flingRepository = flingRepository;
        this.userId = userId;
        this.fetchEntry = fetchEntry;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(UserProfile userProfile) {
        flingRepository.remoteDataSource.getUserProfileAfterGivenTime(userProfile.getTime(), userId, fetchEntry);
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
