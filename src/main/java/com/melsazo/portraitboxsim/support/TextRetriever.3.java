package com.melsazo.portraitboxsim.support;

/**
 * Static helpers that return the localized UI text for a given language name,
 * falling back to English when the language is not one of the supported ones.
 */
public class TextRetriever {


    // LOCALIZATION
    public  static  String      getString_TotalMegaBox(String language)
    {
        // Every getter in this class follows the same rule. The language name is compared with
        // String.equals, so the match is exact and case-sensitive. "spanish", "es" or an empty
        // string all fall through to the English text. A null language throws NullPointerException
        // on the first comparison rather than falling back. The branches test distinct literals,
        // so their order never changes the result.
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
     * German returns the same text as the English fallback, so a German user sees no difference
     * for this label.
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
     * Italian and Portuguese return the same word here.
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
     * Unlike the upper-case labels, this is a sentence-case prompt ending in "!". Spanish also
     * opens with "¡", and Chinese uses the full-width exclamation mark.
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
     * A sentence-case message with no final punctuation in any language, unlike the prompt above.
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
     * Several languages share one text here. Italian, Russian, Portuguese and Polish all return
     * "OK", and German matches the English "OKAY", so the label cannot be mapped back to a
     * language.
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
     * Spanish and Portuguese return the same text.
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
     * Builds a feedback title around app_name; where the name appears depends on the language.
     */
    public  static  String      getString_FeedbackOnApp(String language, String app_name)
    {
        // The app name is inserted as given. A null app_name comes out as the text "null" through
        // string concatenation instead of throwing. Turkish puts the name first, as in "<name> ile
        // ilgili geri bildirim", so a new language may place it wherever its grammar needs.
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

    public  static  String      getString_ThereAreNoEmailClientInstalled(String language)
    {
        // Every entry except Turkish holds exactly one underscore inside the sentence, and the
        // method returns it unchanged. Code that splits or replaces on the underscore gets a
        // single piece for Turkish and two for the rest.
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

    public  static  String      getString_FailedToOpenAppMarket(String language)
    {
        // Same underscore pattern as the email message, except that here both Chinese and Turkish
        // have none. Turkish and Polish name Google Play, while the other languages speak of an
        // app market in general.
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

    public  static  String      getString_Defeat(String language)
    {
        // Spanish and Portuguese return the same text.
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
     * Builds a rank label by string concatenation, with rank_nr written in decimal. There is no
     * range check, so 0 or a negative value is shown as is, e.g. "RANK -1". For rank_nr = 3:
     * English "RANK 3", German "3.PLATZ", Turkish "3.SIRA", Chinese "第3名", Italian "POSIZ.:3".
     */
    public  static  String      getString_RankWithNumber(String language, int rank_nr)
    {
        // German and Turkish put the number before the word, and Chinese puts it inside the word.
        // Italian has no space after the colon. Callers need the whole returned string rather than
        // appending the number themselves.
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

    public  static  String      getString_BattleResults(String language)
    {
        // Spanish and Portuguese return the same text.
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
     * Builds a reward count label by string concatenation, with no range check. For reward_nr = 2:
     * English "Rewards x2", Portuguese "Recompensas: 2", Chinese "2倍奖励". A value of 0 gives
     * "Rewards x0".
     */
    public  static  String      getString_RewardsWithNumber(String language, int reward_nr)
    {
        // Portuguese uses a colon and space instead of the "x" the other languages use, and
        // Chinese puts the number first.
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



}
