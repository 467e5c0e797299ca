/*
 * Declares the comment table's operations: inserting one comment, and deleting or observing the
 * comments tied to a confession id.
 */
package com.pelverel.fling.data.dao;

import androidx.lifecycle.LiveData;

import app.fling.core.model.Comment;

import java.util.List;

public interface CommentDao {

    void insert(Comment comment);

    void deleteByConfessionID(String confessionId);

    LiveData<List<Comment>> getCommentForCurrentConfession(String confessionId);
}
