package com.melsazo.portraitboxsim.support;

/**
 * Static lookups that return localized interface labels for a given language name,
 * falling back to English when the language is not listed.
 */
public class TextRetriever {

    /**
     * Matching is exact and case-sensitive, so "spanish" or " Spanish" gets the English label. A
     * null language throws NullPointerException on the first check, before the fallback is
     * reached.
     */
    public static String getString_ProfileRewards(String language){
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
     * A language added to one lookup but not to the others gets English for the missing labels,
     * with no error.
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
     * German and English share the text "Shop" here, so the German branch only restates the
     * fallback.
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
     * The same label text can appear for several languages. Each branch tests a different name, so
     * their order never changes the result.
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
     * The order of the checks does not matter. Only the final return needs to stay last, because
     * it is what unlisted languages get.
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
     * Each label except the Chinese one contains one '_'. This class returns it unchanged and
     * never splits or replaces it, so any handling of it is up to the caller.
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
     * Like the other lookups, this returns the '_' as part of the text. Keep one in any new
     * translation so it has the same form as its neighbours.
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
