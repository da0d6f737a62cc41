package com.tanwan.game.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tanwan.gamesdk.callback.LoginForResultListern;

/**
 * Stand-in for the host game SDK that loads the adapter: it holds the game's Activity and settings,
 * passes the host activity's events to the registered callback and keeps what the adapter reports.
 */
public class TWSDK {
    private static TWSDK instance;

    private Activity context;
    private TWSDKParams params;
    private TWActivityCallbackAdapter activityCallback;
    private LoginForResultListern loginForResultListern;
    public int lastResult;
    public String loginParam;

    public static TWSDK getInstance() {
        if (instance == null) {
            instance = new TWSDK();
        }
        return instance;
    }

    /** The game hands over its Activity and settings; earlier results are cleared. */
    public void init(Activity context, TWSDKParams params) {
        this.context = context;
        this.params = params;
        lastResult = 0;
        loginParam = null;
    }

    public Activity getContext() {
        return context;
    }

    public TWSDKParams getSDKParams() {
        return params;
    }

    public void setActivityCallback(TWActivityCallbackAdapter callback) {
        activityCallback = callback;
    }

    public void setLoginForResultListern(LoginForResultListern listener) {
        loginForResultListern = listener;
    }

    public void onResultByChannel(int code, String message) {
        lastResult = code;
        Log.i("TWSDK", "result " + code + ": " + message);
    }

    public void onLoginResult(String param, String extra) {
        loginParam = param;
        Log.i("TWSDK", "login " + param);
    }

    public void onStart() { activityCallback.onStart(); }
    public void onResume() { activityCallback.onResume(); }
    public void onPause() { activityCallback.onPause(); }
    public void onStop() { activityCallback.onStop(); }
    public void onRestart() { activityCallback.onRestart(); }
    public void onDestroy() { activityCallback.onDestroy(); }
    public void onNewIntent(Intent intent) { activityCallback.onNewIntent(intent); }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallback.onActivityResult(requestCode, resultCode, data);
    }
}
