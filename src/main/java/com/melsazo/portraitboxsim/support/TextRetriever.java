package com.melsazo.portraitboxsim.support;

/**
 * Each getString_ method maps a language name to one fixed label. Matching uses String.equals, so
 * it is exact and case-sensitive on the English name of the language. For example,
 * getString_Coins("French") gives "PIÈCES", but getString_Coins("french") or getString_Coins("fr")
 * gives the English "COINS". The same nine names are tested in every method. A new language needs
 * a branch in each method, or any label without one stays in English.
 */
public class TextRetriever
{

    /**
     * Mixed-case title text, unlike most labels here, which are upper case. The translations
     * follow the same casing.
     */
    public static String getString_BoxSimulator(String lang)
    {
        // English is both the fallback and the answer for "English" itself, which has no branch of
        // its own. Any name not tested below lands here too.
        String result = "Box Simulator";

        // lang is dereferenced before any comparison, so a null language name throws
        // NullPointerException here. Every getString_ method in this class behaves the same way,
        // so callers must always pass a non-null name.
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

        // Never null: every path assigns a string literal before reaching this return.
        return result;
    }

    public static String getString_POWER(String lang)
    {
        // The German branch gives the same text as the default. Removing it would not change the
        // output, but keeping it shows German was covered.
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

    public static String getString_UnlockedBrawlers(String lang)
    {
        // The Spanish, French and Portuguese branches give the same text as the default. German
        // and Italian share a different singular form.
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
     * Mixed-case label, unlike most labels here. The translations differ in length and
     * punctuation, so the space for this text must fit the longest one.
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
     * Full label for the points counter. It is separate from getString_POWER, whose Italian and
     * Chinese texts do not reuse these words.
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

    public static String getString_Bonus(String lang)
    {
        // The Italian, German, Turkish and Polish branches match the default exactly. Only the
        // spelling of the default decides their output, so editing it means editing those branches
        // too.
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
     * The Spanish and Portuguese texts are identical for this label.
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

    public static String getString_EventTickets(String lang)
    {
        // For Chinese, Turkish and Polish, this method and getString_Tickets return identical
        // text. In those languages the two labels look the same on screen, so changing one does
        // not change the other.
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

    public static String getString_Tickets(String lang)
    {
        // See getString_EventTickets: Chinese, Turkish and Polish share their text with that
        // label.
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
     * Spanish and Portuguese return the same text for this label.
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
     * This label and the other ones ending in a colon keep the colon inside each translation.
     * Chinese uses the full-width colon, so a caller should not add its own separator.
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
     * The trailing colon is part of each translated string, and the French text has a space before
     * it.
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
     * The colon is part of each translated string. The German text has none, so callers that
     * append a value get no separator in German.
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
     * The colon is part of each translated string. The French text has a space before it.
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
     * Mixed-case label with the exclamation mark inside each translation. The Spanish text also
     * carries a leading inverted mark.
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
     * The exclamation mark is part of each translation. Spanish adds a leading inverted mark, so
     * its string is one character longer than the others' punctuation suggests.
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
     * The English default spells the label exactly as the method name does, and callers get that
     * text verbatim for any unlisted language.
     */
    public static String getString_ThrophyRoadRewardBrawler(String lang)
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
     * Rarity labels: each language puts the rarity word before or after the noun in its own order.
     * Callers must use the whole string as given and not build it from parts.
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
     * Same whole-string rule as getString_RareBrawler: the rarity word and the noun come in a
     * different order per language.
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
     * Same whole-string rule as getString_RareBrawler. French and German put the rarity word first
     * here, while Spanish and Portuguese put it after the noun.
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

}
