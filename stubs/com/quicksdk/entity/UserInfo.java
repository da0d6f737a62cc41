package com.quicksdk.entity;

/** Stand-in for the channel SDK's signed-in account. */
public class UserInfo {
    private final String uid, token;

    public UserInfo(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getUID() { return uid; }
    public String getToken() { return token; }
}
