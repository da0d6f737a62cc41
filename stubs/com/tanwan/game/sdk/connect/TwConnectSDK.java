package com.tanwan.game.sdk.connect;

/** Stand-in for the host SDK's connection singleton, which holds the user's real-name status. */
public class TwConnectSDK {
    private static final TwConnectSDK instance = new TwConnectSDK();
    private final AuthenticationBean authenticationBean = new AuthenticationBean();

    public static TwConnectSDK getInstance() {
        return instance;
    }

    public AuthenticationBean getAuthenticationBean() {
        return authenticationBean;
    }

    public static class AuthenticationBean {
        public int code, age;

        public void setCode(int code) { this.code = code; }
        public void setAge(int age) { this.age = age; }
    }
}
