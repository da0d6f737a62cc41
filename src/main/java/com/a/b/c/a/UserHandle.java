/*
 * Serves as the host's user adapter and routes each call to the Tsdk singleton: building the
 * handle starts channel init with the host params, and login, logout, exit and extra data go
 * through Tsdk's BaseSDK entry points. isSupportMethod answers from a comma-separated control-type
 * list read from the host context.
 */
package com.a.b.c.a;

import android.app.Activity;
import android.util.Log;

import com.tanwan.game.sdk.TWSDK;
import com.tanwan.game.sdk.TWUserAdapter;
import com.tanwan.game.sdk.TWUserExtraData;
import com.tanwan.gamesdk.utils.CommonFunctionUtils;

import java.util.ArrayList;
import java.util.List;

public class UserHandle extends TWUserAdapter {
    public UserHandle(Activity activity) {
        // Building the handle starts init, so a login that arrives before init completes is
        // deferred by BaseSDK.
        Log.d("tanwan", "reflect b constronter u");
        // SDK初始化
        Tsdk.getInstance().initSDK(TWSDK.getInstance().getSDKParams());
    }

    @Override
    public void exit() {
        Log.i("tanwan", "f exit sdk");
        // 渠道退出
        Tsdk.getInstance().exit();
    }

    @Override
    public boolean isSupportMethod(String method) {
        Log.d("tanwan", "method : isSupportMethod");
        String str = CommonFunctionUtils.getControlType(TWSDK.getInstance().getContext());
        // 按逗号拆分支持的方法名
        List<String> controlTypes = new ArrayList<>();
        // Splits on each comma: "login,pay" gives [login, pay], "a," gives [a, ""], and a string
        // with no comma gives itself as the only entry.
        int nextComma;
        while (true) {
            if (!str.contains(",")) {
                controlTypes.add(str);
                break;
            }
            nextComma = str.indexOf(",");
            controlTypes.add(str.substring(0, nextComma));
            str = str.substring(nextComma + 1);
        }
        for (String controlType : controlTypes) {
            Log.d("tanwan", "method : "+controlType);
        }
        for (String controlType : controlTypes) {
            // Matching is exact and case-sensitive with no trimming, so the list "login, pay" does
            // not match "pay".
            if (controlType.equals(method)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void login() {
        Log.i("tanwan", "f login sdk");
        // 渠道登录
        Tsdk.getInstance().loginSDK();
    }

	@Override
    public void logout() {
        Log.i("tanwan", "f logout sdk");
        // 渠道注销
        Tsdk.getInstance().logoutSDK();
    }

    @Override
    public void submitExtraData(TWUserExtraData extraData) {
        // Runs the adapter's own handling first, then forwards the role data to Tsdk.
        super.submitExtraData(extraData);
        Tsdk.getInstance().submitExtraData(extraData);
    }

    @Override
    public void startGameCenter(String visitorToken){
    }

}
