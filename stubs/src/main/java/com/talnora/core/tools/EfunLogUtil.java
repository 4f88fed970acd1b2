/*
 * Stand-in for the publisher SDK's core library: a small working replacement of its log tool.
 * Info lines are written while info or debug logging is switched on.
 */
package com.talnora.core.tools;

import android.util.Log;

public class EfunLogUtil {
    private static final String TAG = "efun";
    private static boolean debug = false;
    private static boolean info = false;

    public static void enableDebug(boolean enable) {
        debug = enable;
    }

    public static void enableInfo(boolean enable) {
        info = enable;
    }

    public static void logI(String msg) {
        if (debug || info) {
            Log.i(TAG, msg);
        }
    }
}
