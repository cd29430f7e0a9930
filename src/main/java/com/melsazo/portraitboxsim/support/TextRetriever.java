/*
 * Maps a language name, and for some lookups a second key such as a rarity, game mode, map number
 * or fighter type, to a fixed display string. No state is shared: every method is static, reads
 * only its arguments and can be called in any order. Each lookup compares the language argument
 * with exact, case-sensitive String.equals against nine names, Spanish, Italian, French, German,
 * Russian, Portuguese, Chinese, Turkish and Polish, in that order. Anything else, including
 * "english" or an empty string, yields the English text. A few methods splice a number or caller
 * text into a language-specific position, so word order differs per language. A null language, or
 * a null key that is compared first, raises NullPointerException because equals is invoked on the
 * argument.
 */
package com.melsazo.portraitboxsim.support;

/**
 * Holds only static lookups and no fields, so callers use the class name directly; the implicit
 * public constructor makes an object with nothing to configure and no effect on any result.
 */
public class TextRetriever
{

    /**
     * Returns the simulator title; for example "Italian" yields "Simulatore di Cassa", while
     * "italian" with a lower-case i or a trailing space keeps the English text because matching is
     * exact.
     */
    public static String getString_BoxSimulator(String lang)
    {
        // The English text is assigned before any test, so an unmatched language still returns a
        // non-null value; the chain below can only overwrite it.
        String result = "Box Simulator";

        // An else-if chain, so at most one branch assigns and later tests are skipped once a
        // language matches; equals ignores no whitespace or case.
        if (lang.equals("Spanish"))
            result = "Simulador de Caja";
        else if (lang.equals("Italian"))
            result = "Simulatore di Cassa";
        else if (lang.equals("French"))
            result = "Simulateur de Boîte";
        else if (lang.equals("German"))
            result = "Boxsimulator";
        else if (lang.equals("Russian"))
            result = "Симулятор ящик";
        else if (lang.equals("Portuguese"))
            result = "Simulador de Caixa";
        else if (lang.equals("Chinese"))
            result = "荒野战斗宝箱模拟器";
        else if (lang.equals("Turkish"))
            result = "Kutu Simülatörü";
        else if (lang.equals("Polish"))
            result = "Symulator Skrzynki";

        // Single exit point: the value is either one translation or the English default assigned
        // at the top, never both and never null.
        return result;
    }

    /**
     * Returns the short power label. The German entry equals the English default, so "German" and
     * any unknown name both return "POWER"; Italian returns "LIVELLO", the same word
     * getString_PowerLevel gives for Italian.
     */
    public static String getString_POWER(String lang)
    {
        String result = "POWER";

        if (lang.equals("Spanish"))
            result = "FUERZA";
        else if (lang.equals("Italian"))
            result = "LIVELLO";
        else if (lang.equals("French"))
            result = "POUVOIR";
        else if (lang.equals("German"))
            result = "POWER";
        else if (lang.equals("Russian"))
            result = "СИЛА";
        else if (lang.equals("Portuguese"))
            result = "PODER";
        else if (lang.equals("Chinese"))
            result = "等级";
        else if (lang.equals("Turkish"))
            result = "SEVİYE";
        else if (lang.equals("Polish"))
            result = "MOC";

        return result;
    }

    /**
     * Returns the upgrade button label with the same default-then-overwrite pattern as
     * getString_BoxSimulator; for example "Polish" gives "ULEPSZ" and an unrecognised name gives
     * "UPGRADE".
     */
    public static String getString_UPGRADE(String lang)
    {
        String result = "UPGRADE";

        if (lang.equals("Spanish"))
            result = "MEJORAR";
        else if (lang.equals("Italian"))
            result = "MIGLIORA";
        else if (lang.equals("French"))
            result = "AMÉLIORER";
        else if (lang.equals("German"))
            result = "UPGRADEN";
        else if (lang.equals("Russian"))
            result = "УЛУЧШИТЬ";
        else if (lang.equals("Portuguese"))
            result = "MELHORAR";
        else if (lang.equals("Chinese"))
            result = "升级";
        else if (lang.equals("Turkish"))
            result = "YÜKSELT";
        else if (lang.equals("Polish"))
            result = "ULEPSZ";

        return result;
    }

    /**
     * Returns the unlocked-fighters heading. Spanish, French and Portuguese return the English
     * "BRAWLERS" and Italian and German share "BRAWLER", so ten possible outcomes collapse to six
     * distinct strings.
     */
    public static String getString_UnlockedBrawlers(String lang)
    {
        String result = "BRAWLERS";

        if (lang.equals("Spanish"))
            result = "BRAWLERS";
        else if (lang.equals("Italian"))
            result = "BRAWLER";
        else if (lang.equals("French"))
            result = "BRAWLERS";
        else if (lang.equals("German"))
            result = "BRAWLER";
        else if (lang.equals("Russian"))
            result = "БОИЦЫ";
        else if (lang.equals("Portuguese"))
            result = "BRAWLERS";
        else if (lang.equals("Chinese"))
            result = "获得英雄";
        else if (lang.equals("Turkish"))
            result = "SAVAŞÇILAR";
        else if (lang.equals("Polish"))
            result = "ZADYMIARZE";

        return result;
    }

    /**
     * Returns the tap prompt in mixed case with language-specific punctuation: Spanish opens with
     * an inverted exclamation mark, French puts a space before "!", and Chinese uses full-width
     * exclamation marks. The text is returned exactly as written.
     */
    public static String getString_TapTap(String lang)
    {
        String result = "Tap! Tap!";

        if (lang.equals("Spanish"))
            result = "¡Toca aquí!";
        else if (lang.equals("Italian"))
            result = "Aprimi!";
        else if (lang.equals("French"))
            result = "Touchez pour ouvrir !";
        else if (lang.equals("German"))
            result = "Tippe!";
        else if (lang.equals("Russian"))
            result = "Жми! Жми!";
        else if (lang.equals("Portuguese"))
            result = "Toque aqui!";
        else if (lang.equals("Chinese"))
            result = "点我！点我！";
        else if (lang.equals("Turkish"))
            result = "Dokun!";
        else if (lang.equals("Polish"))
            result = "Stuknij! Stuknij!";

        return result;
    }

    /**
     * Returns the power-points label; German joins the words into "POWERPUNKTE", and an unlisted
     * name keeps "POWER POINTS".
     */
    public static String getString_PowerPoints(String lang)
    {
        String result = "POWER POINTS";

        if (lang.equals("Spanish"))
            result = "PUNTOS DE FUERZA";
        else if (lang.equals("Italian"))
            result = "PUNTI ENERGIA";
        else if (lang.equals("French"))
            result = "POINTS DE POUVOIR";
        else if (lang.equals("German"))
            result = "POWERPUNKTE";
        else if (lang.equals("Russian"))
            result = "ОЧКИ СИЛЫ";
        else if (lang.equals("Portuguese"))
            result = "PONTOS DE PODER";
        else if (lang.equals("Chinese"))
            result = "战力能量";
        else if (lang.equals("Turkish"))
            result = "GUÇ PUANI";
        else if (lang.equals("Polish"))
            result = "PUNKTY MOCY";

        return result;
    }

    /**
     * Returns the bonus banner. Italian, German, Turkish and Polish share the English "BONUS!",
     * French drops the exclamation mark and Spanish adds "¡" in front, so only the Spanish,
     * French, Russian, Portuguese and Chinese branches change the output.
     */
    public static String getString_Bonus(String lang)
    {
        String result = "BONUS!";

        if (lang.equals("Spanish"))
            result = "¡BONUS!";
        else if (lang.equals("Italian"))
            result = "BONUS!";
        else if (lang.equals("French"))
            result = "BONUS";
        else if (lang.equals("German"))
            result = "BONUS!";
        else if (lang.equals("Russian"))
            result = "БОНУС!";
        else if (lang.equals("Portuguese"))
            result = "BÔNUS!";
        else if (lang.equals("Chinese"))
            result = "额外奖励";
        else if (lang.equals("Turkish"))
            result = "BONUS!";
        else if (lang.equals("Polish"))
            result = "BONUS!";

        return result;
    }

    /**
     * Returns the coin currency label; for example "Turkish" gives "ALTIN", the same word that
     * getString_CollectedCoins and getString_InsufficientCoins embed in their Turkish texts.
     */
    public static String getString_Coins(String lang)
    {
        String result = "COINS";

        if (lang.equals("Spanish"))
            result = "MONEDAS";
        else if (lang.equals("Italian"))
            result = "MONETE";
        else if (lang.equals("French"))
            result = "PIÈCES";
        else if (lang.equals("German"))
            result = "MÜNZEN";
        else if (lang.equals("Russian"))
            result = "МОНЕТЫ";
        else if (lang.equals("Portuguese"))
            result = "MOEDAS";
        else if (lang.equals("Chinese"))
            result = "金币";
        else if (lang.equals("Turkish"))
            result = "ALTIN";
        else if (lang.equals("Polish"))
            result = "MONETY";

        return result;
    }

    /**
     * Returns the gem currency label; "German" gives "JUWELEN", which also appears inside
     * getString_CollectedGems and getString_InsufficientGems for German.
     */
    public static String getString_Gems(String lang)
    {
        String result = "GEMS";

        if (lang.equals("Spanish"))
            result = "GEMAS";
        else if (lang.equals("Italian"))
            result = "GEMME";
        else if (lang.equals("French"))
            result = "GEMMES";
        else if (lang.equals("German"))
            result = "JUWELEN";
        else if (lang.equals("Russian"))
            result = "КРИСТАЛЛЫ";
        else if (lang.equals("Portuguese"))
            result = "GEMAS";
        else if (lang.equals("Chinese"))
            result = "宝石";
        else if (lang.equals("Turkish"))
            result = "ELMAS";
        else if (lang.equals("Polish"))
            result = "KLEJNOTÓW";

        return result;
    }

    /**
     * Returns the longer event-tickets label. For Chinese, Turkish and Polish it yields exactly
     * what getString_Tickets yields, so in those languages the two labels read the same.
     */
    public static String getString_EventTickets(String lang)
    {
        String result = "EVENT TICKETS";

        if (lang.equals("Spanish"))
            result = "TIQUES DE EVENTOS";
        else if (lang.equals("Italian"))
            result = "BIGLIETTI DEGLI EVENTI";
        else if (lang.equals("French"))
            result = "TICKETS D'ÉVÉNEMENT";
        else if (lang.equals("German"))
            result = "EREIGNISTICKETS";
        else if (lang.equals("Russian"))
            result = "БИЛЕТЫ СОБЫТИЙ";
        else if (lang.equals("Portuguese"))
            result = "INGRESSOS DE EVENTO";
        else if (lang.equals("Chinese"))
            result = "活动门票";
        else if (lang.equals("Turkish"))
            result = "BİLETLER";
        else if (lang.equals("Polish"))
            result = "BILETY";

        return result;
    }

    /**
     * Returns the short tickets label. French and German keep the English word "TICKETS"; the word
     * chosen here is also the one embedded in getString_InsufficientTickets for every language.
     */
    public static String getString_Tickets(String lang)
    {
        String result = "TICKETS";

        if (lang.equals("Spanish"))
            result = "TIQUES";
        else if (lang.equals("Italian"))
            result = "BIGLIETTI";
        else if (lang.equals("French"))
            result = "TICKETS";
        else if (lang.equals("German"))
            result = "TICKETS";
        else if (lang.equals("Russian"))
            result = "БИЛЕТЫ";
        else if (lang.equals("Portuguese"))
            result = "INGRESSOS";
        else if (lang.equals("Chinese"))
            result = "活动门票";
        else if (lang.equals("Turkish"))
            result = "BİLETLER";
        else if (lang.equals("Polish"))
            result = "BILETY";

        return result;
    }

    /**
     * Returns the token-doubler label; Spanish and Portuguese share "DUPLICADOR DE FICHAS", and
     * unknown names get "TOKEN DOUBLER".
     */
    public static String getString_TokenDoubler(String lang)
    {
        String result = "TOKEN DOUBLER";

        if (lang.equals("Spanish"))
            result = "DUPLICADOR DE FICHAS";
        else if (lang.equals("Italian"))
            result = "RADDOPPIAGETTONI";
        else if (lang.equals("French"))
            result = "DOUBLEUR DE JETONS";
        else if (lang.equals("German"))
            result = "MARKENVERDOPPLER";
        else if (lang.equals("Russian"))
            result = "УДВОИТЕЛВ ЖЕТОНОВ";
        else if (lang.equals("Portuguese"))
            result = "DUPLICADOR DE FICHAS";
        else if (lang.equals("Chinese"))
            result = "双倍奖章加成";
        else if (lang.equals("Turkish"))
            result = "JETON KATLAYICI";
        else if (lang.equals("Polish"))
            result = "PODWAJACZ ŻETONÓW";

        return result;
    }

    /**
     * Returns the reward-summary heading, which ends in a colon in all ten outcomes; Chinese uses
     * the full-width colon "：" rather than ":".
     */
    public static String getString_YouGot(String lang)
    {
        String result = "YOU GOT:";

        if (lang.equals("Spanish"))
            result = "HAS CONSEGUIDO:";
        else if (lang.equals("Italian"))
            result = "RICEVI:";
        else if (lang.equals("French"))
            result = "VOUS AVEZ OBTENU:";
        else if (lang.equals("German"))
            result = "DU ERHÄLTST:";
        else if (lang.equals("Russian"))
            result = "ПОЛУЧЕНО:";
        else if (lang.equals("Portuguese"))
            result = "VOCÊ GANHOU:";
        else if (lang.equals("Chinese"))
            result = "您获得了：";
        else if (lang.equals("Turkish"))
            result = "ALDIKLARIN:";
        else if (lang.equals("Polish"))
            result = "MASZ TERAZ:";

        return result;
    }

    /**
     * Returns the bonus-items heading ending in a colon; French alone puts a space before the
     * colon ("OBJET(S) BONUS :"), and the Chinese text is getString_Bonus's Chinese word followed
     * by a full-width colon.
     */
    public static String getString_BonusItems(String lang)
    {
        String result = "BONUS ITEMS:";

        if (lang.equals("Spanish"))
            result = "ARTÍCULOS EXTRA:";
        else if (lang.equals("Italian"))
            result = "OGGETTI BONUS:";
        else if (lang.equals("French"))
            result = "OBJET(S) BONUS :";
        else if (lang.equals("German"))
            result = "BONUSGEGENSTÄNDE:";
        else if (lang.equals("Russian"))
            result = "БОНУСНЫЕ ПРЕДМЕТЫ:";
        else if (lang.equals("Portuguese"))
            result = "ITENS EXTRAS:";
        else if (lang.equals("Chinese"))
            result = "额外奖励：";
        else if (lang.equals("Turkish"))
            result = "BONUS:";
        else if (lang.equals("Polish"))
            result = "BONUSOWE PRZEDMIOTY:";

        return result;
    }

    /**
     * Returns the remaining-items heading. Every branch ends in a colon except German, whose
     * "VERBLEIBENDE GEGENSTÄNDE" has none; Chinese ends with "：".
     */
    public static String getString_ItemsRemaining(String lang)
    {
        String result = "ITEMS REMAINING:";

        if (lang.equals("Spanish"))
            result = "ARTÍCULOS RESTANTES:";
        else if (lang.equals("Italian"))
            result = "OGGETTI RIMASTI:";
        else if (lang.equals("French"))
            result = "OBJET(S) RESTANT(S):";
        else if (lang.equals("German"))
            result = "VERBLEIBENDE GEGENSTÄNDE";
        else if (lang.equals("Russian"))
            result = "ОСТАЛОСЬ ПРЕДМЕТОВ:";
        else if (lang.equals("Portuguese"))
            result = "ITENS RESTANTES:";
        else if (lang.equals("Chinese"))
            result = "剩余物品：";
        else if (lang.equals("Turkish"))
            result = "KALAN ÖĞE:";
        else if (lang.equals("Polish"))
            result = "POZOSTAŁE PRZEDMIOTY:";

        return result;
    }

    /**
     * Returns the remaining-bonuses heading; all ten outcomes end with a colon, French with a
     * space before it and Chinese with "：". Example: "Polish" returns "POZOSTAŁE BONUSY:".
     */
    public static String getString_BonusRemaining(String lang)
    {
        String result = "BONUSES REMAINING:";

        if (lang.equals("Spanish"))
            result = "BONUS RESTANTES:";
        else if (lang.equals("Italian"))
            result = "BONUS RIMASTI:";
        else if (lang.equals("French"))
            result = "BONUS RESTANT(S) :";
        else if (lang.equals("German"))
            result = "VERBLEIBENDE BONI:";
        else if (lang.equals("Russian"))
            result = "ОСТАЛОСЬ БОНУСОВ:";
        else if (lang.equals("Portuguese"))
            result = "BÔNUS RESTANTES:";
        else if (lang.equals("Chinese"))
            result = "剩余奖励：";
        else if (lang.equals("Turkish"))
            result = "KALAN BONUS:";
        else if (lang.equals("Polish"))
            result = "POZOSTAŁE BONUSY:";

        return result;
    }

    /**
     * Returns a sentence-case notice ending in "!" (Chinese "！"); unlike the upper-case button
     * text from getString_UPGRADE, it keeps mixed case, e.g. "German" gives "Upgrade verfügbar!".
     */
    public static String getString_UpgradeAvailable(String lang)
    {
        String result = "Upgrade available!";

        if (lang.equals("Spanish"))
            result = "¡Mejora disponible!";
        else if (lang.equals("Italian"))
            result = "Miglioramento sbloccato!";
        else if (lang.equals("French"))
            result = "Amélioration disponible!";
        else if (lang.equals("German"))
            result = "Upgrade verfügbar!";
        else if (lang.equals("Russian"))
            result = "Можно улучшить!";
        else if (lang.equals("Portuguese"))
            result = "Atualização disponível!";
        else if (lang.equals("Chinese"))
            result = "可升级！";
        else if (lang.equals("Turkish"))
            result = "Yükseltilebilir!";
        else if (lang.equals("Polish"))
            result = "Ulepszenie dostępne!";

        return result;
    }

