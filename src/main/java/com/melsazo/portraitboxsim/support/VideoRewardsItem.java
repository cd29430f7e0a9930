/*
 * Holds one reward's name and amount, plus a collected flag that starts false.
 */
package com.melsazo.portraitboxsim.support;

public class VideoRewardsItem {
    public String name = "";
    public int quantity = 100;

    public boolean collected = false;


    public VideoRewardsItem(String nameRef, int quantityRef){

        name = nameRef;
        quantity = quantityRef;

    }

}
