/*
 * One leaderboard row: a display name, an icon number, a color int and the trophy count that
 * LeaderboardCollection sorts and ranks by.
 */
package com.melsazo.portraitboxsim.support;

public class LeaderboardItem {

    public String name = "";
    public int icon = 1;
    public int trophy = 0;
    public int color = 0xFFFFFFFF;

    public LeaderboardItem(String name, int icon, int trophy, int color) {
        this.name = name;
        this.icon = icon;
        this.trophy = trophy;
        this.color = color;
    }


}
