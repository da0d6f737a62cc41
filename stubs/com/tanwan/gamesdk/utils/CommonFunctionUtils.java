package com.tanwan.gamesdk.utils;

import android.content.Context;

import com.tanwan.game.sdk.TWSDK;

/** Stand-in for the host SDK's helpers that read the game's settings. */
public class CommonFunctionUtils {
    public static String getControlType(Context context) {
        return TWSDK.getInstance().getSDKParams().getString("control_type");
    }

    public static String getAgentId(Context context) {
        return TWSDK.getInstance().getSDKParams().getString("agent_id");
    }

    public static String getSiteId(Context context) {
        return TWSDK.getInstance().getSDKParams().getString("site_id");
    }
}
