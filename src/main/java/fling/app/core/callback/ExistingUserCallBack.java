package fling.app.core.callback;

/**
 * Marks the screen that FirebaseDatabaseApi.isUserAlreadyExit reports to; it casts the callback to
 * HomeFragment to call handlePushedPost.
 */
public interface ExistingUserCallBack {
}
