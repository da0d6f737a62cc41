package com.tanwan.gamesdk.callback;

import com.tanwan.gamesdk.net.model.GetTokenResult;

/** Stand-in for the host SDK's listener of its own token login. */
public interface LoginForResultListern {
    void onSucceed(GetTokenResult result);

    void onError(int code, String message);
}
