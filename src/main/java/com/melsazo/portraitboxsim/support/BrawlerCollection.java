/*
 * Keeps the in-memory roster of brawlers and their skins, and mirrors each brawler's progress to
 * the app's default SharedPreferences. The constructor builds the roster from a fixed name list
 * and loads saved values into it. Each mutating method changes one Brawler in memory and then
 * calls saveBrawlerData for it. In easy mode (activity.isEasyMode), exp changes also recompute
 * trophies from total collected exp and credit player exp and star points through MainActivity.
 * Static tables at the end map trophies to ranks, ranks to trophy caps, and levels to exp caps and
 * upgrade costs.
 */
package com.melsazo.portraitboxsim.support;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.fragments.BattleFragment;
import com.melsazo.portraitboxsim.fragments.PTBrawlerProfileFragment;
import com.melsazo.portraitboxsim.fragments.PTProfileFragment;
import com.melsazo.portraitboxsim.skins.Skin;

import java.util.ArrayList;

public class BrawlerCollection {
    /**
     * Used for preference access, for MainActivity callbacks that update player totals, and for
     * finding fragments to refresh.
     */
    public MainActivity activity;

    public BrawlerCollection(MainActivity activity) {
        super();
        // This must be set before initializeBrawlerList runs, because its load step reads
        // preferences through this activity.
        this.activity = activity;
        initializeBrawlerList();
    }

    // Data
    public ArrayList<String> brawlerNameList;
    /**
     * Holds one Brawler per entry of brawlerNameList, in the same order; lookups scan it by each
     * Brawler's own name field, not by index.
     */
    public ArrayList<Brawler> brawlerList;

    // Initialization
    public void initializeBrawlerList() {
        // The list is rebuilt from scratch on each call. Its order fixes brawlerList's order, and
        // its first entry becomes the fallback of getBrawlerFromName.
        brawlerNameList = new ArrayList<>();
        brawlerNameList.add("Shelly");
        brawlerNameList.add("Nita");
        brawlerNameList.add("Colt");
        brawlerNameList.add("Bull");
        brawlerNameList.add("Jessie");
        brawlerNameList.add("Brock");
        brawlerNameList.add("Dynamike");
        brawlerNameList.add("Bo");
        brawlerNameList.add("Tick");
        brawlerNameList.add("8Bit");
        brawlerNameList.add("Emz");
        brawlerNameList.add("ElPrimo");
        brawlerNameList.add("Barley");
        brawlerNameList.add("Poco");
        brawlerNameList.add("Rosa");
        brawlerNameList.add("Rico");
        brawlerNameList.add("Darryl");
        brawlerNameList.add("Penny");
        brawlerNameList.add("Carl");
        brawlerNameList.add("Jacky");
        brawlerNameList.add("Piper");
        brawlerNameList.add("Pam");
        brawlerNameList.add("Frank");
        brawlerNameList.add("Bibi");
        brawlerNameList.add("Bea");
        brawlerNameList.add("Nani");
        brawlerNameList.add("Mortis");
        brawlerNameList.add("Tara");
        brawlerNameList.add("Gene");
        brawlerNameList.add("Max");
        brawlerNameList.add("MrP");
        brawlerNameList.add("Sprout");
        brawlerNameList.add("Spike");
        brawlerNameList.add("Crow");
        brawlerNameList.add("Leon");
        brawlerNameList.add("Sandy");
        brawlerNameList.add("Gale");
        brawlerNameList.add("Surge");
        brawlerList = new ArrayList<>();
        for (int i = 0; i < brawlerNameList.size(); i++) {
            brawlerList.add(Brawler.createBrawler(brawlerNameList.get(i)));
        }
        // Runs only after the whole list exists, and overwrites the new brawlers with saved
        // values, or with the load defaults when nothing is saved.
        loadAllBrawlersData();
    }

    // Access
    public Brawler getBrawlerFromName(String name) {
        // A linear scan that returns the first exact, case-sensitive match. An unknown name yields
        // the first brawler in the list instead of null, so callers such as addTrophy then change
        // that brawler.
        for (int i = 0; i < brawlerList.size(); i++) {
            if (brawlerList.get(i).name.equals(name)) return brawlerList.get(i);
        }
        return brawlerList.get(0);
    }

