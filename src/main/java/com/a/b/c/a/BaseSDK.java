/*
 * Holds the state machine behind a channel login flow and turns channel outcomes into numbered
 * results for the host SDK. Subclasses supply init, login, logout, exit, pay and agreement
 * handling, and call the protected success and failure hooks from their channel callbacks. State
 * moves from StateDefault through StateIniting and StateInited to StateLogin and StateLogined, and
 * the ordinal checks in isInited and isLogined depend on that declaration order. A login requested
 * before init finishes is remembered in loginAfterInit and replayed by initSucc.
 */
package com.a.b.c.a;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.tanwan.game.sdk.TWPayParams;
import com.tanwan.game.sdk.TWSDK;
import com.tanwan.game.sdk.TWSDKParams;
import com.tanwan.game.sdk.TwChannelAgreementListener;
import com.tanwan.game.sdk.connect.TwConnectSDK;
import com.tanwan.gamesdk.statistics.util.Util;
import com.tanwan.gamesdk.utils.CommonFunctionUtils;

import org.json.JSONObject;

public abstract class BaseSDK {
    /**
     * Set when login is requested before init is done; initSucc clears it just before replaying
     * the login, so each deferred request runs once.
     */
    private boolean loginAfterInit;
    protected Activity activity;
    protected SDKState state = SDKState.StateDefault;

    /**
     * Called by a subclass when channel init succeeds; after reporting result 1 it runs any login
     * that was deferred while init was pending.
     */
    protected void initSucc() {
        this.state = SDKState.StateInited;
        TWSDK.getInstance().onResultByChannel(1, "init success");
        Log.i("tanwan", "init success");
        if (this.loginAfterInit) {
            this.loginAfterInit = false;
            this.loginSDK();
        }
    }

    /**
     * Going back to StateDefault rather than staying in StateIniting lets the next loginSDK call
     * start init again instead of waiting forever.
     */
    protected void initFail() {
        this.state = SDKState.StateDefault;
        TWSDK.getInstance().onResultByChannel(2, "init fail");
        Log.i("tanwan", "init fail");
    }

    /**
     * Only moves the state; the subclass sends the login result to the host itself.
     */
    protected void loginSucc() {
        this.state = SDKState.StateLogined;
    }

    protected void logoutSucc() {
        TWSDK.getInstance().onResultByChannel(8, "logout success");
    }

    protected void exitSucc() {
        TWSDK.getInstance().onResultByChannel(34, "exit success");
    }

    protected void paySucc() {
        TWSDK.getInstance().onResultByChannel(10, "pay success");
    }

    protected void payFail() {
        TWSDK.getInstance().onResultByChannel(11, "pay fail");
    }

    protected void payCancel() {
        TWSDK.getInstance().onResultByChannel(33, "pay cancel");
    }

    protected boolean isInited() {
        // Relies on enum order: StateInited (2), StateLogin (3) and StateLogined (4) count as
        // inited, while StateDefault (0) and StateIniting (1) do not.
        return this.state.ordinal() >= SDKState.StateInited.ordinal();
    }

    public boolean isLogined() {
        // A login in progress, StateLogin (3), is below StateLogined (4), so it still counts as
        // not logged in.
        return this.state.ordinal() >= SDKState.StateLogined.ordinal();
    }

    /**
     * The three authentication setters write a code and age pair into the shared authentication
     * bean: 0 and 0 for unnamed, 1 and 12 for underage, 1 and 18 for adult.
     */
    protected void setAuthenticationUnnamed() {
        TwConnectSDK.getInstance().getAuthenticationBean().setCode(0);
        TwConnectSDK.getInstance().getAuthenticationBean().setAge(0);
    }

    protected void setAuthenticationUnderage() {
        TwConnectSDK.getInstance().getAuthenticationBean().setCode(1);
        TwConnectSDK.getInstance().getAuthenticationBean().setAge(12);
    }

    protected void setAuthenticationAdult() {
        TwConnectSDK.getInstance().getAuthenticationBean().setCode(1);
        TwConnectSDK.getInstance().getAuthenticationBean().setAge(18);
    }


    protected BaseSDK() {
        // The host context is read once, when the subclass singleton is first built; the other
        // methods fetch the context from TWSDK on each call.
        this.activity = TWSDK.getInstance().getContext();
    }

    protected abstract void getParams(TWSDKParams params);

    protected abstract void agreementAccept(Activity activity, TwChannelAgreementListener listener);

    protected abstract void init();

    protected abstract void login();

    protected abstract void logout();

    protected abstract void exit();

    protected abstract void pay(TWPayParams params);

    protected enum SDKState {
        StateDefault, StateIniting, StateInited, StateLogin, StateLogined;
    }

    private void parseSDKParams(TWSDKParams args) {
        Log.i("tanwan", "f get params");
        this.getParams(args);
    }

    public void initSDK(TWSDKParams params) {
        this.parseSDKParams(params);
        Log.i("tanwan", "f init sdk");
        this.init();

        // If init finished synchronously, initSucc has already cleared the flag; if init is still
        // pending, loginSDK only marks the login as deferred again.
        if (this.loginAfterInit)
            this.loginSDK();
    }

    public void loginSDK() {
        Log.i("tanwan", "f login sdk");
        // Before init completes, login is deferred by setting the flag and retrying init unless it
        // is under way; initSucc then runs it. Without a network connection the request is dropped
        // with no callback.
        if (!this.isInited()) {
            this.loginAfterInit = true;
            if (this.state != SDKState.StateIniting)
                this.init();
        } else if (this.isNetworkAvailable(TWSDK.getInstance().getContext())) {
            this.state = SDKState.StateLogin;
            login();
        }
    }

    public void logoutSDK() {
        Log.i("tanwan", "f logout sdk");
        this.logout();
    }

    public void paySDK(TWPayParams params) {
        Log.i("tanwan", "f pay sdk");
        this.pay(params);
    }

    /**
     * Returns false when there is no active network or when the lookup throws, and loginSDK then
     * drops the login request.
     */
    public boolean isNetworkAvailable(Context context) {
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the third-party login payload from the channel user id and token plus device, agent
     * and site ids; a failed put is logged and the fields added so far are still returned.
     */
    protected String getThirdLoginParam(String openid, String accessToken) {
        JSONObject param = new JSONObject();
        try {
            param.put("openid", openid);
            param.put("access_token", accessToken);
            param.put("uuid", Util.getDeviceParams(TWSDK.getInstance().getContext()));
            param.put("agent_id", CommonFunctionUtils.getAgentId(TWSDK.getInstance().getContext()));
            param.put("site_id", CommonFunctionUtils.getSiteId(TWSDK.getInstance().getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return param.toString();
    }

}
