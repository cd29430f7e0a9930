/*
 * Sets up the Evil Gene skin as a Gem-priced shop entry by overwriting Skin fields after super().
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class GeneEvil extends Skin{
    public GeneEvil (){
        super();
        name = "GeneEvil";
        // False, as in every priced skin here; the default skins set it true.
        available = false;
        modelResID = R.drawable.skin_gene_evil;
        shadowResID = R.drawable.shadow_gene_evil;
        shopButtonResID = R.drawable.shop_skin_gene_evil;
        // 150 in the Gem currency; the prices across these skins are 30, 80, 150 or 10000.
        price = 150;
        currency = "Gem";

        englishName = "EVIL GENE";
        spanishName = "GENIO MALVADO";
        italianName = "EUGENIO MALVAGIO";
        frenchName = "D'JINN DU MAL TATIN";
        germanName = "BÖSER GENE";
        russianName = "ЗЛОЙ ДЖИН";
        portugueseName = "EUGÊNIO DO MAL";
        chineseName = "灯魔吉恩";
        turkishName = "KÖTÜ GENE";
        polishName = "ZŁY GENE";
    }
}
