/*
 * Holds the free and pass reward tracks of one season as two lists of BrawlPassItem indexed by
 * tier, and stores each entry's collected flag in the default SharedPreferences under its reward
 * name. The constructor fills both lists from one of three fixed tables, chosen by the activity's
 * current season type. upgradeSeason advances to the next table, clears and saves every flag, and
 * refreshes whichever fragments are present. collectReward marks one entry collected, saves it,
 * and hands the reward to the activity by type. The counting and completion checks read the lists,
 * and the pending count also reads the activity's token-derived level; both skip pass slots typed
 * "Empty". Names such as Free_0 appear in every table, so a stored flag applies to the same tier
 * in whichever season is loaded.
 */
package com.melsazo.portraitboxsim.support;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.box.CoinBox;
import com.melsazo.portraitboxsim.box.GemBox;
import com.melsazo.portraitboxsim.box.NewBrawlerBox;
import com.melsazo.portraitboxsim.box.NewSkinBox;
import com.melsazo.portraitboxsim.fragments.BrawlPassFragment;
import com.melsazo.portraitboxsim.fragments.PTProfileFragment;

import java.util.ArrayList;

/**
 * Every read and write of season state goes through the activity's public fields, so the activity
 * must be fully set up before an instance is built.
 */
public class BrawlPassCollection {
    /**
     * Shared mutable state: the season type, token count, unlock flags and season counter are read
     * and written here, and the activity is also the Context for the preference store.
     */
    public MainActivity activity;
    /**
     * Free track: the list index is the tier, and each entry is named "Free_" plus that same
     * index.
     */
    public ArrayList<BrawlPassItem> freeItemList;
    /**
     * Pass track, the same length as the free list in every table; each odd index holds an "Empty"
     * placeholder, so rewards sit only on even tiers.
     */
    public ArrayList<BrawlPassItem> passItemList;

    /**
     * Only builds the lists. Stored flags are not read here, so collected stays as BrawlPassItem's
     * constructor leaves it until loadAllBrawlPassItems runs.
     */
    public BrawlPassCollection(MainActivity activity) {
        this.activity = activity;
        this.freeItemList = new ArrayList<>();
        this.passItemList = new ArrayList<>();

        // The season type must be non-null because equals is called on it. Any value other than
        // "Gale" or "Surge" falls to the default table, including the "Others" that upgradeSeason
        // stores.
        if (activity.currentBrawlPassSeasonType.equals("Gale")) {
            setupItemListSeasonGale();
        } else if (activity.currentBrawlPassSeasonType.equals("Surge")) {
            setupItemListSeasonSurge();
        } else {
            setupItemListOtherSeasons();
        }
    }

