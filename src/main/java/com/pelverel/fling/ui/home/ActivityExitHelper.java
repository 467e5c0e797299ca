package com.pelverel.fling.ui.home;

/**
 * Leaves the app when HomeActivity's back stack is empty.
 */
public class ActivityExitHelper {

    public static void exit() {
        throw new UnsupportedOperationException("not written yet");
    }
}
