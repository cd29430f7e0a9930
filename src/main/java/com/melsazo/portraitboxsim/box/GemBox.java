package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.support.BoxItem;

/**
 * Gem Box
 *
 */
public class GemBox extends Box {

    /**
     * Uses the same Bonus and Gems item key that SmallBox uses for its gem bonus prize.
     */
    public GemBox(MainActivity activity, int amount){
        name = "GemBox";
        boxItemList.add(new BoxItem("Bonus", "Gems", amount));
    }
}
