package com.melsazo.portraitboxsim.support;

/*
    Localized label lookups for brawler tiers, star powers, gadgets, rarity names
    and the statistics headings.
*/
public class TextRetriever {

    /**
     * Every lookup in this class follows one rule: the language must be non-null, because equals
     * is called on it, and a null throws NullPointerException. Matching is exact and
     * case-sensitive on English language names, so "spanish", "English" or any unlisted name falls
     * through to the English text. A new language needs a branch in every method. Any method
     * without one shows English for that language.
     */
    public static String getString_MythicBrawler(String language) {
        // Language names are distinct, so the order of these branches does not affect the result.
        // Only the final return acts as the default.
        if (language.equals("Spanish"))
            return ("BRAWLER MÍTICO");
        else if (language.equals("Italian"))
            return ("BRAWLER MITICO");
        else if (language.equals("French"))
            return ("MYTHIQUE BRAWLER");
        else if (language.equals("German"))
            return ("MYTHISCH BRAWLER");
        else if (language.equals("Russian"))
            return ("МИФИЧЕСКИЙ БОЕЦ");
        else if (language.equals("Portuguese"))
            return ("BRAWLER MÍTICO");
        else if (language.equals("Chinese"))
            return ("神话英雄");
        else if (language.equals("Turkish"))
            return ("GİZEMLİ SAVAŞÇI");
        else if (language.equals("Polish"))
            return ("ZADYMIARZ MITYCZNY");
        //English
        return ("MYTHIC BRAWLER");
    }

    /**
     * In the Romance languages the tier word follows the noun, while French and German put it
     * first. The whole phrase is one literal, so word order is fixed per language here and not
     * built by callers.
     */
    public static String getString_LegendaryBrawler(String language) {
        if (language.equals("Spanish"))
            return ("BRAWLER LEGENDARIO");
        else if (language.equals("Italian"))
            return ("BRAWLER LEGENDARIO");
        else if (language.equals("French"))
            return ("LÉGENDAIRE BRAWLER");
        else if (language.equals("German"))
            return ("LEGENDÄR BRAWLER");
        else if (language.equals("Russian"))
            return ("ЛЕГЕНДАРНЫЙ БОЕЦ");
        else if (language.equals("Portuguese"))
            return ("BRAWLER LENDÁRIO");
        else if (language.equals("Chinese"))
            return ("传奇英雄");
        else if (language.equals("Turkish"))
            return ("EFSANEVİ SAVAŞÇI");
        else if (language.equals("Polish"))
            return ("ZADYMIARZ LEGENDARNY");
        //English
        return ("LEGENDARY BRAWLER");
    }

    /**
     * The tier word matches the "Chromatic" rarity label in most languages, for example Russian
     * ХРОМАТИЧЕСКИЙ in both. The two are kept in separate methods and edited separately.
     */
    public static String getString_ChromaticBrawler(String language) {
        if (language.equals("Spanish"))
            return ("BRAWLER CROMÁTICO");
        else if (language.equals("Italian"))
            return ("BRAWLER CROMATICO");
        else if (language.equals("French"))
            return ("CHROMATIQUE BRAWLER");
        else if (language.equals("German"))
            return ("CHROMATISCH BRAWLER");
        else if (language.equals("Russian"))
            return ("ХРОМАТИЧЕСКИЙ БОЕЦ");
        else if (language.equals("Portuguese"))
            return ("BRAWLER CROMÁTICO");
        else if (language.equals("Chinese"))
            return ("流彩英雄");
        else if (language.equals("Turkish"))
            return ("KROMATİK SAVAŞÇI");
        else if (language.equals("Polish"))
            return ("ZADYMIARZ CHROMATYCZNY");
        //English
        return ("CHROMATIC BRAWLER");
    }

    /**
     * The German text is one word with no space, unlike the two-word English default.
     */
    public static String getString_StarPower(String language) {
        if (language.equals("Spanish"))
            return ("HABILIDAD ESTELAR");
        else if (language.equals("Italian"))
            return ("ABILITÀ STELLARE");
        else if (language.equals("French"))
            return ("POUVOIR STAR");
        else if (language.equals("German"))
            return ("STARPOWER");
        else if (language.equals("Russian"))
            return ("ЗВЁЗДНАЯ СИЛА");
        else if (language.equals("Portuguese"))
            return ("PODER DE ESTRELA");
        else if (language.equals("Chinese"))
            return ("星徽之力");
        else if (language.equals("Turkish"))
            return ("YILDIZ GÜCÜ");
        else if (language.equals("Polish"))
            return ("GWIEZDNA MOC");
        //English
        return ("STAR POWER");
    }

