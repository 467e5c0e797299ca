package app.core.data.repository;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

/**
 * Gets the number of locally stored profiles when the people list is empty.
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
