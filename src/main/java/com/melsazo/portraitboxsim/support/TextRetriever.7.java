package com.melsazo.portraitboxsim.support;

/**
 * Localized-text lookup methods, which return the display string for a given
 * language name. Unknown languages fall back to English.
 */
public class TextRetriever {

    /**
     * Every method here compares the language with String.equals, so a match is exact and
     * case-sensitive. Names such as "spanish" or "English" reach the final else and get the
     * English text. A null language throws NullPointerException at the first comparison instead of
     * falling back.
     */
    public static String getString_DailyDeals(String language){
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
            // This is the default for any name not listed above, not only for "English".
            rvString = "DAILY DEALS";
        }
        return rvString;
    }

    /**
     * This is the singular label. getString_Skins holds the plural. For German the two use
     * different words ("STARSKIN" against "SKINS"), so one cannot be derived from the other by
     * adding a suffix.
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
     * This is the plural label. For Italian and Chinese it returns the same text as
     * getString_Skin, so callers cannot tell singular from plural by comparing the strings.
     * getString_ProfileSkins returns identical values for every language. They are separate
     * methods, so an edit to one does not carry over to the other.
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
     * Unlike the heading strings, this label is in mixed case. Casing is whatever each literal
     * holds, and nothing here changes it.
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
     * Returns the display name of a type in the given language. enType is tested first and
     * language second. A null enType throws NullPointerException before the language is looked at.
     */
    public static String getTypeNameFromLanguage(String enType, String language){
        String rvString;
        // Type names match exactly and case-sensitively. "Heavyweight" or "heavyweight" does not
        // match here and falls through to the last branch.
        if(enType.equals("HeavyWeight")){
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
     * Builds a season heading around seasonNumber. The int is concatenated as written, so 0 or a
     * negative number appears unchanged. The number's position depends on the language, so callers
     * must use the returned string whole instead of adding their own prefix. For example, 3 gives
     * "SEASON 3" in English, "3-Й СЕЗОН" in Russian, "3. SEZON" in Turkish and "第3季" in Chinese.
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
            // In this branch and the Turkish one, the number comes before the word.
            rvString = seasonNumber + "-Й СЕЗОН";
        }else if(language.equals("Portuguese")){
            rvString = "TEMPORADA " + seasonNumber;
        }else if(language.equals("Chinese")){
            // In Chinese the number sits inside the heading, with text on both sides.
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
     * Casing differs by branch here. The English default is all upper case, while the other
     * languages use title case. The Polish branch returns English words, but in title case, so it
     * is not the same string as the English fallback.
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
     * Only the English default is upper case here. Every other branch returns sentence-case text.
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
     * Each result carries its own closing punctuation. The Chinese branch uses a full-width
     * exclamation mark and Spanish adds an opening one, so callers should not append another.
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
     * The result has no trailing space or name. The caller must add the separator and whatever
     * follows.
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
     * This is a short button-style label in upper case for every language.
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
     * In German and Polish this returns the same text, "NIE". Labels are not unique across
     * languages.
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
     * This returns the same translations as getString_ProfileRateUs except for Italian and the
     * English default ("RATE NOW" against "RATE US"). Keep the two methods in step only where that
     * is intended.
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
     * This is the label for the profile leaderboard entry. Every language returns a word for rank.
     * French and German share "RANG".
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
     * This returns the same values as getString_Language for every language. The two are
     * independent methods, so a change to one must be repeated in the other if both should stay
     * equal.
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
     * This is the music label on the profile screen. It is upper case in every language.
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
     * This is the sound label on the profile screen. The English default is "SOUND FX", not
     * "SOUND". That differs from the German branch, which returns "SOUND".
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
     * This is the profile-screen counterpart of getString_RateNow. Only the Italian and English
     * branches differ from it.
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
     * This returns exactly the same strings as getString_Skins for every language, as a separate
     * copy.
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

}
