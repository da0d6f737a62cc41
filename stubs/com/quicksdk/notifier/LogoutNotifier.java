package com.quicksdk.notifier;

/** Stand-in for the channel SDK's logout result listener. */
public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String code, String message);
}
