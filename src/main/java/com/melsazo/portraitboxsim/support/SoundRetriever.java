/*
 * Maps a fixed sound key to a relative audio file path under audio/, covering interface effects,
 * box-opening and battle-result effects, menu music and brawler start voice lines. getSound is a
 * single static lookup with no state. It compares the key case-sensitively against each known name
 * in turn and returns the first match. Any unmatched key, including a misspelled one, yields the
 * button-click path instead of failing, so a typo plays the wrong sound without any error. A null
 * key throws NullPointerException at the first comparison.
 */
package com.melsazo.portraitboxsim.support;

public class SoundRetriever {

    /**
     * To add a sound, add one more branch before the final else. Every key is distinct, so where
     * the new branch goes changes only how many comparisons run, not the result.
     */
    public static String getSound(String soundName) {

        /* Sound and sound effects */
        if(soundName.equals("BattleResultWin")) {
            // Most battle-result keys map to .ogg files, but the item popup is .mp3, so callers
            // must use the returned path as it is rather than assume one extension.
            return "audio/battle_result_win.ogg";
        }
        else if(soundName.equals("BattleResultWinCheer")) {
            return "audio/battle_result_win_cheer.ogg";
        }
        else if(soundName.equals("BattleResultLose")) {
            return "audio/battle_result_lose.ogg";
        }
        else if(soundName.equals("BattleResultLoseCheer")) {
            return "audio/battle_result_lose_cheer.ogg";
        }
        else if(soundName.equals("BattleResultTrophyBling")) {
            return "audio/battle_result_trophy_bling.ogg";
        }
        else if(soundName.equals("BattleResultCoinBling")) {
            return "audio/battle_result_coin_bling.ogg";
        }
        else if(soundName.equals("BattleResultObtainStarPoint")) {
            return "audio/battle_result_obtain_star_point.ogg";
        }
        else if(soundName.equals("BattleResultItemPopup")) {
            // One of three .mp3 results in the table, along with ButtonClick and ButtonBack.
            return "audio/battle_result_item_popup.mp3";
        }
        else if(soundName.equals("BoxObtainCoins")) {
            // Box reward keys follow one pattern, BoxObtainX to box_obtain_x.ogg.
            return "audio/box_obtain_coins.ogg";
        }
        else if(soundName.equals("BoxObtainGems")) {
            return "audio/box_obtain_gems.ogg";
        }
        else if(soundName.equals("BoxObtainTickets")) {
            return "audio/box_obtain_tickets.ogg";
        }
        else if(soundName.equals("BoxObtainDoubler")) {
            return "audio/box_obtain_doubler.ogg";
        }
        else if(soundName.equals("BoxObtainStars")) {
            return "audio/box_obtain_stars.ogg";
        }
        else if(soundName.equals("BoxNewBrawlerRollOut")) {
            // This file name does not follow its key: BoxNewBrawlerRollOut maps to
            // box_brawler_roll_out, without "new".
            return "audio/box_brawler_roll_out.ogg";
        }
        else if(soundName.equals("BoxSummaryPopup")) {
            return "audio/box_summary_popup.ogg";
        }
        else if(soundName.equals("BoxPowerPointsPopup")) {
            // The unnumbered popup and its 2 and 3 variants are three separate keys; nothing here
            // chooses among them.
            return "audio/box_power_points_popup.ogg";
        }
        else if(soundName.equals("BoxPowerPointsPopup2")) {
            return "audio/box_power_points_popup2.ogg";
        }
        else if(soundName.equals("BoxPowerPointsPopup3")) {
            return "audio/box_power_points_popup3.ogg";
        }
        else if(soundName.equals("BoxPowerPointsCollectBling")) {
            // This file lacks the box_ prefix that its key suggests.
            return "audio/power_points_collect_bling.ogg";
        }
        else if(soundName.equals("BoxPopOut")) {
            return "audio/box_pop_out.ogg";
        }
        else if(soundName.equals("BoxOpen")) {
            return "audio/box_open.ogg";
        }
        else if(soundName.equals("ButtonClick")) {
        // This path is also the fallback returned by the final else, so replacing this file
        // changes the sound for every unknown key too.
        return "audio/button_click.mp3";
        }
        else if(soundName.equals("ButtonBack")) {
        return "audio/button_back.mp3";
        }
        else if(soundName.equals("ButtonPlayBattle")) {
        return "audio/button_play_battle.ogg";
        }
        else if(soundName.equals("ButtonSelectBrawler")) {
        return "audio/button_select_brawler.ogg";
        }
        else if(soundName.equals("ButtonUpgradeBrawler")) {
        return "audio/button_upgrade_brawler.ogg";
        }
        else if(soundName.equals("SeasonUpgrade")) {
        return "audio/season_upgrade.ogg";
        }
        else if(soundName.equals("CoinCount")) {
            return "audio/coin_count.ogg";
        }
        else if(soundName.equals("CollectPoints")) {
            return "audio/collect_points.ogg";
        }
        else if(soundName.equals("UpgradeCount")) {
            return "audio/upgrade_count.ogg";
        }
        else if(soundName.equals("StarPowerEquip")) {
            return "audio/star_power_equip.ogg";
        }
        else if(soundName.equals("MusicMenu")) {
            // Music tracks share the same lookup as short effects; nothing in the returned path
            // marks it as music, so whether it loops is decided outside this method.
            return "audio/music_menu.ogg";
        }
        else if(soundName.equals("MusicCny")) {
            return "audio/music_cny.ogg";
        }
        else if(soundName.equals("MusicWinter")) {
            return "audio/music_winter.ogg";
        }

        /* Brawler Start Voice Lines */
        else if(soundName.equals("Shelly_01")) {
            // Start voice lines: a key Name_NN maps to name_start_NN.ogg in lower case. Every
            // brawler from Shelly through Nani has exactly two lines, 01 and 02, so a caller that
            // builds keys from a brawler name and a number must stay in that range or it gets the
            // button click.
            return "audio/shelly_start_01.ogg";
        }
        else if(soundName.equals("Shelly_02")) {
            return "audio/shelly_start_02.ogg";
        }
        else if(soundName.equals("Nita_01")) {
            return "audio/nita_start_01.ogg";
        }
        else if(soundName.equals("Nita_02")) {
            return "audio/nita_start_02.ogg";
        }
        else if(soundName.equals("Colt_01")) {
            return "audio/colt_start_01.ogg";
        }
        else if(soundName.equals("Colt_02")) {
            return "audio/colt_start_02.ogg";
        }
        else if(soundName.equals("Bull_01")) {
            return "audio/bull_start_01.ogg";
        }
        else if(soundName.equals("Bull_02")) {
            return "audio/bull_start_02.ogg";
        }
        else if(soundName.equals("Jessie_01")) {
            return "audio/jessie_start_01.ogg";
        }
        else if(soundName.equals("Jessie_02")) {
            return "audio/jessie_start_02.ogg";
        }
        else if(soundName.equals("Brock_01")) {
            return "audio/brock_start_01.ogg";
        }
        else if(soundName.equals("Brock_02")) {
            return "audio/brock_start_02.ogg";
        }
        else if(soundName.equals("Darryl_01")) {
            return "audio/darryl_start_01.ogg";
        }
        else if(soundName.equals("Darryl_02")) {
            return "audio/darryl_start_02.ogg";
        }
        else if(soundName.equals("Dynamike_01")) {
            return "audio/dynamike_start_01.ogg";
        }
        else if(soundName.equals("Dynamike_02")) {
            return "audio/dynamike_start_02.ogg";
        }
        else if(soundName.equals("Bo_01")) {
            return "audio/bo_start_01.ogg";
        }
        else if(soundName.equals("Bo_02")) {
            return "audio/bo_start_02.ogg";
        }
        else if(soundName.equals("Tick_01")) {
            return "audio/tick_start_01.ogg";
        }
        else if(soundName.equals("Tick_02")) {
            return "audio/tick_start_02.ogg";
        }
        else if(soundName.equals("8Bit_01")) {
            // The 8Bit keys map to eightbit files, so these file names cannot be derived from the
            // key by lower-casing alone.
            return "audio/eightbit_start_01.ogg";
        }
        else if(soundName.equals("8Bit_02")) {
            return "audio/eightbit_start_02.ogg";
        }
        else if(soundName.equals("Emz_01")) {
            return "audio/emz_start_01.ogg";
        }
        else if(soundName.equals("Emz_02")) {
            return "audio/emz_start_02.ogg";
        }
        else if(soundName.equals("ElPrimo_01")) {
            return "audio/elprimo_start_01.ogg";
        }
        else if(soundName.equals("ElPrimo_02")) {
            return "audio/elprimo_start_02.ogg";
        }
        else if(soundName.equals("Barley_01")) {
            return "audio/barley_start_01.ogg";
        }
        else if(soundName.equals("Barley_02")) {
            return "audio/barley_start_02.ogg";
        }
        else if(soundName.equals("Poco_01")) {
            return "audio/poco_start_01.ogg";
        }
        else if(soundName.equals("Poco_02")) {
            return "audio/poco_start_02.ogg";
        }
        else if(soundName.equals("Rosa_01")) {
            return "audio/rosa_start_01.ogg";
        }
        else if(soundName.equals("Rosa_02")) {
            return "audio/rosa_start_02.ogg";
        }
        else if(soundName.equals("Rico_01")) {
            return "audio/rico_start_01.ogg";
        }
        else if(soundName.equals("Rico_02")) {
            return "audio/rico_start_02.ogg";
        }
        else if(soundName.equals("Penny_01")) {
            return "audio/penny_start_01.ogg";
        }
        else if(soundName.equals("Penny_02")) {
            return "audio/penny_start_02.ogg";
        }
        else if(soundName.equals("Carl_01")) {
            return "audio/carl_start_01.ogg";
        }
        else if(soundName.equals("Carl_02")) {
            return "audio/carl_start_02.ogg";
        }
        else if(soundName.equals("Piper_01")) {
            return "audio/piper_start_01.ogg";
        }
        else if(soundName.equals("Piper_02")) {
            return "audio/piper_start_02.ogg";
        }
        else if(soundName.equals("Pam_01")) {
            return "audio/pam_start_01.ogg";
        }
        else if(soundName.equals("Pam_02")) {
            return "audio/pam_start_02.ogg";
        }
        else if(soundName.equals("Frank_01")) {
            return "audio/frank_start_01.ogg";
        }
        else if(soundName.equals("Frank_02")) {
            return "audio/frank_start_02.ogg";
        }
        else if(soundName.equals("Bibi_01")) {
            return "audio/bibi_start_01.ogg";
        }
        else if(soundName.equals("Bibi_02")) {
            return "audio/bibi_start_02.ogg";
        }
        else if(soundName.equals("Bea_01")) {
            return "audio/bea_start_01.ogg";
        }
        else if(soundName.equals("Bea_02")) {
            return "audio/bea_start_02.ogg";
        }
        else if(soundName.equals("Mortis_01")) {
            return "audio/mortis_start_01.ogg";
        }
        else if(soundName.equals("Mortis_02")) {
            return "audio/mortis_start_02.ogg";
        }
        else if(soundName.equals("Tara_01")) {
            return "audio/tara_start_01.ogg";
        }
        else if(soundName.equals("Tara_02")) {
            return "audio/tara_start_02.ogg";
        }
        else if(soundName.equals("Gene_01")) {
            return "audio/gene_start_01.ogg";
        }
        else if(soundName.equals("Gene_02")) {
            return "audio/gene_start_02.ogg";
        }
        else if(soundName.equals("Max_01")) {
            return "audio/max_start_01.ogg";
        }
        else if(soundName.equals("Max_02")) {
            return "audio/max_start_02.ogg";
        }
        else if(soundName.equals("MrP_01")) {
            // MrP maps to mrp by plain lower-casing; among the voice keys, only 8Bit breaks that
            // rule.
            return "audio/mrp_start_01.ogg";
        }
        else if(soundName.equals("MrP_02")) {
            return "audio/mrp_start_02.ogg";
        }
        else if(soundName.equals("Crow_01")) {
            return "audio/crow_start_01.ogg";
        }
        else if(soundName.equals("Crow_02")) {
            return "audio/crow_start_02.ogg";
        }
        else if(soundName.equals("Leon_01")) {
            return "audio/leon_start_01.ogg";
        }
        else if(soundName.equals("Leon_02")) {
            return "audio/leon_start_02.ogg";
        }
        else if(soundName.equals("Sandy_01")) {
            return "audio/sandy_start_01.ogg";
        }
        else if(soundName.equals("Sandy_02")) {
            return "audio/sandy_start_02.ogg";
        }
        else if(soundName.equals("Jacky_01")) {
            return "audio/jacky_start_01.ogg";
        }
        else if(soundName.equals("Jacky_02")) {
            return "audio/jacky_start_02.ogg";
        }
        else if(soundName.equals("Sprout_01")) {
            return "audio/sprout_start_01.ogg";
        }
        else if(soundName.equals("Sprout_02")) {
            return "audio/sprout_start_02.ogg";
        }
        else if(soundName.equals("Gale_01")) {
            return "audio/gale_start_01.ogg";
        }
        else if(soundName.equals("Gale_02")) {
            return "audio/gale_start_02.ogg";
        }
        else if(soundName.equals("Nani_01")) {
            return "audio/nani_start_01.ogg";
        }
        else if(soundName.equals("Nani_02")) {
            return "audio/nani_start_02.ogg";
        }
        else if(soundName.equals("Surge_01")) {
            // Surge is the only brawler with eight lines, 01 through 08, so code that counts lines
            // per brawler must treat Surge apart from the two-line default.
            return "audio/surge_start_01.ogg";
        }
        else if(soundName.equals("Surge_02")) {
            return "audio/surge_start_02.ogg";
        }
        else if(soundName.equals("Surge_03")) {
            return "audio/surge_start_03.ogg";
        }
        else if(soundName.equals("Surge_04")) {
            return "audio/surge_start_04.ogg";
        }
        else if(soundName.equals("Surge_05")) {
            return "audio/surge_start_05.ogg";
        }
        else if(soundName.equals("Surge_06")) {
            return "audio/surge_start_06.ogg";
        }
        else if(soundName.equals("Surge_07")) {
            return "audio/surge_start_07.ogg";
        }
        else if(soundName.equals("Surge_08")) {
            // This is the last keyed branch; new keys go after it and before the final else.
            return "audio/surge_start_08.ogg";
        }

        else {
            // Fallback for every unmatched key, including an empty string, reusing the
            // button-click file.
            return "audio/button_click.mp3";
        }
    }

}
