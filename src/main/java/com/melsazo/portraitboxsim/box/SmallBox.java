/*
 * Rolls the random contents of a small box as soon as it is constructed. Every box gets coins,
 * then power points for up to two eligible brawlers. It then gets either a chance at a new brawler
 * or chances at a gadget and a star power, depending on the flag. Last come chained bonus rolls
 * for gems, tickets and a doubler. The rolls read the activity's brawler list and easy-mode flag,
 * and only append to boxItemList; this code never changes the brawlers themselves.
 */
package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.support.BoxItem;
import com.melsazo.portraitboxsim.support.BrawlerCollection;

import java.util.ArrayList;

public class SmallBox extends Box {

    /**
     * Held so the calculation can read isEasyMode; it must be assigned before brawlerList is read
     * from it.
     */
    MainActivity activity;
    /**
     * The collection's own list rather than a copy, so rolls see the current unlock, level and
     * upgrade state; candidates are gathered into local lists instead.
     */
    ArrayList<Brawler> brawlerList;
    /**
     * True enables the new-brawler roll and skips both the gadget and star power rolls; false does
     * the reverse.
     */
    boolean isNewBrawlerAvailable;

    public SmallBox(MainActivity activity, boolean isNewBrawlerAvailable) {
        this.activity = activity;
        name = "SmallBox";
        brawlerList = this.activity.brawlerCollection.brawlerList;
        this.isNewBrawlerAvailable = isNewBrawlerAvailable;
        // Runs last because it needs activity, brawlerList and the flag set above.
        calculateBoxItemResult();
    }

