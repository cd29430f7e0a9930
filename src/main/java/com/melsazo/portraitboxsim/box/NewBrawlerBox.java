/*
 * Builds a box holding one reward, the given brawler as a NewBrawler item with quantity 1, and
 * names it NewBrawlerBox.
 */
package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.support.BoxItem;

import java.util.ArrayList;

/**
 * New Brawler Box
 *
 */
public class NewBrawlerBox extends Box {
    ArrayList<Brawler> brawlerList;

    public NewBrawlerBox(MainActivity activity, String brawlerName){
        name = "NewBrawlerBox";
        boxItemList.add(new BoxItem("NewBrawler", brawlerName, 1));
    }
}