    // Free Items (x61)
    public void setupItemListSeasonGale() {
        // Clearing first lets upgradeSeason call this on a filled instance without appending a
        // second season after the first.
        freeItemList.clear();
        // Tier 0 is part of the track, so with a completed level of 0 this entry already counts as
        // pending.
        freeItemList.add(new BrawlPassItem("Free_0","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_1","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_2","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_3","Gems",10));
        freeItemList.add(new BrawlPassItem("Free_4","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_5","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_6","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_7","Coins",50));
        freeItemList.add(new BrawlPassItem("Free_8","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_9","SmallBox",1));
        // Box entries carry quantity 1, which collectReward ignores; only Coins, Gems and
        // PowerPoints use the quantity.
        freeItemList.add(new BrawlPassItem("Free_10","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_11","PowerPoints",50));
        freeItemList.add(new BrawlPassItem("Free_12","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_13","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_14","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_15","Gems",20));
        freeItemList.add(new BrawlPassItem("Free_16","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_17","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_18","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_19","Coins",50));
        freeItemList.add(new BrawlPassItem("Free_20","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_21","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_22","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_23","Gems",10));
        freeItemList.add(new BrawlPassItem("Free_24","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_25","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_26","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_27","PowerPoints",50));
        freeItemList.add(new BrawlPassItem("Free_28","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_29","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_30","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_31","Coins",100));
        freeItemList.add(new BrawlPassItem("Free_32","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_33","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_34","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_35","Gems",20));
        freeItemList.add(new BrawlPassItem("Free_36","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_37","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_38","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_39","PowerPoints",75));
        freeItemList.add(new BrawlPassItem("Free_40","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_41","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_42","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_43","Gems",10));
        freeItemList.add(new BrawlPassItem("Free_44","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_45","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_46","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_47","Coins",200));
        freeItemList.add(new BrawlPassItem("Free_48","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_49","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_50","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_51","Gems",20));
        freeItemList.add(new BrawlPassItem("Free_52","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_53","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_54","PowerPoints",100));
        freeItemList.add(new BrawlPassItem("Free_55","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_56","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_57","Coins",500));
        freeItemList.add(new BrawlPassItem("Free_58","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_59","MegaBox",1));
        // Index 60 is the last free tier, so this table has 61 free entries.
        freeItemList.add(new BrawlPassItem("Free_60","PowerPoints",500));

        //Pass Items (x61)
        passItemList.clear();
        // Pass tier 0 holds a real reward, so it is pending from the start like Free_0.
        passItemList.add(new BrawlPassItem("Pass_0","MegaBox",1));
        // Placeholders at odd indices are left out of the pending count and the all-collected
        // check. resetAllBrawlPassItems and saveAllBrawlPassItems still store a flag for them.
        passItemList.add(new BrawlPassItem("Pass_1","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_2","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_3","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_4","Coins",100));
        passItemList.add(new BrawlPassItem("Pass_5","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_6","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_7","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_8","Coins",100));
        passItemList.add(new BrawlPassItem("Pass_9","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_10","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_11","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_12","PowerPoints",50));
        passItemList.add(new BrawlPassItem("Pass_13","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_14","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_15","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_16","Coins",100));
        passItemList.add(new BrawlPassItem("Pass_17","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_18","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_19","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_20","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_21","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_22","Coins",100));
        passItemList.add(new BrawlPassItem("Pass_23","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_24","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_25","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_26","PowerPoints",100));
        passItemList.add(new BrawlPassItem("Pass_27","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_28","Coins",200));
        passItemList.add(new BrawlPassItem("Pass_29","Empty",1));
        // Type "Gale" is one of the two types that collectReward turns into a NewBrawlerBox, and
        // the type string itself is passed to that box.
        passItemList.add(new BrawlPassItem("Pass_30","Gale",1));
        passItemList.add(new BrawlPassItem("Pass_31","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_32","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_33","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_34","PowerPoints",100));
        passItemList.add(new BrawlPassItem("Pass_35","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_36","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_37","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_38","Coins",200));
        passItemList.add(new BrawlPassItem("Pass_39","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_40","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_41","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_42","PowerPoints",100));
        passItemList.add(new BrawlPassItem("Pass_43","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_44","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_45","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_46","PowerPoints",300));
        passItemList.add(new BrawlPassItem("Pass_47","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_48","Coins",500));
        passItemList.add(new BrawlPassItem("Pass_49","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_50","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_51","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_52","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_53","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_54","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_55","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_56","PowerPoints",500));
        passItemList.add(new BrawlPassItem("Pass_57","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_58","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_59","Empty",1));
        // Index 60 ends the pass track, matching the free list's length.
        passItemList.add(new BrawlPassItem("Pass_60","Gems",100));
    }