    public void calculateBoxItemResult() {
        //add coin, and coin multiplier in easy mode
        double randomNumber = MainActivity.getRandomConstant();
        // A roll of 0.10 gives 50 coins, 0.20 gives 30, and 0.50 keeps this random 14 to 30
        // amount.
        int baseCoin = MainActivity.getRandomNumberBetween(14, 30);
        // 15% chance of 50 coins, 20% chance of 30 coins
        if(randomNumber < 0.15) {
            baseCoin = 50;
        } else if (randomNumber < 0.35) {
            baseCoin = 30;
        }

        int finalCoin = baseCoin;
        // For easy mode stuff
        if (activity.isEasyMode) {
            // Easy mode adds 5 to 20 on top, so a base of 30 plus a bonus of 12 gives 42.
            finalCoin = baseCoin + MainActivity.getRandomNumberBetween(5, 20);
        }

        // Added before any condition, so every SmallBox contains a coin item.
        boxItemList.add(new BoxItem("Coins", finalCoin));

        //power points go to unlocked brawlers below level 9 that can still take power points
        ArrayList<Brawler> availableBrawler = new ArrayList<>();
        for(int i = 0; i < brawlerList.size(); i++) {
            Brawler temp = brawlerList.get(i);
            if(temp.available){
                if(temp.level < 9){
                    // A getMaxOutExp result of 0 for the brawler's level and exp keeps it out of
                    // the power point pool.
                    if(BrawlerCollection.getMaxOutExp(temp.level, temp.exp) > 0) {
                        availableBrawler.add(temp);
                    }
                }
            }
        }

        // Power point box
        if(availableBrawler.size() > 0) {
            //POWER POINT QUANTITY
            int p1 = MainActivity.getRandomNumberBetween(4, 8);

            int p2 = MainActivity.getRandomNumberBetween(8, 15);

            // With one candidate both amounts stack, so p1 = 6 and p2 = 10 give that brawler 16.
            if(availableBrawler.size() == 1) {
                // only one brawler can take power points, so it gets both amounts
                Brawler temp = availableBrawler.get(0);
                boxItemList.add(new BoxItem("PowerPoint", temp.name, p1+p2));
            }
            else {
                // get 2 separate brawlers for power points
                int x2 = MainActivity.getRandomNumberBetween(0, availableBrawler.size() - 1);
                Brawler temp1 = availableBrawler.get(x2);
                // Removing the first pick from the local list guarantees the second pick is a
                // different brawler, and y2's bound uses the shrunken size.
                availableBrawler.remove(x2);
                int y2 = MainActivity.getRandomNumberBetween(0, availableBrawler.size() - 1);
                Brawler temp2 = availableBrawler.get(y2);

                boxItemList.add(new BoxItem("PowerPoint", temp1.name, p1));
                boxItemList.add(new BoxItem("PowerPoint", temp2.name, p2));
            }
        }

        //Check if there's a new brawler that can be unlocked
        if(isNewBrawlerAvailable){
            //add new brawler to the list
            ArrayList<Brawler> availableNewBrawlerList = new ArrayList<>();
            for(int i = 0; i < brawlerList.size(); i++){
                Brawler temp = brawlerList.get(i);
                if(!activity.isEasyMode) {
                    // Outside easy mode the pool excludes Trophy Road and starting brawlers and
                    // the two named brawlers.
                    if(!temp.available && !temp.rarity.equals("TrophyRoadReward") && !temp.rarity.equals("StartingBrawler") && !temp.name.equals("Gale") && !temp.name.equals("Surge")){
                        //If the brawler is not available, is not trophy, is not a starting brawler, and is neither Gale nor Surge
                        availableNewBrawlerList.add(temp);
                    }
                } else{
                   // Easy mode widens the pool to every locked brawler that is not a starting
                   // brawler.
                   if(!temp.available && !temp.rarity.equals("StartingBrawler")){
                        //If brawler is not available and is not a starter brawler
                        availableNewBrawlerList.add(temp);
                    }
                }
            }

            // An empty pool adds no NewBrawler item even when the flag is true.
            if(availableNewBrawlerList.size() > 0) {
                int n = MainActivity.getRandomNumberBetween(0, availableNewBrawlerList.size() - 1);
                Brawler newBrawler = availableNewBrawlerList.get(n);
                boxItemList.add(new BoxItem("NewBrawler", newBrawler.name, 1));
            }
        }

        //Check if any brawlers without gadget are available, even Gale and Surge are included
        if (!isNewBrawlerAvailable) {
            ArrayList<BoxItem> availableGadgetList = new ArrayList<>();
            for(int i = 0; i < brawlerList.size(); i++) {
                Brawler temp = brawlerList.get(i);
                // A gadget needs an unlocked brawler at level 7 or higher whose gadget is still
                // locked.
                if(temp.available && temp.level >= 7
                        && !temp.gadgetUnlocked){
                    availableGadgetList.add(new BoxItem("Gadget", temp.name, 1));
                }
            }
            if(availableGadgetList.size() > 0){
                double chance = MainActivity.getRandomConstant();
                // One roll decides for the whole pool, then a single candidate is drawn from it.
                if(chance < 0.14){
                    int n = MainActivity.getRandomNumberBetween(0, availableGadgetList.size() - 1);
                    boxItemList.add(availableGadgetList.get(n));
                }
            }
        }

        if (!isNewBrawlerAvailable) {
            ArrayList<BoxItem> availableStarpowerList = new ArrayList<>();
            for(int i = 0; i < brawlerList.size(); i++){
                Brawler temp = brawlerList.get(i);
                if(temp.level >= 9) {
                    if (!temp.starPowerUnlocked_1) {
                        // The item amount carries the star power index, 1 or 2.
                        availableStarpowerList.add(new BoxItem("StarPower", temp.name, 1));
                    }
                    if (!temp.starPowerUnlocked_2) {
                        // A brawler missing both star powers has two entries, which doubles its
                        // weight in the draw.
                        availableStarpowerList.add(new BoxItem("StarPower", temp.name, 2));
                    }
                }
            }

            if (availableStarpowerList.size() > 0) {
                double chance = MainActivity.getRandomConstant();
                // As with gadgets, one roll gates the draw from all entries.
                if (chance < 0.12) {
                    int m = MainActivity.getRandomNumberBetween(0, availableStarpowerList.size() - 1);
                    boxItemList.add(availableStarpowerList.get(m));
                }
            }
        }

        //Generates the bonus prizes; each later check reuses the latest roll
        double getChance = MainActivity.getRandomConstant();
        // A first roll of 0.5 or more skips gems and stays in getChance, so the ticket and doubler
        // checks below fail as well.
        if (getChance < 0.50) {
            //50% chance gems
            getChance = MainActivity.getRandomConstant();
            int gemReward = 8;
            // A gem roll of 0.2 gives 3, 0.6 gives 8 and 0.9 gives 12; the starting 8 is always
            // overwritten.
            if (getChance < 0.3) // 30%
            {
                gemReward = 3;
            } else if (getChance < 0.55) // 25%
            {
                gemReward = 5;
            } else if (getChance < 0.80) // 25%
            {
                gemReward = 8;
            } else // 20%
            {
                gemReward = 12;
            }
            int finalGemReward = gemReward;
            if (activity.isEasyMode) {
                // Easy mode adds 3 to 6 gems, so a base of 5 can become 9.
                int x2 = gemReward +
                        MainActivity.getRandomNumberBetween(3, 6);
                finalGemReward = x2;
            }
            boxItemList.add(new BoxItem("Bonus", "Gems", finalGemReward));
        }
        // This test sees the gem roll, so tickets come only with a base gem reward of 3. For
        // example, a first roll of 0.4 and a gem roll of 0.2 give 3 gems plus tickets.
        if (getChance < 0.25) {
            //tickets, checked against the gem amount roll
            getChance = MainActivity.getRandomConstant();
            int ticketReward = 5;
            // The default of 5 is kept only when the ticket roll is 0.9 or more.
            if (getChance < 0.4) {
                ticketReward = 1;
            } else if (getChance < 0.7) {
                ticketReward = 2;
            } else if (getChance < 0.9) {
                ticketReward = 3;
            }

            boxItemList.add(new BoxItem("Bonus", "Tickets", ticketReward));
        }
        // This test sees the ticket roll, so a doubler comes only with a ticket roll under 0.1,
        // which always gives the 1-ticket reward.
        if (getChance < 0.1) {
            //doubler, checked against the ticket amount roll
            getChance = MainActivity.getRandomConstant();
            if (getChance < 0.7) {
                boxItemList.add(new BoxItem("Bonus", "Doubler", 200));
            } else if (getChance < 0.9) {
                boxItemList.add(new BoxItem("Bonus", "Doubler", 400));
            } else {
                boxItemList.add(new BoxItem("Bonus", "Doubler", 600));
            }
        }
    }
}