    /**
     * Returns the unlocked banner; each result ends with an exclamation mark, Spanish also opening
     * with "¡" and Chinese using "！".
     */
    public static String getString_Unlocked(String lang)
    {
        String result = "UNLOCKED!";

        if (lang.equals("Spanish"))
            result = "¡DESBLOQUEADA!";
        else if (lang.equals("Italian"))
            result = "SBLOCCATO!";
        else if (lang.equals("French"))
            result = "DÉBLOQUÉ!";
        else if (lang.equals("German"))
            result = "ENTSPERRT!";
        else if (lang.equals("Russian"))
            result = "РАЗБЛОКИРОВАН!";
        else if (lang.equals("Portuguese"))
            result = "DESBLOQUEADA!";
        else if (lang.equals("Chinese"))
            result = "已解锁！";
        else if (lang.equals("Turkish"))
            result = "AÇILDI!";
        else if (lang.equals("Polish"))
            result = "ODBLOKOWANO!";

        return result;
    }

    /**
     * Returns the starting-fighter label. getRarityNameFromLanguage returns these same ten strings
     * for any rarity key it does not recognise, so the two methods stay consistent only while both
     * copies are edited together.
     */
    public static String getString_StartingBrawler(String lang)
    {
        String result = "STARTING BRAWLER";

        if (lang.equals("Spanish"))
            result = "BRAWLER INICIAL";
        else if (lang.equals("Italian"))
            result = "BRAWLER INIZIALE";
        else if (lang.equals("French"))
            result = "PREMIER BRAWLER";
        else if (lang.equals("German"))
            result = "ERSTER BRAWLER";
        else if (lang.equals("Russian"))
            result = "НАЧАЛЫНЫЙ БОЕЦ";
        else if (lang.equals("Portuguese"))
            result = "BRAWLER INICIAL";
        else if (lang.equals("Chinese"))
            result = "初始英雄";
        else if (lang.equals("Turkish"))
            result = "İLK SAVAŞÇI";
        else if (lang.equals("Polish"))
            result = "ZADYMIARZ POCZĄTKOWY";

        return result;
    }

    /**
     * Returns the trophy-road fighter label; getRarityNameFromLanguage with "TrophyRoadReward"
     * returns the same phrases without the fighter noun, e.g. Spanish "RECOMPENSA DE TROFEOS"
     * there versus "BRAWLER RECOMPENSA DE TROFEOS" here.
     */
    public static String getString_TrophyRoadRewardBrawler(String lang)
    {
        String result = "THROPHY ROAD REWARD BRAWLER";

        if (lang.equals("Spanish"))
            result = "BRAWLER RECOMPENSA DE TROFEOS";
        else if (lang.equals("Italian"))
            result = "BRAWLER PREMIO DEL CAMMINO DEI TROFEI";
        else if (lang.equals("French"))
            result = "RÉCOMPENSE DE TROPHÉES BRAWLER";
        else if (lang.equals("German"))
            result = "MEILENSTEIN BRAWLER";
        else if (lang.equals("Russian"))
            result = "НАГРАДА ПУТИ К СЛАВЕ БОЕЦ";
        else if (lang.equals("Portuguese"))
            result = "BRAWLER CAMINHO DE TROFÉUS";
        else if (lang.equals("Chinese"))
            result = "荣誉奖励之路英雄";
        else if (lang.equals("Turkish"))
            result = "KUPA YOLU ÖDÜLÜ SAVAŞÇI";
        else if (lang.equals("Polish"))
            result = "ZADYMIARZ NAGRODA ALEI PUCHARÓW";

        return result;
    }

    /**
     * Returns the full rare-fighter label. The fighter noun comes first for Spanish, Italian,
     * Portuguese and Polish and after the adjective for the rest, e.g. "BRAWLER RARO" for
     * Portuguese but "RARE BRAWLER" for French; the other rarity label methods below follow the
     * same placement.
     */
    public static String getString_RareBrawler(String lang)
    {
        String result = "RARE BRAWLER";

        if (lang.equals("Spanish"))
            result = "BRAWLER ESPECIAL";
        else if (lang.equals("Italian"))
            result = "BRAWLER RARO";
        else if (lang.equals("French"))
            result = "RARE BRAWLER";
        else if (lang.equals("German"))
            result = "SELTEN BRAWLER";
        else if (lang.equals("Russian"))
            result = "РЕДКИЙ БОЕЦ";
        else if (lang.equals("Portuguese"))
            result = "BRAWLER RARO";
        else if (lang.equals("Chinese"))
            result = "稀有英雄";
        else if (lang.equals("Turkish"))
            result = "ENDER SAVAŞÇI";
        else if (lang.equals("Polish"))
            result = "ZADYMIARZ RZADKI";

        return result;
    }

    /**
     * Written out in full rather than built from getRarityNameFromLanguage("SuperRare", ...), so
     * editing one does not update the other; German "SUPERSELTEN" there appears here as
     * "SUPERSELTEN BRAWLER".
     */
    public static String getString_SuperRareBrawler(String lang)
    {
        String result = "SUPER RARE BRAWLER";

        if (lang.equals("Spanish"))
            result = "BRAWLER SUPERESPECIAL";
        else if (lang.equals("Italian"))
            result = "BRAWLER SUPER RARO";
        else if (lang.equals("French"))
            result = "SUPER RARE BRAWLER";
        else if (lang.equals("German"))
            result = "SUPERSELTEN BRAWLER";
        else if (lang.equals("Russian"))
            result = "СВЕРХРЕДКИЙ БОЕЦ";
        else if (lang.equals("Portuguese"))
            result = "BRAWLER SUPER-RARO";
        else if (lang.equals("Chinese"))
            result = "超稀有英雄";
        else if (lang.equals("Turkish"))
            result = "SÜPER ENDER SAVAŞÇI";
        else if (lang.equals("Polish"))
            result = "ZADYMIARZ BARDZO RZADKI";

        return result;
    }

    /**
     * Same word order as getString_RareBrawler; for example "Portuguese" returns "BRAWLER ÉPICO"
     * and "Turkish" returns "DESTANSI SAVAŞÇI".
     */
    public static String getString_EpicBrawler(String lang)
    {
        String result = "EPIC BRAWLER";

        if (lang.equals("Spanish"))
            result = "BRAWLER ÉPICO";
        else if (lang.equals("Italian"))
            result = "BRAWLER EPICO";
        else if (lang.equals("French"))
            result = "ÉPIQUE BRAWLER";
        else if (lang.equals("German"))
            result = "EPISCH BRAWLER";
        else if (lang.equals("Russian"))
            result = "ЭПИЧЕСКИЙ БОЕЦ";
        else if (lang.equals("Portuguese"))
            result = "BRAWLER ÉPICO";
        else if (lang.equals("Chinese"))
            result = "史诗英雄";
        else if (lang.equals("Turkish"))
            result = "DESTANSI SAVAŞÇI";
        else if (lang.equals("Polish"))
            result = "ZADYMIARZ EPICKI";

        return result;
    }


