package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.support.BoxItem;

/**
 * Doubler Box
 *
 */
public class DoublerBox extends Box {

    /**
     * Uses the same Bonus and Doubler item key that SmallBox uses for its doubler bonus prize.
     */
    public DoublerBox(MainActivity activity, int amount){
        name = "DoublerBox";
        boxItemList.add(new BoxItem("Bonus", "Doubler", amount));
    }
}
