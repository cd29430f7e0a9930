/*
 * Holds one reward's name, type and quantity, plus a collected flag that starts false and is not
 * set by the constructor.
 */
package com.melsazo.portraitboxsim.support;

public class BrawlPassItem {
    public String rewardName = "";
    public String rewardType = "";
    public int rewardQuantity = 1;
    public boolean collected = false;

    public BrawlPassItem(String rewardName, String rewardType, int rewardQuantity) {
        this.rewardName = rewardName;
        this.rewardType = rewardType;
        this.rewardQuantity = rewardQuantity;
    }
}