    // Free Items (x71)
    public void setupItemListSeasonSurge() {
        // Free_0 to Free_60 reuse the names of the other tables, so their stored flags are shared
        // with them. Free_61 to Free_70 exist only in this table.
        freeItemList.clear();
        freeItemList.add(new BrawlPassItem("Free_0","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_1","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_2","Gems",20));
        freeItemList.add(new BrawlPassItem("Free_3","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_4","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_5","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_6","Coins",50));
        freeItemList.add(new BrawlPassItem("Free_7","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_8","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_9","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_10","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_11","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_12","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_13","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_14","Gems",20));
        freeItemList.add(new BrawlPassItem("Free_15","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_16","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_17","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_18","Coins",100));
        freeItemList.add(new BrawlPassItem("Free_19","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_20","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_21","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_22","Gems",40));
        freeItemList.add(new BrawlPassItem("Free_23","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_24","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_25","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_26","PowerPoints",50));
        freeItemList.add(new BrawlPassItem("Free_27","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_28","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_29","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_30","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_31","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_32","Coins",200));
        freeItemList.add(new BrawlPassItem("Free_33","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_34","PowerPoints",50));
        freeItemList.add(new BrawlPassItem("Free_35","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_36","Gems",20));
        freeItemList.add(new BrawlPassItem("Free_37","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_38","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_39","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_40","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_41","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_42","PowerPoints",75));
        freeItemList.add(new BrawlPassItem("Free_43","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_44","Gems",20));
        freeItemList.add(new BrawlPassItem("Free_45","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_46","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_47","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_48","Coins",300));
        freeItemList.add(new BrawlPassItem("Free_49","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_50","PowerPoints",100));
        freeItemList.add(new BrawlPassItem("Free_51","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_52","Gems",20));
        freeItemList.add(new BrawlPassItem("Free_53","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_54","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_55","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_56","Coins",300));
        freeItemList.add(new BrawlPassItem("Free_57","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_58","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_59","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_60","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_61","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_62","Gems",40));
        freeItemList.add(new BrawlPassItem("Free_63","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_64","PowerPoints",100));
        freeItemList.add(new BrawlPassItem("Free_65","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_66","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_67","Coins",500));
        freeItemList.add(new BrawlPassItem("Free_68","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_69","MegaBox",1));
        // Index 70 ends this longer track of 71 entries, ten tiers more than the other two tables.
        freeItemList.add(new BrawlPassItem("Free_70","PowerPoints",500));

        //Pass Items (x71)
        passItemList.clear();
        // Skin types at tier 0 and tier 70 are routed by collectReward to a NewSkinBox. A new skin
        // type added here also needs a branch there, or it reaches the final else and opens a big
        // box.
        passItemList.add(new BrawlPassItem("Pass_0","BrockSuperRanger",1));
        passItemList.add(new BrawlPassItem("Pass_1","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_2","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_3","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_4","Coins",200));
        passItemList.add(new BrawlPassItem("Pass_5","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_6","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_7","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_8","Coins",200));
        passItemList.add(new BrawlPassItem("Pass_9","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_10","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_11","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_12","PowerPoints",50));
        passItemList.add(new BrawlPassItem("Pass_13","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_14","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_15","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_16","Coins",200));
        passItemList.add(new BrawlPassItem("Pass_17","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_18","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_19","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_20","Coins",200));
        passItemList.add(new BrawlPassItem("Pass_21","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_22","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_23","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_24","PowerPoints",100));
        passItemList.add(new BrawlPassItem("Pass_25","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_26","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_27","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_28","Coins",400));
        passItemList.add(new BrawlPassItem("Pass_29","Empty",1));
        // Type "Surge" at tier 30 takes the same NewBrawlerBox branch in collectReward as "Gale".
        passItemList.add(new BrawlPassItem("Pass_30","Surge",1));
        passItemList.add(new BrawlPassItem("Pass_31","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_32","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_33","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_34","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_35","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_36","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_37","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_38","PowerPoints",100));
        passItemList.add(new BrawlPassItem("Pass_39","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_40","Coins",200));
        passItemList.add(new BrawlPassItem("Pass_41","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_42","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_43","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_44","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_45","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_46","PowerPoints",200));
        passItemList.add(new BrawlPassItem("Pass_47","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_48","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_49","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_50","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_51","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_52","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_53","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_54","Coins",200));
        passItemList.add(new BrawlPassItem("Pass_55","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_56","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_57","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_58","PowerPoints",200));
        passItemList.add(new BrawlPassItem("Pass_59","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_60","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_61","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_62","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_63","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_64","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_65","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_66","Coins",300));
        passItemList.add(new BrawlPassItem("Pass_67","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_68","PowerPoints",500));
        passItemList.add(new BrawlPassItem("Pass_69","Empty",1));
        // The last pass tier is the second skin type, so this pass track has 71 entries, with
        // Empty at every odd index up to 69.
        passItemList.add(new BrawlPassItem("Pass_70","SurgeMechaPaladin",1));
    }

