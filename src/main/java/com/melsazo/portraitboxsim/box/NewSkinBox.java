/*
 * Builds a box holding one reward, a NewSkin item for the given brawler with quantity 1, and names
 * it NewSkinBox.
 */
package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.support.BoxItem;

import java.util.ArrayList;

/**
 * New Skin Box
 *
 */
public class NewSkinBox extends Box {
    ArrayList<Brawler> brawlerList;

    public NewSkinBox(MainActivity activity, String brawlerName){
        name = "NewSkinBox";
        boxItemList.add(new BoxItem("NewSkin", brawlerName, 1));
    }
}