    /**
     * The Spanish, Italian, French and German branches return the same text as the English
     * default. Removing them would not change the output for those languages.
     */
    public static String getString_Gadget(String language) {
        if (language.equals("Spanish"))
            return ("GADGET");
        else if (language.equals("Italian"))
            return ("GADGET");
        else if (language.equals("French"))
            return ("GADGET");
        else if (language.equals("German"))
            return ("GADGET");
        else if (language.equals("Russian"))
            return ("ГАДЖЕТ");
        else if (language.equals("Portuguese"))
            return ("ACESSÓRIO");
        else if (language.equals("Chinese"))
            return ("随身妙具");
        else if (language.equals("Turkish"))
            return ("AKSESUAR");
        else if (language.equals("Polish"))
            return ("GADŻET");
        //English
        return ("GADGET");
    }

    /**
     * Rarity is tested before language, and every rarity block returns on all paths, so at most
     * one block runs. Rarity keys are exact and case-sensitive; "SuperRare" and "TrophyRoadReward"
     * are written without spaces. A null rarity throws NullPointerException at the first equals.
     * Any rarity that matches no block gets the starting-brawler label, so a new rarity needs its
     * own block ahead of that fallback or it silently shows as a starting brawler.
     */
    public static String getRarityNameFromLanguage(String rarity, String language) {
        if (rarity.equals("Rare")) {
            if (language.equals("Spanish"))
                return ("ESPECIAL");
            else if (language.equals("Italian"))
                return ("RARO");
            else if (language.equals("French"))
                return ("RARE");
            else if (language.equals("German"))
                return ("SELTEN");
            else if (language.equals("Russian"))
                return ("РЕДКИЙ");
            else if (language.equals("Portuguese"))
                return ("RARO");
            else if (language.equals("Chinese"))
                return ("稀有");
            else if (language.equals("Turkish"))
                return ("ENDER");
            else if (language.equals("Polish"))
                return ("RZADKI");
            //English
            return ("RARE");
        }
        if (rarity.equals("SuperRare")) {
            if (language.equals("Spanish"))
                return ("SUPERESPECIAL");
            else if (language.equals("Italian"))
                return ("SUPER RARO");
            else if (language.equals("French"))
                return ("SUPER RARE");
            else if (language.equals("German"))
                return ("SUPERSELTEN");
            else if (language.equals("Russian"))
                return ("СВЕРХРЕДКИЙ");
            else if (language.equals("Portuguese"))
                return ("SUPER-RARO");
            else if (language.equals("Chinese"))
                return ("超稀有");
            else if (language.equals("Turkish"))
                return ("SÜPER ENDER");
            else if (language.equals("Polish"))
                return ("BARDZO RZADKI");
            //English
            return ("SUPER RARE");
        }
        if (rarity.equals("Epic")) {
            if (language.equals("Spanish"))
                return ("ÉPICO");
            else if (language.equals("Italian"))
                return ("EPICO");
            else if (language.equals("French"))
                return ("ÉPIQUE");
            else if (language.equals("German"))
                return ("EPISCH");
            else if (language.equals("Russian"))
                return ("ЭПИЧЕСКИЙ");
            else if (language.equals("Portuguese"))
                return ("ÉPICO");
            else if (language.equals("Chinese"))
                return ("史诗");
            else if (language.equals("Turkish"))
                return ("DESTANSI");
            else if (language.equals("Polish"))
                return ("EPICKI");
            //English
            return ("EPIC");
        }
        // The tier labels in getString_MythicBrawler, getString_LegendaryBrawler and
        // getString_ChromaticBrawler repeat the words returned here for Mythic, Legendary and
        // Chromatic, with a noun added. Changing a word in one place leaves the other unchanged.
        if (rarity.equals("Mythic")) {
            if (language.equals("Spanish"))
                return ("MÍTICO");
            else if (language.equals("Italian"))
                return ("MITICO");
            else if (language.equals("French"))
                return ("MYTHIQUE");
            else if (language.equals("German"))
                return ("MYTHISCH");
            else if (language.equals("Russian"))
                return ("МИФИЧЕСКИЙ");
            else if (language.equals("Portuguese"))
                return ("MÍTICO");
            else if (language.equals("Chinese"))
                return ("神话");
            else if (language.equals("Turkish"))
                return ("GİZEMLİ");
            else if (language.equals("Polish"))
                return ("MITYCZNY");
            //English
            return ("MYTHIC");
        }
        if (rarity.equals("Legendary")) {
            if (language.equals("Spanish"))
                return ("LEGENDARIO");
            else if (language.equals("Italian"))
                return ("LEGENDARIO");
            else if (language.equals("French"))
                return ("LÉGENDAIRE");
            else if (language.equals("German"))
                return ("LEGENDÄR");
            else if (language.equals("Russian"))
                return ("ЛЕГЕНДАРНЫЙ");
            else if (language.equals("Portuguese"))
                return ("LENDÁRIO");
            else if (language.equals("Chinese"))
                return ("传奇");
            else if (language.equals("Turkish"))
                return ("EFSANEVİ");
            else if (language.equals("Polish"))
                return ("LEGENDARNY");
            //English
            return ("LEGENDARY");
        }
        if (rarity.equals("Chromatic")) {
            if (language.equals("Spanish"))
                return ("CROMÁTICO");
            else if (language.equals("Italian"))
                return ("CROMATICO");
            else if (language.equals("French"))
                return ("CHROMATIQUE");
            else if (language.equals("German"))
                return ("CHROMATISCH");
            else if (language.equals("Russian"))
                return ("ХРОМАТИЧЕСКИЙ");
            else if (language.equals("Portuguese"))
                return ("CROMÁTICO");
            else if (language.equals("Chinese"))
                return ("流彩");
            else if (language.equals("Turkish"))
                return ("KROMATİK");
            else if (language.equals("Polish"))
                return ("CHROMATYCZNY");
            //English
            return ("CHROMATIC");
        }
        if (rarity.equals("TrophyRoadReward")) {
            if (language.equals("Spanish"))
                return ("RECOMPENSA DE TROFEOS");
            else if (language.equals("Italian"))
                return ("PREMIO DEL CAMMINO DEI TROFEI");
            else if (language.equals("French"))
                return ("RÉCOMPENSE DE TROPHÉES");
            else if (language.equals("German"))
                return ("MEILENSTEIN");
            else if (language.equals("Russian"))
                return ("НАГРАДА ПУТИ К СЛАВЕ");
            else if (language.equals("Portuguese"))
                return ("CAMINHO DE TROFÉUS");
            else if (language.equals("Chinese"))
                return ("荣誉奖励之路");
            else if (language.equals("Turkish"))
                return ("KUPA YOLU ÖDÜLÜ");
            else if (language.equals("Polish"))
                return ("NAGRODA ALEI PUCHARÓW");
            //English
            return ("THROPHY ROAD REWARD");
        }
        //Starting Brawlers and any other rarity
        if (language.equals("Spanish"))
            return ("BRAWLER INICIAL");
        else if (language.equals("Italian"))
            return ("BRAWLER INIZIALE");
        else if (language.equals("French"))
            return ("PREMIER BRAWLER");
        else if (language.equals("German"))
            return ("ERSTER BRAWLER");
        else if (language.equals("Russian"))
            return ("НАЧАЛЫНЫЙ БОЕЦ");
        else if (language.equals("Portuguese"))
            return ("BRAWLER INICIAL");
        else if (language.equals("Chinese"))
            return ("初始英雄");
        else if (language.equals("Turkish"))
            return ("İLK SAVAŞÇI");
        else if (language.equals("Polish"))
            return ("ZADYMIARZ POCZĄTKOWY");
        //English
        return ("STARTING BRAWLER");
    }

