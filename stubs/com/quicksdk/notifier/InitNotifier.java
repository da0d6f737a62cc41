package com.quicksdk.notifier;

/** Stand-in for the channel SDK's init result listener. */
public interface InitNotifier {
    void onSuccess();

    void onFailed(String code, String message);
}
