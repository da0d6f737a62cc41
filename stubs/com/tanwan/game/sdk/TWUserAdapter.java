package com.tanwan.game.sdk;

/** Stand-in for the host SDK's user adapter base class, with empty defaults. */
public abstract class TWUserAdapter {
    public void exit() {
    }

    public boolean isSupportMethod(String method) {
        return false;
    }

    public void login() {
    }

    public void logout() {
    }

    public void submitExtraData(TWUserExtraData extraData) {
    }

    public void startGameCenter(String visitorToken) {
    }
}
