package fling.app.core.callback;

/**
 * Told when a chat photo is stored: its download URL, or null when there is none.
 */
public interface SendImageCallBack {

    void onImageSent(String imageUrl);
}