    public Skin getSkinFromName(String name) {
        // Searches each brawler's skins in roster order and returns the first skin with that name,
        // or null if none matches; a null name throws NullPointerException.
        for (int i = 0; i < brawlerList.size(); i++) {
            Brawler brawler = brawlerList.get(i);
            for (int j = 0; j < brawler.skinList.size(); j++) {
                if (name.equals(brawler.skinList.get(j).name)) return brawler.skinList.get(j);
            }
        }
        return null;
    }

    public Brawler getParentBrawlerFromSkin(Skin skin) {
        // Matches by skin name rather than by object identity, returning the first brawler that
        // owns a skin of that name, or null when none does.
        for (int i = 0; i < brawlerList.size(); i++) {
            Brawler brawler = brawlerList.get(i);
            for (int j = 0; j < brawler.skinList.size(); j++) {
                if (skin.name.equals(brawler.skinList.get(j).name)) return brawler;
            }
        }
        return null;
    }

    // Utility (Save & Load)
    public void saveBrawlerData(String brawlerName) {
        // Initialization
        if (brawlerList == null) {
            // A null or empty list is rebuilt here, which reloads every brawler from preferences
            // before the save below.
            initializeBrawlerList();
        } else if (brawlerList.size() == 0) {
            initializeBrawlerList();
        }

        // Get Correct Brawler
        Brawler correctBrawler = null;

        // There is no break, so with repeated names the last match wins; an unknown name leaves
        // correctBrawler null and nothing is written.
        for (int i = 0; i < brawlerList.size(); i++) {
            if (brawlerList.get(i).name.equals(brawlerName)) {
                correctBrawler = brawlerList.get(i);
            }
        }

        // If Brawler is found
        if (correctBrawler != null) {
            // Values go under "<brawler name>_<field>" keys, with one shared last-modified
            // timestamp rewritten on every save; commit writes synchronously, once per call.
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            if (editor != null) {

                // Metadata
                editor.putLong("BrawlerCollection_LastModifiedTime", System.currentTimeMillis());

                // Brawler Data
                editor.putBoolean(correctBrawler.name + "_Available", correctBrawler.available);
                editor.putInt(correctBrawler.name + "_Level", correctBrawler.level);
                editor.putInt(correctBrawler.name + "_Trophy", correctBrawler.trophy);
                editor.putInt(correctBrawler.name + "_HighestTrophy", correctBrawler.highestTrophy);
                editor.putInt(correctBrawler.name + "_Exp", correctBrawler.exp);
                editor.putBoolean(correctBrawler.name + "_Gadget", correctBrawler.gadgetUnlocked);
                editor.putBoolean(correctBrawler.name + "_StarPower1", correctBrawler.starPowerUnlocked_1);
                editor.putBoolean(correctBrawler.name + "_StarPower2", correctBrawler.starPowerUnlocked_2);
                editor.putInt(correctBrawler.name + "_SelectedStarPower", correctBrawler.selectedStarPower);

                // Skin Data
                for (int i = 1; i < correctBrawler.skinList.size(); i++) {
                    // The loop starts at index 1, so the first skin of each brawler is never
                    // saved; loadBrawlerData skips it too, leaving its constructor value.
                    Skin skin = correctBrawler.skinList.get(i);
                    editor.putBoolean(skin.name + "_Skin", skin.available);
                }
                // Stored by name; loadBrawlerData restores it by matching this name against the
                // skin list.
                editor.putString(correctBrawler.name + "_CurrentSkin", correctBrawler.currentSkin.name);

                // Commit and End
                editor.commit();
            }
        }
    }

