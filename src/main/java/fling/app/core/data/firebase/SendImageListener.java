/*
 * When a chat photo's upload succeeds, passes three things to
 * FirebaseDatabaseApi.requestChatImageUrl: the storage reference and SendImageCallBack given at
 * construction, plus the upload snapshot. requestChatImageUrl is static and keeps no instance
 * state, so everything it needs for this photo travels in this listener.
 */
package fling.app.core.data.firebase;

import b.g.a.c.q.f_2;
import b.g.d.i0.h0;
import b.g.d.i0.i_2;

import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

import fling.app.core.callback.SendImageCallBack;

/**
 * A stored chat photo: FirebaseDatabaseApi.requestChatImageUrl.
 */
public class SendImageListener implements f_2<h0.b_2> {

    private final i_2 storageRef;
    private final SendImageCallBack sendImageCallBack;

    public SendImageListener(i_2 storageRef, SendImageCallBack sendImageCallBack) {
        this.storageRef = storageRef;
        this.sendImageCallBack = sendImageCallBack;
    }

    @Override
    public void onSuccess(h0.b_2 taskSnapshot) {
        FirebaseDatabaseApi.requestChatImageUrl(storageRef, sendImageCallBack, taskSnapshot);
    }
}
