/*
 * Defines the base 8-Bit skin: available from the start, with model and shadow drawables and ten
 * localized names.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class EightBitDefault extends Skin{
    public EightBitDefault(){
        available = true;
        name = "EightBitDefault";
        // R.drawable IDs are generated from resource files, so renaming a drawable breaks
        // compilation at this line.
        modelResID = R.drawable.model_8bit;
        shadowResID = R.drawable.shadow_8bit;
        englishName = "8-BIT";
        spanishName = "8-BIT";
        italianName = "8-BIT";
        frenchName = "A.R.K.A.D";
        germanName = "8-BIT";
        russianName = "8-БИТ";
        portugueseName = "8-BIT";
        chineseName = "8比特";
        turkishName = "8-BIT";
        polishName = "8-BITOWIEC";
    }
}
