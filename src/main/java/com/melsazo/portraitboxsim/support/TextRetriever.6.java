package com.melsazo.portraitboxsim.support;

/**
 * Static lookup methods that return localized display text for map names
 * and UI labels, selected by a language name.
 */
public class TextRetriever {

    /**
     * Returns the map name for mapID in the given language. Only IDs 1 through 17 have their own
     * block. Every other value, including 0, negatives and anything above 17, falls through to the
     * last block instead of failing. The language name must match exactly, case included, so
     * "spanish" or "English" get the English text. A null lang throws NullPointerException at the
     * first equals call, because equals is called on lang itself.
     */
    public static String getMapNameWithID(int mapID, String lang) {

        // Every path inside an ID block returns, so at most one block runs and the order of the
        // blocks does not change the result. A new map needs its own block placed before the final
        // unconditional lines; otherwise its ID silently gets the default name below.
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
            // English is the fallback for any language name not listed above. A language added to
            // the rest of the program shows English here until a line for it is added to every
            // block of this method.
            return "Spring Trap";
        }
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
        // This block has no ID check, so it answers for every mapID not matched above. Its texts
        // serve both as one map's names and as the default for unknown IDs. For example, mapID 0
        // and mapID 18 with "German" both return this block's German line.
        if(lang.equals("Spanish"))      return "Autopista robótica";
        if(lang.equals("Italian"))      return "Autostrada robotica";
        if(lang.equals("French"))       return "Autoroute des robots";
        if(lang.equals("German"))       return "Tobo-Highway";
        if(lang.equals("Russian"))      return "Шоссе роботов";
        if(lang.equals("Portuguese"))   return "Estrada robótica";
        if(lang.equals("Chinese"))      return "机甲大道";
        if(lang.equals("Turkish"))      return "Robot Yolu";
        if(lang.equals("Polish"))       return "Robostrada";
        // Last line of the whole lookup. It covers an unmatched ID combined with an unmatched
        // language name, so the method never returns null.
        return "Robo Highway";
    }

    /**
     * Same lookup rule as the map names: exact, case-sensitive match on the language name, English
     * when nothing matches, and NullPointerException on a null lang. Supporting a new language
     * means adding a line here and in every other method of the class. Each method keeps its own
     * list, and nothing checks that the lists agree.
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
     * The text comes back ready to show, and the trailing punctuation is part of each entry.
     * Callers use the string as returned and do not add marks of their own.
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
     * Spanish, Italian, French, German and Portuguese return the same text as the default.
     * Changing only the final return leaves those five languages unchanged, so an edit to the
     * label has to be repeated on their lines as well.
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
     * Every entry here is already in upper case, so callers do not convert the case before
     * display.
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
     * Same fallback rule as the other labels. An unlisted language, including "English", reaches
     * the last line.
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
     * Each call compares lang against up to nine names in turn before reaching the default. The
     * cost is the same for every label method and does not depend on which language matches.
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
}
