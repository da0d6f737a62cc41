package com.quicksdk;

/** Stand-in for the channel SDK's general callback. */
public interface BaseCallBack {
    void onSuccess(Object... args);

    void onFailed(Object... args);
}