    // Free Items (x61)
    public void setupItemListOtherSeasons() {
        // Same free layout as the Gale table: 61 entries with the same types at the same tiers,
        // differing only in amounts.
        freeItemList.clear();
        freeItemList.add(new BrawlPassItem("Free_0","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_1","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_2","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_3","Gems",20));
        freeItemList.add(new BrawlPassItem("Free_4","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_5","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_6","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_7","Coins",10));
        freeItemList.add(new BrawlPassItem("Free_8","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_9","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_10","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_11","PowerPoints",75));
        freeItemList.add(new BrawlPassItem("Free_12","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_13","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_14","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_15","Gems",50));
        freeItemList.add(new BrawlPassItem("Free_16","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_17","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_18","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_19","Coins",100));
        freeItemList.add(new BrawlPassItem("Free_20","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_21","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_22","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_23","Gems",20));
        freeItemList.add(new BrawlPassItem("Free_24","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_25","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_26","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_27","PowerPoints",100));
        freeItemList.add(new BrawlPassItem("Free_28","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_29","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_30","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_31","Coins",100));
        freeItemList.add(new BrawlPassItem("Free_32","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_33","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_34","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_35","Gems",50));
        freeItemList.add(new BrawlPassItem("Free_36","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_37","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_38","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_39","PowerPoints",125));
        freeItemList.add(new BrawlPassItem("Free_40","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_41","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_42","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_43","Gems",25));
        freeItemList.add(new BrawlPassItem("Free_44","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_45","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_46","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_47","Coins",300));
        freeItemList.add(new BrawlPassItem("Free_48","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_49","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_50","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_51","Gems",25));
        freeItemList.add(new BrawlPassItem("Free_52","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_53","SmallBox",1));
        freeItemList.add(new BrawlPassItem("Free_54","PowerPoints",200));
        freeItemList.add(new BrawlPassItem("Free_55","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_56","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_57","Coins",750));
        freeItemList.add(new BrawlPassItem("Free_58","BigBox",1));
        freeItemList.add(new BrawlPassItem("Free_59","MegaBox",1));
        freeItemList.add(new BrawlPassItem("Free_60","PowerPoints",500));

        //Pass Items (x61)
        passItemList.clear();
        passItemList.add(new BrawlPassItem("Pass_0","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_1","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_2","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_3","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_4","Coins",200));
        passItemList.add(new BrawlPassItem("Pass_5","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_6","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_7","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_8","Coins",200));
        passItemList.add(new BrawlPassItem("Pass_9","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_10","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_11","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_12","PowerPoints",100));
        passItemList.add(new BrawlPassItem("Pass_13","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_14","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_15","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_16","Coins",200));
        passItemList.add(new BrawlPassItem("Pass_17","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_18","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_19","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_20","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_21","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_22","Coins",200));
        passItemList.add(new BrawlPassItem("Pass_23","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_24","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_25","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_26","PowerPoints",200));
        passItemList.add(new BrawlPassItem("Pass_27","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_28","Coins",400));
        passItemList.add(new BrawlPassItem("Pass_29","Empty",1));
        // This table puts Gems at tier 30, where the other two tables place a new-brawler type.
        passItemList.add(new BrawlPassItem("Pass_30","Gems",75));
        passItemList.add(new BrawlPassItem("Pass_31","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_32","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_33","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_34","PowerPoints",200));
        passItemList.add(new BrawlPassItem("Pass_35","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_36","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_37","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_38","Coins",300));
        passItemList.add(new BrawlPassItem("Pass_39","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_40","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_41","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_42","PowerPoints",200));
        passItemList.add(new BrawlPassItem("Pass_43","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_44","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_45","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_46","PowerPoints",500));
        passItemList.add(new BrawlPassItem("Pass_47","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_48","Coins",750));
        passItemList.add(new BrawlPassItem("Pass_49","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_50","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_51","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_52","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_53","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_54","MegaBox",1));
        passItemList.add(new BrawlPassItem("Pass_55","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_56","PowerPoints",750));
        passItemList.add(new BrawlPassItem("Pass_57","Empty",1));
        passItemList.add(new BrawlPassItem("Pass_58","BigBox",1));
        passItemList.add(new BrawlPassItem("Pass_59","Empty",1));
        // Index 60 closes this pass track at 61 entries.
        passItemList.add(new BrawlPassItem("Pass_60","Gems",150));
    }

