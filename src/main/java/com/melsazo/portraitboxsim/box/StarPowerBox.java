/*
 * Builds a box holding one StarPower item for the given brawler, with the star power index (1 or
 * 2, as SmallBox uses it) as the amount.
 */
package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.support.BoxItem;

import java.util.ArrayList;

/**
 * Star Power Box
 *
 */

public class StarPowerBox extends Box {
    ArrayList<Brawler> brawlerList;

    public StarPowerBox(MainActivity activity, String brawlerName, int index){
        name = "StarPowerBox";
        boxItemList.add(new BoxItem("StarPower", brawlerName, index));
    }
}
