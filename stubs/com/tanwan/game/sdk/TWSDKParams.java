package com.tanwan.game.sdk;

import java.util.HashMap;

/** Stand-in for the host SDK's settings: the game's key/value pairs. */
public class TWSDKParams extends HashMap<String, String> {
    public String getString(String key) {
        return get(key);
    }
}
