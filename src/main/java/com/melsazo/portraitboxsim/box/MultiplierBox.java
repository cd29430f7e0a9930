package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.support.BoxItem;

/**
 * Multiplier Box
 *
 */
public class MultiplierBox extends Box {

    /**
     * multiplierName is the trophy road reward name, e.g. "Multiplier_20"; it goes in itemTitle, which
     * PTBoxObtainFragment reads for the multiplier value.
     */
    public MultiplierBox(MainActivity activity, String multiplierName){
        name = "MultiplierBox";
        boxItemList.add(new BoxItem(multiplierName, "Multiplier", 1));
    }
}
