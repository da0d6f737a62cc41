package com.quicksdk;

/** Stand-in for the channel SDK's channel information: no sub-channel and no extra settings. */
public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public int getChannelType() {
        return 0;
    }

    public String getExtrasConfig(String name) {
        return "";
    }
}
