/*
 * Holds one reward entry: its key, its reward type and amount, a minimum and maximum trophy bound,
 * and a collected flag that starts false.
 */
package com.melsazo.portraitboxsim.support;

public class TrophyRoadItem {
    public String rewardName = "";
    public String rewardType = "";
    public int rewardQuantity = 1;
    public int minTrophy = 0;
    public int maxTrophy = 0;
    public boolean collected = false;

    //Set all variable values
    public TrophyRoadItem(String rName, String rType, int rQuantity, int minT, int maxT){
        rewardName = rName;
        rewardType = rType;
        rewardQuantity = rQuantity;
        minTrophy = minT;
        maxTrophy = maxT;
    }
}