    /**
     * Precondition: brawlerList is built and brawlerName matches some brawler's name. Otherwise
     * correctBrawler stays null and the first assignment below throws NullPointerException. Unlike
     * saveBrawlerData, this method does not rebuild the list.
     */
    public void loadBrawlerData(String brawlerName) {
        // Get Correct Brawler
        Brawler correctBrawler = null;
        for (int i = 0; i < brawlerList.size(); i++) {
            if (brawlerList.get(i).name.equals(brawlerName)) {
                correctBrawler = brawlerList.get(i);
            }
        }

        // Restore Data
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // These defaults apply only when nothing was saved. "Shelly" starts available at level 1,
        // and every other brawler starts unavailable at level 0, so a fresh install has only that
        // one unlocked.
        if (brawlerName.equals("Shelly")) { // Shelly is exception
            correctBrawler.available = prefs.getBoolean(correctBrawler.name + "_Available", true);
            correctBrawler.level = prefs.getInt(correctBrawler.name + "_Level", 1);
            correctBrawler.trophy = prefs.getInt(correctBrawler.name + "_Trophy", 0);
            correctBrawler.highestTrophy = prefs.getInt(correctBrawler.name + "_HighestTrophy", 0);
        } else {
            correctBrawler.available = prefs.getBoolean(correctBrawler.name + "_Available", false);
            correctBrawler.level = prefs.getInt(correctBrawler.name + "_Level", 0);
            correctBrawler.trophy = prefs.getInt(correctBrawler.name + "_Trophy", 0);
            correctBrawler.highestTrophy = prefs.getInt(correctBrawler.name + "_HighestTrophy", 0);
        }
        // These defaults are the same for every brawler; selectedStarPower stays 0 until
        // unlockStarPower sets it to 1 or 2.
        correctBrawler.exp = prefs.getInt(correctBrawler.name + "_Exp", 0);
        correctBrawler.gadgetUnlocked = prefs.getBoolean(correctBrawler.name + "_Gadget", false);
        correctBrawler.starPowerUnlocked_1 = prefs.getBoolean(correctBrawler.name + "_StarPower1", false);
        correctBrawler.starPowerUnlocked_2 = prefs.getBoolean(correctBrawler.name + "_StarPower2", false);
        correctBrawler.selectedStarPower = prefs.getInt(correctBrawler.name + "_SelectedStarPower", 0);

        // Index 0 is skipped to match saveBrawlerData; every later skin defaults to locked when no
        // flag is stored.
        for (int i = 1; i < correctBrawler.skinList.size(); i++) {
            Skin skin = correctBrawler.skinList.get(i);
            skin.available = prefs.getBoolean(skin.name + "_Skin", false);
        }

        // "None" means no skin name was ever saved, and selects the first skin. A saved name that
        // matches no skin leaves currentSkin as it was before loading.
        String savedSkinName = prefs.getString(correctBrawler.name + "_CurrentSkin", "None");
        if (savedSkinName.equals("None")) {
            correctBrawler.currentSkin = correctBrawler.skinList.get(0);
        } else {
            for (int i = 0; i < correctBrawler.skinList.size(); i++) {
                if (correctBrawler.skinList.get(i).name.equals(savedSkinName)) {
                    correctBrawler.currentSkin = correctBrawler.skinList.get(i);
                }
            }
        }
    }

    // Utility (Macro)
    public void saveAllBrawlersData() {
        // Each saveBrawlerData call rewrites the shared timestamp and commits on its own, so this
        // performs one commit per name.
        for (int i = 0; i < brawlerNameList.size(); i++) {
            saveBrawlerData(brawlerNameList.get(i));
        }
    }

    public void loadAllBrawlersData() {
        for (int i = 0; i < brawlerNameList.size(); i++) {
            loadBrawlerData(brawlerNameList.get(i));
        }
    }

    // Brawler Management
    public void addPowerPoints(String brawlerName, int amount) {
        Brawler brawler = getBrawlerFromName(brawlerName);
        // Exp is added without clamping or levelling up; it can exceed the current level's cap
        // until upgradeLevel consumes it.
        brawler.exp += amount;
        // Saved before the easy-mode branch. That branch recomputes trophies and saves again, then
        // credits the player with amount * 1.5 exp and amount / 3 star points, both truncated: 10
        // gives 15 and 3, and 2 gives 3 and 0.
        saveBrawlerData(brawlerName);

        // Update Trophy, Exps etc.
        if (activity.isEasyMode) {
            // Update Trophy
            easyUpdateTrophyWithExp(brawlerName);

            // Add to total exp
            activity.increasePlayerExp((int) (amount * 1.5));

            // Add StarPoint
            activity.increaseStarPoints((amount / 3));
        }
    }

    public void addTrophy(String brawlerName, int amount) {
        Brawler brawler = getBrawlerFromName(brawlerName);

        // The amount is applied without clamping; highestTrophy is only ever raised here.
        brawler.trophy += amount;

        if (brawler.trophy > brawler.highestTrophy) {
            brawler.highestTrophy = brawler.trophy;
        }

        saveBrawlerData(brawlerName);

        // Update Player Trophy
        activity.updatePlayerTrophy();
        // Update Trophy Buttons
        PTProfileFragment profileFragment = (PTProfileFragment) activity.getFragmentManager().findFragmentByTag("PTProfileFragment");
        // findFragmentByTag returns null when no fragment with that tag is attached, so only
        // fragments currently present are refreshed.
        if (profileFragment != null) {
            profileFragment.updateTrophyButton(null);
        }

        BattleFragment battleFragment = (BattleFragment) activity.getFragmentManager().findFragmentByTag("BattleFragment");
        if (battleFragment != null) {
            battleFragment.updateBrawlerTrophyBar(null);
        }
    }