    /**
     * This returns a single action word per language, with English "SELECT" as the default.
     */
    public static String getString_Select(String language) {
        if (language.equals("Spanish"))
            return ("SELECCIONAR");
        else if (language.equals("Italian"))
            return ("SELEZIONA");
        else if (language.equals("French"))
            return ("CHOISIR");
        else if (language.equals("German"))
            return ("AUSWÄHLEN");
        else if (language.equals("Russian"))
            return ("ВЫБРАТЬ");
        else if (language.equals("Portuguese"))
            return ("SELECIONAR");
        else if (language.equals("Chinese"))
            return ("选择");
        else if (language.equals("Turkish"))
            return ("SEÇ");
        else if (language.equals("Polish"))
            return ("WYBIERZ");
        //English
        return ("SELECT");
    }

    /**
     * The Italian and Turkish texts are shorter than the others, because each is a single word and
     * not a phrase.
     */
    public static String getString_PowerLevel(String language) {
        if (language.equals("Spanish"))
            return ("NIVEL DE FUERZA");
        else if (language.equals("Italian"))
            return ("LIVELLO");
        else if (language.equals("French"))
            return ("NIVEAU DE POUVOIR");
        else if (language.equals("German"))
            return ("POWERLEVEL");
        else if (language.equals("Russian"))
            return ("УРОВЕНЬ СИЛЫ");
        else if (language.equals("Portuguese"))
            return ("NÍVEL DE PODER");
        else if (language.equals("Chinese"))
            return ("战力等级");
        else if (language.equals("Turkish"))
            return ("SEVİYE");
        else if (language.equals("Polish"))
            return ("POZIOM MOCY");
        //English
        return ("POWER LEVEL");
    }


