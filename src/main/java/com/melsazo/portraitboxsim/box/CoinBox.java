package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.support.BoxItem;

/**
 * Coin Box
 *
 */
public class CoinBox extends Box {

    /**
     * Uses the Coins item key that SmallBox gives its coins with; activity is not read here.
     */
    public CoinBox(MainActivity activity, int amount){
        name = "CoinBox";
        boxItemList.add(new BoxItem("Coins", amount));
    }
}
