/*
 * Configures an 80-Gem Surge skin that starts unavailable, by overwriting the inherited Skin
 * fields. skinBadgeID is left at its 0 default.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class SurgeMechaPaladin extends Skin {
    public SurgeMechaPaladin(){
        available = false;
        name = "SurgeMechaPaladin";
        modelResID = R.drawable.skin_surge_mecha_paladin;
        shadowResID = R.drawable.shadow_surge_mecha_paladin;
        shopButtonResID = R.drawable.shop_skin_surge_mecha_paladin;
        price = 80;
        currency = "Gem";

        englishName = "MECHA PALADIN_SURGE";
        // Names mix underscores and spaces, and getName returns the matching string unaltered.
        spanishName = "SURGE_PALADÍN MECA";
        italianName = "ENERGETIK_PALADINO MECHA";
        frenchName = "SURGE_PALADIN MÉCHA";
        germanName = "MECHA-PALADIN_SURGE";
        russianName = "ПАЛАДИН_ВОЛЬТ-МЕХА";
        // Portuguese keeps the base name WATTSON from SurgeDefault rather than SURGE.
        portugueseName = "WATTSON_PALADINO ROBÔ";
        chineseName = "机甲圣骑瑟奇";
        turkishName = "MECHA ŞÖVALYE_SURGE";
        polishName = "MECHA PALADYN_SURGE";
    }
}
