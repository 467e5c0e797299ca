package fling.app.core.callback;

/**
 * Marks the chat screen that FirebaseDatabaseApi reports block checks to; it casts the callback to
 * MessageActivity to call it.
 */
public interface ChatCallBack {
}
