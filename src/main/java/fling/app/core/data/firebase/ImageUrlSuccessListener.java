/*
 * Passes the finished task, unread, to FirebaseDatabaseApi.deliverChatImageUrl, together with the
 * SendImageCallBack fixed at construction. Reading the URL, or noticing its absence, is left to
 * that method, which may then hand null to the callback.
 */
package fling.app.core.data.firebase;

import android.net.Uri;

import b.g.a.c.q.d;
import b.g.a.c.q.h_2;

import com.pelverel.fling.data.firebase.FirebaseDatabaseApi;

import fling.app.core.callback.SendImageCallBack;

/**
 * The download URL of a chat photo: FirebaseDatabaseApi.deliverChatImageUrl.
 */
public class ImageUrlSuccessListener implements d<Uri> {

    private final SendImageCallBack sendImageCallBack;

    public ImageUrlSuccessListener(SendImageCallBack sendImageCallBack) {
        this.sendImageCallBack = sendImageCallBack;
    }

    @Override
    public void onComplete(h_2<Uri> task) {
        FirebaseDatabaseApi.deliverChatImageUrl(sendImageCallBack, task);
    }
}
