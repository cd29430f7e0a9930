/*
 * Sets up the default Gene skin by filling fields inherited from Skin after super(), so these
 * values replace any set there.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class GeneDefault extends Skin{
    public GeneDefault (){
        super();
        // True here; no price, currency or shop button ID is assigned, so those keep Skin's
        // values.
        available = true;
        name = "GeneDefault";
        modelResID = R.drawable.model_gene;
        shadowResID = R.drawable.shadow_gene;

        englishName = "GENE";
        spanishName = "GENIO";
        italianName = "EUGENIO";
        frenchName = "D'JINN";
        germanName = "GENE";
        russianName = "ДЖИН";
        portugueseName = "EUGÊNIO";
        chineseName = "吉恩";
        turkishName = "GENE";
        polishName = "GENE";
    }
}