    /**
     * Picks the list by whether the name contains "Free", then scans it linearly. Any other name,
     * such as "Pass_5", is looked up only in the pass list. The method returns null when nothing
     * matches. The scan does not stop at a match, so with duplicate names the last one wins; the
     * tables hold unique names within each list.
     */
    public BrawlPassItem getBrawlPassItemFromName(String rewardName) {
        BrawlPassItem item = null;
        // rewardName must be non-null, since contains is called on it directly.
        if (rewardName.contains("Free")) {
            for (int i = 0; i < freeItemList.size(); i++) {
                if (freeItemList.get(i).rewardName.equals(rewardName)) {
                    item = freeItemList.get(i);
                }
            }
        } else {
            for (int i = 0; i < passItemList.size(); i++) {
                if (passItemList.get(i).rewardName.equals(rewardName)) {
                    item = passItemList.get(i);
                }
            }
        }
        return item;
    }

    /**
     * Counts uncollected entries at tiers 0 through the completed level, inclusive, on both lists,
     * skipping the pass list's "Empty" slots, which can never be collected.
     * The list index is used as the tier, not the number in the reward name. Example: completed
     * level 3 covers indices 0 to 3, which is up to four entries per list, eight in total.
     */
    public int getPendingCollectItemCount() {
        int pendingCollectCount = 0;
        // The loops below treat this value as the highest tier index reached. A negative value
        // matches no index, and the method then returns 0.
        int completedBrawlPassLevel = activity.getBrawlPassLevelFromTokenCount(activity.brawlPassTokenCount);
        // Free
        for (int i = 0; i < freeItemList.size(); i++) {
            // Tiers are visited in ascending order, so once i passes the level no later entry can
            // match. The loop still runs to the end of the list.
            if (completedBrawlPassLevel >= i) {
                if (!freeItemList.get(i).collected) {
                    pendingCollectCount++;
                }
            }
        }
        // Pass
        for (int i = 0; i < passItemList.size(); i++) {
            if (completedBrawlPassLevel >= i) {
                // Example for the Gale table at completed level 4 with nothing collected: free
                // tiers 0 to 4 add 5. Pass tiers 0, 2 and 4 add 3, and Empty tiers 1 and 3 are
                // skipped, so the result is 8.
                if (!passItemList.get(i).collected && !passItemList.get(i).rewardType.equals("Empty")) {
                    pendingCollectCount++;
                }
            }
        }
        return pendingCollectCount;
    }

