/*
 * Sets up the Pirate Gene skin as a shop item costing 80 Gem, overwriting Skin fields after
 * super().
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class GenePirate extends Skin{
    public GenePirate (){
        super();
        // Matches the class name exactly, as in every skin here.
        name = "GenePirate";
        available = false;
        modelResID = R.drawable.skin_gene_pirate;
        shadowResID = R.drawable.shadow_gene_pirate;
        shopButtonResID = R.drawable.shop_skin_gene_pirate;
        price = 80;
        currency = "Gem";

        // Several names hold underscores where others use spaces; each string is stored exactly as
        // written.
        englishName = "PIRATE_GENE";
        spanishName = "GENIO_PIRATA";
        italianName = "EUGENIO_CORSARO";
        frenchName = "D'JINN_PIRATE";
        germanName = "PIRAT GENE";
        russianName = "ДЖИН_ПИРАТ";
        portugueseName = "EUGÊNIO_PIRATA";
        chineseName = "海盗吉恩";
        turkishName = "KORSAN GENE";
        polishName = "GEN PIRACKI";
    }
}
