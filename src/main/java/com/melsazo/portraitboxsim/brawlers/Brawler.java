package com.melsazo.portraitboxsim.brawlers;

import com.melsazo.portraitboxsim.skins.Skin;

import java.util.ArrayList;

/**
 *  BaseBrawler Class; Base class for each brawler. Includes attributes for each brawler alike
 *
 */
public class Brawler {
    /**
     * Base for every brawler; subclasses set identity, stats, translations and skins in their
     * constructors. SmallBox decides its drops from available, level, gadgetUnlocked and the two
     * star power flags.
     */
    public boolean available = false; //Is the brawler unlocked

    /**
     * Not set by this constructor, so it stays null until assigned elsewhere.
     */
    public Skin currentSkin; //Tags the active skin

    public ArrayList<Skin> skinList; //Lists all skins of the brawler

    //Refers to the brawler English Name. always populated for brawler identification regardless of Game Translation
    public String name;

    //Rarity of the brawler
    public String rarity;

    //What is their type ([SharpShooter], [Thrower], [Heavyweight]) etc
    public String type;

    //Level to check as Brawler Level
    public int level;

    //Current trophies
    public int trophy;

    //Highest trophies reached
    public int highestTrophy;

    //Brawler exp (XP)
    public int exp;

    //Starpowers and Gadget status; true- unlocked, false- locked
    public int selectedStarPower = 0; //Codes if the starpower is [starpower ID 1] or [starpower ID 2] etc
    /**
     * SmallBox offers a gadget only once level is 7 or more and this is false.
     */
    public boolean gadgetUnlocked;
    /**
     * Each flag decides whether SmallBox may still offer star power 1 or 2, from level 9 on.
     */
    public boolean starPowerUnlocked_1;
    public boolean starPowerUnlocked_2;

    //Offense, Defense, Utility, Super Power
    //The rating for each attribute of the brawler
    public int offense = 1;
    public int defense = 1;
    public int utility = 1;
    public int superPower = 1;

    //These are immediately translatables corresponding to the appropriate game language
    public String englishName;
    public String spanishName;
    public String italianName;
    public String frenchName;
    public String germanName;
    public String russianName;
    public String portugueseName;
    public String chineseName;
    public String turkishName;
    public String polishName;


    /**
     * Every brawler starts locked at level 0 with no trophies, exp or unlocks; translations start
     * empty rather than null.
     */
    public Brawler(){
        available = false;
        skinList = new ArrayList<>();
        name = "";
        rarity = "";
        type = "";
        level = 0;
        trophy = 0;
        highestTrophy = 0;
        exp = 0;

        gadgetUnlocked = false;
        starPowerUnlocked_1 = false;
        starPowerUnlocked_2 = false;

        //translations
        englishName = "";
        spanishName = "";
        italianName = "";
        frenchName = "";
        germanName = "";
        russianName = "";
        portugueseName = "";
        chineseName = "";
        turkishName = "";
        polishName = "";
    }

    // Called when translating the names
    public String getName(String language){
        // language must be non-null, and matching is exact and case-sensitive.
        if(language.equals("English")){
            return englishName;
        } else if(language.equals("Spanish")){
            return spanishName;
        } else if (language.equals("Italian")){
            return italianName;
        } else if (language.equals("French")){
            return frenchName;
        } else if (language.equals("German")){
            return germanName;
        } else if (language.equals("Russian")){
            return russianName;
        } else if (language.equals("Portuguese")){
            return portugueseName;
        } else if (language.equals("Chinese")){
            return chineseName;
        } else if (language.equals("Turkish")){
            return turkishName;
        } else if (language.equals("Polish")){
            return polishName;
        }

        // Any other language, including an unknown one, falls back to the English name.
        return englishName;
    }

    //Creates the brawler class for the given name, or null if the name is unknown
    public static Brawler createBrawler(String brawlerName){
        // brawlerName must be non-null; keys are exact, case-sensitive names equal to each
        // subclass's name field.
        if(brawlerName.equals("Shelly")){
            return new Shelly();
        } else if(brawlerName.equals("Nita")){
            return new Nita();
        } else if(brawlerName.equals("Colt")){
            return new Colt();
        } else if(brawlerName.equals("Bull")){
            return new Bull();
        } else if(brawlerName.equals("Jessie")){
            return new Jessie();
        } else if(brawlerName.equals("Brock")){
            return new Brock();
        } else if(brawlerName.equals("Dynamike")){
            return new Dynamike();
        } else if(brawlerName.equals("Bo")){
            return new Bo();
        } else if(brawlerName.equals("Tick")){
            return new Tick();
        } else if(brawlerName.equals("8Bit")){
            // The key is "8Bit" while the class is EightBit.
            return new EightBit();
        } else if(brawlerName.equals("Emz")){
            return new Emz();
        } else if(brawlerName.equals("ElPrimo")){
            return new ElPrimo();
        } else if(brawlerName.equals("Barley")){
            return new Barley();
        } else if(brawlerName.equals("Poco")){
            return new Poco();
        } else if(brawlerName.equals("Rosa")){
            return new Rosa();
        } else if(brawlerName.equals("Rico")){
            return new Rico();
        } else if(brawlerName.equals("Darryl")){
            return new Darryl();
        } else if(brawlerName.equals("Penny")){
            return new Penny();
        } else if(brawlerName.equals("Carl")){
            return new Carl();
        } else if(brawlerName.equals("Piper")){
            return new Piper();
        } else if(brawlerName.equals("Pam")){
            return new Pam();
        } else if(brawlerName.equals("Frank")){
            return new Frank();
        } else if(brawlerName.equals("Bibi")){
            return new Bibi();
        } else if(brawlerName.equals("Bea")){
            return new Bea();
        } else if(brawlerName.equals("Mortis")){
            return new Mortis();
        } else if(brawlerName.equals("Tara")){
            return new Tara();
        } else if(brawlerName.equals("Gene")){
            return new Gene();
        } else if(brawlerName.equals("Max")){
            return new Max();
        } else if(brawlerName.equals("MrP")){
            return new MrP();
        } else if(brawlerName.equals("Spike")){
            return new Spike();
        } else if(brawlerName.equals("Crow")){
            return new Crow();
        } else if(brawlerName.equals("Leon")){
            return new Leon();
        } else if(brawlerName.equals("Sandy")){
            return new Sandy();
        } else if (brawlerName.equals("Jacky")){
            return new Jacky();
        } else if (brawlerName.equals("Sprout")){
            return new Sprout();
        } else if (brawlerName.equals("Gale")) {
            return new Gale();
        } else if (brawlerName.equals("Nani")) {
            return new Nani();
        } else if (brawlerName.equals("Surge")) {
            return new Surge();
        }

        // Unknown names give null, so callers must check the result before use.
        return null;
    }

}
