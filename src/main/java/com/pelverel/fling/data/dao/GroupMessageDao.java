/*
 * Declares storing one group message and reading all group messages as a paged source.
 */
package com.pelverel.fling.data.dao;

import androidx.paging.DataSource;

import app.fling.core.model.GroupMessage;

public interface GroupMessageDao {

    void insertGroupMessage(GroupMessage chat);

    DataSource.Factory<Integer, GroupMessage> getPagedGroupConversation();
}
