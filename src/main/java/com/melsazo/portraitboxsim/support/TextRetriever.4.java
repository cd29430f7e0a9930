package com.melsazo.portraitboxsim.support;

// Static helpers that pick the localized UI text for a given language name.
public class TextRetriever {

    /**
     * Returns the play button text with playNumber appended directly after "x" and no space. For
     * example, 5 gives "PLAY x5" in the fallback. No range check is made, so -2 gives "PLAY x-2".
     */
    public static String getString_PlayWithNumber(String language, int playNumber){
        // The language name is matched exactly and case-sensitively, so "spanish" or "es" falls
        // through to the English text, and every method in this class follows the same rule. A
        // null language throws NullPointerException here, because equals is called on the argument
        // rather than on the literal.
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
     * Returns the survival message with timeString inserted unchanged. Where the time goes depends
     * on the language: German puts it first, so "5:00" gives "5:00 lang überlebt", while every
     * other branch appends it. Callers should therefore pass only the time and never build the
     * sentence around it themselves.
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
     * Returns only the label. Every branch ends in a colon, full-width in Chinese, and no count is
     * included, so the caller appends the number of tokens after it.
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
     * The German branch and the fallback return the same "SHOP" text.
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
     * This and the following insufficient-resource methods return fixed uppercase text with no
     * amount, so any shortfall count has to be shown separately.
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
     * This has the same shape as getString_InsufficientCoins: fixed text and no amount.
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
     * Some branches contain an underscore inside the text and others do not; whatever is written
     * here is returned exactly as is.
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
     * This has the same shape as getString_InsufficientCoins: fixed text and no amount.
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
     * This has the same shape as getString_InsufficientCoins: fixed text and no amount.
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
     * Every branch places timeString last, unlike getString_SurvivedFor, so one formatted time
     * value fits all languages here.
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
     * The Chinese, Turkish, Polish and fallback branches mention video, while the others return
     * only the word for rewards.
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
     * This is a full sentence with no trailing punctuation in any branch, so callers add their own
     * if they need it.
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
     * This is the plain multiplier label. getString_BattleMultiplier is the longer variant, and in
     * Chinese both return identical text.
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
     * The Chinese branch returns the same text as getString_Multiplier, so the two labels read
     * alike in that language. The fallback and several other branches contain an underscore that
     * is returned as part of the string.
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
     * Builds the notice that the number of simultaneous battles has changed. battleNum is joined
     * in as plain decimal digits, so 3 in the fallback gives "Now you can play 3 battles_at a
     * time". The noun form stays the same for any value, including 1. Several branches keep an
     * underscore beside the number or noun, and it is returned as part of the text.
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
     * The branches differ in punctuation: the fallback ends in two exclamation marks, most
     * branches in one, and Turkish and Polish in none. Anything that compares against this text
     * must use the exact string of the branch in question.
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
     * This returns a single uppercase verb, or a short phrase in Chinese, with no count attached.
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
     * The Portuguese branch has no diacritics, unlike most non-English branches in this class.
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
     * Every branch except Chinese ends with the literal "(AD)" marker, and the Chinese branch uses
     * its own marker in parentheses. Keep a marker in any new branch so the title stays labeled in
     * every language.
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
     * The same marker rule as getString_HomeAdTitleChestSimulator applies: "(AD)" in every branch
     * except Chinese, which uses its own.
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
}
