/*
 * Plain data holder that pairs a player name with a brawler name, a level and a trophy count; all
 * of its fields are public and can change after construction.
 */
package com.melsazo.portraitboxsim.support;

public class PlayerItem {

    public String brawlerName = "";
    public String playerName = "";
    public int level = 1;
    public int trophy = 0;

    public PlayerItem(String brawlerName, String playerName, int level, int trophy) {
        this.brawlerName = brawlerName;
        this.playerName = playerName;
        this.level = level;
        this.trophy = trophy;
    }

}
