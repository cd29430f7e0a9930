/*
 * Defines a Sandy skin sold for 30 Gem that starts unavailable. It overwrites the shared Skin
 * fields in its constructor and leaves skinBadgeID at 0.
 */
package com.melsazo.portraitboxsim.skins;

import com.melsazo.portraitboxsim.R;

public class SandySleepy extends Skin {
    public SandySleepy(){
        available = false;
        name = "SandySleepy";
        modelResID = R.drawable.skin_sandy_sleepy;
        shadowResID = R.drawable.shadow_sandy_sleepy;
        shopButtonResID = R.drawable.shop_skin_sandy_sleepy;
        price = 30;
        currency = "Gem";

        englishName = "SLEEPY_SANDY";
        spanishName = "SANDY_DORMILÓN";
        italianName = "SANDY_DORMIGLIONE";
        frenchName = "ÉMERI_ENSOMMEILLÉ";
        germanName = "SCHLÄFRIGER_SANDY";
        russianName = "СОННЫЙ_СЭНДИ";
        portugueseName = "SANDY_SONECA";
        chineseName = "睡衣沙迪";
        turkishName = "UYKUCU_SANDY";
        // Unlike the other names in this constructor, this one uses a space rather than an
        // underscore. getName returns either form unchanged.
        polishName = "SENNY SANDY";
    }
}
