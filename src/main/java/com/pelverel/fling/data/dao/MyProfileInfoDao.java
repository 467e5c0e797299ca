/*
 * Declares the profile operations: an insert; a lookup by uId, either as LiveData or as a Maybe
 * that can finish empty; a Single lookup that takes no id; a bulk delete; and in-place updates of
 * the name, the image and the profile info.
 */
package com.pelverel.fling.data.dao;

import androidx.lifecycle.LiveData;

import com.pelverel.fling.data.entity.MyProfile;

import io.reactivex.Maybe;
import io.reactivex.Single;

public interface MyProfileInfoDao {
    void insert(MyProfile model);

    LiveData<MyProfile> getCurrentUser(final String uId);

    Maybe<MyProfile> getMyProfile(final String uId);


    void deleteAll();

    Single<MyProfile> getCurrentUserMayBe();

    void updateMyName(String name);

    void updateMyImageUrl(String imageUrl);

    void updateUserInfo(long updateTime, String gender, int age, String city);
}
