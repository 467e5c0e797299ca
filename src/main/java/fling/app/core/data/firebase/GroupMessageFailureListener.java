/*
 * Forwards the exception of a failed group-message write to
 * FirebaseDatabaseApi.logGroupMessageFailed. It holds no state, and its constructor is private, so
 * callers share the single INSTANCE.
 */
package fling.app.core.data.firebase;

import b.g.a.c.q.e_2;

import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * A group message that was not stored: FirebaseDatabaseApi.logGroupMessageFailed.
 */
public class GroupMessageFailureListener implements e_2 {

    public static final GroupMessageFailureListener INSTANCE = new GroupMessageFailureListener();

    private GroupMessageFailureListener() {
    }

    @Override
    public void onFailure(Exception e) {
        FirebaseDatabaseApi.logGroupMessageFailed(e);
    }
}
