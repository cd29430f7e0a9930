/*
 * Keeps a fixed, ordered table of 128 reward entries and stores each entry's collected flag in the
 * app's default SharedPreferences, using the entry's key. It also hands out the reward when a key
 * is collected. The constructor only builds the table in memory with every flag false, so
 * loadAllTrophyRoadItems must run afterwards to restore flags that were saved earlier.
 * collectReward finds the entry by key, then marks and saves it. It then branches on the entry's
 * reward type: some types build a box object, store it in the activity and show a fragment, while
 * others call one of the activity's own box-opening or selection methods. Every lookup is a linear
 * scan of the list by key.
 */
package com.melsazo.portraitboxsim.support;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.box.CoinBox;
import com.melsazo.portraitboxsim.box.DoublerBox;
import com.melsazo.portraitboxsim.box.GemBox;
import com.melsazo.portraitboxsim.box.MultiplierBox;
import com.melsazo.portraitboxsim.box.NewBrawlerBox;
import com.melsazo.portraitboxsim.box.TicketsBox;

import java.util.ArrayList;

public class TrophyRoadCollection {

    /**
     * Kept in order of rising trophy bounds. Each rewardName is unique, and the save and load
     * methods rely on that because they use it as the preference key.
     */
    public ArrayList<TrophyRoadItem> trophyRoadItemList;
    /**
     * Serves as the Context for SharedPreferences and as the receiver of the box objects and UI
     * calls made in collectReward.
     */
    public MainActivity activity;

