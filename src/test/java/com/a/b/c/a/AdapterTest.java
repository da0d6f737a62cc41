/*
 * Robolectric tests that drive the channel adapter (Tsdk, UserHandle, AgreementHandle) through the
 * stub host SDK TWSDK and the stub channel SDK under com.quicksdk. Each test starts from setUp's
 * fresh adapter singleton and a host prepared by HostExample.startHost, and most then call
 * HostExample.startAdapter so the channel's posted init answer is delivered before the action
 * under test. Assertions read three places: what the adapter reported to TWSDK (lastResult,
 * loginParam), what it handed to the channel stubs (Payment and User fields), and the stub Sdk's
 * log lines captured by ShadowLog. The channel stub singletons are not reset between tests, so a
 * test either asserts values set in its own run or clears them first.
 */
package com.a.b.c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.tanwan.game.sdk.TWSDK;
import com.tanwan.game.sdk.TWUserExtraData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * The TWSDK singleton; startHost calls its init, which clears lastResult and loginParam, so
     * each test reads only its own results.
     */
    private final TWSDK host = TWSDK.getInstance();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // the adapter singleton outlives a test in the sandbox: each test starts from a new one
        Field instance = Tsdk.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // The receiver argument is null because mInstance is static.
        instance.set(null, null);
        // The host gets its Activity and settings before any adapter object exists; the adapter is
        // built later by startAdapter or new UserHandle.
        activity = HostExample.startHost();
    }

    @Test
    public void acceptedAgreementReachesHost() {
        boolean[] accepted = {false};
        // A one-element array, because a lambda can only capture effectively final locals.
        new AgreementHandle(activity).requestChannelAgreement(activity, () -> accepted[0] = true);
        // Clicks the positive button of the latest dialog and runs the main looper; the listener
        // must have run by then.
        HostExample.pressOnPrompt(DialogInterface.BUTTON_POSITIVE);
        assertTrue(accepted[0]);
    }

    @Test
    public void initReportsSuccess() {
        HostExample.startAdapter(activity);
        // Both product_code and product_key are set, so the stub Sdk.init answers onSuccess, and
        // the test expects that to be reported as 1.
        assertEquals(1, host.lastResult);
    }

    @Test
    public void initWithoutProductKeyReportsFailureAndLoginRetriesIt() {
        // With product_key gone, getString gives null, TextUtils.isEmpty(null) is true, and the
        // stub init answers onFailed.
        host.getSDKParams().remove("product_key");
        UserHandle user = HostExample.startAdapter(activity);
        assertEquals(2, host.lastResult);
        user.login();
        // One onCreate from the adapter's start and one from the init retry that login makes.
        assertEquals(2, channelInits());
    }

    @Test
    public void hostActivityEventsReachChannel() {
        HostExample.startAdapter(activity);
        // Drops the startup log lines, so the pause and resume lines are at index 0 and 1.
        ShadowLog.clear();
        // TWSDK passes these calls to the callback the adapter registered with
        // setActivityCallback; that callback must exist or the call throws.
        host.onPause();
        host.onResume();
        assertEquals("onPause", ShadowLog.getLogsForTag("Sdk").get(0).msg);
        assertEquals("onResume", ShadowLog.getLogsForTag("Sdk").get(1).msg);
    }

    @Test
    public void loginHandsHostTheChannelAccount() throws Exception {
        HostExample.startAdapter(activity).login();
        JSONObject param = new JSONObject(host.loginParam);
        // The stub User.login uses ANDROID_ID as the uid, and startHost set it to "a1b2c3d4"; the
        // token is a random UUID, so it is only checked for being non-empty.
        assertEquals("a1b2c3d4", param.getString("openid"));
        assertFalse(param.getString("access_token").isEmpty());
        assertEquals("a1b2c3d4", param.getString("uuid"));
        assertEquals("7", param.getString("agent_id"));
        assertEquals("9", param.getString("site_id"));
        assertTrue(Tsdk.getInstance().isLogined());
    }

    @Test
    public void loginOfflineIsDropped() {
        UserHandle user = HostExample.startAdapter(activity);
        // Leaves no active network.
        HostExample.setOnline(activity, false);
        user.login();
        assertNull(host.loginParam);
        assertFalse(Tsdk.getInstance().isLogined());
    }

    @Test
    public void loginBeforeInitRetriesInitAndRunsOnceInitSucceeds() {
        // No UserHandle exists yet, so this login comes before any host init; its retried init
        // answers only when the looper below runs.
        Tsdk.getInstance().loginSDK();
        HostExample.runMainLooper();
        // the host's params are not read yet, so the retried init fails
        assertEquals(2, host.lastResult);
        assertNull(host.loginParam);
        new UserHandle(activity).login();
        HostExample.runMainLooper();
        assertNotNull(host.loginParam);
        // one channel init for the failed try and one for the host's: the logins asked for
        // meanwhile wait for its answer
        assertEquals(2, channelInits());
    }

    private static long channelInits() {
        return ShadowLog.getLogsForTag("Sdk").stream().filter(log -> log.msg.equals("onCreate")).count();
    }

    @Test
    public void logoutAndChannelAccountSwitchReportLogout() {
        HostExample.startAdapter(activity).logout();
        assertEquals(8, host.lastResult);
        // Cleared so the next assertion proves the switch notifier reported 8 on its own, rather
        // than the value left from logout.
        host.lastResult = 0;
        QuickSDK.getInstance().switchAccountNotifier.onSuccess(new UserInfo("other", "token"));
        assertEquals(8, host.lastResult);
    }

    @Test
    public void payCarriesOrderToChannelAndMapsOutcomes() throws Exception {
        HostExample.startAdapter(activity);
        Tsdk.getInstance().paySDK(HostExample.order());
        // The stub Payment.pay answers every order with onFailed at once, so 11 is the code
        // expected for that failure.
        assertEquals(11, host.lastResult);

        OrderInfo order = Payment.getInstance().orderInfo;
        assertEquals("order-1", order.cpOrderID);
        assertEquals("gem60", order.goodsID);
        assertEquals("60 gems", order.goodsName);
        assertEquals("a pile of gems", order.goodsDesc);
        assertEquals(60, order.count);
        // With a delta of 0, the double must match exactly; both amount and price come from the
        // order's price of 6, and count comes from coinNum 60.
        assertEquals(6, order.amount, 0);
        assertEquals(6, order.price, 0);
        JSONObject extras = new JSONObject(order.extrasParams);
        assertEquals("r1", extras.getString("role_id"));
        assertEquals("Hero", extras.getString("role_name"));
        assertEquals("s1", extras.getString("server_id"));
        assertEquals("Server 1", extras.getString("server_name"));
        GameRoleInfo role = Payment.getInstance().gameRoleInfo;
        assertEquals("s1", role.serverID);
        assertEquals("Server 1", role.serverName);
        assertEquals("r1", role.gameRoleID);
        assertEquals("Hero", role.gameRoleName);
        // The int roleLevel 35 arrives as the string "35".
        assertEquals("35", role.gameUserLevel);
        assertEquals("3", role.vipLevel);

        // The test calls the notifier itself, because the stub billing never answers with success
        // or cancel.
        QuickSDK.getInstance().payNotifier.onSuccess("0", "paid", null);
        assertEquals(10, host.lastResult);
        QuickSDK.getInstance().payNotifier.onCancel(null);
        assertEquals(33, host.lastResult);
    }

    @Test
    public void createdRoleReachesChannel() {
        TWUserExtraData data = HostExample.role(2);
        data.roleGender = 1;
        HostExample.startAdapter(activity).submitExtraData(data);
        GameRoleInfo role = User.getInstance().gameRoleInfo;
        assertTrue(User.getInstance().createRole);
        assertEquals("s1", role.serverID);
        assertEquals("r1", role.gameRoleID);
        assertEquals("Hero", role.gameRoleName);
        assertEquals("12", role.gameUserLevel);
        // Gender 1 is expected as "男", and a null guildName is expected as "无".
        assertEquals("男", role.gameRoleGender);
        assertEquals("无", role.partyName);
    }

    @Test
    public void roleDataTypesGenderAndGuild() {
        UserHandle user = HostExample.startAdapter(activity);
        TWUserExtraData data = HostExample.role(3);
        data.roleGender = 2;
        data.guildName = "Guild";
        user.submitExtraData(data);
        assertFalse(User.getInstance().createRole);
        assertEquals("女", User.getInstance().gameRoleInfo.gameRoleGender);
        assertEquals("Guild", User.getInstance().gameRoleInfo.partyName);

        // Cleared before each call so that a non-null value afterwards proves that call reached
        // the channel; dataType 4 does, dataType 1 does not.
        User.getInstance().gameRoleInfo = null;
        user.submitExtraData(HostExample.role(4));
        assertNotNull(User.getInstance().gameRoleInfo);
        assertFalse(User.getInstance().createRole);

        User.getInstance().gameRoleInfo = null;
        user.submitExtraData(HostExample.role(1));
        assertNull(User.getInstance().gameRoleInfo);
    }

    @Test
    public void exitReportsExitWithoutChannelDialog() {
        HostExample.startAdapter(activity).exit();
        // Expected right after exit with no looper run, so the answer has to come back
        // synchronously.
        assertEquals(34, host.lastResult);
    }

    @Test
    public void supportedMethodsComeFromControlType() {
        UserHandle user = HostExample.startAdapter(activity);
        // startHost set control_type to "login,logout,pay,exit".
        assertTrue(user.isSupportMethod("pay"));
        assertFalse(user.isSupportMethod("startGameCenter"));
    }

    @Test
    public void supportedMethodsMatchExactlyAndAllowOneMethod() {
        UserHandle user = HostExample.startAdapter(activity);
        assertTrue(user.isSupportMethod("exit"));
        // Matching is expected to be exact: a different case or a prefix of a listed name is
        // rejected.
        assertFalse(user.isSupportMethod("Pay"));
        assertFalse(user.isSupportMethod("pa"));
        // The change has to take effect on a UserHandle that already exists, so control_type is
        // expected to be read on each call; a value with no comma must still work.
        host.getSDKParams().put("control_type", "login");
        assertTrue(user.isSupportMethod("login"));
        assertFalse(user.isSupportMethod("logout"));
    }
}
