/*
 * Declares the local store of user profiles. Writers return nothing and take a uid or pushed id
 * together with the new values. Readers come in four shapes: DataSource.Factory for paged lists,
 * Maybe for one optional result such as a single profile or the profile count, LiveData for
 * results that are observed as they change, and a plain List for the query limited by a count.
 */
package com.pelverel.fling.data.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import com.pelverel.fling.data.entity.UserProfile;

import io.reactivex.Maybe;

import java.util.List;

public interface DatingUserProfileDao {

    void updateImageUrl(String uid, String imageUrl);

    void updateLoggedINUserInfo(String userName, String userGender, int userAge, String userID);

    void updateLikeCountAndIsLikeCurrentUser(boolean like, String uid, long number);

    void updateIsMatchedMatchedTime(String uid, long matchedTime, boolean isMatched);

    void deleteAllUserProfile();

    void deleteUserLocally(String uid);

    void insertLoggedINUser(UserProfile userProfile);

    DataSource.Factory<Integer, UserProfile> getDatingUserProfileList(String cityName, List<String> statusList, int userAge);

    DataSource.Factory<Integer, UserProfile> getDatingUserProfileListByCity(String city, int age);

    List<UserProfile> getConfessionListByTime(Integer limit);

    Maybe<UserProfile> getDatingUserProfileLatestTime(String cityName);

    Maybe<UserProfile> getDatingUserProfileLeastTime(String cityName);

    Maybe<UserProfile> getDatingUserProfileOldest();

    LiveData<UserProfile> getDatingUserProfileByID(String uid);

    Maybe<UserProfile> getUserProfileByIDMayBe(String uid);

    Maybe<UserProfile> getUserProfileMayBeByPushedID(String pushedID);

    DataSource.Factory<Integer, UserProfile> getMatchedPagedList(boolean isMatched);

    DataSource.Factory<Integer, UserProfile> getLikerPagedList(boolean isLikeCurrentUser, boolean isMatched);

    void updateIsLikerLikeTime(boolean isLiker, String uid, long likeTime);

    void updateOldestDatingProfileUrlDummy(String userID, String imageUrl, String accountStatus);

    Maybe<Integer> getDatingProfileCount();

    LiveData<List<UserProfile>> getFutureUserProfileList(long currentTime);

    void decrementLikeCount(long count, String uid);

    void incrementLikeCount(long count, String uid);

    void updateNearByField(String timeCityName, String pushedID);

    LiveData<List<UserProfile>> getUserListBySearch(String username);
}
