package com.tanwan.gamesdk.net.model;

/** Stand-in for the host SDK's token login result. */
public class GetTokenResult {
}