    /**
     * The statistics headings from here on use braces around each return, but they match and fall
     * back to English just like the methods above.
     */
    public static String getString_HighestTrophies(String language){
        if (language.equals("Spanish")) {
            return ("MÁXIMO DE TROFEOS");
        }
        else if (language.equals("Italian")) {
            return ("RECORD DI TROFEI");
        }
        else if (language.equals("French")) {
            return ("MEILLEUR SCORE DE TROPHÉES");
        }
        else if (language.equals("German")) {
            return ("MEISTE TROPHÄEN");
        }
        else if (language.equals("Russian")) {
            return ("МАКСИМУМ ТРОФЕЕВ");
        }
        else if (language.equals("Portuguese")) {
            return ("RECORDE DE TROFÉUS");
        }
        else if (language.equals("Chinese")) {
            return ("最高奖杯数");
        }
        else if (language.equals("Turkish")) {
            return ("EN YÜKSEK KUPA");
        }
        else if (language.equals("Polish")) {
            return ("NAJWAŻNIEJSZE PUCHARY");
        }
        //English
        return ("HIGHEST TROPHIES");
    }

    public static String getString_CollectedCoins(String language){
        if (language.equals("Spanish")) {
            return ("MONEDAS RECOGIDAS");
        }
        else if (language.equals("Italian")) {
            return ("MONETE RACCOLTE");
        }
        else if (language.equals("French")) {
            return ("PIÈCES COLLECTÉES");
        }
        else if (language.equals("German")) {
            return ("GESAMMELTE MÜNZEN");
        }
        else if (language.equals("Russian")) {
            return ("СОБРАННЫЕ МОНЕТЫ");
        }
        else if (language.equals("Portuguese")) {
            return ("MOEDAS COLETADAS");
        }
        else if (language.equals("Chinese")) {
            return ("已收集金币");
        }
        else if (language.equals("Turkish")) {
            return ("TOPLANAN ALTIN");
        }
        else if (language.equals("Polish")) {
            return ("ZBIERANE MONETY");
        }
        //English
        return ("COLLECTED COINS");
    }

    public static String getString_CollectedGems(String language){
        if (language.equals("Spanish")) {
            return ("GEMAS RECOGIDAS");
        }
        else if (language.equals("Italian")) {
            return ("GEMME RACCOLTE");
        }
        else if (language.equals("French")) {
            return ("GEMMES COLLECTÉES");
        }
        else if (language.equals("German")) {
            return ("GESAMMELTE JUWELEN");
        }
        else if (language.equals("Russian")) {
            return ("СОБРАННЫЕ КРИСТАЛЛЫ");
        }
        else if (language.equals("Portuguese")) {
            return ("GEMAS COLETADAS");
        }
        else if (language.equals("Chinese")) {
            return ("已收集宝石");
        }
        else if (language.equals("Turkish")) {
            return ("TOPLANAN ELMAS");
        }
        else if (language.equals("Polish")) {
            return ("ZBIERANE KLEJNOTÓW");
        }
        //English
        return ("COLLECTED GEMS");
    }

    public static String getString_TotalBattles(String language){
        if (language.equals("Spanish")) {
            return ("BATALLAS TOTALES");
        }
        else if (language.equals("Italian")) {
            return ("BATTAGLIE TOTALI");
        }
        else if (language.equals("French")) {
            return ("TOTAL BATAILLES");
        }
        else if (language.equals("German")) {
            return ("TOTAL SCHLACHTEN");
        }
        else if (language.equals("Russian")) {
            return ("ВСЕГО СРАЖЕНИЙ");
        }
        else if (language.equals("Portuguese")) {
            return ("TOTAL DE BATALHAS");
        }
        else if (language.equals("Chinese")) {
            return ("战斗总数");
        }
        else if (language.equals("Turkish")) {
            return ("TOPLAM SAVAŞLAR");
        }
        else if (language.equals("Polish")) {
            return ("CAŁKOWITA LICZBA BITW");
        }
        //English
        return ("TOTAL BATTLES");
    }

