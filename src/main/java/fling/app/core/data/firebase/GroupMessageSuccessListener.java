/*
 * Passes the messageDocument given at construction to FirebaseDatabaseApi.logGroupMessagePosted,
 * together with the Void result, which can only be null. That static method gets the document only
 * through this listener.
 */
package fling.app.core.data.firebase;

import b.g.a.c.q.f_2;
import b.g.d.w.e_2;

import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

/**
 * A stored group message: FirebaseDatabaseApi.logGroupMessagePosted.
 */
public class GroupMessageSuccessListener implements f_2<Void> {

    private final e_2 messageDocument;

    public GroupMessageSuccessListener(e_2 messageDocument) {
        this.messageDocument = messageDocument;
    }

    @Override
    public void onSuccess(Void unused) {
        FirebaseDatabaseApi.logGroupMessagePosted(messageDocument, unused);
    }
}