    public void upgradeLevel(String brawlerName) {
        Brawler brawler = getBrawlerFromName(brawlerName);
        int brawlerLevel = brawler.level;
        int brawlerExp = brawler.exp;

        // Only levels 1 to 8 have a nonzero exp cap. Without this guard, a brawler at level 9 or
        // above would meet the 0 cap and gain a level on every call.
        if (brawlerLevel <= 8) {
            int expCap = BrawlerCollection.getExpCapForLevel(brawlerLevel);
            // Gains one level per call and carries surplus exp over: level 2 with 45 exp meets the
            // cap of 30 and becomes level 3 with 15 exp.
            if (brawlerExp >= expCap) {
                brawler.level += 1;
                brawler.exp -= expCap;
            }
        }
        saveBrawlerData(brawlerName);

        // Easy Mode Only
        if (activity.isEasyMode) {
            // Add Trophies
            easyUpdateTrophyWithExp(brawlerName);

            // Update Profile Trophy Bar
            PTBrawlerProfileFragment brawlerProfileFragment =
                    (PTBrawlerProfileFragment) activity.getFragmentManager().findFragmentByTag("PTBrawlerProfileFragment");
            // Only easy mode refreshes the profile trophy bar here, because only that branch
            // changes trophies when the level changes.
            if (brawlerProfileFragment != null) {
                brawlerProfileFragment.setupTrophyBar();
            }
        }
    }

    public void unlockGadget(String brawlerName) {
        Brawler brawler = getBrawlerFromName(brawlerName);
        brawler.gadgetUnlocked = true;
        saveBrawlerData(brawlerName);
    }

    public void unlockStarPower(String brawlerName, int starPowerNumber) {
        Brawler brawler = getBrawlerFromName(brawlerName);
        // A newly unlocked star power becomes selected only while the other one is still locked,
        // so an existing choice is kept. Numbers other than 1 or 2 unlock nothing but still set
        // the level to 10 and save.
        if (starPowerNumber == 1) {
            brawler.starPowerUnlocked_1 = true;
            if (!brawler.starPowerUnlocked_2) brawler.selectedStarPower = 1;
        } else if (starPowerNumber == 2) {
            brawler.starPowerUnlocked_2 = true;
            if (!brawler.starPowerUnlocked_1) brawler.selectedStarPower = 2;
        }

        brawler.level = 10;
        saveBrawlerData(brawlerName);
    }

    public void unlockNewBrawler(String brawlerName) {
        Brawler brawler = getBrawlerFromName(brawlerName);
        brawler.available = true;
        // Sets level 1 even if the brawler was already available at a higher level.
        brawler.level = 1;

        // Easy mode grants 1000 star points on each call, including for a brawler that was already
        // available.
        if (activity.isEasyMode) activity.increaseStarPoints(1000);

        saveBrawlerData(brawlerName);
    }

    public void unlockNewSkin(Skin skin) {
        // Unlock the skin
        skin.available = true;

        // Get the parent brawler and save
        Brawler brawler = getParentBrawlerFromSkin(skin);
        // The save writes the availability held by the skin objects in the parent's skinList, so
        // the skin passed in should be that same instance, as returned by getSkinFromName.
        saveBrawlerData(brawler.name);
    }

