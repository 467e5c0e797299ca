package fling.app.core.callback;

/**
 * Progress and failure of a gallery photo upload.
 */
public interface ImageUploadCallBack {

    void onUploadFailed();

    /** progress in percent, 0 to 100 */
    void onUploadProgress(double progress);
}
