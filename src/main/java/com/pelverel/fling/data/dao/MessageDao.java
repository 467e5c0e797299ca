/*
 * Declares one-to-one chat storage: inserting a message, paging or deleting the conversation
 * between a sender id and a receiver id, and clearing every message.
 */
package com.pelverel.fling.data.dao;

import androidx.paging.DataSource;

import com.pelverel.fling.data.entity.Message;

public interface MessageDao {

    void insertChat(Message chat);

    void deleteConversation(String senderId, String receiverId);

    DataSource.Factory<Integer, Message> getPagedConversation(String senderId, String receiverId);

    void deleteAllMessage();
}
