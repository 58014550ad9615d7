// Stand-in for the share SDK's logger (com.umeng.socialize.utils.SLog), which no registry here serves.
package com.umeng.socialize.utils;

import android.util.Log;

public class SLog {
    private static final String TAG = "umengsocial";

    public static void error(Throwable throwable) {
        Log.e(TAG, "error", throwable);
    }
}
