package fling.app.core.callback;

/**
 * Told when a like turns out to be mutual.
 */
public interface MatchCallBack {

    void onMatched(String clientId, String myUrl);
}
