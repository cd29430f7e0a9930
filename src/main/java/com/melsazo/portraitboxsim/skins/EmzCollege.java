/*
 * Defines an Emz shop skin whose constructor sets model, shadow, shop-button and badge drawables,
 * a price of 500 and ten localized names on the inherited Skin fields.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class EmzCollege extends Skin{
    public EmzCollege(){
        available = false;
        name = "EmzCollege";
        modelResID = R.drawable.skin_emz_college;
        shadowResID = R.drawable.shadow_emz_college;
        shopButtonResID = R.drawable.shop_skin_emz_college;
        skinBadgeID = R.drawable.skin_badge_star_point;
        price = 500;
        // The only skin in this set priced in "StarPoint" rather than "Gem", so its 500 is not on
        // the gem scale.
        currency = "StarPoint";
        englishName = "COLLEGE_EMZ";
        spanishName = "EMZ_UNIVERSITARIA";
        italianName = "EMZ_STUDENTESSA";
        frenchName = "ELIZ_ÉTUDIANTE";
        germanName = "COLLEGESTUDENTIN_EMZ";
        russianName = "СТУДЕНТКА ЭМЗ";
        portugueseName = "EMZ_UNIVERSITÁRIA";
        chineseName = "校花艾魅";
        turkishName = "ÖĞRENCİ_EMZ";
        polishName = "STUDENTKA_EMZ";
    }
}
