package com.quicksdk.notifier;

/** Stand-in for the channel SDK's pay result listener. */
public interface PayNotifier {
    void onSuccess(String code, String message, String sdkUserId);

    void onCancel(String sdkUserId);

    void onFailed(String code, String message, String sdkUserId);
}
