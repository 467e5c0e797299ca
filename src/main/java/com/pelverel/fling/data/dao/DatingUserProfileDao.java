package com.pelverel.fling.data.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.pelverel.fling.data.entity.UserProfile;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Return types set the behaviour. void and List methods run synchronously on the caller's thread.
 * Maybe completes empty when no row matches. LiveData re-emits when the table changes.
 * DataSource.Factory feeds paged lists.
 */
public interface DatingUserProfileDao {

    void updateImageUrl(String uid, String imageUrl);

    void updateLoggedINUserInfo(String uid, String name, int age, String gender);

    void updateLikeCountAndIsLikeCurrentUser(boolean like, String uid, long number);

    void updateIsMatchedMatchedTime(String uid, long matchedTime, boolean isMatched);

    void deleteAllUserProfile();

    void deleteUserLocally(String uid);

    void insertLoggedINUser(UserProfile userProfile);

    /**
     * This returns a factory, not data. The query runs only when a paged list pulls pages from it.
     */
    DataSource.Factory<Integer, UserProfile> getDatingUserProfileList(String currentUserId, List<String> uids, int age);

    DataSource.Factory<Integer, UserProfile> getDatingUserProfileListByCity(String city, int age);

    List<UserProfile> getConfessionListByTime(Integer limit);

    Maybe<UserProfile> getDatingUserProfileLatestTime(String uid);

    Maybe<UserProfile> getDatingUserProfileLeastTime(String uid);

    Maybe<UserProfile> getDatingUserProfileOldest();

    LiveData<UserProfile> getDatingUserProfileByID(String uid);

    Maybe<UserProfile> getUserProfileByIDMayBe(String uid);

    Maybe<UserProfile> getUserProfileMayBeByPushedID(String uid);

    DataSource.Factory<Integer, UserProfile> getMatchedPagedList(boolean isMatched);

    DataSource.Factory<Integer, UserProfile> getLikerPagedList(boolean isLikeCurrentUser, boolean isMatched);

    void updateIsLikerLikeTime(boolean isLiker, String uid, long likeTime);

    void updateOldestDatingProfileUrlDummy(String uid, String imageUrl, String backUpImageUrl);

    Maybe<Integer> getDatingProfileCount();

    LiveData<List<UserProfile>> getFutureUserProfileList(long isLikeCurrentUser);

    void decrementLikeCount(long count, String uid);

    void incrementLikeCount(long count, String uid);

    void updateNearByField(String uid, String distance);

    LiveData<List<UserProfile>> getUserListBySearch(String username);
}