    // Easy Mode Utility
    // Easy Mode Formula (Y = 485(1 - (1 - x/1410)^3) + 85(level - 1), x is collected Exp), capped at 1250
    public void easyUpdateTrophyWithExp(String brawlerName) {
        Brawler brawler = getBrawlerFromName(brawlerName);
        // 1410 is the sum of the level 1 to 8 exp caps, so the exp term reaches 485 exactly when
        // all the exp needed for level 9 has been collected.
        final double coefficient = 485;
        final double wholeExp = 1410;

        int brawlerLevel = brawler.level;
        int brawlerCurrentExp = brawler.exp;
        // Collected exp counts every cap already passed plus the current exp; for example, level 3
        // with 10 exp gives 20 + 30 + 10 = 60.
        int collectedExp = BrawlerCollection.getCollectedExp(brawlerLevel, brawlerCurrentExp);

        int brawlerTrophyForLevel = (brawlerLevel - 1) * 85;
        // With 60 collected exp, 485 * (1 - (1350/1410)^3) ≈ 59.3; adding 170 for level 3 gives
        // 229 after truncation. At level 10 with 0 exp, the result is 485 + 765 = 1250, exactly
        // the cap.
        double brawlerTrophyForExp = (Math.pow(wholeExp, 3) - Math.pow(wholeExp - collectedExp, 3)) * coefficient / Math.pow(wholeExp, 3);

        // Replaces the stored trophy count outright, so any earlier count, including trophies
        // added through addTrophy, is overwritten.
        brawler.trophy = (int) (brawlerTrophyForExp + brawlerTrophyForLevel);
        // Exp beyond the final level makes 1410 - collectedExp negative, which pushes the cube
        // term above 485; this cap bounds the result.
        if (brawler.trophy > 1250) brawler.trophy = 1250;

        if (brawler.trophy > brawler.highestTrophy) {
            brawler.highestTrophy = brawler.trophy;
        }
        saveBrawlerData(brawlerName);

        // Update Player Profile
        activity.updatePlayerTrophy();
    }

    // Formulas
    public static int getBrawlerRankForBrawlerTrophy(int trophy) {
        // The bands are 10 wide up to 40, 20 wide up to 180, 40 wide up to 500 and 50 wide up to
        // 1250, with rank 35 for 1250 and above; for example, 215 falls in 180–219 and gives rank
        // 12.
        if (trophy >= 0 && trophy < 10) {
            return 1;
        } else if (trophy >= 10 && trophy < 20) {
            return 2;
        } else if (trophy >= 20 && trophy < 30) {
            return 3;
        } else if (trophy >= 30 && trophy < 40) {
            return 4;
        } else if (trophy >= 40 && trophy < 60) {
            return 5;
        } else if (trophy >= 60 && trophy < 80) {
            return 6;
        } else if (trophy >= 80 && trophy < 100) {
            return 7;
        } else if (trophy >= 100 && trophy < 120) {
            return 8;
        } else if (trophy >= 120 && trophy < 140) {
            return 9;
        } else if (trophy >= 140 && trophy < 160) {
            return 10;
        } else if (trophy >= 160 && trophy < 180) {
            return 11;
        } else if (trophy >= 180 && trophy < 220) {
            return 12;
        } else if (trophy >= 220 && trophy < 260) {
            return 13;
        } else if (trophy >= 260 && trophy < 300) {
            return 14;
        } else if (trophy >= 300 && trophy < 340) {
            return 15;
        } else if (trophy >= 340 && trophy < 380) {
            return 16;
        } else if (trophy >= 380 && trophy < 420) {
            return 17;
        } else if (trophy >= 420 && trophy < 460) {
            return 18;
        } else if (trophy >= 460 && trophy < 500) {
            return 19;
        } else if (trophy >= 500 && trophy < 550) {
            return 20;
        } else if (trophy >= 550 && trophy < 600) {
            return 21;
        } else if (trophy >= 600 && trophy < 650) {
            return 22;
        } else if (trophy >= 650 && trophy < 700) {
            return 23;
        } else if (trophy >= 700 && trophy < 750) {
            return 24;
        } else if (trophy >= 750 && trophy < 800) {
            return 25;
        } else if (trophy >= 800 && trophy < 850) {
            return 26;
        } else if (trophy >= 850 && trophy < 900) {
            return 27;
        } else if (trophy >= 900 && trophy < 950) {
            return 28;
        } else if (trophy >= 950 && trophy < 1000) {
            return 29;
        } else if (trophy >= 1000 && trophy < 1050) {
            return 30;
        } else if (trophy >= 1050 && trophy < 1100) {
            return 31;
        } else if (trophy >= 1100 && trophy < 1150) {
            return 32;
        } else if (trophy >= 1150 && trophy < 1200) {
            return 33;
        } else if (trophy >= 1200 && trophy < 1250) {
            return 34;
        } else if (trophy >= 1250) {
            return 35;
        }

        // Only negative trophy counts reach this line, and they map to rank 1.
        return 1;
    }

