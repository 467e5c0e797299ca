package com.pelverel.fling.ui.home;

import android.os.Process;

/**
 * Leaves the app when HomeActivity's back stack is empty.
 */
public class ActivityExitHelper {

    public static void exit() {
        Process.killProcess(Process.myPid());
    }
}
