package app.core.data.repository;

import fling.app.core.entity.FetchEntry;

import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Gets the number of locally stored profiles when the people list is empty. Stored profiles that
 * the list leaves out are the newest ones already, so older ones are asked for too.
 */
public class DatingProfileCountObserver implements MaybeObserver<Integer> {

    private final FlingRepository flingRepository;

    public DatingProfileCountObserver(FlingRepository flingRepository) {
        this.flingRepository = flingRepository;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(Integer count) {
        if (count > 0) {
            flingRepository.datingUserProfileDao.getDatingUserProfileLeastTime("near_by")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LeastTimeProfileObserver(flingRepository, flingRepository.getPartnerGender(), new FetchEntry()));
        }
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