    public static int getBrawlerTrophyCapForBrawlerRank(int rank) {
        // Returns the trophy count at which the next rank starts, which is the exclusive upper
        // bound of this rank's band in getBrawlerRankForBrawlerTrophy; rank 12 gives 220. Rank 35
        // and ranks outside 1 to 34 return 0.
        if (rank == 1) {
            return 10;
        } else if (rank == 2) {
            return 20;
        } else if (rank == 3) {
            return 30;
        } else if (rank == 4) {
            return 40;
        } else if (rank == 5) {
            return 60;
        } else if (rank == 6) {
            return 80;
        } else if (rank == 7) {
            return 100;
        } else if (rank == 8) {
            return 120;
        } else if (rank == 9) {
            return 140;
        } else if (rank == 10) {
            return 160;
        } else if (rank == 11) {
            return 180;
        } else if (rank == 12) {
            return 220;
        } else if (rank == 13) {
            return 260;
        } else if (rank == 14) {
            return 300;
        } else if (rank == 15) {
            return 340;
        } else if (rank == 16) {
            return 380;
        } else if (rank == 17) {
            return 420;
        } else if (rank == 18) {
            return 460;
        } else if (rank == 19) {
            return 500;
        } else if (rank == 20) {
            return 550;
        } else if (rank == 21) {
            return 600;
        } else if (rank == 22) {
            return 650;
        } else if (rank == 23) {
            return 700;
        } else if (rank == 24) {
            return 750;
        } else if (rank == 25) {
            return 800;
        } else if (rank == 26) {
            return 850;
        } else if (rank == 27) {
            return 900;
        } else if (rank == 28) {
            return 950;
        } else if (rank == 29) {
            return 1000;
        } else if (rank == 30) {
            return 1050;
        } else if (rank == 31) {
            return 1100;
        } else if (rank == 32) {
            return 1150;
        } else if (rank == 33) {
            return 1200;
        } else if (rank == 34) {
            return 1250;
        }
        return 0;
    }

    // All Purpose
    public static int getCollectedExp(int level, int exp) {
        // Each level reached from 2 to 9 adds the cap of the level before it, so level 4 with 10
        // exp gives 20 + 30 + 50 + 10 = 110. Nothing is added beyond level 9, so level 10 with 0
        // exp gives 1410.
        int collected = 0;
        if (level >= 2) collected += 20;
        if (level >= 3) collected += 30;
        if (level >= 4) collected += 50;
        if (level >= 5) collected += 80;
        if (level >= 6) collected += 130;
        if (level >= 7) collected += 210;
        if (level >= 8) collected += 340;
        if (level >= 9) collected += 550;
        collected += exp;

        return collected;
    }

    public static int getExpCapForLevel(int level) {
        // Returns the exp needed to advance from the given level to the next one, and 0 for any
        // level outside 1 to 8.
        if (level == 1) {
            return 20;
        } else if (level == 2) {
            return 30;
        } else if (level == 3) {
            return 50;
        } else if (level == 4) {
            return 80;
        } else if (level == 5) {
            return 130;
        } else if (level == 6) {
            return 210;
        } else if (level == 7) {
            return 340;
        } else if (level == 8) {
            return 550;
        }
        return 0;
    }

    public static int getMaxOutExp(int level, int exp) {
        // Sums the caps from the given level through 8 and subtracts the current exp, giving the
        // exp still needed for level 9; level 7 with 100 exp gives 340 + 550 - 100 = 790. At level
        // 9 or above the loop adds nothing, so the result is -exp.
        int used = 0;
        for (int i = level; i <= 8; i++) {
            if (i == 1) {
                used += 20;
            } else if (i == 2) {
                used += 30;
            } else if (i == 3) {
                used += 50;
            } else if (i == 4) {
                used += 80;
            } else if (i == 5) {
                used += 130;
            } else if (i == 6) {
                used += 210;
            } else if (i == 7) {
                used += 340;
            } else if (i == 8) {
                used += 550;
            }
        }
        return used - exp;
    }

    public static int getUpgradeCostForLevel(int level) {
        // A price table separate from the exp caps, indexed by the current level; level 5 gives
        // 290, and levels outside 1 to 8 give 0.
        if (level == 1) {
            return 20;
        } else if (level == 2) {
            return 35;
        } else if (level == 3) {
            return 75;
        } else if (level == 4) {
            return 140;
        } else if (level == 5) {
            return 290;
        } else if (level == 6) {
            return 480;
        } else if (level == 7) {
            return 800;
        } else if (level == 8) {
            return 1250;
        }
        return 0;
    }
}
