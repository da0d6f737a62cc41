/*
 * Adapts the channel SDK to BaseSDK as a lazily created singleton. initSDK stores the product code
 * and key through getParams, then init forwards host activity lifecycle events to the channel,
 * registers notifiers that map channel init, login, logout, account switch, pay and exit outcomes
 * onto the BaseSDK hooks and host results, and starts channel init. login, logout and pay only
 * send requests whose outcomes arrive through those notifiers, so init has to run first.
 * submitExtraData forwards role data to the channel for some data types.
 */
package com.a.b.c.a;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.tanwan.game.sdk.TWActivityCallbackAdapter;
import com.tanwan.game.sdk.TWPayParams;
import com.tanwan.game.sdk.TWSDK;
import com.tanwan.game.sdk.TWSDKParams;
import com.tanwan.game.sdk.TWUserExtraData;
import com.tanwan.game.sdk.TwChannelAgreementListener;
import com.tanwan.gamesdk.callback.LoginForResultListern;
import com.tanwan.gamesdk.net.model.GetTokenResult;

import org.json.JSONObject;

public class Tsdk extends BaseSDK {
    /**
     * Created on the first getInstance call, which is also when BaseSDK's constructor reads the
     * host context.
     */
    private static Tsdk mInstance;

    /**
     * Set by getParams, which initSDK runs before calling init, and passed to channel init.
     */
    private String productCode;
    private String productKey;

    public static Tsdk getInstance() {
        if (mInstance == null) {
            mInstance = new Tsdk();
        }
        return mInstance;
    }

    private Tsdk() {
    }

    private String jianguoGameId;


    private void initJianGuo(){
        try {
            // 获取当前渠道号
            int curChannelId = Extend.getInstance().getChannelType();
            String curChannelName = "";
            if (curChannelId != 0) {
                curChannelName = String.valueOf(curChannelId);
            }
            // 获取渠道配置
            String channelConfigName = "com.jianguo.rcc";
            String channelConfigValue = Extend.getInstance().getExtrasConfig(channelConfigName);
            channelConfigValue.length();
        }catch (Exception e){
            Log.d("jg_data_sdk--","JGchannel="+e.getMessage());
        }

        // 获取设备id
        String deviceId = Settings.System.getString(TWSDK.getInstance().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        //当前包信息
        PackageInfo packageInfo = null;
        try {
            packageInfo = TWSDK.getInstance().getContext().getPackageManager().getPackageInfo(TWSDK.getInstance().getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the channel privacy prompt; declining ends the whole process, while accepting tells
     * the host listener so startup can go on.
     */
    @Override
    protected void agreementAccept(Activity activity, final TwChannelAgreementListener listener) {
        //渠道处理协议内容
        Sdk.getInstance().showPrivace(activity, new BaseCallBack() {
            @Override
            public void onFailed(Object... arg0) {
                System.exit(0);
            }

            @Override
            public void onSuccess(Object... arg0) {
                listener.onChannelAgreementAccept();
            }
        });
    }

    @Override
    public void exit() {
        Log.i("tanwan", "exit sdk");
        // When the channel shows its own exit dialog, the result comes through the ExitNotifier,
        // which closes the app; otherwise result 34 goes straight to the host.
        if (QuickSDK.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(TWSDK.getInstance().getContext());
        } else {
            exitSucc();
        }
    }

    @Override
    public void getParams(TWSDKParams params) {
        // 读出渠道SDK所需的应用信息参数并保存
        productCode = params.getString("product_code");
        productKey = params.getString("product_key");
    }

    @Override
    public void init() {
        // 初始化渠道SDK
        if (isInited()) {
            return;
        }
        Log.i("tanwan", "s init sdk");
        // Marked before any channel call so loginSDK sees init as under way and does not start it
        // a second time.
        state = SDKState.StateIniting;
        Sdk.getInstance().onCreate(TWSDK.getInstance().getContext());

        // Each host activity lifecycle event is forwarded to the channel SDK after the default
        // adapter handling.
        TWSDK.getInstance().setActivityCallback(new TWActivityCallbackAdapter() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                Sdk.getInstance().onActivityResult(TWSDK.getInstance().getContext(),requestCode, resultCode, data);
            }
            @Override
            public void onDestroy() {
                super.onDestroy();
                Sdk.getInstance().onDestroy(TWSDK.getInstance().getContext());

            }

            @Override
            public void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
                Sdk.getInstance().onNewIntent(intent);
            }

            @Override
            public void onPause() {
                super.onPause();
                Sdk.getInstance().onPause(TWSDK.getInstance().getContext());
            }

            @Override
            public void onRestart() {
                super.onRestart();
                Sdk.getInstance().onRestart(TWSDK.getInstance().getContext());
            }

            @Override
            public void onResume() {
                super.onResume();
                Sdk.getInstance().onResume(TWSDK.getInstance().getContext());
            }

            @Override
            public void onStart() {
                super.onStart();
                Sdk.getInstance().onStart(TWSDK.getInstance().getContext());
            }

            @Override
            public void onStop() {
                super.onStop();
                Sdk.getInstance().onStop(TWSDK.getInstance().getContext());
            }

        });



        // 初始化结果监听
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            // This and the other notifiers below are set before the channel init call at the end
            // of this method, so they are in place whenever the channel reports.
            @Override
            public void onSuccess() {
                initSucc();
            }

            @Override
            public void onFailed(String code, String message) {
                // The host hears result 2; the state is uninited again, so a later login retries init.
                Log.e("tanwan", "渠道init fail  " + code + "  " + message);
                initFail();
            }
        });

