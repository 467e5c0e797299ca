package com.pelverel.fling.data.dao;

import com.pelverel.fling.data.entity.RecentMessage;

import androidx.paging.DataSource;

import io.reactivex.Single;

public interface RecentMessageDao {

    /**
     * Paging factory keyed by Integer. Each DataSource it builds loads pages of RecentMessage
     * rows.
     */
    DataSource.Factory<Integer, RecentMessage> getRecentMessageList();

    Single<RecentMessage> getRecentMessage(String myID, String clientID);

    void insert(RecentMessage recentMessage);

    void updateRecentMessage(String myID, String clientID, String lastMessage);

    void updateRecentMessageImageUrl(String myID, String clientID, String clientImageUrl);

    void deleteRecentMessageByClientID(String clientID);

    void deleteAllRecentMessage();

    /**
     * Arguments run clientID then myUID, the reverse of the other two-ID methods.
     */
    void deleteRecentMessage(String clientID, String myUID);
}