    /**
     * Uses early returns instead of a result variable: the first matching branch leaves the
     * method, so the final return runs only when none of the nine names matched. The output is the
     * same as the assign-then-return style above.
     */
    public static String getString_MythicBrawler(String language) {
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
     * Returns the legendary label; Spanish and Italian both give "BRAWLER LEGENDARIO", and a name
     * such as "English" reaches the final return.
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
     * Returns the chromatic label; Spanish and Portuguese give the same "BRAWLER CROMÁTICO", while
     * Italian's "BRAWLER CROMATICO" carries no accent.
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
     * Returns the star-power label; German closes the two words into "STARPOWER", while the
     * fallback keeps them apart as "STAR POWER".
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
     * Spanish, Italian, French and German all return the same "GADGET" as the fallback, so only
     * the Russian, Portuguese, Chinese, Turkish and Polish branches produce a different result.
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
     * Translates an English rarity key and a language name into the bare rarity word. The rarity
     * is tested first against seven keys; each block then picks the language and always returns,
     * so blocks never run into one another. Any other rarity, for example "Starting", "rare" or
     * "", reaches the section after the last block and gets the starting-fighter label instead of
     * a rarity word.
     */
    public static String getRarityNameFromLanguage(String rarity, String language) {
        // Keys are single camel-case words, so "SuperRare" below matches but "Super Rare" does
        // not; the seven keys are distinct, so the order of these blocks does not change any
        // result.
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
        // Example: ("SuperRare", "Polish") returns "BARDZO RZADKI"; ("SuperRare", "English") finds
        // no language match and returns "SUPER RARE" from the end of this block.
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
        // Example: ("Epic", "French") returns "ÉPIQUE", the adjective that getString_EpicBrawler
        // places before the fighter noun for French.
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
        // Spanish and Portuguese share "MÍTICO", while Italian's "MITICO" has no accent.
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
        // Spanish and Italian both return "LEGENDARIO", mirroring getString_LegendaryBrawler where
        // they also share text.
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
        // ("Chromatic", "Chinese") returns "流彩", the prefix of getString_ChromaticBrawler's
        // Chinese text.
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
        // Unlike the adjectives above, this block returns a noun phrase: the text of
        // getString_TrophyRoadRewardBrawler without the fighter noun.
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
     * Returns the select button label; e.g. "Russian" gives "ВЫБРАТЬ". getString_SelectIcon
     * returns the identical "SELEZIONA" for Italian, so the two buttons read alike there.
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
     * Returns the power-level label; Italian and Turkish return the same single words as
     * getString_POWER ("LIVELLO", "SEVİYE"), so in those languages the two labels cannot be told
     * apart.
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
     * Uses braced early returns; the first match exits, and "English", "" or any other name
     * reaches the closing return with "HIGHEST TROPHIES".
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

    /**
     * Returns the collected-coins statistic label; Turkish combines "TOPLANAN" with the coin word
     * "ALTIN" used by getString_Coins.
     */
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

    /**
     * Mirrors getString_CollectedCoins with the gem word; e.g. "Portuguese" returns "GEMAS
     * COLETADAS", which reuses getString_Gems' Portuguese "GEMAS".
     */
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

    /**
     * Returns the battle-count label; German returns "TOTAL SCHLACHTEN" and unrecognised names
     * return "TOTAL BATTLES".
     */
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
     * The name has a digit right after the underscore, which Java allows because the identifier
     * starts with a letter. The spacing of the team-size part differs per language, e.g. French
     * "VICTOIRES 3c3" and Chinese "3 VS 3 胜场".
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

    /**
     * Each translation pairs a win word with the name getModeName returns for "Showdown" in the
     * same language, e.g. Russian "ПОБЕД СТОЛКНОВЕНИЕ" contains "СТОЛКНОВЕНИЕ" and German
     * "SHOWDOWN SIEGE" contains "SHOWDOWN".
     */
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
     * Each text holds getString_SmallBox's name for the same language plus a total word, with
     * German as the one exception: it writes "BRAWLBOX" here but "BRAWL BOX" there.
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
     * Every text contains getString_BigBox's name for the same language; the total word follows it
     * for Spanish, Italian and Chinese and precedes it otherwise, e.g. "TOTAL GROSSE BOX" for
     * German.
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

    /**
     * Static helpers that return the localized UI text for a given language name,
     * falling back to English when the language is not one of the supported ones.
     */



    // LOCALIZATION
    public  static  String      getString_TotalMegaBox(String language)
    {
        // Every arm returns, the last one through an explicit else; ("Spanish") returns "MEGACAJA
        // TOTALES", which is getString_MegaBox's Spanish name plus a suffix.
        if (language.equals("Spanish"))
            return "MEGACAJA TOTALES";
        else if (language.equals("Italian"))
            return "MEGA CASSA TOTALI";
        else if (language.equals("French"))
            return "TOTAL MÉGABOÎTE";
        else if (language.equals("German"))
            return "TOTAL MEGABOX";
        else if (language.equals("Russian"))
            return "ВСЕГО МЕГАЯЩИК";
        else if (language.equals("Portuguese"))
            return "TOTAL MEGACAIXA";
        else if (language.equals("Chinese"))
            return "超级宝箱总数";
        else if (language.equals("Turkish"))
            return "TOPLAM MEGA KUTU";
        else if (language.equals("Polish"))
            return "CAŁKOWITE MEGASKRZYNKA";
        else
            return "TOTAL MEGA BOX";
    }

    /**
     * Returns the smallest box name; German and English both give "BRAWL BOX". The Russian result
     * "ЯЩИК" is the bare box noun that also appears inside the Russian big and mega box names.
     */
    public  static  String      getString_SmallBox(String language)
    {
        if (language.equals("Spanish"))
            return "CAJA BRAWL";
        else if (language.equals("Italian"))
            return "CASSA BRAWL";
        else if (language.equals("French"))
            return "BOÎTE BRAWL";
        else if (language.equals("German"))
            return "BRAWL BOX";
        else if (language.equals("Russian"))
            return "ЯЩИК";
        else if (language.equals("Portuguese"))
            return "CAIXA BRAWL";
        else if (language.equals("Chinese"))
            return "乱斗宝箱";
        else if (language.equals("Turkish"))
            return "SAVAŞ KUTUSU";
        else if (language.equals("Polish"))
            return "SKRZYNKA ZADYMIARZA";
        else
            return "BRAWL BOX";
    }

    /**
     * Returns the middle box name, e.g. "Italian" gives "CASSA ENORME"; getString_TotalBigBox
     * embeds these same names.
     */
    public  static  String      getString_BigBox(String language)
    {
        if (language.equals("Spanish"))
            return "CAJA GRANDE";
        else if (language.equals("Italian"))
            return "CASSA ENORME";
        else if (language.equals("French"))
            return "GROSSE BOÎTE";
        else if (language.equals("German"))
            return "GROSSE BOX";
        else if (language.equals("Russian"))
            return "БОЛЬШОЙ ЯЩИК";
        else if (language.equals("Portuguese"))
            return "CAIXA GRANDE";
        else if (language.equals("Chinese"))
            return "大型宝箱";
        else if (language.equals("Turkish"))
            return "BÜYÜK KUTU";
        else if (language.equals("Polish"))
            return "DUŻA SKRZYNKA";
        else
            return "BIG BOX";
    }

    /**
     * Most languages join prefix and noun into one word ("MEGACAJA", "MÉGABOÎTE"), while Italian,
     * Turkish and English keep a space ("MEGA CASSA", "MEGA KUTU", "MEGA BOX").
     */
    public  static  String      getString_MegaBox(String language)
    {
        if (language.equals("Spanish"))
            return "MEGACAJA";
        else if (language.equals("Italian"))
            return "MEGA CASSA";
        else if (language.equals("French"))
            return "MÉGABOÎTE";
        else if (language.equals("German"))
            return "MEGABOX";
        else if (language.equals("Russian"))
            return "МЕГАЯЩИК";
        else if (language.equals("Portuguese"))
            return "MEGACAIXA";
        else if (language.equals("Chinese"))
            return "超级宝箱";
        else if (language.equals("Turkish"))
            return "MEGA KUTU";
        else if (language.equals("Polish"))
            return "MEGASKRZYNKA";
        else
            return "MEGA BOX";
    }

    /**
     * Returns the event-picker heading; "Portuguese" gives "ESCOLHA UM EVENTO" and the final else
     * supplies "CHOOSE EVENT".
     */
    public  static  String      getString_ChooseEvent(String language)
    {
        if (language.equals("Spanish"))
            return "ELEGIR EVENTO";
        else if (language.equals("Italian"))
            return "SCEGLI EVENTO";
        else if (language.equals("French"))
            return "CHOIX DE L'ÉVÉNEMENT";
        else if (language.equals("German"))
            return "EREIGNIS WÄHLEN";
        else if (language.equals("Russian"))
            return "ВЫБЕРИ СОБЫТИЕ";
        else if (language.equals("Portuguese"))
            return "ESCOLHA UM EVENTO";
        else if (language.equals("Chinese"))
            return "选自活动";
        else if (language.equals("Turkish"))
            return "ETKİNLİK SECİMİ";
        else if (language.equals("Polish"))
            return "WYBIERZ WYDARZENIE";
        else
            return "CHOOSE EVENT";
    }

    /**
     * Returns the name-field label; Italian and Portuguese both give "NOME", and German gives
     * "NAME".
     */
    public  static  String      getString_PlayerName(String language)
    {
        if (language.equals("Spanish"))
            return "NOMBRE";
        else if (language.equals("Italian"))
            return "NOME";
        else if (language.equals("French"))
            return "PRÉNOM";
        else if (language.equals("German"))
            return "NAME";
        else if (language.equals("Russian"))
            return "ИМЯ";
        else if (language.equals("Portuguese"))
            return "NOME";
        else if (language.equals("Chinese"))
            return "玩家名称";
        else if (language.equals("Turkish"))
            return "OYUNCU İSMİ";
        else if (language.equals("Polish"))
            return "NAZWA GRACZA";
        else
            return "PLAYER NAME";
    }

    /**
     * Returns the rename button label; e.g. "German" returns "NAMEN ÄNDERN".
     */
    public  static  String      getString_ChangeName(String language)
    {
        if (language.equals("Spanish"))
            return "CAMBIAR NOMBRE";
        else if (language.equals("Italian"))
            return "CAMBIA NOME";
        else if (language.equals("French"))
            return "CHANGER DE NOM";
        else if (language.equals("German"))
            return "NAMEN ÄNDERN";
        else if (language.equals("Russian"))
            return "ИЗМЕНИТЬ ИМЯ";
        else if (language.equals("Portuguese"))
            return "ALTERAR NOME";
        else if (language.equals("Chinese"))
            return "更改名称";
        else if (language.equals("Turkish"))
            return "ADINI DEĞİŞTİR";
        else if (language.equals("Polish"))
            return "ZMIEŃ IMIĘ";
        else
            return "CHANGE NAME";
    }

    /**
     * Returns a full prompt sentence in mixed case ending with "!" (Chinese "！"), unlike the
     * upper-case button labels around it; Spanish also opens with "¡".
     */
    public  static  String      getString_PleaseEnterYourName(String language)
    {
        if (language.equals("Spanish"))
            return "¡Por favor, escriba su nombre!";
        else if (language.equals("Italian"))
            return "Per favore inserisci il tuo nome!";
        else if (language.equals("French"))
            return "S'il vous plaît entrez votre nom!";
        else if (language.equals("German"))
            return "Bitte geben Sie Ihren Namen ein!";
        else if (language.equals("Russian"))
            return "Пожалуйста, введите Ваше имя!";
        else if (language.equals("Portuguese"))
            return "Por favor, insira seu nome!";
        else if (language.equals("Chinese"))
            return "请输入您的名字！";
        else if (language.equals("Turkish"))
            return "Lütfen adınızı giriniz!";
        else if (language.equals("Polish"))
            return "Proszę wpisać swoje imię!";
        else
            return "Please enter your name!";
    }

    /**
     * Returns the empty-name validation message; none of the ten texts ends with punctuation, and
     * all are in sentence case.
     */
    public  static  String      getString_PlayerNameCannotBeEmpty(String language)
    {
        if (language.equals("Spanish"))
            return "El nombre no puede estar vacío";
        else if (language.equals("Italian"))
            return "Il nome non può essere vuoto";
        else if (language.equals("French"))
            return "Le nom ne peut pas être vide";
        else if (language.equals("German"))
            return "Name kann nicht leer sein";
        else if (language.equals("Russian"))
            return "Имя не может быть пустым";
        else if (language.equals("Portuguese"))
            return "O nome não pode estar vazio";
        else if (language.equals("Chinese"))
            return "玩家名称不能为空";
        else if (language.equals("Turkish"))
            return "Oyuncu adı boş olamaz";
        else if (language.equals("Polish"))
            return "Nazwa gracza nie może być pusta";
        else
            return "Player name cannot be empty";
    }

    /**
     * Returns the confirm label. Italian, Russian, Portuguese and Polish share "OK", German
     * matches the English "OKAY", and French writes "O.K." with periods.
     */
    public  static  String      getString_Okay(String language)
    {
        if (language.equals("Spanish"))
            return "VALE";
        else if (language.equals("Italian"))
            return "OK";
        else if (language.equals("French"))
            return "O.K.";
        else if (language.equals("German"))
            return "OKAY";
        else if (language.equals("Russian"))
            return "OK";
        else if (language.equals("Portuguese"))
            return "OK";
        else if (language.equals("Chinese"))
            return "确定";
        else if (language.equals("Turkish"))
            return "TAMAM";
        else if (language.equals("Polish"))
            return "OK";
        else
            return "OKAY";
    }

    /**
     * Returns the dismiss label; Spanish and Portuguese share "CANCELAR".
     */
    public  static  String      getString_Cancel(String language)
    {
        if (language.equals("Spanish"))
            return "CANCELAR";
        else if (language.equals("Italian"))
            return "ANNULLA";
        else if (language.equals("French"))
            return "ANNULER";
        else if (language.equals("German"))
            return "ABBRECHEN";
        else if (language.equals("Russian"))
            return "ОТМЕНА";
        else if (language.equals("Portuguese"))
            return "CANCELAR";
        else if (language.equals("Chinese"))
            return "取消";
        else if (language.equals("Turkish"))
            return "İPTAL";
        else if (language.equals("Polish"))
            return "ANULUJ";
        else
            return "CANCEL";
    }

    /**
     * Builds a feedback subject around app_name. Most languages put a fixed prefix before the
     * name; Turkish puts the name first with a suffix after it, and Chinese separates prefix and
     * name with a dash. Example: ("Turkish", "Sim") gives "Sim ile ilgili geri bildirim" and
     * ("French", "Sim") gives "Commentaires sur Sim". Java string concatenation turns a null
     * app_name into the text "null" rather than throwing.
     */
    public  static  String      getString_FeedbackOnApp(String language, String app_name)
    {
        if (language.equals("Spanish"))
            return "Comentario sobre "      + app_name;
        else if (language.equals("Italian"))
            return "Commenta il "           + app_name;
        else if (language.equals("French"))
            return "Commentaires sur "      + app_name;
        else if (language.equals("German"))
            return "Kommentar für "         + app_name;
        else if (language.equals("Russian"))
            return "Комментарий на "        + app_name;
        else if (language.equals("Portuguese"))
            return "Comente sobre "         + app_name;
        else if (language.equals("Chinese"))
            return "反馈 – "                  + app_name;
        else if (language.equals("Turkish"))
            return         app_name + " ile ilgili geri bildirim";
        else if (language.equals("Polish"))
            return "Odpowiedź na "          + app_name;
        else
            return "Feedback on "           + app_name;
    }

    /**
     * Returns the no-mail-app message. Nine texts contain exactly one underscore and the Turkish
     * text has none; this method does no splitting, so the underscore is part of the returned
     * value.
     */
    public  static  String      getString_ThereAreNoEmailClientInstalled(String language)
    {
        if (language.equals("Spanish"))
            return "No hay ningún cliente de_correo electrónico instalado.";
        else if (language.equals("Italian"))
            return "Non ci sono client di posta_elettronica installato.";
        else if (language.equals("French"))
            return "Aucun client de messagerie_n'est installé.";
        else if (language.equals("German"))
            return "Es ist kein_E-Mail-Client installiert.";
        else if (language.equals("Russian"))
            return "Там нет почтового_клиента установлен.";
        else if (language.equals("Portuguese"))
            return "Não há nenhum cliente_de e-mail instalado.";
        else if (language.equals("Chinese"))
            return "找不到任何电子邮件应用。_无法发送反馈。";
        else if (language.equals("Turkish"))
            return "Yüklü e-posta istemcisi yok";
        else if (language.equals("Polish"))
            return "Nie ma zainstalowanego_klienta poczty e-mail";
        else
            return "There are no email_client installed.";
    }

    /**
     * Returns the store-open error. Eight texts contain one underscore, kept verbatim since
     * nothing here splits them; the Chinese and Turkish texts contain none.
     */
    public  static  String      getString_FailedToOpenAppMarket(String language)
    {
        if (language.equals("Spanish"))
            return "Error al abrir el_mercado de aplicaciones";
        else if (language.equals("Italian"))
            return "Errore apertura_del mercato app";
        else if (language.equals("French"))
            return "Impossible d'ouvrir le_marché des applications";
        else if (language.equals("German"))
            return "Der App-Markt konnte_nicht geöffnet werden";
        else if (language.equals("Russian"))
            return "Не удалось открыть_приложение рынок";
        else if (language.equals("Portuguese"))
            return "Falha ao abrir o_mercado de aplicativos";
        else if (language.equals("Chinese"))
            return "无法打开应用市场。";
        else if (language.equals("Turkish"))
            return "Google Play açılamadı";
        else if (language.equals("Polish"))
            return "Nie udało się_otworzyć Google Play";
        else
            return "Failed to open_app market.";
    }

    /**
     * Returns the win banner; e.g. "German" gives "SIEG".
     */
    public  static  String      getString_Victory(String language)
    {
        if (language.equals("Spanish"))
            return "VICTORIA";
        else if (language.equals("Italian"))
            return "VITTORIA";
        else if (language.equals("French"))
            return "VICTOIRE";
        else if (language.equals("German"))
            return "SIEG";
        else if (language.equals("Russian"))
            return "ПОБЕДА";
        else if (language.equals("Portuguese"))
            return "VITÓRIA";
        else if (language.equals("Chinese"))
            return "胜利";
        else if (language.equals("Turkish"))
            return "ZEFER";
        else if (language.equals("Polish"))
            return "WYGRANA";
        else
            return "VICTORY";
    }

    /**
     * Returns the loss banner; Spanish and Portuguese share "DERROTA".
     */
    public  static  String      getString_Defeat(String language)
    {
        if (language.equals("Spanish"))
            return "DERROTA";
        else if (language.equals("Italian"))
            return "SCONFITTA";
        else if (language.equals("French"))
            return "DÉFAITE";
        else if (language.equals("German"))
            return "NIEDERLAGE";
        else if (language.equals("Russian"))
            return "ПОРАЖЕНИЕ";
        else if (language.equals("Portuguese"))
            return "DERROTA";
        else if (language.equals("Chinese"))
            return "战败";
        else if (language.equals("Turkish"))
            return "YENİLGİ";
        else if (language.equals("Polish"))
            return "PORAŻKA";
        else
            return "DEFEAT";
    }

    /**
     * Formats a placement with rank_nr where each language needs it. Java's int concatenation
     * gives plain decimal, with a leading minus for negatives and no padding. With rank_nr = 3:
     * German "3.PLATZ", Turkish "3.SIRA", Chinese "第3名", Italian "POSIZ.:3" with no space, English
     * "RANK 3".
     */
    public  static  String      getString_RankWithNumber(String language, int rank_nr)
    {
        if (language.equals("Spanish"))
            return "PUESTO "    + rank_nr;
        else if (language.equals("Italian"))
            return "POSIZ.:"  + rank_nr;
        else if (language.equals("French"))
            return "RANG "      + rank_nr;
        else if (language.equals("German"))
            return rank_nr + ".PLATZ";
        else if (language.equals("Russian"))
            return "МЕСТО: "    + rank_nr;
        else if (language.equals("Portuguese"))
            return "CLASSIFICAÇÃO " + rank_nr;
        else if (language.equals("Chinese"))
            return "第" + rank_nr + "名";
        else if (language.equals("Turkish"))
            return rank_nr + ".SIRA";
        else if (language.equals("Polish"))
            return "RANGA "     + rank_nr;
        else
            return "RANK "      + rank_nr;
    }

    /**
     * Returns the token-reward heading; French writes it as label and value with a spaced colon,
     * "RÉCOMPENSE : JETONS".
     */
    public  static  String      getString_TokenRewards(String language)
    {
        if (language.equals("Spanish"))
            return "FICHAS DE RECOMPENSA";
        else if (language.equals("Italian"))
            return "GETTONI RICEVUTI";
        else if (language.equals("French"))
            return "RÉCOMPENSE : JETONS";
        else if (language.equals("German"))
            return "MARKENBELOHNUNGEN";
        else if (language.equals("Russian"))
            return "ЖЕТОНЫ В НАГРАДУ";
        else if (language.equals("Portuguese"))
            return "RECOMPENSAS EM FICHAS";
        else if (language.equals("Chinese"))
            return "奖章奖励";
        else if (language.equals("Turkish"))
            return "JETON ÖDÜLLERİ";
        else if (language.equals("Polish"))
            return "ŻETONY W NAGRODĘ";
        else
            return "TOKEN REWARDS";
    }

    /**
     * Returns the leave button label; "Polish" gives "WYJŚCIE".
     */
    public  static  String      getString_Exit(String language)
    {
        if (language.equals("Spanish"))
            return "SALIR";
        else if (language.equals("Italian"))
            return "ESCI";
        else if (language.equals("French"))
            return "QUITTER";
        else if (language.equals("German"))
            return "VERLASSEN";
        else if (language.equals("Russian"))
            return "ВЫЙТИ";
        else if (language.equals("Portuguese"))
            return "SAIR";
        else if (language.equals("Chinese"))
            return "退出";
        else if (language.equals("Turkish"))
            return "ÇIKIŞ";
        else if (language.equals("Polish"))
            return "WYJŚCIE";
        else
            return "EXIT";
    }

    /**
     * Returns the results heading; Spanish and Portuguese share "RESULTADOS".
     */
    public  static  String      getString_BattleResults(String language)
    {
        if (language.equals("Spanish"))
            return "RESULTADOS";
        else if (language.equals("Italian"))
            return "RISULTATI";
        else if (language.equals("French"))
            return "RÉSULTATS";
        else if (language.equals("German"))
            return "ERGEBNISSE";
        else if (language.equals("Russian"))
            return "РЕЗУЛЬТАТЫ";
        else if (language.equals("Portuguese"))
            return "RESULTADOS";
        else if (language.equals("Chinese"))
            return "战斗结果";
        else if (language.equals("Turkish"))
            return "SAVAŞ SONUÇLARI";
        else if (language.equals("Polish"))
            return "WYNIKI BITWY";
        else
            return "BATTLE RESULTS";
    }

    /**
     * Returns the in-progress status label; German gives "BRAWLT" and Russian the single word
     * "БОЙ".
     */
    public  static  String      getString_Battling(String language)
    {
        if (language.equals("Spanish"))
            return "LUCHANDO";
        else if (language.equals("Italian"))
            return "IN BATTAGLIA";
        else if (language.equals("French"))
            return "EN COMBAT";
        else if (language.equals("German"))
            return "BRAWLT";
        else if (language.equals("Russian"))
            return "БОЙ";
        else if (language.equals("Portuguese"))
            return "LUTANDO";
        else if (language.equals("Chinese"))
            return "对战中";
        else if (language.equals("Turkish"))
            return "SAVAŞIYOR";
        else if (language.equals("Polish"))
            return "W BITWIE";
        else
            return "BATTLING";
    }

    /**
     * Returns the play button label; getString_PlayWithNumber uses these same words in every
     * language, adding " x" and a count.
     */
    public  static  String      getString_Play(String language)
    {
        if (language.equals("Spanish"))
            return "JUGAR";
        else if (language.equals("Italian"))
            return "GIOCA";
        else if (language.equals("French"))
            return "JOUER";
        else if (language.equals("German"))
            return "SPIELEN";
        else if (language.equals("Russian"))
            return "ИГРАТЬ";
        else if (language.equals("Portuguese"))
            return "JOGAR";
        else if (language.equals("Chinese"))
            return "对战";
        else if (language.equals("Turkish"))
            return "OYNA";
        else if (language.equals("Polish"))
            return "GRAJ";
        else
            return "PLAY";
    }

    /**
     * Formats a reward count. Eight outcomes append " x" and the number; Portuguese uses ": "
     * instead and Chinese puts the number first. With reward_nr = 2: "Rewards x2", "Recompensas:
     * 2", "2倍奖励".
     */
    public  static  String      getString_RewardsWithNumber(String language, int reward_nr)
    {
        if (language.equals("Spanish"))
            return "Recompensas x"    + reward_nr;
        else if (language.equals("Italian"))
            return "Premi x"          + reward_nr;
        else if (language.equals("French"))
            return "Récompenses x"    + reward_nr;
        else if (language.equals("German"))
            return "Belohnungen x"    + reward_nr;
        else if (language.equals("Russian"))
            return "Награда x"        + reward_nr;
        else if (language.equals("Portuguese"))
            return "Recompensas: " + reward_nr;
        else if (language.equals("Chinese"))
            return reward_nr + "倍奖励";
        else if (language.equals("Turkish"))
            return "Ödüller x"        + reward_nr;
        else if (language.equals("Polish"))
            return "Nagrody x"        + reward_nr;
        else
            return "Rewards x"        + reward_nr;
    }


    /**
     * Appends " x" and playNumber to getString_Play's word, with no space between x and the
     * digits: ("Polish", 3) gives "GRAJ x3" and ("Chinese", 3) gives "对战 x3". Unlike
     * getString_RewardsWithNumber, the count stays at the end for every language.
     */
    public static String getString_PlayWithNumber(String language, int playNumber){
        if(language.equals("Spanish"))
            return "JUGAR x" + playNumber;
        else if(language.equals("Italian"))
            return "GIOCA x" + playNumber;
        else if(language.equals("French"))
            return "JOUER x" + playNumber;
        else if(language.equals("German"))
            return "SPIELEN x" + playNumber;
        else if(language.equals("Russian"))
            return "ИГРАТЬ x" + playNumber;
        else if(language.equals("Portuguese"))
            return "JOGAR x" + playNumber;
        else if(language.equals("Chinese"))
            return "对战 x" + playNumber;
        else if(language.equals("Turkish"))
            return "OYNA x" + playNumber;
        else if(language.equals("Polish"))
            return "GRAJ x" + playNumber;
        else
            return "PLAY x" + playNumber;
    }

    /**
     * Wraps a caller-formatted duration; timeString is neither parsed nor checked. German puts it
     * first ("1:30 lang überlebt" for "1:30") and the other nine put it last, Chinese after a
     * spaced colon. A null timeString is joined as "null".
     */
    public static String getString_SurvivedFor(String language, String timeString) {
        if(language.equals("Spanish"))
            return "Has sobrevivido durante " + timeString;
        else if(language.equals("Italian"))
            return "In vita per " + timeString;
        else if(language.equals("French"))
            return "A survécu pendant " + timeString;
        else if(language.equals("German"))
            return timeString + " lang überlebt";
        else if(language.equals("Russian"))
            return "Время выживания: " + timeString;
        else if(language.equals("Portuguese"))
            return "Sobreviveu por " + timeString;
        else if(language.equals("Chinese"))
            return "存活时间 : " + timeString;
        else if(language.equals("Turkish"))
            return "Sen hayatta kaldın: " + timeString;
        else if(language.equals("Polish"))
            return "Przeżyłeś dla: " + timeString;
        else
            return "Survived for " + timeString;
    }

    /**
     * Returns the remaining-token label in sentence case ending in a colon (Chinese "："); German
     * abbreviates the first word to "Verbl.".
     */
    public static String getString_TokensRemaining(String language) {
        if(language.equals("Spanish"))
            return "Fichas restantes:";
        else if(language.equals("Italian"))
            return "Gettoni rimasti:";
        else if(language.equals("French"))
            return "Jetons restants:";
        else if(language.equals("German"))
            return "Verbl. Marken:";
        else if(language.equals("Russian"))
            return "Ещё жетонов:";
        else if(language.equals("Portuguese"))
            return "Fichas restantes:";
        else if(language.equals("Chinese"))
            return "剩余奖章：";
        else if(language.equals("Turkish"))
            return "Kalan jeton:";
        else if(language.equals("Polish"))
            return "Pozostałe Żetony:";
        else
            return "Tokens remaining:";
    }

    /**
     * Returns the upper-case shop title; getString_BottomBarShop returns the same words in title
     * case, e.g. "SKLEP" here and "Sklep" there.
     */
    public static String getString_Shop(String language) {
        if(language.equals("Spanish"))
            return "TIENDA";
        else if(language.equals("Italian"))
            return "NEGOZIO";
        else if(language.equals("French"))
            return "MAGASIN";
        else if(language.equals("German"))
            return "SHOP";
        else if(language.equals("Russian"))
            return "МАГАЗИН";
        else if(language.equals("Portuguese"))
            return "LOJA";
        else if(language.equals("Chinese"))
            return "商店";
        else if(language.equals("Turkish"))
            return "DÜKKAN";
        else if(language.equals("Polish"))
            return "SKLEP";
        else
            return "SHOP";
    }

    /**
     * Each text embeds the coin word that getString_Coins returns for the same language, e.g.
     * Russian "НЕДОСТАТОЧНОЕ МОНЕТЫ" contains "МОНЕТЫ".
     */
    public static String getString_InsufficientCoins(String language) {
        if(language.equals("Spanish"))
            return "MONEDAS INSUFICIENTE";
        else if(language.equals("Italian"))
            return "MONETE INSUFFICIENTE";
        else if(language.equals("French"))
            return "PIÈCES INSUFFISANT";
        else if(language.equals("German"))
            return "UNZUREICHENDES MÜNZEN";
        else if(language.equals("Russian"))
            return "НЕДОСТАТОЧНОЕ МОНЕТЫ";
        else if(language.equals("Portuguese"))
            return "MOEDAS INSUFICIENTE";
        else if(language.equals("Chinese"))
            return "金币不足";
        else if(language.equals("Turkish"))
            return "YETERLİ ALTIN DEĞİL";
        else if(language.equals("Polish"))
            return "NIEWYSTARCZAJĄCE MONETY";
        else
            return "INSUFFICIENT COINS";
    }

    /**
     * Each text embeds getString_Gems' word for the same language, e.g. Turkish "YETERLİ ELMAS
     * DEĞİL" contains "ELMAS".
     */
    public static String getString_InsufficientGems(String language) {
        if(language.equals("Spanish"))
            return "GEMAS INSUFICIENTE";
        else if(language.equals("Italian"))
            return "GEMME INSUFFICIENTE";
        else if(language.equals("French"))
            return "GEMMES INSUFFISANT";
        else if(language.equals("German"))
            return "UNZUREICHENDES JUWELEN";
        else if(language.equals("Russian"))
            return "НЕДОСТАТОЧНОЕ КРИСТАЛЛЫ";
        else if(language.equals("Portuguese"))
            return "GEMAS INSUFICIENTE";
        else if(language.equals("Chinese"))
            return "宝石不足";
        else if(language.equals("Turkish"))
            return "YETERLİ ELMAS DEĞİL";
        else if(language.equals("Polish"))
            return "NIEWYSTARCZAJĄCE KLEJNOTÓW";
        else
            return "INSUFFICIENT GEMS";
    }

    /**
     * Six texts contain an underscore between words, returned as-is; the French, German, Chinese
     * and English texts have none.
     */
    public static String getString_InsufficientStarPoints(String language) {
        if(language.equals("Spanish"))
            return "PUNTOS ESTELARES_INSUFICIENTE";
        else if(language.equals("Italian"))
            return "PUNTI STELLARI_INSUFFICIENTE";
        else if(language.equals("French"))
            return "POINTS STAR INSUFFISANT";
        else if(language.equals("German"))
            return "UNZUREICHENDES STARPUNKTE";
        else if(language.equals("Russian"))
            return "НЕДОСТАТОЧНОЕ_ЗВЁЗДНЫЕ ОЧКИ";
        else if(language.equals("Portuguese"))
            return "PONTOS ESTELARES_INSUFICIENTE";
        else if(language.equals("Chinese"))
            return "星光点数不足";
        else if(language.equals("Turkish"))
            return "YETERLİ YILDIZ_PUANLARI DEĞİL";
        else if(language.equals("Polish"))
            return "NIEWYSTARCZAJĄCE_GWIEZDNE PUNKTY";
        else
            return "INSUFFICIENT STAR POINTS";
    }

    /**
     * Each text embeds getString_Tickets' word for the same language, e.g. Portuguese "INGRESSOS
     * INSUFICIENTE".
     */
    public static String getString_InsufficientTickets(String language) {
        if(language.equals("Spanish"))
            return "TIQUES INSUFICIENTE";
        else if(language.equals("Italian"))
            return "BIGLIETTI INSUFFICIENTE";
        else if(language.equals("French"))
            return "TICKETS INSUFFISANT";
        else if(language.equals("German"))
            return "UNZUREICHENDES TICKETS";
        else if(language.equals("Russian"))
            return "НЕДОСТАТОЧНОЕ БИЛЕТЫ";
        else if(language.equals("Portuguese"))
            return "INGRESSOS INSUFICIENTE";
        else if(language.equals("Chinese"))
            return "活动门票不足";
        else if(language.equals("Turkish"))
            return "YETERLİ BİLETLER DEĞİL";
        else if(language.equals("Polish"))
            return "NIEWYSTARCZAJĄCE BILETY";
        else
            return "INSUFFICIENT TICKETS";
    }

    /**
     * Each text embeds getString_Tokens' word for the same language, e.g. German "UNZUREICHENDES
     * MARKEN" contains "MARKEN".
     */
    public static String getString_InsufficientTokens(String language) {
        if(language.equals("Spanish"))
            return "FICHAS INSUFICIENTE";
        else if(language.equals("Italian"))
            return "GETTONI INSUFFICIENTE";
        else if(language.equals("French"))
            return "JETONS INSUFFISANT";
        else if(language.equals("German"))
            return "UNZUREICHENDES MARKEN";
        else if(language.equals("Russian"))
            return "НЕДОСТАТОЧНОЕ ЖЕТОНОВ";
        else if(language.equals("Portuguese"))
            return "FICHAS INSUFICIENTE";
        else if(language.equals("Chinese"))
            return "奖章不足";
        else if(language.equals("Turkish"))
            return "YETERLİ JETON DEĞİL";
        else if(language.equals("Polish"))
            return "NIEWYSTARCZAJĄCE ŻETONY";
        else
            return "INSUFFICIENT TOKENS";
    }

    /**
     * Prefixes a caller-formatted countdown; every language puts timeString last, after ": " in
     * most texts and after a plain trailing space in Spanish and Russian. The string is joined as
     * given, so an empty timeString leaves the prefix with its trailing space.
     */
    public static String getString_NewRewardsIn(String language, String timeString) {
        if(language.equals("Spanish"))
            return "Recompensas neuvo dentro de " + timeString;
        else if(language.equals("Italian"))
            return "Neovo premi tra: " + timeString;
        else if(language.equals("French"))
            return "Nouveau dans: " + timeString;
        else if(language.equals("German"))
            return "Neues Belohnungen in: " + timeString;
        else if(language.equals("Russian"))
            return "До нового награда " + timeString;
        else if(language.equals("Portuguese"))
            return "Novo eecompensas em: " + timeString;
        else if(language.equals("Chinese"))
            return "奖励刷新: " + timeString;
        else if(language.equals("Turkish"))
            return "Yeni ödülleri: " + timeString;
        else if(language.equals("Polish"))
            return "Nowe nagrody za: " + timeString;
        else
            return "New rewards in: " + timeString;
    }

    /**
     * The Spanish, Italian, French, German, Russian and Portuguese texts equal
     * getString_ProfileRewards for the same language; Chinese, Turkish, Polish and English differ,
     * e.g. Polish "NAGRODY WIDEO" versus "NAGRODY".
     */
    public static String getString_VideoRewards(String language) {
        if(language.equals("Spanish"))
            return "RECOMPENSAS";
        else if(language.equals("Italian"))
            return "RICOMPENSA";
        else if(language.equals("French"))
            return "RÉCOMPENSES";
        else if(language.equals("German"))
            return "BELOHNUNG";
        else if(language.equals("Russian"))
            return "НАГРАДЫ";
        else if(language.equals("Portuguese"))
            return "RECOMPENSAS";
        else if(language.equals("Chinese"))
            return "视频奖励";
        else if(language.equals("Turkish"))
            return "VİDEO ÖDÜLLERİ";
        else if(language.equals("Polish"))
            return "NAGRODY WIDEO";
        else
            return "VIDEO REWARDS";
    }

    /**
     * Returns a sentence-case retry message; none of the ten texts ends in punctuation.
     */
    public static String getString_PleaseTryAgainLater(String language) {
        if(language.equals("Spanish"))
            return "Por favor, inténtelo de nuevo más tarde";
        else if(language.equals("Italian"))
            return "Per favore riprova più tardi";
        else if(language.equals("French"))
            return "Veuillez réessayer plus tard";
        else if(language.equals("German"))
            return "Bitte versuchen Sie es später noch einmal";
        else if(language.equals("Russian"))
            return "Пожалуйста, попробуйте позже";
        else if(language.equals("Portuguese"))
            return "Por favor, tente novamente mais tarde";
        else if(language.equals("Chinese"))
            return "请稍后再试";
        else if(language.equals("Turkish"))
            return "Lütfen daha sonra tekrar deneyiniz";
        else if(language.equals("Polish"))
            return "Spróbuj ponownie później";
        else
            return "Please try again later";
    }

    /**
     * Returns the bare multiplier label; the Chinese result "战斗倍数" is the same text
     * getString_BattleMultiplier gives.
     */
    public static String getString_Multiplier(String language) {
        if(language.equals("Spanish"))
            return "MULTIPLICADORA";
        else if(language.equals("Italian"))
            return "MOLTIPLICATORE";
        else if(language.equals("French"))
            return "MULTIPLICATEUR";
        else if(language.equals("German"))
            return "MULTIPLIKATOR";
        else if(language.equals("Russian"))
            return "МУЛЬТИПЛИКАТОР";
        else if(language.equals("Portuguese"))
            return "MULTIPLICADOR";
        else if(language.equals("Chinese"))
            return "战斗倍数";
        else if(language.equals("Turkish"))
            return "ÇARPAN";
        else if(language.equals("Polish"))
            return "MNOŻNIK";
        else
            return "MULTIPLIER";
    }

    /**
     * Seven texts hold an underscore, returned verbatim; Chinese, Turkish and Polish have none,
     * and the English fallback uses it in place of the space between its two words.
     */
    public static String getString_BattleMultiplier(String language) {
        if(language.equals("Spanish"))
            return "MULTIPLICADOR_DE BATALLA";
        else if(language.equals("Italian"))
            return "MOLTIPLICATORE_DI BATTAGLIA";
        else if(language.equals("French"))
            return "MULTIPLICATEUR_DE BATAILLE";
        else if(language.equals("German"))
            return "MEHRFACHER_DER SCHLACHT";
        else if(language.equals("Russian"))
            return "МУЛЬТИПЛЕЕР_БИТВЫ";
        else if(language.equals("Portuguese"))
            return "MULTIPLICADOR_DE BATALHA";
        else if(language.equals("Chinese"))
            return "战斗倍数";
        else if(language.equals("Turkish"))
            return "SAVAŞ ÇOKLU";
        else if(language.equals("Polish"))
            return "MULTIPLIER BITW";
        else
            return "BATTLE_MULTIPLIER";
    }

    /**
     * Builds a sentence around battleNum. Six texts put an underscore right before the number,
     * English puts it after "battles", and Chinese, Turkish and Polish have none. With battleNum =
     * 4: Spanish "Ahora puedes jugar_4 batallas a la vez", Chinese "现在您一次可以进行4场战斗" with no spaces
     * around the digit.
     */
    public static String getString_NewBattleNumberNotification(String language, int battleNum) {
        if(language.equals("Spanish"))
            return "Ahora puedes jugar_" + battleNum + " batallas a la vez";
        else if(language.equals("Italian"))
            return "Ora puoi giocare_" + battleNum + " battaglie alla volta";
        else if(language.equals("French"))
            return "Vous pouvez désormais jouer_" + battleNum + " batailles à la fois";
        else if(language.equals("German"))
            return "Jetzt können Sie_" + battleNum + " Schlachten gleichzeitig spielen";
        else if(language.equals("Russian"))
            return "Теперь вы можете играть_" + battleNum + " сражений одновременно";
        else if(language.equals("Portuguese"))
            return "Agora você pode jogar_" + battleNum + " batalhas por vez";
        else if(language.equals("Chinese"))
            return "现在您一次可以进行" + battleNum + "场战斗";
        else if(language.equals("Turkish"))
            return "Artık bir seferde " + battleNum + " savaş oynayabilirsiniz";
        else if(language.equals("Polish"))
            return "Teraz możesz grać w " + battleNum + " bitwy jednocześnie";
        else
            return "Now you can play " + battleNum + " battles_at a time";
    }

    /**
     * Returns the greeting banner; English ends with two exclamation marks and Chinese with "!!",
     * while Turkish and Polish end with none.
     */
    public static String getString_Welcome(String language) {
        if(language.equals("Spanish"))
            return "¡BIENVENIDO!";
        else if(language.equals("Italian"))
            return "BENVENUTO!";
        else if(language.equals("French"))
            return "BIENVENUE!";
        else if(language.equals("German"))
            return "HERZLICH WILLKOMMEN!";
        else if(language.equals("Russian"))
            return "ДОБРО ПОЖАЛОВАТЬ!";
        else if(language.equals("Portuguese"))
            return "BEM VINDA!";
        else if(language.equals("Chinese"))
            return "欢迎!!";
        else if(language.equals("Turkish"))
            return "HOŞGELDİNİZ";
        else if(language.equals("Polish"))
            return "WITAMY";
        else
            return "WELCOME!!";
    }

    /**
     * Returns the simulate button label; Spanish and Portuguese share "SIMULAR".
     */
    public static String getString_Simulate(String language) {
        if(language.equals("Spanish"))
            return "SIMULAR";
        else if(language.equals("Italian"))
            return "SIMULARE";
        else if(language.equals("French"))
            return "SIMULER";
        else if(language.equals("German"))
            return "SIMULIEREN";
        else if(language.equals("Russian"))
            return "СИМУЛИРОВАТЬ";
        else if(language.equals("Portuguese"))
            return "SIMULAR";
        else if(language.equals("Chinese"))
            return "模拟战斗";
        else if(language.equals("Turkish"))
            return "BENZETMEK";
        else if(language.equals("Polish"))
            return "SYMULOWAĆ";
        else
            return "SIMULATE";
    }

    /**
     * Returns the rankings title; e.g. "French" gives "CLASSEMENT GÉNÉRAL".
     */
    public static String getString_Leaderboards(String language) {
        if(language.equals("Spanish"))
            return "CLASIFICACIONES";
        else if(language.equals("Italian"))
            return "CLASSIFICHE";
        else if(language.equals("French"))
            return "CLASSEMENT GÉNÉRAL";
        else if(language.equals("German"))
            return "BESTENLISTEN";
        else if(language.equals("Russian"))
            return "СПИСКИ ЛИДЕРОВ";
        else if(language.equals("Portuguese"))
            return "LIDERANCA";
        else if(language.equals("Chinese"))
            return "排行榜";
        else if(language.equals("Turkish"))
            return "LİDERLİK TABLOLARI";
        else if(language.equals("Polish"))
            return "TABELE WYNIKÓW";
        else
            return "LEADERBOARDS";
    }

    /**
     * Returns a promotional title. Nine texts end with " (AD)" while Chinese ends with its own
     * bracketed tag and no space; Turkish and Polish carry a doubled exclamation mark.
     */
    public static String getString_HomeAdTitleChestSimulator(String language) {
        if(language.equals("Spanish"))
            return "¡RECOMENDADO! (AD)";
        else if(language.equals("Italian"))
            return "CONSIGLIATA! (AD)";
        else if(language.equals("French"))
            return "CONSEILLÉ! (AD)";
        else if(language.equals("German"))
            return "EMPFOHLEN! (AD)";
        else if(language.equals("Russian"))
            return "РЕКОМЕНДУЕМЫЕ! (AD)";
        else if(language.equals("Portuguese"))
            return "RECOMENDADA! (AD)";
        else if(language.equals("Chinese"))
            return "强力推荐!!(广告)";
        else if(language.equals("Turkish"))
            return "ÖNERİLEN!! (AD)";
        else if(language.equals("Polish"))
            return "ZALECANA!! (AD)";
        else
            return "RECOMMENDED! (AD)";
    }

    /**
     * Same tagging as getString_HomeAdTitleChestSimulator: Chinese ends with "(广告)" and each of
     * the other nine texts with " (AD)".
     */
    public static String getString_HomeAdTitleBoxSimulator(String language) {
        if(language.equals("Spanish"))
            return "¡UN MEJOR SIMULADOR! (AD)";
        else if(language.equals("Italian"))
            return "UN SIMULATORE MIGLIORE! (AD)";
        else if(language.equals("French"))
            return "UN MEILLEUR SIMULATEUR! (AD)";
        else if(language.equals("German"))
            return "EIN BESSERER SIMULATOR! (AD)";
        else if(language.equals("Russian"))
            return "ЛУЧШИЙ СИМУЛЯТОР! (AD)";
        else if(language.equals("Portuguese"))
            return "UM SIMULADOR MELHOR! (AD)";
        else if(language.equals("Chinese"))
            return "进阶版模拟器！(广告)";
        else if(language.equals("Turkish"))
            return "DAHA İYİ BİR SİMÜLATÖR! (AD)";
        else if(language.equals("Polish"))
            return "LEPSZY SYMULATOR! (AD)";
        else
            return "A BETTER SIMULATOR! (AD)";
    }

    /**
     * Lookup methods that return the localized display text for a language name,
     * including the chest simulator title, common UI labels, and game mode names.
     */


    public static String getString_ChestSimulator(String language) {
        // The English default is assigned first; the Polish branch assigns the same text, so
        // Polish and any unlisted name share "Chest Simulator".
        String string = "Chest Simulator";
        if (language.equals("Spanish")) {
            string = "Simulador de Cofre";
        } else if (language.equals("Italian")) {
            string = "Simulatore di Baule";
        } else if (language.equals("French")) {
            string = "Simulateur de Coffre";
        } else if (language.equals("German")) {
            string = "Truhesimulator";
        } else if (language.equals("Russian")) {
            string = "Симулятор сундук";
        } else if (language.equals("Portuguese")) {
            string = "Simulador de Baú";
        } else if (language.equals("Chinese")) {
            string = "皇室战争宝箱模拟器";
        } else if (language.equals("Turkish")) {
            string = "Sandığı Simülatörü";
        } else if (language.equals("Polish")) {
            string = "Chest Simulator";
        }

        return string;
    }

    /**
     * Returns the replay button label; "Chinese" gives "再来一场".
     */
    public static String getString_PlayAgain(String language) {
        String string = "PLAY AGAIN";
        if (language.equals("Spanish")) {
            string = "VOLVER A JUGAR";
        } else if (language.equals("Italian")) {
            string = "GIOCA ANCORA";
        } else if (language.equals("French")) {
            string = "REJOUER";
        } else if (language.equals("German")) {
            string = "NOCH EIN SPIEL";
        } else if (language.equals("Russian")) {
            string = "ИГРАТЬ СНОВА";
        } else if (language.equals("Portuguese")) {
            string = "JOGAR DE NOVO";
        } else if (language.equals("Chinese")) {
            string = "再来一场";
        } else if (language.equals("Turkish")) {
            string = "TEKRAR OYNA";
        } else if (language.equals("Polish")) {
            string = "ZAGRAJ PONOWNIE";
        }

        return string;
    }

    /**
     * Returns the star-point currency name; Spanish and Portuguese share "PUNTOS ESTELARES".
     */
    public static String getString_StarPoints(String language) {
        String string = "STAR POINTS";
        if (language.equals("Spanish")) {
            string = "PUNTOS ESTELARES";
        } else if (language.equals("Italian")) {
            string = "PUNTI STELLARI";
        } else if (language.equals("French")) {
            string = "POINTS STAR";
        } else if (language.equals("German")) {
            string = "STARPUNKTE";
        } else if (language.equals("Russian")) {
            string = "ЗВЁЗДНЫЕ ОЧКИ";
        } else if (language.equals("Portuguese")) {
            string = "PONTOS ESTELARES";
        } else if (language.equals("Chinese")) {
            string = "星光点数";
        } else if (language.equals("Turkish")) {
            string = "YILDIZ PUANLARI";
        } else if (language.equals("Polish")) {
            string = "GWIEZDNE PUNKTY";
        }

        return string;
    }

    /**
     * Every text contains getString_Tokens' word for the same language, e.g. German "STARMARKEN"
     * contains "MARKEN" and Chinese "胜利奖章" contains "奖章".
     */
    public static String getString_StarTokens(String language) {
        String string = "STAR TOKENS";
        if (language.equals("Spanish")) {
            string = "FICHAS ESTELARES";
        } else if (language.equals("Italian")) {
            string = "GETTONI STELLA";
        } else if (language.equals("French")) {
            string = "JETONS STAR";
        } else if (language.equals("German")) {
            string = "STARMARKEN";
        } else if (language.equals("Russian")) {
            string = "ЗВЁЗДНЫХ ЖЕТОНОВ";
        } else if (language.equals("Portuguese")) {
            string = "FICHAS ESTRELAS";
        } else if (language.equals("Chinese")) {
            string = "胜利奖章";
        } else if (language.equals("Turkish")) {
            string = "YILDIZ JETON";
        } else if (language.equals("Polish")) {
            string = "GWIEZDNE ŻETONY";
        }

        return string;
    }


    /**
     * Returns the plain token word, which getString_StarTokens and getString_InsufficientTokens
     * also contain in every language; Spanish and Portuguese share "FICHAS".
     */
    public static String getString_Tokens(String language) {
        String string = "TOKENS";
        if (language.equals("Spanish")) {
            string = "FICHAS";
        } else if (language.equals("Italian")) {
            string = "GETTONI";
        } else if (language.equals("French")) {
            string = "JETONS";
        } else if (language.equals("German")) {
            string = "MARKEN";
        } else if (language.equals("Russian")) {
            string = "ЖЕТОНОВ";
        } else if (language.equals("Portuguese")) {
            string = "FICHAS";
        } else if (language.equals("Chinese")) {
            string = "奖章";
        } else if (language.equals("Turkish")) {
            string = "JETON";
        } else if (language.equals("Polish")) {
            string = "ŻETONY";
        }

        return string;
    }

    /**
     * Returns the experience label; e.g. "Russian" gives "ОПЫТ".
     */
    public static String getString_Experience(String language) {
        String string = "EXPERIENCE";
        if (language.equals("Spanish")) {
            string = "EXPERIENCIA";
        } else if (language.equals("Italian")) {
            string = "ESPERIENZA";
        } else if (language.equals("French")) {
            string = "EXPÉRIENCE";
        } else if (language.equals("German")) {
            string = "ERFAHRUNG";
        } else if (language.equals("Russian")) {
            string = "ОПЫТ";
        } else if (language.equals("Portuguese")) {
            string = "EXPERIÊNCIA";
        } else if (language.equals("Chinese")) {
            string = "经验";
        } else if (language.equals("Turkish")) {
            string = "DENEYİM";
        } else if (language.equals("Polish")) {
            string = "DOŚWIADCZENIE";
        }

        return string;
    }

    /**
     * Returns the trophy label; "Turkish" gives "KUPA", the word that also ends
     * getString_HighestTrophies' Turkish text.
     */
    public static String getString_Trophies(String language) {
        String string = "TROPHIES";
        if (language.equals("Spanish")) {
            string = "TROFEOS";
        } else if (language.equals("Italian")) {
            string = "TROFEI";
        } else if (language.equals("French")) {
            string = "TROPHÉES";
        } else if (language.equals("German")) {
            string = "TROPHÄEN";
        } else if (language.equals("Russian")) {
            string = "ТРОФЕЕВ";
        } else if (language.equals("Portuguese")) {
            string = "TROFÉUS";
        } else if (language.equals("Chinese")) {
            string = "奖杯";
        } else if (language.equals("Turkish")) {
            string = "KUPA";
        } else if (language.equals("Polish")) {
            string = "PUCHARY";
        }

        return string;
    }

    /**
     * Returns the new-fighter banner; every text except the Turkish and Polish ones ends in "!".
     */
    public static String getString_NewBrawler(String language) {
        String string = "NEW BRAWLER!";
        if (language.equals("Spanish")) {
            string = "NUEVA BRAWLER!";
        } else if (language.equals("Italian")) {
            string = "NUOVO BRAWLER!";
        } else if (language.equals("French")) {
            string = "NOUVELLE BRAWLER!";
        } else if (language.equals("German")) {
            string = "NEUES BRAWLER!";
        } else if (language.equals("Russian")) {
            string = "НОВОЕ БОЕЦ!";
        } else if (language.equals("Portuguese")) {
            string = "NOVA BRAWLER!";
        } else if (language.equals("Chinese")) {
            string = "新登场英雄!";
        } else if (language.equals("Turkish")) {
            string = "YENI SAVAŞÇI";
        } else if (language.equals("Polish")) {
            string = "NOWY ZADYMIARZ";
        }

        return string;
    }
    /**
     * Returns a full announcement sentence; the Turkish and Polish texts have no closing
     * exclamation mark, the others end in "!" (Chinese "！").
     */
    public static String getString_BattleSimulatorComingSoon(String language) {
        String string = "Battle Simulator is coming soon!";
        if (language.equals("Spanish")) {
            string = "¡El simulador de batalla llegará pronto!";
        } else if (language.equals("Italian")) {
            string = "Il simulatore di battaglia arriverà presto!";
        } else if (language.equals("French")) {
            string = "Le simulateur de bataille arrive bientôt!";
        } else if (language.equals("German")) {
            string = "Der Kampfsimulator kommt bald!";
        } else if (language.equals("Russian")) {
            string = "Боевой симулятор скоро появится!";
        } else if (language.equals("Portuguese")) {
            string = "O simulador de batalha está chegando!";
        } else if (language.equals("Chinese")) {
            string = "战斗模拟器即将推出！";
        } else if (language.equals("Turkish")) {
            string = "Savaş simülatörü yakında geliyor";
        } else if (language.equals("Polish")) {
            string = "Symulator bitwy już wkrótce";
        }

        return string;
    }

    /**
     * Maps an English mode key to its display name. The outer chain compares mode exactly against
     * thirteen camel-case keys such as "GemGrab" and "SuperCityRampage"; inside the chosen arm the
     * English name is assigned first and the language chain may overwrite it. Keys with spaces or
     * other casing, e.g. "Gem Grab", fall to the random label.
     */
    public static String getModeName(String mode, String language) {
        // Declared without a value; Java's definite-assignment rule accepts the final return only
        // because every outer arm, including the closing else, assigns it before any language
        // test.
        String string;

        // mode is compared before language, so a null mode throws here; the arms are mutually
        // exclusive, so at most one mode block runs.
        if (mode.equals("GemGrab")) {
            // English name set first, so ("GemGrab", "English") keeps "GEM GRAB" when no language
            // branch below matches.
            string = "GEM GRAB";
            if (language.equals("Spanish")) {
                string = "ATRAPAGEMAS";
            } else if (language.equals("Italian")) {
                string = "ARRAFFAGEMME";
            } else if (language.equals("French")) {
                string = "RAZZIA DE GEMMES";
            } else if (language.equals("German")) {
                string = "JUWELENJAGD";
            } else if (language.equals("Russian")) {
                string = "ЗАХВАТ КРИСТАЛЛОВ";
            } else if (language.equals("Portuguese")) {
                string = "PIQUE-GEMA";
            } else if (language.equals("Chinese")) {
                string = "宝石争霸";
            } else if (language.equals("Turkish")) {
                string = "ELMAS KAPMACA";
            } else if (language.equals("Polish")) {
                string = "ZBIORY KLEJNOTÓW";
            }
        } else if (mode.equals("Bounty")) {
            // Example: ("Bounty", "German") returns "KOPFGELDJAGD".
            string = "BOUNTY";
            if (language.equals("Spanish")) {
                string = "CAZA ESTELAR";
            } else if (language.equals("Italian")) {
                string = "RICERCATI";
            } else if (language.equals("French")) {
                string = "PRIME";
            } else if (language.equals("German")) {
                string = "KOPFGELDJAGD";
            } else if (language.equals("Russian")) {
                string = "НАГРАДА ЗА ПОИМКУ";
            } else if (language.equals("Portuguese")) {
                string = "CAÇA-ESTRELAS";
            } else if (language.equals("Chinese")) {
                string = "赏金猎人";
            } else if (language.equals("Turkish")) {
                string = "ÖDÜL AVI";
            } else if (language.equals("Polish")) {
                string = "NAGRODA";
            }
        } else if (mode.equals("BrawlBall")) {
            // French and German both return "BRAWLBALL" with no space, unlike the English "BRAWL
            // BALL".
            string = "BRAWL BALL";
            if (language.equals("Spanish")) {
                string = "BALÓN BRAWL";
            } else if (language.equals("Italian")) {
                string = "FOOTBRAWL";
            } else if (language.equals("French")) {
                string = "BRAWLBALL";
            } else if (language.equals("German")) {
                string = "BRAWLBALL";
            } else if (language.equals("Russian")) {
                string = "БРОУЛБОЛ";
            } else if (language.equals("Portuguese")) {
                string = "FUTE-BRAWL";
            } else if (language.equals("Chinese")) {
                string = "乱斗足球";
            } else if (language.equals("Turkish")) {
                string = "SAVAŞ TOPU";
            } else if (language.equals("Polish")) {
                string = "ZADYMA";
            }
        } else if (mode.equals("Showdown")) {
            // German keeps the English "SHOWDOWN"; these names are also the mode part of
            // getString_ShowdownVictories.
            string = "SHOWDOWN";
            if (language.equals("Spanish")) {
                string = "SUPERVIVENCIA";
            } else if (language.equals("Italian")) {
                string = "SOPRAVVIVENZA";
            } else if (language.equals("French")) {
                string = "SURVIVANT";
            } else if (language.equals("German")) {
                string = "SHOWDOWN";
            } else if (language.equals("Russian")) {
                string = "СТОЛКНОВЕНИЕ";
            } else if (language.equals("Portuguese")) {
                string = "COMBATE";
            } else if (language.equals("Chinese")) {
                string = "荒野决斗";
            } else if (language.equals("Turkish")) {
                string = "HESAPLAŞMA";
            } else if (language.equals("Polish")) {
                string = "STARCIE";
            }
        } else if (mode.equals("Heist")) {
            // Example: ("Heist", "Portuguese") returns "ROUBO".
            string = "HEIST";
            if (language.equals("Spanish")) {
                string = "ATRACO";
            } else if (language.equals("Italian")) {
                string = "RAPINA";
            } else if (language.equals("French")) {
                string = "BRAQUAGE";
            } else if (language.equals("German")) {
                string = "TRESORRAUB";
            } else if (language.equals("Russian")) {
                string = "ОГРАБЛЕНИЕ";
            } else if (language.equals("Portuguese")) {
                string = "ROUBO";
            } else if (language.equals("Chinese")) {
                string = "金库攻防";
            } else if (language.equals("Turkish")) {
                string = "SOYGUN";
            } else if (language.equals("Polish")) {
                string = "NAPAD";
            }
        } else if (mode.equals("Siege")) {
            // Example: ("Siege", "French") returns "SIÈGE".
            string = "SIEGE";
            if (language.equals("Spanish")) {
                string = "ASEDIO";
            } else if (language.equals("Italian")) {
                string = "ASSEDIO";
            } else if (language.equals("French")) {
                string = "SIÈGE";
            } else if (language.equals("German")) {
                string = "BELAGERUNG";
            } else if (language.equals("Russian")) {
                string = "ОСАДА";
            } else if (language.equals("Portuguese")) {
                string = "ENCURRALADO";
            } else if (language.equals("Chinese")) {
                string = "机甲攻坚战";
            } else if (language.equals("Turkish")) {
                string = "KUŞATMA";
            } else if (language.equals("Polish")) {
                string = "OBLĘŻENIE";
            }
        } else if (mode.equals("DuoShowdown")) {
            // Every text contains the same language's name from the "Showdown" arm plus a pairing
            // word, e.g. Spanish "SUPERVIVENCIA (DÚO)" and German "DUO-SHOWDOWN".
            string = "DUO SHOWDOWN";
            if (language.equals("Spanish")) {
                string = "SUPERVIVENCIA (DÚO)";
            } else if (language.equals("Italian")) {
                string = "SOPRAVVIVENZA (IN DUE)";
            } else if (language.equals("French")) {
                string = "SURVIVANT DUO";
            } else if (language.equals("German")) {
                string = "DUO-SHOWDOWN";
            } else if (language.equals("Russian")) {
                string = "ПАРНОЕ СТОЛКНОВЕНИЕ";
            } else if (language.equals("Portuguese")) {
                string = "COMBATE DUPLO";
            } else if (language.equals("Chinese")) {
                string = "双人荒野决斗";
            } else if (language.equals("Turkish")) {
                string = "CİFT HESAPLAŞMA";
            } else if (language.equals("Polish")) {
                string = "STARCIE W TRYBIE DUO";
            }
        } else if (mode.equals("Takedown")) {
            // German keeps the English "TAKEDOWN"; ("Takedown", "Polish") returns "ELIMINACJA".
            string = "TAKEDOWN";
            if (language.equals("Spanish")) {
                string = "ANIQUILACIÓN";
            } else if (language.equals("Italian")) {
                string = "CACCIA AL BOSS";
            } else if (language.equals("French")) {
                string = "CIBLAGE";
            } else if (language.equals("German")) {
                string = "TAKEDOWN";
            } else if (language.equals("Russian")) {
                string = "ПЕРЕХВАТ";
            } else if (language.equals("Portuguese")) {
                string = "DERRUBAR";
            } else if (language.equals("Chinese")) {
                string = "围攻首领";
            } else if (language.equals("Turkish")) {
                string = "ALAŞAĞI";
            } else if (language.equals("Polish")) {
                string = "ELIMINACJA";
            }
        } else if (mode.equals("PresentPlunder")) {
            // Example: ("PresentPlunder", "Italian") returns "RUBAREGALI".
            string = "PRESENT PLUNDER";
            if (language.equals("Spanish")) {
                string = "ROBO DE REGALOS";
            } else if (language.equals("Italian")) {
                string = "RUBAREGALI";
            } else if (language.equals("French")) {
                string = "RUÉE SUR LES CADEAUX";
            } else if (language.equals("German")) {
                string = "GESCHENKERAUB";
            } else if (language.equals("Russian")) {
                string = "КРАЖА ПОДАРКОВ";
            } else if (language.equals("Portuguese")) {
                string = "AMIGO ROUBADO";
            } else if (language.equals("Chinese")) {
                string = "夺礼奇兵";
            } else if (language.equals("Turkish")) {
                string = "HEDİYE TALANI";
            } else if (language.equals("Polish")) {
                string = "RABUNEK PREZENTÓW";
            }
        } else if (mode.equals("HotZone")) {
            // German writes "HOTZONE" as one word; ("HotZone", "Russian") returns "ГОРЯЧАЯ ЗОНА".
            string = "HOT ZONE";
            if (language.equals("Spanish")) {
                string = "ZONA RESTRINGIDA";
            } else if (language.equals("Italian")) {
                string = "DOMINIO";
            } else if (language.equals("French")) {
                string = "ZONE RÉSERVÉE";
            } else if (language.equals("German")) {
                string = "HOTZONE";
            } else if (language.equals("Russian")) {
                string = "ГОРЯЧАЯ ЗОНА";
            } else if (language.equals("Portuguese")) {
                string = "ZONA ESTRATÉGICA";
            } else if (language.equals("Chinese")) {
                string = "热区争夺";
            } else if (language.equals("Turkish")) {
                string = "SICAK BÖLGE";
            } else if (language.equals("Polish")) {
                string = "GORĄCA STREFA";
            }
        } else if (mode.equals("RoboRumble")) {
            // Example: ("RoboRumble", "French") returns "ROBOTS À GOGO".
            string = "ROBO RUMBLE";
            if (language.equals("Spanish")) {
                string = "PELEA ROBÓTICA";
            } else if (language.equals("Italian")) {
                string = "ROBOASSALTO";
            } else if (language.equals("French")) {
                string = "ROBOTS À GOGO";
            } else if (language.equals("German")) {
                string = "ROBORUMBLE";
            } else if (language.equals("Russian")) {
                string = "РОБОРУБКА";
            } else if (language.equals("Portuguese")) {
                string = "CAOS CIBERNÉTICO";
            } else if (language.equals("Chinese")) {
                string = "机甲入侵";
            } else if (language.equals("Turkish")) {
                string = "ROBOT İŞGALİ";
            } else if (language.equals("Polish")) {
                string = "WALKA Z ROBOTAMI";
            }
        } else if (mode.equals("BigGame")) {
            // Example: ("BigGame", "Turkish") returns "BÜYÜK OYUN".
            string = "BIG GAME";
            if (language.equals("Spanish")) {
                string = "MEGABRAWL";
            } else if (language.equals("Italian")) {
                string = "PEZZO GROSSO";
            } else if (language.equals("French")) {
                string = "COMBAT DE GÉANT";
            } else if (language.equals("German")) {
                string = "ALLE GEGEN EINEN";
            } else if (language.equals("Russian")) {
                string = "БОЛЬШАЯ ИГРА";
            } else if (language.equals("Portuguese")) {
                string = "TODOS CONTRA UM";
            } else if (language.equals("Chinese")) {
                string = "天选之战";
            } else if (language.equals("Turkish")) {
                string = "BÜYÜK OYUN";
            } else if (language.equals("Polish")) {
                string = "DUŻY GRA";
            }
        } else if (mode.equals("SuperCityRampage")) {
            // Example: ("SuperCityRampage", "German") returns "SUPER-CITY-CHAOS".
            string = "SUPER CITY RAMPAGE";
            if (language.equals("Spanish")) {
                string = "IRRUPCIÓN URBANA";
            } else if (language.equals("Italian")) {
                string = "ASSALTO A SUPER CITY";
            } else if (language.equals("French")) {
                string = "SACCAGE URBAIN";
            } else if (language.equals("German")) {
                string = "SUPER-CITY-CHAOS";
            } else if (language.equals("Russian")) {
                string = "РАЗГРОМ СУПЕРСИТИ";
            } else if (language.equals("Portuguese")) {
                string = "CIDADE CAÓTICA";
            } else if (language.equals("Chinese")) {
                string = "怪兽大暴走";
            } else if (language.equals("Turkish")) {
                string = "SÜPER ŞEHİR SALDIRISI";
            } else if (language.equals("Polish")) {
                string = "ROZWAŁKA SUPERMIASTA";
            }
        } else { // Any other mode name gets the "random" label
            // Reached for any unmatched mode, including "" and "Random"; ("Random", "Spanish")
            // returns "ALEATORIA".
            string = "RANDOM";
            if (language.equals("Spanish")) {
                string = "ALEATORIA";
            } else if (language.equals("Italian")) {
                string = "CASUALE";
            } else if (language.equals("French")) {
                string = "ALÉATOIRE";
            } else if (language.equals("German")) {
                string = "ZUFÄLLIG";
            } else if (language.equals("Russian")) {
                string = "СЛУЧАЙНЫЙ";
            } else if (language.equals("Portuguese")) {
                string = "ALEATÓRIA";
            } else if (language.equals("Chinese")) {
                string = "随机";
            } else if (language.equals("Turkish")) {
                string = "RASGELE";
            } else if (language.equals("Polish")) {
                string = "LOSOWY";
            }
        }

        return string;
    }

    /**
     * Static lookup methods that return localized display text for map names
     * and UI labels, selected by a language name.
     */


    public static String getMapNameWithID(int mapID, String lang) {

        // Maps a numeric map ID to its name. Each ID block tests the language with independent ifs
        // that all return, so the first match wins and the English name closes the block. IDs 1 to
        // 17 have their own blocks; every other int, including 0, negatives and 18 upward, reaches
        // the final set of names.
        if(mapID == 1) {
            if(lang.equals("Spanish"))      return "Trampa con muelle";
            if(lang.equals("Italian"))      return "Valle insidiosa";
            if(lang.equals("French"))       return "Piège à ressort";
            if(lang.equals("German"))       return "Tellereisen";
            if(lang.equals("Russian"))      return "Капкан";
            if(lang.equals("Portuguese"))   return "Armadilha de mola";
            if(lang.equals("Chinese"))      return "弹簧陷阱";
            if(lang.equals("Turkish"))      return "Büyük Tuzak";
            if(lang.equals("Polish"))       return "Pułapka sprężynowa";
            return "Spring Trap";
        }
        // Example: (2, "German") returns "Blockparty".
        if(mapID == 2) {
            if(lang.equals("Spanish"))      return "Bloques de rocas";
            if(lang.equals("Italian"))      return "Valle tra le rocce";
            if(lang.equals("French"))       return "Rock'n blocs";
            if(lang.equals("German"))       return "Blockparty";
            if(lang.equals("Russian"))      return "Каменные Блоки";
            if(lang.equals("Portuguese"))   return "Blocos rochosos";
            if(lang.equals("Chinese"))      return "乱石嶙峋";
            if(lang.equals("Turkish"))      return "Kayalıklı Bloklar";
            if(lang.equals("Polish"))       return "Skaliste bloki";
            return "Rocky Blocks";
        }
        // Example: (3, "Chinese") returns "大力射门".
        if(mapID == 3) {
            if(lang.equals("Spanish"))      return "Tiquitaca";
            if(lang.equals("Italian"))      return "King Brawler Stadium";
            if(lang.equals("French"))       return "Tir decisif";
            if(lang.equals("German"))       return "Mordsschuss";
            if(lang.equals("Russian"))      return "Сильный удар";
            if(lang.equals("Portuguese"))   return "Disparo dinâmico";
            if(lang.equals("Chinese"))      return "大力射门";
            if(lang.equals("Turkish"))      return "Güçlü Atiş";
            if(lang.equals("Polish"))       return "Potężny strzał";
            return "Power Shot";
        }
        // French and German return exactly the English text at the end of this block, so for ID 4
        // they match the fallback.
        if(mapID == 4) {
            if(lang.equals("Spanish"))      return "Una partida mas";
            if(lang.equals("Italian"))      return "Insert coin";
            if(lang.equals("French"))       return "Quarter Pounder";
            if(lang.equals("German"))       return "Quarter Pounder";
            if(lang.equals("Russian"))      return "Лопасти";
            if(lang.equals("Portuguese"))   return "Mais uma ficha";
            if(lang.equals("Chinese"))      return "其乐无穷";
            if(lang.equals("Turkish"))      return "Jeton Ekle";
            if(lang.equals("Polish"))       return "Ćwierćfunciak";
            return "Quarter Pounder";
        }
        // Example: (5, "Portuguese") returns "Presentes preciosos".
        if(mapID == 5) {
            if(lang.equals("Spanish"))      return "Refalos especiales";
            if(lang.equals("Italian"))      return "Doni preziosi";
            if(lang.equals("French"))       return "Cadeaux précieux";
            if(lang.equals("German"))       return "Populäre Präsente";
            if(lang.equals("Russian"))      return "Ценный подарок";
            if(lang.equals("Portuguese"))   return "Presentes preciosos";
            if(lang.equals("Chinese"))      return "珍贵礼物";
            if(lang.equals("Turkish"))      return "Kiymetli Hediyeler";
            if(lang.equals("Polish"))       return "Cenne prezenty";
            return "Precious Presents";
        }
        // Example: (6, "Polish") returns "O jeden most za daleko".
        if(mapID == 6) {
            if(lang.equals("Spanish"))      return "Aguas turbulentas";
            if(lang.equals("Italian"))      return "Ponte";
            if(lang.equals("French"))       return "Pont au loin";
            if(lang.equals("German"))       return "Bruckenschlagen";
            if(lang.equals("Russian"))      return "Взятие моста";
            if(lang.equals("Portuguese"))   return "Ponte inalcançável";
            if(lang.equals("Chinese"))      return "遥远的桥";
            if(lang.equals("Turkish"))      return "Uzaktaki Köprü";
            if(lang.equals("Polish"))       return "O jeden most za daleko";
            return "Bridge Too Far";
        }
        // Example: (7, "Russian") returns "Стальной перекрёсток".
        if(mapID == 7) {
            if(lang.equals("Spanish"))      return "Cruce de acero";
            if(lang.equals("Italian"))      return "Crocevia di piombo";
            if(lang.equals("French"))       return "Jonction ferraillage";
            if(lang.equals("German"))       return "Stahlkreuzung";
            if(lang.equals("Russian"))      return "Стальной перекрёсток";
            if(lang.equals("Portuguese"))   return "Cotovelo de ferro";
            if(lang.equals("Chinese"))      return "钢铁结点";
            if(lang.equals("Turkish"))      return "Celik Kavşak";
            if(lang.equals("Polish"))       return "Stalowe rozstaje";
            return "Steel Junction";
        }
        // Example: (8, "Turkish") returns "Mantar Tuzağı".
        if(mapID == 8) {
            if(lang.equals("Spanish"))      return "Hiedra venenosa";
            if(lang.equals("Italian"))      return "Antro velenoso";
            if(lang.equals("French"))       return "Piège vénéneux";
            if(lang.equals("German"))       return "Giftilzfalle";
            if(lang.equals("Russian"))      return "Поганковая эападня";
            if(lang.equals("Portuguese"))   return "Arapuca mortal";
            if(lang.equals("Chinese"))      return "戈壁陷阱";
            if(lang.equals("Turkish"))      return "Mantar Tuzağı";
            if(lang.equals("Polish"))       return "Śmiertelna pułapka";
            return "Deathcap Trap";
        }
        // Example: (9, "Polish") returns "Palisady".
        if(mapID == 9) {
            if(lang.equals("Spanish"))      return "Estacadas estancadas";
            if(lang.equals("Italian"))      return "Valle delle palizzate";
            if(lang.equals("French"))       return "Barricadas barrées";
            if(lang.equals("German"))       return "Verschanzungsfun";
            if(lang.equals("Russian"))      return "Частокол";
            if(lang.equals("Portuguese"))   return "Estacada estocada";
            if(lang.equals("Chinese"))      return "低矮围栏";
            if(lang.equals("Turkish"))      return "Ufak Şarampol";
            if(lang.equals("Polish"))       return "Palisady";
            return "Stocky Stockades";
        }
        // Example: (10, "German") returns "Hinterhofstadion".
        if(mapID == 10) {
            if(lang.equals("Spanish"))      return "Estadio Brawl";
            if(lang.equals("Italian"))      return "Campetto";
            if(lang.equals("French"))       return "Ligue junior";
            if(lang.equals("German"))       return "Hinterhofstadion";
            if(lang.equals("Russian"))      return "дворовый чемпионат";
            if(lang.equals("Portuguese"))   return "Bocha";
            if(lang.equals("Chinese"))      return "后院球场";
            if(lang.equals("Turkish"))      return "Arka bahçe";
            if(lang.equals("Polish"))       return "Mecz ogrodowy";
            return "Backyard Bowl";
        }
        // Example: (11, "Spanish") returns "Zona de peligro".
        if(mapID == 11) {
            if(lang.equals("Spanish"))      return "Zona de peligro";
            if(lang.equals("Italian"))      return "Zona rossa";
            if(lang.equals("French"))       return "Zone dangereuse";
            if(lang.equals("German"))       return "Gefahrenbereich";
            if(lang.equals("Russian"))      return "Опасная зона";
            if(lang.equals("Portuguese"))   return "Zona de perigo";
            if(lang.equals("Chinese"))      return "危险区域";
            if(lang.equals("Turkish"))      return "Yasak Bölge";
            if(lang.equals("Polish"))       return "Strefa zagrożenia";
            return "Danger Zone";
        }
        // Example: (12, "French") returns "C'est chaud patate".
        if(mapID == 12) {
            if(lang.equals("Spanish"))      return "Patata caliente";
            if(lang.equals("Italian"))      return "Battigia ustionante";
            if(lang.equals("French"))       return "C'est chaud patate";
            if(lang.equals("German"))       return "Heißes Eisen";
            if(lang.equals("Russian"))      return "Горячая кукуруза";
            if(lang.equals("Portuguese"))   return "Batata quente";
            if(lang.equals("Chinese"))      return "烫手山芋";
            if(lang.equals("Turkish"))      return "Sicak Patates";
            if(lang.equals("Polish"))       return "Gorący ziemniak";
            return "Hot Potato";
        }
        // Example: (13, "Italian") returns "Passaggio spettrale".
        if(mapID == 13) {
            if(lang.equals("Spanish"))      return "Pasaje oscuro";
            if(lang.equals("Italian"))      return "Passaggio spettrale";
            if(lang.equals("French"))       return "Passage sombre";
            if(lang.equals("German"))       return "Dunkle Passage";
            if(lang.equals("Russian"))      return "Проход";
            if(lang.equals("Portuguese"))   return "Passagem sombria";
            if(lang.equals("Chinese"))      return "幽暗通道";
            if(lang.equals("Turkish"))      return "Karanlik Geçit";
            if(lang.equals("Polish"))       return "Mroczny przesmyk";
            return "Dark Passage";
        }
        // Example: (14, "German") returns "Schneebrawlschlacht".
        if(mapID == 14) {
            if(lang.equals("Spanish"))      return "Pelea de bolas de nieve";
            if(lang.equals("Italian"))      return "Campo innevato";
            if(lang.equals("French"))       return "Bataille de boules de neige";
            if(lang.equals("German"))       return "Schneebrawlschlacht";
            if(lang.equals("Russian"))      return "Игра в снежки";
            if(lang.equals("Portuguese"))   return "Luta de bola de neve";
            if(lang.equals("Chinese"))      return "雪球乐园";
            if(lang.equals("Turkish"))      return "Kar Topu Savaşı";
            if(lang.equals("Polish"))       return "Walka na śnieżki";
            return "Snowball Fight";
        }
        // Example: (15, "Chinese") returns "水塘漫步".
        if(mapID == 15) {
            if(lang.equals("Spanish"))      return "Charca anegada";
            if(lang.equals("Italian"))      return "Campo allagato";
            if(lang.equals("French"))       return "Gare aux flaques";
            if(lang.equals("German"))       return "Pfützenfest";
            if(lang.equals("Russian"))      return "Прыжки по лужам";
            if(lang.equals("Portuguese"))   return "Poça gotejamento";
            if(lang.equals("Chinese"))      return "水塘漫步";
            if(lang.equals("Turkish"))      return "Bataklık";
            if(lang.equals("Polish"))       return "Plusk w kałużę";
            return "Puddle Splash";
        }
        // French returns "High Score", the same text as the English line closing this block.
        if(mapID == 16) {
            if(lang.equals("Spanish"))      return "Puntuacion alta";
            if(lang.equals("Italian"))      return "Arena dei migliori";
            if(lang.equals("French"))       return "High Score";
            if(lang.equals("German"))       return "Highscore";
            if(lang.equals("Russian"))      return "Рекорд";
            if(lang.equals("Portuguese"))   return "Maior pontuação";
            if(lang.equals("Chinese"))      return "冲击高分";
            if(lang.equals("Turkish"))      return "Yüksek Puan";
            if(lang.equals("Polish"))       return "Najwyższy wynik";
            return "High Score";
        }
        // Last explicit ID; any mapID above 17 skips every block and uses the lines after this
        // one.
        if(mapID == 17) {
            if(lang.equals("Spanish"))      return "Peligro profundo";
            if(lang.equals("Italian"))      return "Pronti al pericolo";
            if(lang.equals("French"))       return "Sérieux danger";
            if(lang.equals("German"))       return "Tiefe Tücken";
            if(lang.equals("Russian"))      return "Скрытая угроза";
            if(lang.equals("Portuguese"))   return "Perigo peralta";
            if(lang.equals("Chinese"))      return "暗潮汹涌";
            if(lang.equals("Turkish"))      return "Tehlike Canlari";
            if(lang.equals("Polish"))       return "Zagrożenie w głębi";
            return "Deeper Danger";
        }
        // Fallback for every ID not handled above; (0, "Polish") and (42, "Polish") both return
        // "Robostrada".
        if(lang.equals("Spanish"))      return "Autopista robótica";
        if(lang.equals("Italian"))      return "Autostrada robotica";
        if(lang.equals("French"))       return "Autoroute des robots";
        if(lang.equals("German"))       return "Tobo-Highway";
        if(lang.equals("Russian"))      return "Шоссе роботов";
        if(lang.equals("Portuguese"))   return "Estrada robótica";
        if(lang.equals("Chinese"))      return "机甲大道";
        if(lang.equals("Turkish"))      return "Robot Yolu";
        if(lang.equals("Polish"))       return "Robostrada";
        return "Robo Highway";
    }

    /**
     * Returns the city name; Italian alone is in mixed case ("Super City"), and German matches the
     * English "SUPER CITY".
     */
    public static String getString_SuperCity(String lang) {
        if(lang.equals("Spanish"))      return "SUPERCIUDAD";
        if(lang.equals("Italian"))      return "Super City";
        if(lang.equals("French"))       return "SUPER VILLE";
        if(lang.equals("German"))       return "SUPER CITY";
        if(lang.equals("Russian"))      return "СУПЕРСИТИ";
        if(lang.equals("Portuguese"))   return "MEGALÓPOLE";
        if(lang.equals("Chinese"))      return "超级英雄城";
        if(lang.equals("Turkish"))      return "SÜPER ŞEHİR";
        if(lang.equals("Polish"))       return "SUPERMIASTO";
        return "SUPER CITY";
    }

    /**
     * Returns the unlocked-skins banner; every text except the Spanish one ends in "!" (Chinese
     * "！").
     */
    public static String getString_SkinsUnlocked(String lang) {
        if(lang.equals("Spanish"))      return "ASPECTOS DESBLOQUEADAS";
        if(lang.equals("Italian"))      return "SKIN SBLOCCATE!";
        if(lang.equals("French"))       return "SKINS DÉBLOQUÉS!";
        if(lang.equals("German"))       return "SKINS FREIGESCHALTET!";
        if(lang.equals("Russian"))      return "СКИНЫ РАЗБЛОКИРОВАНЫ!";
        if(lang.equals("Portuguese"))   return "VISUAIS DESBLOQUEADAS!";
        if(lang.equals("Chinese"))      return "皮肤已解锁！";
        if(lang.equals("Turkish"))      return "KOSTÜMLER KILIDI AÇILDI!";
        if(lang.equals("Polish"))       return "PRZEBRANIA ODBLOKOWANYCH!";
        return "SKINS UNLOACKED!";
    }

    /**
     * Returns the singular fighter noun; Spanish, Italian, French, German and Portuguese match the
     * English "BRAWLER". The same nouns appear in the rarity labels, e.g. Polish "ZADYMIARZ".
     */
    public static String getString_Brawler(String lang) {
        if(lang.equals("Spanish"))      return "BRAWLER";
        if(lang.equals("Italian"))      return "BRAWLER";
        if(lang.equals("French"))       return "BRAWLER";
        if(lang.equals("German"))       return "BRAWLER";
        if(lang.equals("Russian"))      return "БОЕЦ";
        if(lang.equals("Portuguese"))   return "BRAWLER";
        if(lang.equals("Chinese"))      return "英雄";
        if(lang.equals("Turkish"))      return "SAVAŞÇI";
        if(lang.equals("Polish"))       return "ZADYMIARZ";
        return "BRAWLER";
    }
    /**
     * Example: ("Polish") returns "ALEJA PUCHARÓW"; French uses the single word "PROGRESSION".
     */
    public static String getString_TrophyRoad(String lang) {
        if(lang.equals("Spanish"))      return "CAMINO DE TROFEOS";
        if(lang.equals("Italian"))      return "IL CAMMINO DEI TROFEI";
        if(lang.equals("French"))       return "PROGRESSION";
        if(lang.equals("German"))       return "TROPHÄEN PFAD";
        if(lang.equals("Russian"))      return "ПУТЬ К СЛАВЕ";
        if(lang.equals("Portuguese"))   return "CAMINHO DE TROFÉUS";
        if(lang.equals("Chinese"))      return "荣誉之路";
        if(lang.equals("Turkish"))      return "KUPA YOLU";
        if(lang.equals("Polish"))       return "ALEJA PUCHARÓW";
        return "TROPHY ROAD";
    }
    /**
     * Italian returns just "SELEZIONA", identical to getString_Select's Italian result.
     */
    public static String getString_SelectIcon(String lang) {
        if(lang.equals("Spanish"))      return "SELECCIONAR ICONO";
        if(lang.equals("Italian"))      return "SELEZIONA";
        if(lang.equals("French"))       return "SÉLECTIONNER AVATAR";
        if(lang.equals("German"))       return "AVATAR AUSWÄHLEN";
        if(lang.equals("Russian"))      return "ВЫБРАТЬ ИКОНКУ";
        if(lang.equals("Portuguese"))   return "SELECIONAR ÍCONE";
        if(lang.equals("Chinese"))      return "选择头像";
        if(lang.equals("Turkish"))      return "SİMGE SEÇ";
        if(lang.equals("Polish"))       return "WYBIERZ IKONĘ";
        return "SELECT ICON";
    }

    /**
     * Example: "German" returns "SONDERANGEBOT".
     */
    public static String getString_SpecialOffer(String lang) {
        if(lang.equals("Spanish"))      return "OFERTA ESPECIAL";
        if(lang.equals("Italian"))      return "OFFERTA SPECIALE";
        if(lang.equals("French"))       return "OFFRE SPÉCIALE";
        if(lang.equals("German"))       return "SONDERANGEBOT";
        if(lang.equals("Russian"))      return "ОСОБАЯ АКЦИЯ";
        if(lang.equals("Portuguese"))   return "OFERTA ESPEICAL";
        if(lang.equals("Chinese"))      return "特惠活动";
        if(lang.equals("Turkish"))      return "ÖZEL TEKLİF";
        if(lang.equals("Polish"))       return "OFERTA SPECJALNA";
        return "SPECIAL OFFER";
    }

    /**
     * Localized-text lookup methods, which return the display string for a given
     * language name. Unknown languages fall back to English.
     */


    public static String getString_DailyDeals(String language){
        // rvString is assigned on every arm, including the closing else, so it is definitely
        // assigned at the return; ("German") gives "TÄGL. ANGEBOTE".
        String rvString;
        if(language.equals("Spanish")){
            rvString = "OFERTAS DIARIAS";
        }else if(language.equals("Italian")){
            rvString = "OFFERTE DI OGGI";
        }else if(language.equals("French")){
            rvString = "AFFAIRES DU JOUR";
        }else if(language.equals("German")){
            rvString = "TÄGL. ANGEBOTE";
        }else if(language.equals("Russian")){
            rvString = "АКЦИИ ДНЯ";
        }else if(language.equals("Portuguese")){
            rvString = "OFERTAS DIÁRIAS";
        }else if(language.equals("Chinese")){
            rvString = "每日精选";
        } else if(language.equals("Turkish")){
            rvString = "GÜNLÜK FIRSATLAR";
        }else if(language.equals("Polish")){
            rvString = "OFERTY DNIA";
        }else{
            rvString = "DAILY DEALS";
        }
        return rvString;
    }

    /**
     * Returns the singular skin label; German gives "STARSKIN", while Italian, French and English
     * share "SKIN".
     */
    public static String getString_Skin(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "ASPECTO";
        } else if (language.equals("Italian")){
            rvString = "SKIN";
        }else if (language.equals("French")){
            rvString = "SKIN";
        }else if (language.equals("German")){
            rvString = "STARSKIN";
        }else if(language.equals("Russian")){
            rvString = "СКИН";
        }else if(language.equals("Portuguese")){
            rvString = "VISUAL";
        }else if(language.equals("Chinese")){
            rvString = "皮肤";
        } else if(language.equals("Turkish")){
            rvString = "KOSTÜM";
        }else if(language.equals("Polish")){
            rvString = "PRZEBRANIE";
        }else{
            rvString = "SKIN";
        }
        return rvString;
    }
    /**
     * Returns the plural skin label; Italian stays "SKIN" and Chinese "皮肤" as in getString_Skin.
     * getString_ProfileSkins returns these same ten strings.
     */
    public static String getString_Skins(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "ASPECTOS";
        } else if (language.equals("Italian")){
            rvString = "SKIN";
        }else if (language.equals("French")){
            rvString = "SKINS";
        }else if (language.equals("German")){
            rvString = "SKINS";
        }else if(language.equals("Russian")){
            rvString = "СКИНЫ";
        }else if(language.equals("Portuguese")){
            rvString = "VISUAIS";
        }else if(language.equals("Chinese")){
            rvString = "皮肤";
        } else if(language.equals("Turkish")){
            rvString = "KOSTÜMLER";
        }else if(language.equals("Polish")){
            rvString = "PRZEBRANIA";
        }else{
            rvString = "SKINS";
        }
        return rvString;
    }

