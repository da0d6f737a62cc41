package com.tanwan.game.sdk;

/** Stand-in for the host SDK's pay order: plain data that the game fills in. */
public class TWPayParams {
    public String orderID, serverId, serverName, roleId, roleName, vip, productId, productName, productDesc;
    public int coinNum, roleLevel;
    public double price;

    public String getOrderID() { return orderID; }
    public String getServerId() { return serverId; }
    public String getServerName() { return serverName; }
    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
    public String getVip() { return vip; }
    public String getProductId() { return productId; }
    public String getProductName() { return productName; }
    public String getProductDesc() { return productDesc; }
    public int getCoinNum() { return coinNum; }
    public int getRoleLevel() { return roleLevel; }
    public double getPrice() { return price; }
}
