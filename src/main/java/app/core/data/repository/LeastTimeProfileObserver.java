package app.core.data.repository;

import com.pelverel.fling.data.entity.UserProfile;

import fling.app.core.entity.FetchEntry;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * Gets the oldest locally stored profile at an end of the people list and asks the server for the
 * profiles older than its time.
 */
public class LeastTimeProfileObserver implements MaybeObserver<UserProfile> {

    private final FlingRepository flingRepository;
    private final String gender;
    private final FetchEntry fetchEntry;

    public LeastTimeProfileObserver(FlingRepository flingRepository, String gender, FetchEntry fetchEntry) {
        this.flingRepository = flingRepository;
        this.gender = gender;
        this.fetchEntry = fetchEntry;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(UserProfile userProfile) {
        flingRepository.remoteDataSource.getUserProfileBeforeGivenTime(userProfile.getTime(), gender, fetchEntry);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
