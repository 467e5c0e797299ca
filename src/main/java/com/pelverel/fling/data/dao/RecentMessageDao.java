/*
 * Declares access to recent-message rows: a paged factory for listing them, single-row lookup and
 * updates keyed by client ID plus the current user's ID, inserts, and deletes by client, by that
 * pair, or for all rows.
 */
package com.pelverel.fling.data.dao;

import com.pelverel.fling.data.entity.RecentMessage;

import androidx.paging.DataSource;

import io.reactivex.Single;

public interface RecentMessageDao {

    DataSource.Factory<Integer, RecentMessage> getRecentMessageList();

    Single<RecentMessage> getRecentMessage(String clientID, String myDatingUserID);

    void insert(RecentMessage recentMessage);

    void updateRecentMessage(String lastMessage, String clientID, String myDatingUserID);

    void updateRecentMessageImageUrl(String clientImageUrl, String clientID, String myDatingUserID);

    void deleteRecentMessageByClientID(String clientID);

    void deleteAllRecentMessage();

    void deleteRecentMessage(String clientID, String myDatingUserID);
}
