/*
 * Builds a box holding a single PowerPoint item that gives the given brawler exactly the passed
 * powerPoint amount, and names it PowerPointBox.
 */
package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.support.BoxItem;

import java.util.ArrayList;

/**
 * PowerPointBox
 *
 */
public class PowerPointBox extends Box {
    ArrayList<Brawler> brawlerList;

    public PowerPointBox(MainActivity activity, String brawlerName, int powerPoint){
        name = "PowerPointBox";
        boxItemList.add(new BoxItem("PowerPoint", brawlerName, powerPoint));
    }
}
