package com.tanwan.gamesdk.statistics.util;

import android.content.Context;
import android.provider.Settings;

/** Stand-in for the host SDK's device helper. */
public class Util {
    /** The device's ANDROID_ID. */
    public static String getDeviceParams(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
