package com.melsazo.portraitboxsim.support;

/**
 * Lookup methods that return the localized display text for a language name,
 * including the chest simulator title, common UI labels, and game mode names.
 */
public class TextRetriever {

    /**
     * Returns the chest simulator title for a language name. The name must exactly match one of
     * the nine listed names, including case, so "spanish" or "es" falls through to the English
     * default. A null language throws NullPointerException, because equals is called on it.
     */
    public static String getString_ChestSimulator(String language) {
        // English is assigned first as the fallback, and each branch below only overwrites it.
        // Adding a language therefore needs just one more else-if, with nothing else to change.
        String string = "Chest Simulator";
        // Each test is an exact equality on the same value, so at most one branch can match and
        // the order of the branches never changes the result.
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
     * Label for the replay button. It uses the same lookup rules as getString_ChestSimulator:
     * exact, case-sensitive language names, English for any other name, and NullPointerException
     * for null.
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
     * Label for star points. Lookup rules match the other getters: exact language name, English
     * fallback, and no null check.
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
     * Star tokens label, kept apart from getString_Tokens. It is not always the tokens word with a
     * qualifier in front: Italian puts STELLA after GETTONI, and Russian changes the word's form.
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
     * Tokens label without the star qualifier. Spanish and Portuguese return the same text,
     * "FICHAS".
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
     * Experience label, with the same exact-match lookup and English default.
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
     * Trophies label, with the same exact-match lookup and English default.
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
     * New-brawler banner. Where an exclamation mark appears, it is part of the returned string.
     * The Turkish and Polish entries have none, so text ends differently depending on language.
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
     * Returns a full sentence rather than an upper-case label. Each string carries its own end
     * punctuation, including the Spanish opening "¡".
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
     * Display name for a game mode key in the given language. mode is checked first, against fixed
     * keys such as "GemGrab" or "DuoShowdown". Only then is language checked, inside that mode's
     * branch. Both must be non-null: equals is called on mode at the first test and on language in
     * whichever branch is taken.
     */
    public static String getModeName(String mode, String language) {
        // No initial value is set here. Every branch, including the final else, assigns a value
        // before its language checks, so the compiler can confirm the variable is set on every
        // path.
        String string;

        // Mode keys are case-sensitive and have no spaces, so "Gem Grab" or "gemgrab" does not
        // match here and ends in the RANDOM branch.
        if (mode.equals("GemGrab")) {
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
            // This branch also receives an empty mode string and any key without a branch of its
            // own. Such a mode shows as RANDOM instead of causing an error.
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

        // Never null, since every path assigns a string literal.
        return string;
    }

}
