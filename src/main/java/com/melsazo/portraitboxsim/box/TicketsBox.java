/*
 * Builds a box holding one Tickets bonus item with the passed amount, and names it TicketsBox.
 */
package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.support.BoxItem;

import java.util.ArrayList;

/**
 * Tickets Box
 *
 */

public class TicketsBox extends Box {
    ArrayList<Brawler> brawlerList;

    public TicketsBox(MainActivity activity, int ticketAmount){
        name = "TicketsBox";
        boxItemList.add(new BoxItem("Bonus", "Tickets", ticketAmount));
    }
}
