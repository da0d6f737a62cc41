/*
 * Plays the host game SDK for the adapter tests. AdapterTest uses its static helpers, and its own
 * run() walks one whole session, printing what the host receives. startHost must come first: it
 * gives TWSDK the Activity and settings that the adapter reads. startAdapter and pressOnPrompt
 * then run the main looper so the channel's posted answers arrive before the caller checks
 * anything.
 */
package com.a.b.c.a;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import com.tanwan.game.sdk.TWPayParams;
import com.tanwan.game.sdk.TWSDK;
import com.tanwan.game.sdk.TWSDKParams;
import com.tanwan.game.sdk.TWUserExtraData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Does the host game SDK's part: hands the adapter an Activity and the game's settings, then makes
 * each call in turn and prints what the host receives. Run with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /** An online device with an ANDROID_ID, whose Activity and settings the host SDK holds. */
    static Activity startHost() {
        // Robolectric drives the Activity through create, start and resume before returning it.
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The stub User.login and Util.getDeviceParams both read this ANDROID_ID, so it becomes
        // the login's openid and uuid.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        setOnline(activity, true);
        TWSDKParams params = new TWSDKParams();
        // The stub Sdk.init succeeds only when both product_code and product_key are non-empty.
        params.put("product_code", "10001");
        params.put("product_key", "k-10001");
        // A comma-separated list of method names that isSupportMethod is checked against.
        params.put("control_type", "login,logout,pay,exit");
        // agent_id and site_id are read through CommonFunctionUtils and appear in the login JSON
        // as "7" and "9".
        params.put("agent_id", "7");
        params.put("site_id", "9");
        TWSDK.getInstance().init(activity, params);
        return activity;
    }

    static void setOnline(Activity activity, boolean online) {
        // True installs a connected Wi-Fi NetworkInfo; false leaves no active network, which is
        // the offline state that loginOfflineIsDropped relies on.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    static void pressOnPrompt(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs the looper so the click's posted handling, and anything it posts in turn, happens
        // before the caller asserts.
        runMainLooper();
    }

    /** Delivers what the channel has posted, such as its init answer. */
    static void runMainLooper() {
        // Runs every task already due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static UserHandle startAdapter(Activity activity) {
        UserHandle user = new UserHandle(activity);
        // Delivers the channel's init answer, so the returned handle has already finished init.
        runMainLooper();
        return user;
    }

    static TWUserExtraData role(int dataType) {
        TWUserExtraData role = new TWUserExtraData();
        // AdapterTest uses values 1 to 4 here; gender, guild and the other fields keep their
        // defaults of 0 or null.
        role.dataType = dataType;
        role.serverID = "s1";
        role.roleID = "r1";
        role.roleName = "Hero";
        role.roleLevel = "12";
        return role;
    }

    static TWPayParams order() {
        TWPayParams order = new TWPayParams();
        order.orderID = "order-1";
        order.productId = "gem60";
        order.productName = "60 gems";
        order.productDesc = "a pile of gems";
        order.price = 6;
        order.coinNum = 60;
        order.serverId = "s1";
        order.serverName = "Server 1";
        order.roleId = "r1";
        order.roleName = "Hero";
        // An int, which the pay test expects to see as the string "35" in the channel's role data.
        order.roleLevel = 35;
        order.vip = "3";
        return order;
    }

    @Test
    public void run() {
        // Prints log lines from the stubs as they are written, such as TWSDK's reported results
        // and Sdk's lifecycle events.
        ShadowLog.stream = System.out;
        Activity activity = startHost();
        new AgreementHandle(activity).requestChannelAgreement(activity,
                () -> System.out.println("host: channel agreement accepted"));
        pressOnPrompt(DialogInterface.BUTTON_POSITIVE);

        UserHandle user = startAdapter(activity);
        System.out.println("host: isSupportMethod(pay) = " + user.isSupportMethod("pay"));
        System.out.println("host: isSupportMethod(startGameCenter) = " + user.isSupportMethod("startGameCenter"));
        user.login();

        TWUserExtraData role = role(2);
        role.roleGender = 1;
        user.submitExtraData(role);
        // The same object is sent again with dataType 3, which AdapterTest expects to be treated
        // as an update of the role created just above.
        role.dataType = 3;
        user.submitExtraData(role);

        // The stub billing answers at once with the unpaid failure.
        Tsdk.getInstance().paySDK(order());

        TWSDK.getInstance().onPause();
        TWSDK.getInstance().onResume();
        user.logout();
        user.exit();
    }
}
