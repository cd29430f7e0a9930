/*
 * Builds a fixed pool of five reward items on each call and returns three of them chosen at random
 * with no repeats.
 */
package com.melsazo.portraitboxsim.support;

import com.melsazo.portraitboxsim.MainActivity;

import java.util.ArrayList;

public class VideoRewardsCollection {

    //Reference to main activity's functions / variables
    public MainActivity activity;

    public static ArrayList<VideoRewardsItem> get3RandomRewardItems(){

        ArrayList<VideoRewardsItem> itemList = new ArrayList<>();
        itemList.add(new VideoRewardsItem("Gems",150));
        itemList.add(new VideoRewardsItem("Coins",1200));
        itemList.add(new VideoRewardsItem("PowerPoints",250));
        itemList.add(new VideoRewardsItem("Doubler",2000));
        itemList.add(new VideoRewardsItem("MegaBox",1));

        //Get 3 random items
        ArrayList<VideoRewardsItem> selectedItemList = new ArrayList<>();
        for(int s = 0; s < 3; s++){
            // The upper bound shrinks with the pool, from 4 down to 2 across the three draws.
            int index = MainActivity.getRandomNumberBetween(0,itemList.size()-1);
            selectedItemList.add(itemList.get(index));

            // Removing the picked item keeps later draws from choosing it again. The pool of five
            // leaves two items unpicked.
            itemList.remove(index);
        }
        return selectedItemList;
    }
}
