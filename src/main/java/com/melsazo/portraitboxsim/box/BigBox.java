package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.support.BoxItem;

import java.util.ArrayList;

/**
 * Big Box
 *
 */
public class BigBox extends Box {

    /**
     * Holds the contents of 3 SmallBoxes, as increaseBoxOpenCount counts a Big Box as 3 box
     * openings; activity.brawlerCollection must be loaded first, as for SmallBox.
     */
    public BigBox(MainActivity activity, boolean isNewBrawlerAvailable) {
        name = "BigBox";
        addSmallBoxes(this, activity, isNewBrawlerAvailable, 3);
    }

    /**
     * Rolls count SmallBoxes and merges their items into box, in SmallBox's order: Coins first,
     * then power points, new brawler, gadgets, star powers, gems, tickets and doubler. Only the
     * first roll gets isNewBrawlerAvailable, so there is at most one new brawler, and the other
     * rolls get false, which gives each of them SmallBox's gadget and star power chances.
     * Amounts of the same item (coins, one brawler's power points, gems, tickets, doubler) are
     * summed into one item, and a gadget or star power already in the box is dropped. Every roll
     * reads the collection as it was before the box, where a brawler this box unlocks is still
     * locked at level 0, so it gets no power points, gadget or star power here. Power points above
     * what a brawler can still take are capped by PTBoxObtainFragment when shown.
     */
    static void addSmallBoxes(Box box, MainActivity activity, boolean isNewBrawlerAvailable, int count) {
        ArrayList<BoxItem> rolledItems = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rolledItems.addAll(new SmallBox(activity, isNewBrawlerAvailable && i == 0).boxItemList);
        }

        String[] kindOrder = {"Coins", "PowerPoint", "NewBrawler", "Gadget", "StarPower",
                "Gems", "Tickets", "Doubler"};
        for (String kind : kindOrder) {
            for (BoxItem item : rolledItems) {
                // Coins and the bonus prizes are told apart by itemName, the rest by itemTitle.
                boolean isAmount = item.itemTitle.equals("") || item.itemTitle.equals("Bonus");
                if (!(isAmount ? item.itemName : item.itemTitle).equals(kind)) continue;

                BoxItem sameItem = null;
                for (BoxItem keptItem : box.boxItemList) {
                    // Star powers 1 and 2 of one brawler are different items.
                    if (keptItem.itemTitle.equals(item.itemTitle) && keptItem.itemName.equals(item.itemName)
                            && (!kind.equals("StarPower") || keptItem.itemQuantity == item.itemQuantity)) {
                        sameItem = keptItem;
                    }
                }
                if (sameItem == null) {
                    box.boxItemList.add(item);
                } else if (isAmount || kind.equals("PowerPoint")) {
                    sameItem.itemQuantity += item.itemQuantity;
                }
            }
        }
    }
}