    /**
     * Several languages keep the digits and a Latin "VS" or "V" inside the text, for example the
     * Chinese text. Callers get the full heading and add no separator of their own.
     */
    public static String getString_3V3Victories(String language){
        if (language.equals("Spanish")) {
            return ("VICTORIAS 3 CONTRA 3");
        }
        else if (language.equals("Italian")) {
            return ("VITTORIE 3 VS 3");
        }
        else if (language.equals("French")) {
            return ("VICTOIRES 3c3");
        }
        else if (language.equals("German")) {
            return ("3V3-SIEGE");
        }
        else if (language.equals("Russian")) {
            return ("ПОБЕД 3 НА 3");
        }
        else if (language.equals("Portuguese")) {
            return ("VITÓRIAS 3 x 3");
        }
        else if (language.equals("Chinese")) {
            return ("3 VS 3 胜场");
        }
        else if (language.equals("Turkish")) {
            return ("3'E 3 ZAFER");
        }
        else if (language.equals("Polish")) {
            return ("ZWYCIĘSTWA 3 NA 3");
        }
        //English
        return ("3V3 VICTORIES");
    }

    public static String getString_ShowdownVictories(String language){
        if (language.equals("Spanish")) {
            return ("VICTORIAS SUPERVIVENCIA");
        }
        else if (language.equals("Italian")) {
            return ("VITTORIE SOPRAVVIVENZA");
        }
        else if (language.equals("French")) {
            return ("VICTOIRES SURVIVANT");
        }
        else if (language.equals("German")) {
            return ("SHOWDOWN SIEGE");
        }
        else if (language.equals("Russian")) {
            return ("ПОБЕД СТОЛКНОВЕНИЕ");
        }
        else if (language.equals("Portuguese")) {
            return ("VITÓRIAS COMBATE");
        }
        else if (language.equals("Chinese")) {
            return ("荒野决斗胜场");
        }
        else if (language.equals("Turkish")) {
            return ("HESAPLAŞMA ZAFER");
        }
        else if (language.equals("Polish")) {
            return ("ZWYCIĘSTWA STARCIE");
        }
        //English
        return ("SHOWDOWN VICTORIES");
    }

    /**
     * The "small" box is labeled as the Brawl Box in every language, and no language uses a word
     * for small. The name of this method and the text it returns do not match word for word.
     */
    public static String getString_TotalSmallBox(String language){
        if (language.equals("Spanish")) {
            return ("CAJA BRAWL TOTALES");
        }
        else if (language.equals("Italian")) {
            return ("CASSA BRAWL TOTALI");
        }
        else if (language.equals("French")) {
            return ("TOTAL BOÎTE BRAWL");
        }
        else if (language.equals("German")) {
            return ("TOTAL BRAWLBOX");
        }
        else if (language.equals("Russian")) {
            return ("ВСЕГО ЯЩИК");
        }
        else if (language.equals("Portuguese")) {
            return ("TOTAL CAIXA BRAWL");
        }
        else if (language.equals("Chinese")) {
            return ("乱斗宝箱总数");
        }
        else if (language.equals("Turkish")) {
            return ("TOPLAM SAVAŞ KUTUSU");
        }
        else if (language.equals("Polish")) {
            return ("CAŁKOWITE SKRZYNKA ZADYMIARZA");
        }
        //English
        return ("TOTAL BRAWL BOX");
    }

    /**
     * This pairs with getString_TotalSmallBox, and each language gives the big box its own
     * heading.
     */
    public static String getString_TotalBigBox(String language){
        if (language.equals("Spanish")) {
            return ("CAJA GRANDE TOTALES");
        }
        else if (language.equals("Italian")) {
            return ("CASSA ENORME TOTALI");
        }
        else if (language.equals("French")) {
            return ("TOTAL GROSSE BOÎTE");
        }
        else if (language.equals("German")) {
            return ("TOTAL GROSSE BOX");
        }
        else if (language.equals("Russian")) {
            return ("ВСЕГО БОЛЬШОЙ ЯЩИК");
        }
        else if (language.equals("Portuguese")) {
            return ("TOTAL CAIXA GRANDE");
        }
        else if (language.equals("Chinese")) {
            return ("大型宝箱总数");
        }
        else if (language.equals("Turkish")) {
            return ("TOPLAM BÜYÜK KUTU");
        }
        else if (language.equals("Polish")) {
            return ("CAŁKOWITE DUŻA SKRZYNKA");
        }
        //English
        return ("TOTAL BIG BOX");
    }
}