    /**
     * Returns a mixed-case buy label; Spanish and Portuguese share "Comprar".
     */
    public static String getString_Buy(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "Comprar";
        }else if (language.equals("Italian")){
            rvString = "Acquista";
        }else if (language.equals("French")){
            rvString = "Acheter";
        }else if (language.equals("German")){
            rvString = "Kaufen";
        }else if(language.equals("Russian")){
            rvString = "Купить";
        }else if(language.equals("Portuguese")){
            rvString = "Comprar";
        }else if(language.equals("Chinese")){
            rvString = "购买";
        }else if(language.equals("Turkish")){
            rvString = "Satınal";
        }else if(language.equals("Polish")){
            rvString = "Kup";
        }else{
            rvString = "Buy";
        }
        return rvString;
    }

    /**
     * Translates an English fighter-type key into display text. enType is tested first against
     * five keys, Heavyweight, SharpShooter, Thrower, Support and Assassin, and the inner chain
     * then picks the language. Any other key, such as "Fighter", "Sharpshooter" or "", takes the
     * final block, so an unknown type produces a label rather than an error.
     */
    public static String getTypeNameFromLanguage(String enType, String language){
        // Declared unassigned; each of the six outer arms assigns it in every inner arm, which
        // satisfies Java's definite-assignment rule at the return.
        String rvString;
        // Type names match exactly and case-sensitively.
        if(enType.equals("Heavyweight")){
            // Example: ("Heavyweight", "Chinese") returns "坦克" and ("Heavyweight", "Italian")
            // returns "TANK".
            if(language.equals("Spanish")){
                rvString = "PESO PESADO";
            }else if (language.equals("Italian")){
                rvString = "TANK";
            }else if (language.equals("French")){
                rvString = "POIDS LOURD";
            }else if (language.equals("German")){
                rvString = "SCHWERGEWICHT";
            }else if(language.equals("Russian")){
                rvString = "ТЯЖЕЛОВЕС";
            }else if(language.equals("Portuguese")){
                rvString = "PESO-PESADO";
            }else if(language.equals("Chinese")){
                rvString = "坦克";
            } else if(language.equals("Turkish")){
                rvString = "AĞIR SIKLET";
            }else if(language.equals("Polish")){
                rvString = "WAGA CIĘŻKA";
            }else{
                rvString = "HEAVYWEIGHT";
            }
        } else if(enType.equals("SharpShooter")){
            // Example: ("SharpShooter", "German") returns "SCHARFSCHÜTZE".
            if(language.equals("Spanish")){
                rvString = "FRANCOTIRADOR";
            }else if (language.equals("Italian")){
                rvString = "TORATORE";
            }else if (language.equals("French")){
                rvString = "TIREUR D'ÉLITE";
            }else if (language.equals("German")){
                rvString = "SCHARFSCHÜTZE";
            }else if(language.equals("Russian")){
                rvString = "СТРЕЛОК";
            }else if(language.equals("Portuguese")){
                rvString = "IRO PRECISO";
            }else if(language.equals("Chinese")){
                rvString = "射手";
            } else if(language.equals("Turkish")){
                rvString = "KESKİN NIŞANCI";
            }else if(language.equals("Polish")){
                rvString = "STRZELEC";
            }else{
                rvString = "SHARPSHOOTER";
            }
        }else if(enType.equals("Thrower")){
            // Example: ("Thrower", "Polish") returns "MIOTACZ".
            if(language.equals("Spanish")){
                rvString = "LANZADOR";
            }else if (language.equals("Italian")){
                rvString = "LANCIATORE";
            }else if (language.equals("French")){
                rvString = "LANCEUR";
            }else if (language.equals("German")){
                rvString = "WERFER";
            }else if(language.equals("Russian")){
                rvString = "МЕТАТЕЛЬ";
            }else if(language.equals("Portuguese")){
                rvString = "LANÇADOR";
            }else if(language.equals("Chinese")){
                rvString = "投弹手";
            } else if(language.equals("Turkish")){
                rvString = "ATICI";
            }else if(language.equals("Polish")){
                rvString = "MIOTACZ";
            }else{
                rvString = "THROWER";
            }
        }else if(enType.equals("Support")){
            // Example: ("Support", "French") returns "RENFORT".
            if(language.equals("Spanish")){
                rvString = "APOYO";
            }else if (language.equals("Italian")){
                rvString = "SUPPORTO";
            }else if (language.equals("French")){
                rvString = "RENFORT";
            }else if (language.equals("German")){
                rvString = "UNTERSTÜTZER";
            }else if(language.equals("Russian")){
                rvString = "ПОДДЕРЖКА";
            }else if(language.equals("Portuguese")){
                rvString = "SUPORTE";
            }else if(language.equals("Chinese")){
                rvString = "辅助";
            } else if(language.equals("Turkish")){
                rvString = "DESTEK";
            }else if(language.equals("Polish")){
                rvString = "WSPARCIE";
            }else{
                rvString = "SUPPORT";
            }
        } else if(enType.equals("Assassin")){
            // French and English share "ASSASSIN"; ("Assassin", "Russian") returns "УБИЙЦА".
            if(language.equals("Spanish")){
                rvString = "ASESINO";
            }else if (language.equals("Italian")){
                rvString = "SICARIO";
            }else if (language.equals("French")){
                rvString = "ASSASSIN";
            }else if (language.equals("German")){
                rvString = "ASSASSINE";
            }else if(language.equals("Russian")){
                rvString = "УБИЙЦА";
            }else if(language.equals("Portuguese")){
                rvString = "ASSASSINO";
            }else if(language.equals("Chinese")){
                rvString = "刺客";
            } else if(language.equals("Turkish")){
                rvString = "SUİKASTÇİ";
            }else if(language.equals("Polish")){
                rvString = "ZABÓJCA";
            }else{
                rvString = "ASSASSIN";
            }
        } else {
            // Fallback for any unmatched enType: ("Fighter", "Russian") returns "ВОИН" and ("",
            // "English") returns "FIGHTER".
            if(language.equals("Spanish")){
                rvString = "LUCHADORA";
            }else if (language.equals("Italian")){
                rvString = "COMBATTENTE";
            }else if (language.equals("French")){
                rvString = "COMBATTANT";
            }else if (language.equals("German")){
                rvString = "KÄMPFERIN";
            }else if(language.equals("Russian")){
                rvString = "ВОИН";
            }else if(language.equals("Portuguese")){
                rvString = "LUTADORA";
            }else if(language.equals("Chinese")){
                rvString = "战士";
            } else if(language.equals("Turkish")){
                rvString = "SAVAŞCİ";
            }else if(language.equals("Polish")){
                rvString = "WOJOWNIK";
            }else{
                rvString = "FIGHTER";
            }
        }
        return rvString;
    }

    /**
     * Returns a mixed-case past-tense label; Spanish and Portuguese share "Comprado".
     */
    public static String getString_Purchased(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "Comprado";
        } else if (language.equals("Italian")){
            rvString = "Acquistato";
        }else if (language.equals("French")){
            rvString = "Acheté";
        }else if (language.equals("German")){
            rvString = "Gekauft";
        }else if(language.equals("Russian")){
            rvString = "Куплено";
        }else if(language.equals("Portuguese")){
            rvString = "Comprado";
        }else if(language.equals("Chinese")){
            rvString = "已购买";
        }else if(language.equals("Turkish")){
            rvString = "Satın alındı";
        }else if(language.equals("Polish")){
            rvString = "Zakupiono";
        }else{
            rvString = "Purchased";
        }
        return rvString;
    }

    /**
     * Formats a season number per language. Russian and Turkish put the number first ("5-Й СЕЗОН",
     * "5. SEZON" for 5), Chinese wraps it ("第5季"), and the rest append it after a space, e.g.
     * "SEASON 5"; French and German share "SAISON".
     */
    public static String getString_Season(String language, int seasonNumber){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "TEMPORADA " + seasonNumber;
        } else if (language.equals("Italian")){
            rvString = "STAGIONE " + seasonNumber;
        }else if (language.equals("French")){
            rvString = "SAISON " + seasonNumber;
        }else if (language.equals("German")){
            rvString = "SAISON " + seasonNumber;
        }else if(language.equals("Russian")){
            rvString = seasonNumber + "-Й СЕЗОН";
        }else if(language.equals("Portuguese")){
            rvString = "TEMPORADA " + seasonNumber;
        }else if(language.equals("Chinese")){
            rvString = "第" + seasonNumber + "季";
        }else if(language.equals("Turkish")){
            rvString = seasonNumber + ". SEZON";
        }else if(language.equals("Polish")){
            rvString = "SEZON " + seasonNumber;
        }else{
            rvString = "SEASON " + seasonNumber;
        }
        return rvString;
    }

    /**
     * Returns the language setting label; getString_ProfileLanguage returns identical text for
     * every input.
     */
    public static String getString_Language(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "IDIOMA";
        } else if (language.equals("Italian")){
            rvString = "LINGUA";
        }else if (language.equals("French")){
            rvString = "LANGUE";
        }else if (language.equals("German")){
            rvString = "SPRACHE";
        }else if(language.equals("Russian")){
            rvString = "ЯЗЫК";
        }else if(language.equals("Portuguese")){
            rvString = "IDIOMA";
        }else if(language.equals("Chinese")){
            rvString = "语言";
        } else if(language.equals("Turkish")){
            rvString = "DİL";
        }else if(language.equals("Polish")){
            rvString = "JĘZYK";
        }else{
            rvString = "LANGUAGE";
        }
        return rvString;
    }

    /**
     * Returns the fan-content policy title; the nine translations use title case while the English
     * fallback is upper case, and the Polish text uses English words in title case.
     */
    public static String getString_FanContentPolicy(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "Política De Contenido De Los Fans";
        } else if (language.equals("Italian")){
            rvString = "Politica Sui Contenuti Dei Fan";
        }else if (language.equals("French")){
            rvString = "Règlement Sur Les Contenus De Fan";
        }else if (language.equals("German")){
            rvString = "Richtlinien Für Fan-Content";
        }else if(language.equals("Russian")){
            rvString = "Правила Фан-Контента";
        }else if(language.equals("Portuguese")){
            rvString = "Política De Conteúdo Para Fãs";
        }else if(language.equals("Chinese")){
            rvString = "玩家内容条款";
        } else if(language.equals("Turkish")){
            rvString = "Hayran I\u0307\u00e7eri\u0307\u011fi\u0307 Poli\u0307ti\u0307kasi";
        }else if(language.equals("Polish")){
            rvString = "Fan Content Policy";
        }else{
            rvString = "FAN CONTENT POLICY";
        }
        return rvString;
    }

    /**
     * Returns the privacy title, in mixed case for the nine languages and upper case for the
     * English fallback.
     */
    public static String getString_PrivacyPolicy(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "Politica de privacidad";
        } else if (language.equals("Italian")){
            rvString = "Normativa sulla privacy";
        }else if (language.equals("French")){
            rvString = "Politique de confidentialité";
        }else if (language.equals("German")){
            rvString = "Datenschutzrichtlinien";
        }else if(language.equals("Russian")){
            rvString = "Политика конфиденциальности";
        }else if(language.equals("Portuguese")){
            rvString = "Politica de Privacidade";
        }else if(language.equals("Chinese")){
            rvString = "隐私保护政策";
        } else if(language.equals("Turkish")){
            rvString = "Gizlilik Politikasi";
        }else if(language.equals("Polish")){
            rvString = "Polityka prywatności";
        }else{
            rvString = "PRIVACY POLICY";
        }
        return rvString;
    }

    /**
     * All ten texts end in "!", Spanish also opening with "¡" and Chinese using "！".
     */
    public static String getString_Congratulation(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "¡FELICITACIÓN!";
        } else if (language.equals("Italian")){
            rvString = "CONGRATULAZIONI!";
        }else if (language.equals("French")){
            rvString = "FÉLICITATIONS!";
        }else if (language.equals("German")){
            rvString = "GLÜCKWUNSCH!";
        }else if(language.equals("Russian")){
            rvString = "ПОЗДРАВЛЕНИЕ!";
        }else if(language.equals("Portuguese")){
            rvString = "PARABÉNS!";
        }else if(language.equals("Chinese")){
            rvString = "恭喜！";
        } else if(language.equals("Turkish")){
            rvString = "TEBRIK!";
        }else if(language.equals("Polish")){
            rvString = "GRATULACJE!";
        }else{
            rvString = "CONGRATULATION!";
        }
        return rvString;
    }

    /**
     * Returns a lead-in phrase with no trailing space or punctuation; e.g. "German" returns
     * "Willkommen zur".
     */
    public static String getString_WelcomeTo(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "Bienvenido a la";
        } else if (language.equals("Italian")){
            rvString = "Benvenuti nella";
        }else if (language.equals("French")){
            rvString = "Bienvenue dans la";
        }else if (language.equals("German")){
            rvString = "Willkommen zur";
        }else if(language.equals("Russian")){
            rvString = "Добро пожаловать в";
        }else if(language.equals("Portuguese")){
            rvString = "Bem-vindo à";
        }else if(language.equals("Chinese")){
            rvString = "欢迎来到";
        } else if(language.equals("Turkish")){
            rvString = "Hoşgeldiniz";
        }else if(language.equals("Polish")){
            rvString = "Witamy w";
        }else{
            rvString = "Welcome to";
        }
        return rvString;
    }

    /**
     * Example: "Italian" returns "DOPO".
     */
    public static String getString_Later(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "LEUGO";
        } else if (language.equals("Italian")){
            rvString = "DOPO";
        }else if (language.equals("French")){
            rvString = "PLUS TARD";
        }else if (language.equals("German")){
            rvString = "SPÄTER";
        }else if(language.equals("Russian")){
            rvString = "ПОЗЖЕ";
        }else if(language.equals("Portuguese")){
            rvString = "MAIS TARDE";
        }else if(language.equals("Chinese")){
            rvString = "稍后";
        } else if(language.equals("Turkish")){
            rvString = "SONRA";
        }else if(language.equals("Polish")){
            rvString = "PÓŹNIEJ";
        }else{
            rvString = "LATER";
        }
        return rvString;
    }

    /**
     * German and Polish share "NIE", and Spanish and Portuguese share "NUNCA".
     */
    public static String getString_Never(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "NUNCA";
        } else if (language.equals("Italian")){
            rvString = "MAI";
        }else if (language.equals("French")){
            rvString = "JAMAIS";
        }else if (language.equals("German")){
            rvString = "NIE";
        }else if(language.equals("Russian")){
            rvString = "НИКОГДА";
        }else if(language.equals("Portuguese")){
            rvString = "NUNCA";
        }else if(language.equals("Chinese")){
            rvString = "不要";
        } else if(language.equals("Turkish")){
            rvString = "HAYIR";
        }else if(language.equals("Polish")){
            rvString = "NIE";
        }else{
            rvString = "NEVER";
        }
        return rvString;
    }

    /**
     * Matches getString_ProfileRateUs for every language except Italian ("VALUTA" here, "VOTO"
     * there) and the English fallback ("RATE NOW" versus "RATE US").
     */
    public static String getString_RateNow(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "CALIFICA";
        } else if (language.equals("Italian")){
            rvString = "VALUTA";
        }else if (language.equals("French")){
            rvString = "ÉVALUER";
        }else if (language.equals("German")){
            rvString = "BEWERTEN";
        }else if(language.equals("Russian")){
            rvString = "ОЦЕНИТЬ";
        }else if(language.equals("Portuguese")){
            rvString = "AVALIE-O";
        }else if(language.equals("Chinese")){
            rvString = "评分";
        } else if(language.equals("Turkish")){
            rvString = "DEĞERLENDIRIN";
        }else if(language.equals("Polish")){
            rvString = "OCEŃ NAS";
        }else{
            rvString = "RATE NOW";
        }
        return rvString;
    }

    /**
     * Returns a rank heading; French and German share "RANG". The blank lines inside the branches
     * have no effect on the result.
     */
    public static String getString_ProfileLeaderboard(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "RANGO";

        } else if (language.equals("Italian")){
            rvString = "GRADO";

        }else if (language.equals("French")){
            rvString = "RANG";

        }else if (language.equals("German")){
            rvString = "RANG";

        }else if(language.equals("Russian")){
            rvString = "РАНГ";

        }else if(language.equals("Portuguese")){
            rvString = "CLASSE";


        }else if(language.equals("Chinese")){
            rvString = "排行";
        } else if(language.equals("Turkish")){
            rvString = "RÜTBE";

        }else if(language.equals("Polish")){
            rvString = "RANGA";

        }else{
            rvString = "RANK";
        }
        return rvString;
    }

    /**
     * Same ten outputs as getString_Language.
     */
    public static String getString_ProfileLanguage(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "IDIOMA";

        } else if (language.equals("Italian")){
            rvString = "LINGUA";

        }else if (language.equals("French")){
            rvString = "LANGUE";

        }else if (language.equals("German")){
            rvString = "SPRACHE";

        }else if(language.equals("Russian")){
            rvString = "ЯЗЫК";

        }else if(language.equals("Portuguese")){
            rvString = "IDIOMA";


        }else if(language.equals("Chinese")){
            rvString = "语言";
        } else if(language.equals("Turkish")){
            rvString = "DİL";

        }else if(language.equals("Polish")){
            rvString = "JĘZYK";

        }else{
            rvString = "LANGUAGE";
        }
        return rvString;
    }

    /**
     * Spanish and Portuguese share "MÚSICA", while Italian's "MUSICA" has no accent.
     */
    public static String getString_ProfileMusic(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "MÚSICA";

        } else if (language.equals("Italian")){
            rvString = "MUSICA";

        }else if (language.equals("French")){
            rvString = "MUSIQUE";

        }else if (language.equals("German")){
            rvString = "MUSIK";

        }else if(language.equals("Russian")){
            rvString = "МУЗЫКА";

        }else if(language.equals("Portuguese")){
            rvString = "MÚSICA";


        }else if(language.equals("Chinese")){
            rvString = "音乐";
        } else if(language.equals("Turkish")){
            rvString = "MÜZİK";

        }else if(language.equals("Polish")){
            rvString = "MUZYKA";

        }else{
            rvString = "MUSIC";
        }
        return rvString;
    }

    /**
     * Returns the sound-effects label; French gives "SONS" and the English fallback "SOUND FX".
     */
    public static String getString_ProfileSound(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "EFECTOS";

        } else if (language.equals("Italian")){
            rvString = "EFFETTI";

        }else if (language.equals("French")){
            rvString = "SONS";

        }else if (language.equals("German")){
            rvString = "SOUND";

        }else if(language.equals("Russian")){
            rvString = "ЗВУКОВОЙ";

        }else if(language.equals("Portuguese")){
            rvString = "EFEITOS";


        }else if(language.equals("Chinese")){
            rvString = "音效";
        } else if(language.equals("Turkish")){
            rvString = "SES";

        }else if(language.equals("Polish")){
            rvString = "DŹWIĘKOWE";

        }else{
            rvString = "SOUND FX";
        }
        return rvString;
    }

    /**
     * Italian returns "VOTO" here but "VALUTA" in getString_RateNow; the other languages match
     * that method, and English differs as "RATE US".
     */
    public static String getString_ProfileRateUs(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "CALIFICA";

        } else if (language.equals("Italian")){
            rvString = "VOTO";

        }else if (language.equals("French")){
            rvString = "ÉVALUER";

        }else if (language.equals("German")){
            rvString = "BEWERTEN";

        }else if(language.equals("Russian")){
            rvString = "ОЦЕНИТЬ";

        }else if(language.equals("Portuguese")){
            rvString = "AVALIE-O";


        }else if(language.equals("Chinese")){
            rvString = "评分";
        } else if(language.equals("Turkish")){
            rvString = "DEĞERLENDIRIN";

        }else if(language.equals("Polish")){
            rvString = "OCEŃ NAS";

        }else{
            rvString = "RATE US";
        }
        return rvString;
    }

    /**
     * Identical output to getString_Skins for every language name.
     */
    public static String getString_ProfileSkins(String language){
        String rvString;
        if(language.equals("Spanish")){
            rvString = "ASPECTOS";

        } else if (language.equals("Italian")){
            rvString = "SKIN";

        }else if (language.equals("French")){
            rvString = "SKINS";

        }else if (language.equals("German")){
            rvString = "SKINS";

        }else if(language.equals("Russian")){
            rvString = "СКИНЫ";

        }else if(language.equals("Portuguese")){
            rvString = "VISUAIS";


        }else if(language.equals("Chinese")){
            rvString = "皮肤";
        } else if(language.equals("Turkish")){
            rvString = "KOSTÜMLER";

        }else if(language.equals("Polish")){
            rvString = "PRZEBRANIA";

        }else{
            rvString = "SKINS";
        }
        return rvString;
    }

    /**
     * Static lookups that return localized interface labels for a given language name,
     * falling back to English when the language is not listed.
     */


    public static String getString_ProfileRewards(String language){
        // Single-line early returns checked in order, so the first matching language returns, e.g.
        // "Turkish" gives "ÖDÜLLER".
        if(language.equals("Spanish")) return "RECOMPENSAS";
        if(language.equals("Italian")) return "RICOMPENSA";
        if(language.equals("French")) return "RÉCOMPENSES";
        if(language.equals("German")) return "BELOHNUNG";
        if(language.equals("Russian")) return "НАГРАДЫ";
        if(language.equals("Portuguese")) return "RECOMPENSAS";
        if(language.equals("Chinese")) return "奖励";
        if(language.equals("Turkish")) return "ÖDÜLLER";
        if(language.equals("Polish")) return "NAGRODY";
        //English
        return "REWARDS";
    }

    /**
     * Spanish and Portuguese share "POLÍTICA", while Italian's "POLITICA" has no accent.
     */
    public static String getString_ProfilePolicy(String language){
        if(language.equals("Spanish")) return "POLÍTICA";
        if(language.equals("Italian")) return "POLITICA";
        if(language.equals("French")) return "RÈGLEMENT";
        if(language.equals("German")) return "RICHTLINIEN";
        if(language.equals("Russian")) return "ПРАВИЛА";
        if(language.equals("Portuguese")) return "POLÍTICA";
        if(language.equals("Chinese")) return "内容条款";
        if(language.equals("Turkish")) return "POLİTİKA";
        if(language.equals("Polish")) return "POLITYKA";
        //English
        return "POLICY";
    }

    /**
     * Title-case versions of getString_Shop's words for every language, e.g. "Dükkan" for Turkish.
     */
    public static String getString_BottomBarShop(String language){
        if(language.equals("Spanish")) return "Tienda";
        if(language.equals("Italian")) return "Negozio";
        if(language.equals("French")) return "Magasin";
        if(language.equals("German")) return "Shop";
        if(language.equals("Russian")) return "Магазин";
        if(language.equals("Portuguese")) return "Loja";
        if(language.equals("Chinese")) return "商店";
        if(language.equals("Turkish")) return "Dükkan";
        if(language.equals("Polish")) return "Sklep";
        //English
        return "Shop";
    }

    /**
     * Italian and German return "Brawler", the title-case form of the word
     * getString_UnlockedBrawlers gives them.
     */
    public static String getString_BottomBarBrawlers(String language){
        if(language.equals("Spanish")) return "Brawlers";
        if(language.equals("Italian")) return "Brawler";
        if(language.equals("French")) return "Brawlers";
        if(language.equals("German")) return "Brawler";
        if(language.equals("Russian")) return "Бойцы";
        if(language.equals("Portuguese")) return "Brawlers";
        if(language.equals("Chinese")) return "英雄";
        if(language.equals("Turkish")) return "Savaşçilar";
        if(language.equals("Polish")) return "Zadymiarze";
        //English
        return "Brawlers";
    }

    /**
     * French, German, Turkish and Polish share "Profil".
     */
    public static String getString_BottomBarProfile(String language){
        if(language.equals("Spanish")) return "Perfil";
        if(language.equals("Italian")) return "Profilo";
        if(language.equals("French")) return "Profil";
        if(language.equals("German")) return "Profil";
        if(language.equals("Russian")) return "Профиль";
        if(language.equals("Portuguese")) return "Perfil";
        if(language.equals("Chinese")) return "玩家简介";
        if(language.equals("Turkish")) return "Profil";
        if(language.equals("Polish")) return "Profil";
        //English
        return "Profile";
    }

    /**
     * Example: "Russian" returns "В бой"; the blank line before the fallback has no effect.
     */
    public static String getString_BottomBarBattle(String language){
        if(language.equals("Spanish")) return "Batalla";
        if(language.equals("Italian")) return "Battaglia";
        if(language.equals("French")) return "Combattre";
        if(language.equals("German")) return "Kämpfen";
        if(language.equals("Russian")) return "В бой";
        if(language.equals("Portuguese")) return "Batalha";
        if(language.equals("Chinese")) return "对战";
        if(language.equals("Turkish")) return "Savaş";
        if(language.equals("Polish")) return "Bitwa";

        //English
        return "Battle";
    }

    /**
     * Two-part hint joined by one underscore in every language except Chinese, with the underscore
     * returned as-is; the Spanish, Italian and French texts end with a period and the others,
     * apart from Chinese, with "!".
     */
    public static String getString_GetMoreTokensToUnlockTier(String language){
        if(language.equals("Spanish")) return "Consigue más fichas para_desbloquear esta marca.";
        if(language.equals("Italian")) return "Ti servono più gettoni_per sbloccare questa soglia.";
        if(language.equals("French")) return "Obtenez plus de jetons_pour débloquer ce palier.";
        if(language.equals("German")) return "Hol dir mehr Marken, um_diese Stufe freizuschalten!";
        if(language.equals("Russian")) return "Чтобы открыть этот уровень,_нужно больше жетонов!";
        if(language.equals("Portuguese")) return "Obtenha mais fichas para_liberar este patamar!";
        if(language.equals("Chinese")) return "收集更多奖章以解锁该奖励";
        if(language.equals("Turkish")) return "Bu kademeyi açmak için daha_fazla jeton kazanmalısın!";
        if(language.equals("Polish")) return "Zdobądź więcej żetonów,_aby odblokować tę klasę!";

        //English
        return "Get more tokens to_unlock this tier!";
    }

    /**
     * Same shape as getString_GetMoreTokensToUnlockTier with trophies in place of tokens: one
     * underscore per text except Chinese, and an unlisted name returns "Get more Trophies
     * to_unlock this reward!".
     */
    public static String getString_GetMoreTrophiesToUnlockReward(String language){
        if(language.equals("Spanish")) return "Consigue mas trofeos para_desbloquear esta recompensa";
        if(language.equals("Italian")) return "Ti servono più trofei per_ottenere questo premio!";
        if(language.equals("French")) return "Gagnez plus de trophées pour_débloquer cette récompense";
        if(language.equals("German")) return "Hol dir mehr Trophäen,_um diese Belohnung freizuschalten!";
        if(language.equals("Russian")) return "Чтобы разблокировать эту_награду, нужно больше трофеев!";
        if(language.equals("Portuguese")) return "Obtenha mais troféus para_liberar está recompensa!";
        if(language.equals("Chinese")) return "收集更多奖杯以解锁该奖励";
        if(language.equals("Turkish")) return "Bu ödülü açmak için daha_fazla kupa kazanmalısın!";
        if(language.equals("Polish")) return "Zdobądź więcej Pucharów,_aby odblokować tę nagrodę!";

        //English
        return "Get more Trophies to_unlock this reward!";
    }
}
