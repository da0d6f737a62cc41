package com.tanwan.game.sdk;

import android.app.Activity;

/** Stand-in for the host SDK's agreement interface, which a channel adapter implements. */
public interface TWAgreement {
    boolean isSupportMethod(String method);

    void requestChannelAgreement(Activity activity, TwChannelAgreementListener listener);
}
