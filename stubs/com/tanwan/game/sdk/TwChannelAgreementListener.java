package com.tanwan.game.sdk;

/** Stand-in for the host SDK's listener that hears the channel's privacy agreement accepted. */
public interface TwChannelAgreementListener {
    void onChannelAgreementAccept();
}
