package fling.app.core.callback;

/**
 * Told the online state of another user and when they were last seen.
 */
public interface UserOnlineCallBack {

    void onOnlineStatusChanged(boolean online, long lastSeen);
}