    /**
     * Only fills the in-memory list and reads no stored state, so every collected flag is false
     * until loadAllTrophyRoadItems is called.
     */
    public TrophyRoadCollection(MainActivity activityReference){

        activity = activityReference;

        //List
        trophyRoadItemList = new ArrayList<>();
        // Arguments are key, reward type, quantity, min trophies and max trophies. As written, the
        // ranges are contiguous: each minimum equals the previous entry's maximum, running from 0
        // up to 25000.
        trophyRoadItemList.add(new TrophyRoadItem("Reward_1","BigBox",1,0,5));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_2","Nita",1,5,10));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_3","PowerPoints",25,10,20));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_4","Gems",25,20,30));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_5","SmallBox",1,30,40));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_6","Colt",1,40,60));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_7","Doubler",500,60,100));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_8","Gems",25,100,150));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_9","BigBox",1,150,200));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_10","Bull",1,200,250));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_11","Coins",150,250,300));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_12","Multiplier_10",1,300,350));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_13","PowerPoints",50,350,400));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_14","SmallBox",1,400,450));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_15","Jessie",1,450,500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_16","Coins",150,500,550));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_17","Gems",50,550,600));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_18","BigBox",1,600,650));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_19","Coins",200,650,700));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_20","SmallBox",1,700,750));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_21","Gems",75,750,800));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_22","Doubler",600,800,850));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_23","Coins",250,850,900));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_24","Tickets",15,900,950));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_25","Brock",1,950,1000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_26","Coins",300,1000,1100));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_27","BigBox",1,1100,1200));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_28","Tickets",20,1200,1300));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_29","PowerPoints",75,1300,1400));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_30","Gems",100,1400,1500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_31","BigBox",1,1500,1600));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_32","Coins",300,1600,1700));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_33","PowerPoints",75,1700,1800));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_34","Gems",75,1800,1900));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_35","Dynamike",1,1900,2000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_36","Coins",350,2000,2100));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_37","SmallBox",1,2100,2200));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_38","Gems",100,2200,2300));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_39","Coins",300,2300,2400));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_40","BigBox",1,2400,2500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_41","Gems",75,2500,2600));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_42","SmallBox",1,2600,2700));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_43","Doubler",600,2700,2800));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_44","Coins",350,2800,2900));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_45","Bo",1,2900,3000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_46","Gems",125,3000,3100));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_47","PowerPoints",100,3100,3200));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_48","Tickets",30,3200,3300));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_49","BigBox",1,3300,3400));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_50","Multiplier_15",1,3400,3500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_51","Doubler",1000,3500,3600));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_52","SmallBox",1,3600,3700));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_53","Gems",125,3700,3800));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_54","Coins",350,3800,3900));
        // This type matches none of the named cases in collectReward, so it reaches the final else
        // branch and goes to NewBrawlerBox, just like Nita or Colt.
        trophyRoadItemList.add(new TrophyRoadItem("Reward_55","Tick",1,3900,4000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_56","Gems",150,4000,4100));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_57","PowerPoints",125,4100,4200));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_58","Tickets",25,4200,4300));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_59","Doubler",600,4300,4400));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_60","BigBox",1,4400,4500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_61","Gems",100,4500,4600));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_62","Coins",450,4600,4700));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_63","SmallBox",1,4700,4800));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_64","Tickets",30,4800,4900));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_65","MegaBox",1,4900,5000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_66","Gems",150,5000,5150));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_67","BigBox",1,5150,5300));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_68","Gems",175,5300,5500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_69","Coins",500,5500,5750));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_70","8Bit",1,5750,6000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_71","Coins",600,6000,6150));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_72","PowerPoints",150,6150,6300));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_73","Gems",200,6300,6500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_74","PowerPoints",100,6500,6750));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_75","MegaBox",1,6750,7000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_76","Coins",750,7000,7150));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_77","Gems",200,7150,7300));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_78","BigBox",1,7300,7500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_79","Coins",850,7500,7750));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_80","Emz",1,7750,8000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_81","Doubler",1500,8000,8150));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_82","Gems",175,8150,8300));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_83","BigBox",1,8300,8500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_84","Multiplier_20",1,8500,8750));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_85","MegaBox",1,8750,9000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_86","Tickets",50,9000,9150));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_87","Gems",225,9150,9300));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_88","Coins",750,9300,9500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_89","Doubler",1500,9500,9750));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_90","MegaBox",1,9750,10000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_91","Coins",1000,10000,10250));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_92","Gems",250,10250,10500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_93","BigBox",1,10500,10750));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_94","MegaBox",1,10750,11000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_95","Tickets",60,11000,11250));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_96","Gems",300,11250,11500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_97","PowerPoints",200,11500,11750));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_98","MegaBox",1,11750,12000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_99","Doubler",2000,12000,12250));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_100","Coins",1000,12250,12500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_101","Gems",300,12500,12750));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_102","MegaBox",1,12750,13000));
        // For multiplier types, collectReward passes the type string rather than the quantity to
        // MultiplierBox, so this 1000 is not read there.
        trophyRoadItemList.add(new TrophyRoadItem("Reward_103","Multiplier_25",1000,13000,13250));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_104","Tickets",75,13250,13500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_105","Gems",350,13500,13750));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_106","MegaBox",1,13750,14000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_107","Gems",400,14000,14500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_108","MegaBox",1,14500,15000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_109","Coins",1250,15000,15500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_110","Gems",450,15500,16000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_111","PowerPoints",250,16000,16500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_112","Doubler",3000,16500,17000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_113","Coins",1250,17000,17500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_114","MegaBox",1,17500,18000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_115","Gems",500,18000,18500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_116","Tickets",100,18500,19000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_117","PowerPoints",300,19000,19500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_118","Multiplier_30",1,19500,20000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_119","Coins",1500,20000,20500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_120","MegaBox",1,20500,21000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_121","Doubler",4000,21000,21500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_122","Gems",750,21500,22000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_123","Coins",2000,22000,22500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_124","MegaBox",1,22500,23000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_125","PowerPoints",350,23000,23500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_126","MegaBox",1,23500,24000));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_127","Coins",3000,24000,24500));
        trophyRoadItemList.add(new TrophyRoadItem("Reward_128","Gems",1000,24500,25000));


    }

    /**
     * Returns the first entry whose key equals rewardName, or null when none matches;
     * collectReward checks for that null. Passing a null argument throws, because equals is called
     * on the argument.
     */
    public TrophyRoadItem getTrophyRoadItemFromName(String rewardName){
        TrophyRoadItem item = null;
        for (int s = 0; s < trophyRoadItemList.size(); s++) {
            if (rewardName.equals(trophyRoadItemList.get(s).rewardName)) {
                item = trophyRoadItemList.get(s);
                return item;
            }
        }
        return item;
    }

    /**
     * Writes one entry's current in-memory collected flag under its key. The loop has no early
     * return, so it keeps the last match, which is the same entry as long as keys stay unique.
     * rewardName must match an entry: if nothing matches, item stays null and reading
     * item.rewardName throws a NullPointerException.
     */
    public void saveTrophyRoadItem(String rewardName){
        TrophyRoadItem item = null;
        for (int s = 0; s < trophyRoadItemList.size(); s++) {
            if (trophyRoadItemList.get(s).rewardName.equals(rewardName)) {
                item = trophyRoadItemList.get(s);
            }
        }

        //item save
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = settings.edit();

        editor.putBoolean(item.rewardName,item.collected);
        // commit writes synchronously and returns a success flag, which is not checked here.
        editor.commit();
    }

    /**
     * Finds the entry by key exactly as saveTrophyRoadItem does and replaces its collected flag
     * with the stored one. The same precondition applies: the key must match an entry.
     */
    public void loadTrophyRoadItem(String rewardName){
        TrophyRoadItem item = null;
        for (int s = 0; s < trophyRoadItemList.size(); s++) {
            if (trophyRoadItemList.get(s).rewardName.equals(rewardName)) {
                item = trophyRoadItemList.get(s);
            }
        }

        //item load
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);
        // A key that was never saved reads as false, so a first run starts with nothing collected.
        // This call also overwrites any flag that was set in memory but not yet saved.
        item.collected = settings.getBoolean(item.rewardName,false);
    }

    /**
     * Calls saveTrophyRoadItem once per entry, so each of the 128 entries is found by its own full
     * scan. Each one is also written with its own commit, giving 128 separate synchronous writes.
     */
    public void saveAllTrophyRoadItems(){
        for (int s = 0; s < trophyRoadItemList.size(); s++) {
            saveTrophyRoadItem(trophyRoadItemList.get(s).rewardName);
        }
    }

    /**
     * Restores every entry's flag from storage. Call it after construction, because the
     * constructor leaves all flags false.
     */
    public void loadAllTrophyRoadItems(){
        for (int s = 0; s < trophyRoadItemList.size(); s++) {
            loadTrophyRoadItem(trophyRoadItemList.get(s).rewardName);
        }
    }

    /**
     * An unknown key does nothing. For a known key, the flag is set and saved before any reward UI
     * appears, so the entry stays collected across restarts whatever the UI does next. Nothing
     * here stops an already collected key from being collected again, and doing so hands out its
     * reward a second time.
     */
    public void collectReward(String rewardNameSlot){

        TrophyRoadItem rewardInfo = getTrophyRoadItemFromName(rewardNameSlot);

        if(rewardInfo != null){

            rewardInfo.collected = true;
            saveTrophyRoadItem(rewardInfo.rewardName);

            // Set for every known key, before the reward type is examined.
            activity.isBoxOpening = true;

            // Branching uses the reward type, not the key. For example, Reward_11 has type Coins
            // and quantity 150, so a CoinBox of 150 is built, stored as currentBox and shown with
            // the Coins tag.
            String rewardName = rewardInfo.rewardType;
            int rewardQuantity = rewardInfo.rewardQuantity;

            if(rewardName.equals("Coins")){
                CoinBox currentBox = new CoinBox(activity,rewardQuantity);

                //Show box obtain fragment to get reward
                activity.currentBox = currentBox;
                activity.showBoxObtainFragment("Coins");

            }else if(rewardName.equals("Gems")){
                GemBox currentBox = new GemBox(activity,rewardQuantity);

                //Show box obtain fragment to get reward
                activity.currentBox = currentBox;
                activity.showBoxObtainFragment("Gems");
            }else if(rewardName.equals("PowerPoints")){
                // Builds no box and leaves currentBox unchanged; only the quantity is handed to
                // the selection fragment.
                activity.showPowerPointSelectionFragment(rewardQuantity);
            }else if(rewardName.equals("Tickets")){
                TicketsBox currentBox = new TicketsBox(activity,rewardQuantity);

                //Show box obtain fragment to get reward
                activity.currentBox = currentBox;
                activity.showBoxObtainFragment("Tickets");
            }else if(rewardName.equals("Doubler")){
                DoublerBox currentBox = new DoublerBox(activity,rewardQuantity);

                //Show box obtain fragment to get reward
                activity.currentBox = currentBox;
                activity.showBoxObtainFragment("Doubler");
            }else if(rewardName.contains("Multiplier")){
                MultiplierBox currentBox = new MultiplierBox(activity,rewardName);

                //Show box obtain fragment to get reward
                activity.currentBox = currentBox;
                activity.showBoxObtainFragment("Multiplier");
            }else if(rewardName.equals("SmallBox")){

                // The three box types pass no quantity and do not set currentBox here; each calls
                // the matching open method on the activity.
                activity.openSmallBox();

            }else if(rewardName.equals("BigBox")){

                activity.openBigBox();

            }else if(rewardName.equals("MegaBox")){

                activity.openMegaBox();

            }else{
                // Catch-all: any type not matched above, such as Nita, Colt, 8Bit or Tick, is
                // passed as the name to NewBrawlerBox. A misspelled box or currency type would
                // also end up here.
                NewBrawlerBox currentBox = new NewBrawlerBox(activity,rewardName);
                //Show box obtain fragment to get reward
                activity.currentBox = currentBox;
                activity.showBoxObtainFragment("NewBrawler");
            }

        }
    }
}