    /**
     * Ignores the level and checks every tier, so it is true only once the whole track has been
     * collected, not just the reached part. Uncollected "Empty" pass slots do not make it false.
     * Two empty lists give true.
     */
    public boolean isAllRewardsCollected() {
        boolean result = true;
        // There is no early exit; result only flips from true to false, so finishing the scan
        // cannot change the answer.
        for (int i = 0; i < freeItemList.size(); i++) {
            if (!freeItemList.get(i).collected) {
                result = false;
            }
        }
        for (int i = 0; i < passItemList.size(); i++) {
            if (!passItemList.get(i).collected) {
                if (!passItemList.get(i).rewardType.equals("Empty")) {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Writes one boolean keyed by the reward name. Since names repeat across tables, the key
     * stands for the same tier whichever season is loaded.
     */
    public void saveBrawlPassItem(String rewardName) {
        BrawlPassItem item = null;
        // Same lookup as getBrawlPassItemFromName: it picks the list by the "Free" substring, and
        // the last matching entry wins.
        if (rewardName.contains("Free")) {
            for (int i = 0; i < freeItemList.size(); i++) {
                if (freeItemList.get(i).rewardName.equals(rewardName)) {
                    item = freeItemList.get(i);
                }
            }
        } else {
            for (int i = 0; i < passItemList.size(); i++) {
                if (passItemList.get(i).rewardName.equals(rewardName)) {
                    item = passItemList.get(i);
                }
            }
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit();
        // A name that matches no loaded entry leaves item null, and this dereference throws
        // NullPointerException. saveAllBrawlPassItems and collectReward pass only names taken from
        // the lists.
        editor.putBoolean(item.rewardName, item.collected);
        // commit writes synchronously and its boolean result is ignored. A full save calls this
        // once per entry, so it performs 122 writes for a 61-tier table and 142 for the 71-tier
        // one.
        editor.commit();
    }

    /**
     * Restores one entry's flag from the key named after it. Like the save, it throws
     * NullPointerException if the name matches no loaded entry.
     */
    public void loadBrawlPassItem(String rewardName) {
        BrawlPassItem item = null;
        if (rewardName.contains("Free")) {
            for (int i = 0; i < freeItemList.size(); i++) {
                if (freeItemList.get(i).rewardName.equals(rewardName)) {
                    item = freeItemList.get(i);
                }
            }
        } else {
            for (int i = 0; i < passItemList.size(); i++) {
                if (passItemList.get(i).rewardName.equals(rewardName)) {
                    item = passItemList.get(i);
                }
            }
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // A key never written reads as false, so a tier with no stored flag shows as not
        // collected.
        boolean collected = prefs.getBoolean(item.rewardName, false);
        item.collected = collected;
    }

    /**
     * Takes the names from the lists themselves, so every lookup inside saveBrawlPassItem finds
     * its entry. Empty placeholders are saved as well.
     */
    public void saveAllBrawlPassItems() {
        for (int i = 0; i < freeItemList.size(); i++) {
            saveBrawlPassItem(freeItemList.get(i).rewardName);
        }
        for (int i = 0; i < passItemList.size(); i++) {
            saveBrawlPassItem(passItemList.get(i).rewardName);
        }
    }

    /**
     * Restores flags for whichever table is loaded. It has to run after the setup method that
     * filled the lists, because it only touches names present in them.
     */
    public void loadAllBrawlPassItems() {
        for (int i = 0; i < freeItemList.size(); i++) {
            loadBrawlPassItem(freeItemList.get(i).rewardName);
        }
        for (int i = 0; i < passItemList.size(); i++) {
            loadBrawlPassItem(passItemList.get(i).rewardName);
        }
    }

    /**
     * Clears every flag in memory, Empty slots included, and then persists them all. Keys for
     * names absent from the current table, such as Free_61 after leaving the 71-tier table, keep
     * their old stored value.
     */
    public void resetAllBrawlPassItems() {
        for (int i = 0; i < freeItemList.size(); i++) {
            freeItemList.get(i).collected = false;
        }
        for (int i = 0; i < passItemList.size(); i++) {
            passItemList.get(i).collected = false;
        }
        saveAllBrawlPassItems();
    }

    public void upgradeSeason() {
        // The season counter rises by one on every call, whichever table is chosen below.
        activity.brawlPassSeason += 1;
        // With the token count back at 0, the level from getBrawlPassLevelFromTokenCount starts
        // over, and the pending count shrinks accordingly.
        activity.brawlPassTokenCount = 0;
        // Saves the new counter and token count before the branch. Each branch saves again after
        // changing the season type and unlock flags.
        activity.savePreferencesData();

        // The next table depends only on the unlock flags, not on the current type. From a fresh
        // state the first call picks Surge, the second picks Gale, and every later call picks the
        // default table with type "Others".
        if (!activity.isSeasonSurgeUnlocked) {
            // The lists are rebuilt before resetAllBrawlPassItems runs, so the reset clears and
            // saves the new table's names rather than the old ones.
            setupItemListSeasonSurge();
            activity.isSeasonSurgeUnlocked = true;
            activity.currentBrawlPassSeasonType = "Surge";
            activity.savePreferencesData();
        } else if (!activity.isSeasonGaleUnlocked) {
            setupItemListSeasonGale();
            activity.isSeasonGaleUnlocked = true;
            activity.currentBrawlPassSeasonType = "Gale";
            activity.savePreferencesData();
        }  else {
            setupItemListOtherSeasons();
            activity.currentBrawlPassSeasonType = "Others";
            activity.savePreferencesData();
        }
        // Runs after the branch so the stored flags of every tier in the new table start as false,
        // even where the same names were collected last season.
        resetAllBrawlPassItems();

        // findFragmentByTag returns null when no fragment with that tag is in the manager, so each
        // refresh is skipped when its fragment is absent. Each update method is passed null for
        // its argument.
        PTProfileFragment ptProfileFragment = (PTProfileFragment) activity.getFragmentManager().findFragmentByTag("PTProfileFragment");
        if (ptProfileFragment != null) {
            ptProfileFragment.updateBrawlPassButton(null);
        }
        BrawlPassFragment brawlPassFragment = (BrawlPassFragment) activity.getFragmentManager().findFragmentByTag("BrawlPassFragment");
        if (brawlPassFragment != null) {
            // The top panel and grid are refreshed so the new table and the cleared flags are
            // shown instead of the previous season's.
            brawlPassFragment.updateTopPanel(null);
            brawlPassFragment.invalidateGridView();
            // Scrolls the grid back to its first position, where tier 0 of the new season is.
            brawlPassFragment.gridView.smoothScrollToPosition(0);
        }
    }

    /**
     * Does nothing when the name matches no entry. It does not check whether the tier is reached
     * or already collected, so those checks are left to the caller.
     */
    public void collectReward(String rewardName) {
        BrawlPassItem item = getBrawlPassItemFromName(rewardName);
        if (item != null) {
            // The flag is set and written to storage before any reward screen is shown.
            item.collected = true;
            saveBrawlPassItem(item.rewardName);

            // Set for every matched type, including the final fallback, before the reward is
            // dispatched.
            activity.isBoxOpening = true;
            String rewardType = item.rewardType;
            int rewardAmount = item.rewardQuantity;

            // Only Coins and Gems pass rewardQuantity into a box object. For example, Coins 500 at
            // Free_57 in the Gale table builds a CoinBox with 500, stored as the activity's
            // currentBox before the obtain fragment is shown.
            if (rewardType.equals("Coins")) {
                CoinBox coinBox = new CoinBox(activity, rewardAmount);
                activity.currentBox = coinBox;
                activity.showBoxObtainFragment("Coins");
            } else if (rewardType.equals("Gems")) {
                GemBox gemBox = new GemBox(activity, rewardAmount);
                activity.currentBox = gemBox;
                activity.showBoxObtainFragment("Gems");
            } else if (rewardType.equals("PowerPoints")) {
                // For power points, the pass fragment's hideBackgroundFloatingIcons and
                // stopAnimation run first, if that fragment is present. The selection fragment
                // then receives the quantity, for example 500 at Free_60.
                BrawlPassFragment brawlPassFragment = (BrawlPassFragment) activity.getFragmentManager().findFragmentByTag("BrawlPassFragment");
                if (brawlPassFragment != null) {
                    brawlPassFragment.hideBackgroundFloatingIcons(null);
                    brawlPassFragment.stopAnimation();
                }
                activity.showPowerPointSelectionFragment(rewardAmount);
            } else if (rewardType.equals("SmallBox")) {
                // Small, big and mega boxes are opened by the activity itself. Their quantity of 1
                // is not used, so each entry opens exactly one box.
                activity.openSmallBox();
            } else if (rewardType.equals("BigBox")) {
                activity.openBigBox();
            } else if (rewardType.equals("MegaBox")) {
                activity.openMegaBox();
            } else if (rewardType.equals("Gale") || rewardType.equals("Surge")) {
                NewBrawlerBox newBrawlerBox = new NewBrawlerBox(activity, rewardType);
                activity.currentBox = newBrawlerBox;
                activity.showBoxObtainFragment("NewBrawler");
            } else if (rewardType.equals("BrockSuperRanger") || rewardType.equals("SurgeMechaPaladin")) {
                NewSkinBox newSkinBox = new NewSkinBox(activity, rewardType);
                activity.currentBox = newSkinBox;
                activity.showBoxObtainFragment("NewSkin");
            } else {
                activity.openBigBox();
            }
        }
    }
}