        // 用户登录状态监听
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            // Cancel and failure are not passed on, so the state stays StateLogin and the host
            // gets no login result.
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(String code, String message) {
            }

            @Override
            public void onSuccess(UserInfo userinfo) {
                // Marks the user logged in, then hands the host a JSON payload with the channel
                // uid and token plus device, agent and site ids.
                loginSucc();
                String param = getThirdLoginParam(userinfo.getUID(), userinfo.getToken());
                TWSDK.getInstance().onLoginResult(param, "");
            }
        });

        // 用户注销登录状态监听（游戏调用"注销"接口后的回调）
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                logoutSucc();
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });

        // 用户切换成功监听（游戏调用"切换账号"接口后的回调）
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // An account switch is reported to the host as a logout (result 8); the new user
                // info is not passed on.
                logoutSucc();
            }

            @Override
            public void onFailed(String message, String trace) {
            }

            @Override
            public void onCancel() {
            }

        });

        // Pay outcomes map one to one onto host results 10, 11 and 33 through the BaseSDK hooks.
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {

            @Override
            public void onSuccess(String code, String message, String sdkUserId) {
                paySucc();
            }

            @Override
            public void onFailed(String code, String message, String sdkUserId) {
                payFail();
            }

            @Override
            public void onCancel(String sdkUserId) {
                payCancel();
            }
        });

        // SDK 退出回调通知
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // A confirmed channel exit closes every activity in the task and then ends the
                // process.
                TWSDK.getInstance().getContext().finishAffinity();
                System.exit(0);
            }

            @Override
            public void onFailed(String code, String message) {
            }
        });

        // The listener installed here has empty bodies, so token results from the host are not
        // acted on by this class.
        TWSDK.getInstance().setLoginForResultListern(new LoginForResultListern() {
            @Override
            public void onSucceed(GetTokenResult result) {

            }

            @Override
            public void onError(int code, String message) {

            }
        });

        // 调用SDK初始化接口
        Sdk.getInstance().init(TWSDK.getInstance().getContext(), productCode, productKey);

        // The lifecycle callback set above only sees events that happen after it is installed, so
        // start and resume are sent to the channel once by hand.
        Sdk.getInstance().onStart(TWSDK.getInstance().getContext());
        Sdk.getInstance().onResume(TWSDK.getInstance().getContext());

    }

    @Override
    public void login() {
        Log.i("tanwan", "s login sdk");
        // Only starts the channel login; the outcome arrives through the LoginNotifier set in
        // init.
        User.getInstance().login(TWSDK.getInstance().getContext());
    }

    @Override
    public void logout() {
        Log.i("tanwan", "s logout sdk");
        // The outcome comes back through the LogoutNotifier, which reports result 8.
        User.getInstance().logout(TWSDK.getInstance().getContext());
    }

    /**
     * Builds the channel role and order from twparams and starts payment; nothing is returned
     * here, and PayNotifier reports success, failure or cancel later.
     */
    @Override
    public void pay(TWPayParams twparams) {
        // 调用渠道支付
        Log.i("tanwan", "twparams"+twparams.getOrderID());
        Log.i("tanwan", "CoinNum = "+twparams.getCoinNum());
        // 角色信息

        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(twparams.getServerId());
        gameRoleInfo.setServerName(twparams.getServerName());
        gameRoleInfo.setGameRoleName(twparams.getRoleName());
        gameRoleInfo.setGameRoleID(twparams.getRoleId());
        // Creation time and balance are fixed at "1", and the party name at a placeholder, rather
        // than being taken from twparams.
        gameRoleInfo.setRoleCreateTime("1");//角色创建时间
        gameRoleInfo.setGameUserLevel(twparams.getRoleLevel()+""); //角色等级
        gameRoleInfo.setVipLevel(twparams.getVip());
        gameRoleInfo.setGameBalance("1");
        gameRoleInfo.setPartyName("无");


        // 商品信息
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(twparams.getOrderID()); // CP订单号
        orderInfo.setGoodsName(twparams.getProductName());
        orderInfo.setCount(twparams.getCoinNum());
        // Amount and unit price both take getPrice, while the count takes the coin number.
        orderInfo.setAmount(twparams.getPrice());
        orderInfo.setGoodsID(twparams.getProductId());
        orderInfo.setGoodsDesc(twparams.getProductDesc());
        orderInfo.setPrice(twparams.getPrice());
        // 设置透传参数
        JSONObject extrasParams = new JSONObject();
        // Role and server fields go into the pass-through extras string for the order; a failed
        // put is logged and the partial JSON is still sent.
        try {
            extrasParams.put("role_id", twparams.getRoleId());
            extrasParams.put("role_name", twparams.getRoleName());
            extrasParams.put("server_id", twparams.getServerId());
            extrasParams.put("server_name", twparams.getServerName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        orderInfo.setExtrasParams(extrasParams.toString());

        // 调用SDK支付
        Payment.getInstance().pay(TWSDK.getInstance().getContext(), orderInfo, gameRoleInfo);

    }

    public void submitExtraData(TWUserExtraData twextraData) {
        try {
            // Maps host role data onto channel role info; an empty guild name falls back to a
            // placeholder, and gender 1 maps to the first label while any other value maps to the
            // second.
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(twextraData.getServerID());
            gameRoleInfo.setServerName(twextraData.getServerName());
            gameRoleInfo.setGameRoleName(twextraData.getRoleName());
            gameRoleInfo.setGameRoleID(twextraData.getRoleID());
            gameRoleInfo.setGameBalance(twextraData.getBalance());
            gameRoleInfo.setVipLevel("0");
            gameRoleInfo.setGameUserLevel(twextraData.getRoleLevel());
            gameRoleInfo.setPartyName(TextUtils.isEmpty(twextraData.getGuildName())?"无":twextraData.getGuildName());
            // Creation time is the current clock in milliseconds at each submit, not a stored
            // value.
            gameRoleInfo.setRoleCreateTime(System.currentTimeMillis()+"");

            gameRoleInfo.setPartyId("1");
            gameRoleInfo.setGameRoleGender((twextraData.getRoleGender()==1)?"男":"女");
            gameRoleInfo.setGameRolePower(twextraData.getPower() + "");
            gameRoleInfo.setPartyRoleId(twextraData.getGuildroleid()+"");
            gameRoleInfo.setPartyRoleName("无");
            gameRoleInfo.setProfessionId(twextraData.getProfessionid()+"");
            gameRoleInfo.setProfession(twextraData.getProfession());
            gameRoleInfo.setFriendlist("无");

            // Data type 2 is sent with the flag true, and types 3 and 4 with false; any other type
            // builds the info but sends nothing.
            if (twextraData.getDataType() == 2) {
                User.getInstance().setGameRoleInfo(TWSDK.getInstance().getContext(), gameRoleInfo, true);
            } else if (twextraData.getDataType() == 3 || twextraData.getDataType() == 4) {
                User.getInstance().setGameRoleInfo(TWSDK.getInstance().getContext(), gameRoleInfo, false);
            }

        }catch (Exception e){

        }
    }
}
