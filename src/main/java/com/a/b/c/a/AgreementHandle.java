/*
 * Bridges the host's agreement request to the channel: requestChannelAgreement hands the activity
 * and listener to the Tsdk singleton's agreementAccept, and isSupportMethod reports every method
 * name as supported.
 */
package com.a.b.c.a;

import android.app.Activity;
import android.util.Log;

import com.tanwan.game.sdk.TWAgreement;
import com.tanwan.game.sdk.TwChannelAgreementListener;

public class AgreementHandle implements TWAgreement {
    public AgreementHandle(Activity activity){
        Log.e("tanwan","AgreementHandle create");
    }

    @Override
    public boolean isSupportMethod(String method) {
        return true;
    }

    @Override
    public void requestChannelAgreement(Activity activity, TwChannelAgreementListener twChannelAgreementListener) {
        Log.e("tanwan","AgreementHandle requestChannelAgreement");
        Tsdk.getInstance().agreementAccept(activity,twChannelAgreementListener);
    }
}
