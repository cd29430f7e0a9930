/*
 * Holds one skin's display data in public fields that each subclass assigns in its constructor,
 * and getName picks the localized name for a language string. Subclasses rely on these
 * initializers running before their own constructor body, so every field a subclass skips keeps
 * the value set here.
 */
package com.melsazo.portraitboxsim.skins;

public class Skin {
    public boolean available = false;
    public String name = "";
    public boolean parentUnlocked = false;
    public int modelResID = 0;
    public int shadowResID = 0;
    public int shopButtonResID = 0;
    public int skinBadgeID = 0;
    public int price = 0;
    /**
     * Has no initializer, so it starts at Java's default 0 like the other zeroed ints.
     */
    public int promoPrice;
    public String currency = "Gem";

    public String englishName = "";
    public String spanishName = "";
    public String italianName = "";
    public String frenchName = "";
    public String germanName = "";
    public String russianName = "";
    public String portugueseName = "";
    public String chineseName = "";
    public String turkishName = "";
    public String polishName = "";

    public Skin(){
    }
    
    /**
     * Matches the language exactly and case-sensitively, so "english" falls through to the
     * internal name. A null language throws NullPointerException from the first equals call.
     */
    public String getName(String language){
        if (language.equals("English")){
            return englishName;
        } else if (language.equals("Spanish")){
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
        } else {
            return name;
        }
    }
}
