package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.support.BoxItem;

/**
 * Gadget Box
 *
 */
public class GadgetBox extends Box {

    /**
     * Holds a single Gadget item for brawlerName, the form SmallBox gives gadgets in; activity is not
     * read here.
     */
    public GadgetBox(MainActivity activity, String brawlerName){
        name = "GadgetBox";
        boxItemList.add(new BoxItem("Gadget", brawlerName, 1));
    }
}
