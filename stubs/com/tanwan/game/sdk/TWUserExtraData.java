package com.tanwan.game.sdk;

/** Stand-in for the host SDK's role data: plain data that the game fills in. */
public class TWUserExtraData {
    public String serverID, serverName, roleID, roleName, roleLevel, balance, guildName, profession;
    public int dataType, roleGender, guildroleid, professionid;
    public long power;

    public String getServerID() { return serverID; }
    public String getServerName() { return serverName; }
    public String getRoleID() { return roleID; }
    public String getRoleName() { return roleName; }
    public String getRoleLevel() { return roleLevel; }
    public String getBalance() { return balance; }
    public String getGuildName() { return guildName; }
    public String getProfession() { return profession; }
    public int getDataType() { return dataType; }
    public int getRoleGender() { return roleGender; }
    public int getGuildroleid() { return guildroleid; }
    public int getProfessionid() { return professionid; }
    public long getPower() { return power; }
}
