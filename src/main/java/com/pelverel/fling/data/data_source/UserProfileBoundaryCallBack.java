/*
 * Reacts to the paged profile list reaching its boundaries. When the list is empty it asks the
 * remote data source for an initial batch and also counts the stored dating profiles. When the end
 * or front is reached it queries the DAO for the least-time or latest-time "near_by" profile and
 * passes the result to an observer together with the partner gender and a new FetchEntry. Every
 * DAO query is subscribed on the io scheduler and delivers on the main thread.
 */
package com.pelverel.fling.data.data_source;

import android.app.Application;
import android.content.Context;

import androidx.paging.PagedList;

import fling.app.core.entity.FetchEntry;
import app.core.data.repository.DatingProfileCountObserver;
import app.core.data.repository.FlingRepository;
import app.core.data.repository.LatestTimeProfileObserver;
import app.core.data.repository.LeastTimeProfileObserver;

import com.pelverel.fling.data.entity.UserProfile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserProfileBoundaryCallBack extends PagedList.BoundaryCallback<UserProfile> {
  private Context context;
  private FlingRepository flingRepository;

  public UserProfileBoundaryCallBack(Application application) {
    this.context = application;
    // Each callback builds its own repository from the application, and every boundary method goes
    // through it.
    flingRepository = new FlingRepository(application);
  }

  @Override public void onZeroItemsLoaded() {
    final FetchEntry fetchEntry = new FetchEntry();
    // The server fetch and the count query below are started independently, and neither waits for
    // the other.
    flingRepository.remoteDataSource.getUserProfileFromServerInitially(flingRepository.getPartnerGender(),
        fetchEntry);

    flingRepository.datingUserProfileDao.getDatingProfileCount()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DatingProfileCountObserver(flingRepository));
  }

  @Override public void onItemAtEndLoaded(UserProfile itemAtEnd) {
    // the item's time is not used by the query
    itemAtEnd.getTime();
    // Despite the variable name, this holds the value returned by getPartnerGender.
    String userId = flingRepository.getPartnerGender();
    FetchEntry fetchEntry = new FetchEntry();
    // The query uses only the fixed "near_by" key, so the result does not depend on which item
    // reached the end.
    flingRepository.datingUserProfileDao.getDatingUserProfileLeastTime("near_by")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LeastTimeProfileObserver(flingRepository, userId, fetchEntry));
  }

  @Override public void onItemAtFrontLoaded(UserProfile itemAtFront) {
    // the item's time is not used by the query
    itemAtFront.getTime();
    String userId = flingRepository.getPartnerGender();
    FetchEntry fetchEntry = new FetchEntry();
    // This mirrors onItemAtEndLoaded but asks for the latest time and uses the matching observer.
    flingRepository.datingUserProfileDao.getDatingUserProfileLatestTime("near_by")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new LatestTimeProfileObserver(flingRepository, userId, fetchEntry));
  }
}
