/*
 * Every public method is a static lookup from a key to a drawable id, and no state is kept beyond
 * the three constant key tables. Brawler, mode and language lookups pass their ids as varargs to
 * pick, which scans the matching key table and returns the id at the same position, or a fallback
 * that each method chooses. pickLanguage fixes that fallback to the first id. User icons and ranks
 * skip the key tables and index an int array directly, with range handling. Callers such as
 * BoxObtainSummaryItemView decode the returned id with BitmapFactory, so each id list must stay in
 * the same order as its key table.
 */
package com.melsazo.portraitboxsim.support;

import com.melsazo.portraitboxsim.R;

/**
 * Maps a brawler name, user icon number, rank, event mode key or language name to a drawable id.
 * Names match exactly, including case, as in SoundRetriever and TextRetriever. An unknown brawler
 * gets a neutral icon, an unknown mode (including "") the random-mode art and an unknown language
 * the English image; user icons outside 1..54 give icon 1, and ranks are kept within 1..35.
 */
public class ResourceRetriever {

    /** Brawler.name keys in Brawler.createBrawler order. Every brawler table below follows it. */
    private static final String[] BRAWLERS = {
            "Shelly", "Nita", "Colt", "Bull", "Jessie", "Brock", "Dynamike", "Bo", "Tick", "8Bit",
            "Emz", "ElPrimo", "Barley", "Poco", "Rosa", "Rico", "Darryl", "Penny", "Carl", "Piper",
            "Pam", "Frank", "Bibi", "Bea", "Mortis", "Tara", "Gene", "Max", "MrP", "Spike", "Crow",
            "Leon", "Sandy", "Jacky", "Sprout", "Gale", "Nani", "Surge"
    };

    /** Event mode keys as PTModeSelectionFragment lists them. Both mode tables follow this order. */
    private static final String[] MODES = {
            "GemGrab", "Showdown", "BrawlBall", "Heist", "Bounty", "Siege", "HotZone",
            "DuoShowdown", "PresentPlunder", "Takedown", "RoboRumble", "BigGame"
    };

    /** Language names as TextRetriever tests them. Every getImage_ table follows this order. */
    private static final String[] LANGUAGES = {
            "English", "Spanish", "Italian", "French", "German", "Russian", "Portuguese", "Chinese",
            "Turkish", "Polish"
    };

    /**
     * Returns ids[i] for the i whose keys[i] equals key, or fallback when none does. A null key
     * matches nothing.
     */
    private static int pick(String[] keys, String key, int fallback, int... ids) {
        // A linear scan in table order, so the first equal key wins. A brawler lookup makes at
        // most 38 comparisons per call, and a new varargs array is built on every call.
        for (int i = 0; i < keys.length; i++) {
            // keys[i] is the receiver, so a null key makes equals return false and no
            // NullPointerException is thrown. Matching is case-sensitive: "colt" does not equal
            // "Colt".
            if (keys[i].equals(key)) {
                // The id at the key's position is returned, so ids needs at least as many entries
                // as keys. For example, "Colt" matches at i = 2 and gets the third id passed.
                return ids[i];
            }
        }
        // This is reached when nothing matched, which covers null, "" and any spelling that is not
        // in keys.
        return fallback;
    }

    /** A language outside LANGUAGES gets the English image, the first of ids. */
    private static int pickLanguage(String language, int... ids) {
        // The same ids array serves as the table and supplies the fallback, so it must hold at
        // least one entry. LANGUAGES puts English at position 0, and "Japanese" is not in
        // LANGUAGES, so it falls through to ids[0], the English image.
        return pick(LANGUAGES, language, ids[0], ids);
    }

    /** Full-size brawler portrait. */
    public static int getBrawlerIconWithName(String brawlerName) {
        // "Colt" is at position 2 and gives brawler_icon_colt. "Surge" is at position 37, the
        // last, and gives brawler_icon_surge. "colt" or "El Primo" gives brawler_icon_unknown.
        // BoxObtainSummaryItemView uses this method for brawler-bound tiles when
        // activity.isReviewMode is false.
        return pick(BRAWLERS, brawlerName, R.drawable.brawler_icon_unknown,
                R.drawable.brawler_icon_shelly, R.drawable.brawler_icon_nita,
                R.drawable.brawler_icon_colt, R.drawable.brawler_icon_bull,
                R.drawable.brawler_icon_jessie, R.drawable.brawler_icon_brock,
                R.drawable.brawler_icon_dynamike, R.drawable.brawler_icon_bo,
                R.drawable.brawler_icon_tick, R.drawable.brawler_icon_8bit,
                R.drawable.brawler_icon_emz, R.drawable.brawler_icon_elprimo,
                R.drawable.brawler_icon_barley, R.drawable.brawler_icon_poco,
                R.drawable.brawler_icon_rosa, R.drawable.brawler_icon_rico,
                R.drawable.brawler_icon_darryl, R.drawable.brawler_icon_penny,
                R.drawable.brawler_icon_carl, R.drawable.brawler_icon_piper,
                R.drawable.brawler_icon_pam, R.drawable.brawler_icon_frank,
                R.drawable.brawler_icon_bibi, R.drawable.brawler_icon_bea,
                R.drawable.brawler_icon_mortis, R.drawable.brawler_icon_tara,
                R.drawable.brawler_icon_gene, R.drawable.brawler_icon_max,
                R.drawable.brawler_icon_mrp, R.drawable.brawler_icon_spike,
                R.drawable.brawler_icon_crow, R.drawable.brawler_icon_leon,
                R.drawable.brawler_icon_sandy, R.drawable.brawler_icon_jacky,
                R.drawable.brawler_icon_sprout, R.drawable.brawler_icon_gale,
                R.drawable.brawler_icon_nani, R.drawable.brawler_icon_surge);
    }

    /** The review-mode twin of getBrawlerIconWithName. */
    public static int getLowResBrawlerIconWithName(String brawlerName) {
        // The fallback is the same full-size brawler_icon_unknown, so an unknown brawler looks the
        // same in both modes. BoxObtainSummaryItemView calls this method instead of
        // getBrawlerIconWithName when activity.isReviewMode is true.
        return pick(BRAWLERS, brawlerName, R.drawable.brawler_icon_unknown,
                R.drawable.brawler_icon_shelly_low, R.drawable.brawler_icon_nita_low,
                R.drawable.brawler_icon_colt_low, R.drawable.brawler_icon_bull_low,
                R.drawable.brawler_icon_jessie_low, R.drawable.brawler_icon_brock_low,
                R.drawable.brawler_icon_dynamike_low, R.drawable.brawler_icon_bo_low,
                R.drawable.brawler_icon_tick_low, R.drawable.brawler_icon_8bit_low,
                R.drawable.brawler_icon_emz_low, R.drawable.brawler_icon_elprimo_low,
                R.drawable.brawler_icon_barley_low, R.drawable.brawler_icon_poco_low,
                R.drawable.brawler_icon_rosa_low, R.drawable.brawler_icon_rico_low,
                R.drawable.brawler_icon_darryl_low, R.drawable.brawler_icon_penny_low,
                R.drawable.brawler_icon_carl_low, R.drawable.brawler_icon_piper_low,
                R.drawable.brawler_icon_pam_low, R.drawable.brawler_icon_frank_low,
                R.drawable.brawler_icon_bibi_low, R.drawable.brawler_icon_bea_low,
                R.drawable.brawler_icon_mortis_low, R.drawable.brawler_icon_tara_low,
                R.drawable.brawler_icon_gene_low, R.drawable.brawler_icon_max_low,
                R.drawable.brawler_icon_mrp_low, R.drawable.brawler_icon_spike_low,
                R.drawable.brawler_icon_crow_low, R.drawable.brawler_icon_leon_low,
                R.drawable.brawler_icon_sandy_low, R.drawable.brawler_icon_jacky_low,
                R.drawable.brawler_icon_sprout_low, R.drawable.brawler_icon_gale_low,
                R.drawable.brawler_icon_nani_low, R.drawable.brawler_icon_surge_low);
    }

    /** The small badge icon of the power-points screen. */
    public static int getBrawlerSmallIconWithName(String brawlerName) {
        // The fallback is brawler_icon_unknown, the same one the portrait methods use. "ElPrimo"
        // is at position 11 and gives brawler_small_icon_elprimo, while "El Primo" with a space
        // gives the fallback.
        return pick(BRAWLERS, brawlerName, R.drawable.brawler_icon_unknown,
                R.drawable.brawler_small_icon_shelly, R.drawable.brawler_small_icon_nita,
                R.drawable.brawler_small_icon_colt, R.drawable.brawler_small_icon_bull,
                R.drawable.brawler_small_icon_jessie, R.drawable.brawler_small_icon_brock,
                R.drawable.brawler_small_icon_dynamike, R.drawable.brawler_small_icon_bo,
                R.drawable.brawler_small_icon_tick, R.drawable.brawler_small_icon_8bit,
                R.drawable.brawler_small_icon_emz, R.drawable.brawler_small_icon_elprimo,
                R.drawable.brawler_small_icon_barley, R.drawable.brawler_small_icon_poco,
                R.drawable.brawler_small_icon_rosa, R.drawable.brawler_small_icon_rico,
                R.drawable.brawler_small_icon_darryl, R.drawable.brawler_small_icon_penny,
                R.drawable.brawler_small_icon_carl, R.drawable.brawler_small_icon_piper,
                R.drawable.brawler_small_icon_pam, R.drawable.brawler_small_icon_frank,
                R.drawable.brawler_small_icon_bibi, R.drawable.brawler_small_icon_bea,
                R.drawable.brawler_small_icon_mortis, R.drawable.brawler_small_icon_tara,
                R.drawable.brawler_small_icon_gene, R.drawable.brawler_small_icon_max,
                R.drawable.brawler_small_icon_mrp, R.drawable.brawler_small_icon_spike,
                R.drawable.brawler_small_icon_crow, R.drawable.brawler_small_icon_leon,
                R.drawable.brawler_small_icon_sandy, R.drawable.brawler_small_icon_jacky,
                R.drawable.brawler_small_icon_sprout, R.drawable.brawler_small_icon_gale,
                R.drawable.brawler_small_icon_nani, R.drawable.brawler_small_icon_surge);
    }

    /** The review-mode twin of getBrawlerSmallIconWithName. */
    public static int getLowResBrawlerSmallIconWithName(String brawlerName) {
        // The ids use the same BRAWLERS positions as getBrawlerSmallIconWithName, so "8Bit" at
        // position 9 gives brawler_small_icon_8bit_low. The fallback is the same
        // brawler_icon_unknown.
        return pick(BRAWLERS, brawlerName, R.drawable.brawler_icon_unknown,
                R.drawable.brawler_small_icon_shelly_low, R.drawable.brawler_small_icon_nita_low,
                R.drawable.brawler_small_icon_colt_low, R.drawable.brawler_small_icon_bull_low,
                R.drawable.brawler_small_icon_jessie_low, R.drawable.brawler_small_icon_brock_low,
                R.drawable.brawler_small_icon_dynamike_low, R.drawable.brawler_small_icon_bo_low,
                R.drawable.brawler_small_icon_tick_low, R.drawable.brawler_small_icon_8bit_low,
                R.drawable.brawler_small_icon_emz_low, R.drawable.brawler_small_icon_elprimo_low,
                R.drawable.brawler_small_icon_barley_low, R.drawable.brawler_small_icon_poco_low,
                R.drawable.brawler_small_icon_rosa_low, R.drawable.brawler_small_icon_rico_low,
                R.drawable.brawler_small_icon_darryl_low, R.drawable.brawler_small_icon_penny_low,
                R.drawable.brawler_small_icon_carl_low, R.drawable.brawler_small_icon_piper_low,
                R.drawable.brawler_small_icon_pam_low, R.drawable.brawler_small_icon_frank_low,
                R.drawable.brawler_small_icon_bibi_low, R.drawable.brawler_small_icon_bea_low,
                R.drawable.brawler_small_icon_mortis_low, R.drawable.brawler_small_icon_tara_low,
                R.drawable.brawler_small_icon_gene_low, R.drawable.brawler_small_icon_max_low,
                R.drawable.brawler_small_icon_mrp_low, R.drawable.brawler_small_icon_spike_low,
                R.drawable.brawler_small_icon_crow_low, R.drawable.brawler_small_icon_leon_low,
                R.drawable.brawler_small_icon_sandy_low, R.drawable.brawler_small_icon_jacky_low,
                R.drawable.brawler_small_icon_sprout_low, R.drawable.brawler_small_icon_gale_low,
                R.drawable.brawler_small_icon_nani_low, R.drawable.brawler_small_icon_surge_low);
    }

    /** starPowerIndex 2 gives the second star power; any other index the first. */
    public static int getStarPowerIconWithName(String brawlerName, int starPowerIndex) {
        // Only exactly 2 selects the second table, and 0, 1, 3 and negative values all fall to the
        // first. BoxObtainSummaryItemView passes a star power item's itemQuantity here, and
        // BigBox's merge never sums star power quantities, so that value stays the index.
        if (starPowerIndex == 2) {
            // ("Bo", 2) gives star_power_bo_2. An unknown brawler gets star_power_unknown whatever
            // the index.
            return pick(BRAWLERS, brawlerName, R.drawable.star_power_unknown,
                    R.drawable.star_power_shelly_2, R.drawable.star_power_nita_2,
                    R.drawable.star_power_colt_2, R.drawable.star_power_bull_2,
                    R.drawable.star_power_jessie_2, R.drawable.star_power_brock_2,
                    R.drawable.star_power_dynamike_2, R.drawable.star_power_bo_2,
                    R.drawable.star_power_tick_2, R.drawable.star_power_8bit_2,
                    R.drawable.star_power_emz_2, R.drawable.star_power_elprimo_2,
                    R.drawable.star_power_barley_2, R.drawable.star_power_poco_2,
                    R.drawable.star_power_rosa_2, R.drawable.star_power_rico_2,
                    R.drawable.star_power_darryl_2, R.drawable.star_power_penny_2,
                    R.drawable.star_power_carl_2, R.drawable.star_power_piper_2,
                    R.drawable.star_power_pam_2, R.drawable.star_power_frank_2,
                    R.drawable.star_power_bibi_2, R.drawable.star_power_bea_2,
                    R.drawable.star_power_mortis_2, R.drawable.star_power_tara_2,
                    R.drawable.star_power_gene_2, R.drawable.star_power_max_2,
                    R.drawable.star_power_mrp_2, R.drawable.star_power_spike_2,
                    R.drawable.star_power_crow_2, R.drawable.star_power_leon_2,
                    R.drawable.star_power_sandy_2, R.drawable.star_power_jacky_2,
                    R.drawable.star_power_sprout_2, R.drawable.star_power_gale_2,
                    R.drawable.star_power_nani_2, R.drawable.star_power_surge_2);
        }
        // ("Bo", 1) gives star_power_bo_1, and so does ("Bo", 3). Both tables share the
        // star_power_unknown fallback.
        return pick(BRAWLERS, brawlerName, R.drawable.star_power_unknown,
                R.drawable.star_power_shelly_1, R.drawable.star_power_nita_1,
                R.drawable.star_power_colt_1, R.drawable.star_power_bull_1,
                R.drawable.star_power_jessie_1, R.drawable.star_power_brock_1,
                R.drawable.star_power_dynamike_1, R.drawable.star_power_bo_1,
                R.drawable.star_power_tick_1, R.drawable.star_power_8bit_1,
                R.drawable.star_power_emz_1, R.drawable.star_power_elprimo_1,
                R.drawable.star_power_barley_1, R.drawable.star_power_poco_1,
                R.drawable.star_power_rosa_1, R.drawable.star_power_rico_1,
                R.drawable.star_power_darryl_1, R.drawable.star_power_penny_1,
                R.drawable.star_power_carl_1, R.drawable.star_power_piper_1,
                R.drawable.star_power_pam_1, R.drawable.star_power_frank_1,
                R.drawable.star_power_bibi_1, R.drawable.star_power_bea_1,
                R.drawable.star_power_mortis_1, R.drawable.star_power_tara_1,
                R.drawable.star_power_gene_1, R.drawable.star_power_max_1,
                R.drawable.star_power_mrp_1, R.drawable.star_power_spike_1,
                R.drawable.star_power_crow_1, R.drawable.star_power_leon_1,
                R.drawable.star_power_sandy_1, R.drawable.star_power_jacky_1,
                R.drawable.star_power_sprout_1, R.drawable.star_power_gale_1,
                R.drawable.star_power_nani_1, R.drawable.star_power_surge_1);
    }

    /** One gadget per brawler. */
    public static int getGadgetIconWithName(String brawlerName) {
        // No index is taken, so each brawler maps to a single icon. BoxObtainSummaryItemView
        // passes itemName here when itemTitle is "Gadget". "Tick" at position 8 gives gadget_tick,
        // and an unknown name gives gadget_unknown.
        return pick(BRAWLERS, brawlerName, R.drawable.gadget_unknown,
                R.drawable.gadget_shelly, R.drawable.gadget_nita, R.drawable.gadget_colt,
                R.drawable.gadget_bull, R.drawable.gadget_jessie, R.drawable.gadget_brock,
                R.drawable.gadget_dynamike, R.drawable.gadget_bo, R.drawable.gadget_tick,
                R.drawable.gadget_8bit, R.drawable.gadget_emz, R.drawable.gadget_elprimo,
                R.drawable.gadget_barley, R.drawable.gadget_poco, R.drawable.gadget_rosa,
                R.drawable.gadget_rico, R.drawable.gadget_darryl, R.drawable.gadget_penny,
                R.drawable.gadget_carl, R.drawable.gadget_piper, R.drawable.gadget_pam,
                R.drawable.gadget_frank, R.drawable.gadget_bibi, R.drawable.gadget_bea,
                R.drawable.gadget_mortis, R.drawable.gadget_tara, R.drawable.gadget_gene,
                R.drawable.gadget_max, R.drawable.gadget_mrp, R.drawable.gadget_spike,
                R.drawable.gadget_crow, R.drawable.gadget_leon, R.drawable.gadget_sandy,
                R.drawable.gadget_jacky, R.drawable.gadget_sprout, R.drawable.gadget_gale,
                R.drawable.gadget_nani, R.drawable.gadget_surge);
    }

    /** iconID 1..54 as EditIconFragment offers them; any other number gives icon 1. */
    public static int getUserIcon(int iconID) {
        // The table is built anew on each call. Position i holds user icon i + 1, and its length
        // of 54 sets the accepted range in the check below.
        int[] ids = {
                R.drawable.user_icon_1, R.drawable.user_icon_2, R.drawable.user_icon_3,
                R.drawable.user_icon_4, R.drawable.user_icon_5, R.drawable.user_icon_6,
                R.drawable.user_icon_7, R.drawable.user_icon_8, R.drawable.user_icon_9,
                R.drawable.user_icon_10, R.drawable.user_icon_11, R.drawable.user_icon_12,
                R.drawable.user_icon_13, R.drawable.user_icon_14, R.drawable.user_icon_15,
                R.drawable.user_icon_16, R.drawable.user_icon_17, R.drawable.user_icon_18,
                R.drawable.user_icon_19, R.drawable.user_icon_20, R.drawable.user_icon_21,
                R.drawable.user_icon_22, R.drawable.user_icon_23, R.drawable.user_icon_24,
                R.drawable.user_icon_25, R.drawable.user_icon_26, R.drawable.user_icon_27,
                R.drawable.user_icon_28, R.drawable.user_icon_29, R.drawable.user_icon_30,
                R.drawable.user_icon_31, R.drawable.user_icon_32, R.drawable.user_icon_33,
                R.drawable.user_icon_34, R.drawable.user_icon_35, R.drawable.user_icon_36,
                R.drawable.user_icon_37, R.drawable.user_icon_38, R.drawable.user_icon_39,
                R.drawable.user_icon_40, R.drawable.user_icon_41, R.drawable.user_icon_42,
                R.drawable.user_icon_43, R.drawable.user_icon_44, R.drawable.user_icon_45,
                R.drawable.user_icon_46, R.drawable.user_icon_47, R.drawable.user_icon_48,
                R.drawable.user_icon_49, R.drawable.user_icon_50, R.drawable.user_icon_51,
                R.drawable.user_icon_52, R.drawable.user_icon_53, R.drawable.user_icon_54
        };
        // The range check runs before the subtraction, so no negative or too-large index is read.
        // iconID 1 gives ids[0], 54 gives ids[53], and 0, 55 or -3 give ids[0], user_icon_1.
        return (iconID >= 1 && iconID <= ids.length) ? ids[iconID - 1] : ids[0];
    }

    /** The review-mode twin of getUserIcon. */
    public static int getLowResUserIcon(int iconID) {
        // This table has the same 54 positions as getUserIcon's, so both methods accept the same
        // range and pick the same icon number.
        int[] ids = {
                R.drawable.user_icon_1_low, R.drawable.user_icon_2_low, R.drawable.user_icon_3_low,
                R.drawable.user_icon_4_low, R.drawable.user_icon_5_low, R.drawable.user_icon_6_low,
                R.drawable.user_icon_7_low, R.drawable.user_icon_8_low, R.drawable.user_icon_9_low,
                R.drawable.user_icon_10_low, R.drawable.user_icon_11_low,
                R.drawable.user_icon_12_low, R.drawable.user_icon_13_low,
                R.drawable.user_icon_14_low, R.drawable.user_icon_15_low,
                R.drawable.user_icon_16_low, R.drawable.user_icon_17_low,
                R.drawable.user_icon_18_low, R.drawable.user_icon_19_low,
                R.drawable.user_icon_20_low, R.drawable.user_icon_21_low,
                R.drawable.user_icon_22_low, R.drawable.user_icon_23_low,
                R.drawable.user_icon_24_low, R.drawable.user_icon_25_low,
                R.drawable.user_icon_26_low, R.drawable.user_icon_27_low,
                R.drawable.user_icon_28_low, R.drawable.user_icon_29_low,
                R.drawable.user_icon_30_low, R.drawable.user_icon_31_low,
                R.drawable.user_icon_32_low, R.drawable.user_icon_33_low,
                R.drawable.user_icon_34_low, R.drawable.user_icon_35_low,
                R.drawable.user_icon_36_low, R.drawable.user_icon_37_low,
                R.drawable.user_icon_38_low, R.drawable.user_icon_39_low,
                R.drawable.user_icon_40_low, R.drawable.user_icon_41_low,
                R.drawable.user_icon_42_low, R.drawable.user_icon_43_low,
                R.drawable.user_icon_44_low, R.drawable.user_icon_45_low,
                R.drawable.user_icon_46_low, R.drawable.user_icon_47_low,
                R.drawable.user_icon_48_low, R.drawable.user_icon_49_low,
                R.drawable.user_icon_50_low, R.drawable.user_icon_51_low,
                R.drawable.user_icon_52_low, R.drawable.user_icon_53_low,
                R.drawable.user_icon_54_low
        };
        // An out-of-range iconID gives user_icon_1_low, the review-mode copy of icon 1.
        return (iconID >= 1 && iconID <= ids.length) ? ids[iconID - 1] : ids[0];
    }

    /** The badge behind the rank number. Ranks below 1 give rank 1 and above 35 give rank 35. */
    public static int getRankIconWithRank(int rank) {
        // Position i holds the badge for rank i + 1, so the table covers ranks 1 to 35.
        int[] ids = {
                R.drawable.rank_icon_1, R.drawable.rank_icon_2, R.drawable.rank_icon_3,
                R.drawable.rank_icon_4, R.drawable.rank_icon_5, R.drawable.rank_icon_6,
                R.drawable.rank_icon_7, R.drawable.rank_icon_8, R.drawable.rank_icon_9,
                R.drawable.rank_icon_10, R.drawable.rank_icon_11, R.drawable.rank_icon_12,
                R.drawable.rank_icon_13, R.drawable.rank_icon_14, R.drawable.rank_icon_15,
                R.drawable.rank_icon_16, R.drawable.rank_icon_17, R.drawable.rank_icon_18,
                R.drawable.rank_icon_19, R.drawable.rank_icon_20, R.drawable.rank_icon_21,
                R.drawable.rank_icon_22, R.drawable.rank_icon_23, R.drawable.rank_icon_24,
                R.drawable.rank_icon_25, R.drawable.rank_icon_26, R.drawable.rank_icon_27,
                R.drawable.rank_icon_28, R.drawable.rank_icon_29, R.drawable.rank_icon_30,
                R.drawable.rank_icon_31, R.drawable.rank_icon_32, R.drawable.rank_icon_33,
                R.drawable.rank_icon_34, R.drawable.rank_icon_35
        };
        // The rank is clamped before 1 is subtracted, so the index stays within 0..34 even for
        // Integer.MIN_VALUE or MAX_VALUE. Rank 12 gives min(35, 12) = 12, then max(1, 12) = 12, so
        // ids[11]. Rank 0 becomes 1, giving ids[0], and rank 50 becomes 35, giving ids[34].
        return ids[Math.max(1, Math.min(ids.length, rank)) - 1];
    }

    /** The rank number drawn on the badge, kept within 1..35 like getRankIconWithRank. */
    public static int getRankNumberWithRank(int rank) {
        // This table has the same layout as the badge table, so a rank's number and its badge come
        // from the same index after the same clamp.
        int[] ids = {
                R.drawable.rank_number_1, R.drawable.rank_number_2, R.drawable.rank_number_3,
                R.drawable.rank_number_4, R.drawable.rank_number_5, R.drawable.rank_number_6,
                R.drawable.rank_number_7, R.drawable.rank_number_8, R.drawable.rank_number_9,
                R.drawable.rank_number_10, R.drawable.rank_number_11, R.drawable.rank_number_12,
                R.drawable.rank_number_13, R.drawable.rank_number_14, R.drawable.rank_number_15,
                R.drawable.rank_number_16, R.drawable.rank_number_17, R.drawable.rank_number_18,
                R.drawable.rank_number_19, R.drawable.rank_number_20, R.drawable.rank_number_21,
                R.drawable.rank_number_22, R.drawable.rank_number_23, R.drawable.rank_number_24,
                R.drawable.rank_number_25, R.drawable.rank_number_26, R.drawable.rank_number_27,
                R.drawable.rank_number_28, R.drawable.rank_number_29, R.drawable.rank_number_30,
                R.drawable.rank_number_31, R.drawable.rank_number_32, R.drawable.rank_number_33,
                R.drawable.rank_number_34, R.drawable.rank_number_35
        };
        // Rank -5 gives rank_number_1 and rank 36 gives rank_number_35, matching the badge chosen
        // for the same rank.
        return ids[Math.max(1, Math.min(ids.length, rank)) - 1];
    }

    /**
     * Always a PNG, since callers decode it to a bitmap and draw it: "" (no mode chosen yet) and
     * any unknown key give the random-mode icon.
     */
    public static int getBattleResultIconWithName(String mode) {
        // "DuoShowdown" is at position 7 and gives battle_result_icon_duo_showdown. "Duo Showdown"
        // with a space, or null, gives battle_result_icon_random.
        return pick(MODES, mode, R.drawable.battle_result_icon_random,
                R.drawable.battle_result_icon_gem_grab, R.drawable.battle_result_icon_showdown,
                R.drawable.battle_result_icon_brawl_ball, R.drawable.battle_result_icon_heist,
                R.drawable.battle_result_icon_bounty, R.drawable.battle_result_icon_siege,
                R.drawable.battle_result_icon_hot_zone, R.drawable.battle_result_icon_duo_showdown,
                R.drawable.battle_result_icon_present_plunder,
                R.drawable.battle_result_icon_takedown, R.drawable.battle_result_icon_robo_rumble,
                R.drawable.battle_result_icon_big_game);
    }

    /** The mode-selection card background; an unknown key gives the random-mode card. */
    public static int getEventModeImageWithName(String mode) {
        // The ids follow the same MODES positions as getBattleResultIconWithName, so "BigGame" at
        // position 11 gives event_mode_image_big_game. A new mode needs an entry in MODES and an
        // id at that same position in both mode methods.
        return pick(MODES, mode, R.drawable.event_mode_image_random,
                R.drawable.event_mode_image_gem_grab, R.drawable.event_mode_image_showdown,
                R.drawable.event_mode_image_brawl_ball, R.drawable.event_mode_image_heist,
                R.drawable.event_mode_image_bounty, R.drawable.event_mode_image_siege,
                R.drawable.event_mode_image_hot_zone, R.drawable.event_mode_image_duo_showdown,
                R.drawable.event_mode_image_present_plunder, R.drawable.event_mode_image_takedown,
                R.drawable.event_mode_image_robo_rumble, R.drawable.event_mode_image_big_game);
    }

    /* Pre-rendered text images, one for each language in LANGUAGES order. */

    public static int getImage_AdBarDisclaimerOverlay(String language) {
        // "Spanish" is at position 1 and gives the Spanish overlay, while null gives the English
        // one. Each getImage_ method passes exactly ten ids, one for each LANGUAGES entry, and a
        // new language needs one id added to every method at its LANGUAGES position.
        return pickLanguage(language,
                R.drawable.ad_bar_disclaimer_overlay_english,
                R.drawable.ad_bar_disclaimer_overlay_spanish,
                R.drawable.ad_bar_disclaimer_overlay_italian,
                R.drawable.ad_bar_disclaimer_overlay_french,
                R.drawable.ad_bar_disclaimer_overlay_german,
                R.drawable.ad_bar_disclaimer_overlay_russian,
                R.drawable.ad_bar_disclaimer_overlay_portuguese,
                R.drawable.ad_bar_disclaimer_overlay_chinese,
                R.drawable.ad_bar_disclaimer_overlay_turkish,
                R.drawable.ad_bar_disclaimer_overlay_polish);
    }

    /**
     * This uses the same pickLanguage lookup, with the ten countdown overlay ids in LANGUAGES
     * order.
     */
    public static int getImage_AdCountdownTextOverlay(String language) {
        // "Italian" is at position 2 and gives ad_countdown_text_overlay_italian.
        return pickLanguage(language,
                R.drawable.ad_countdown_text_overlay_english,
                R.drawable.ad_countdown_text_overlay_spanish,
                R.drawable.ad_countdown_text_overlay_italian,
                R.drawable.ad_countdown_text_overlay_french,
                R.drawable.ad_countdown_text_overlay_german,
                R.drawable.ad_countdown_text_overlay_russian,
                R.drawable.ad_countdown_text_overlay_portuguese,
                R.drawable.ad_countdown_text_overlay_chinese,
                R.drawable.ad_countdown_text_overlay_turkish,
                R.drawable.ad_countdown_text_overlay_polish);
    }

    /**
     * This uses the same pickLanguage lookup, with the ten free price tag ids in LANGUAGES order.
     */
    public static int getImage_BoxPriceTagFreeOverlay(String language) {
        // "French" is at position 3 and gives box_price_tag_free_overlay_french.
        return pickLanguage(language,
                R.drawable.box_price_tag_free_overlay_english,
                R.drawable.box_price_tag_free_overlay_spanish,
                R.drawable.box_price_tag_free_overlay_italian,
                R.drawable.box_price_tag_free_overlay_french,
                R.drawable.box_price_tag_free_overlay_german,
                R.drawable.box_price_tag_free_overlay_russian,
                R.drawable.box_price_tag_free_overlay_portuguese,
                R.drawable.box_price_tag_free_overlay_chinese,
                R.drawable.box_price_tag_free_overlay_turkish,
                R.drawable.box_price_tag_free_overlay_polish);
    }

    /**
     * This uses the same pickLanguage lookup, with the ten unlock label ids in LANGUAGES order.
     */
    public static int getImage_BrawlerButtonUnlockLabelOverlay(String language) {
        // "German" is at position 4 and gives the German unlock label, while "german" in lower
        // case gives the English one.
        return pickLanguage(language,
                R.drawable.brawler_button_unlock_label_overlay_english,
                R.drawable.brawler_button_unlock_label_overlay_spanish,
                R.drawable.brawler_button_unlock_label_overlay_italian,
                R.drawable.brawler_button_unlock_label_overlay_french,
                R.drawable.brawler_button_unlock_label_overlay_german,
                R.drawable.brawler_button_unlock_label_overlay_russian,
                R.drawable.brawler_button_unlock_label_overlay_portuguese,
                R.drawable.brawler_button_unlock_label_overlay_chinese,
                R.drawable.brawler_button_unlock_label_overlay_turkish,
                R.drawable.brawler_button_unlock_label_overlay_polish);
    }

    /**
     * This uses the same pickLanguage lookup, with the ten stats bar overlay ids in LANGUAGES
     * order.
     */
    public static int getImage_BrawlerProfileStatsBarOverlay(String language) {
        // "Russian" is at position 5 and gives brawler_profile_stats_bar_overlay_russian.
        return pickLanguage(language,
                R.drawable.brawler_profile_stats_bar_overlay_english,
                R.drawable.brawler_profile_stats_bar_overlay_spanish,
                R.drawable.brawler_profile_stats_bar_overlay_italian,
                R.drawable.brawler_profile_stats_bar_overlay_french,
                R.drawable.brawler_profile_stats_bar_overlay_german,
                R.drawable.brawler_profile_stats_bar_overlay_russian,
                R.drawable.brawler_profile_stats_bar_overlay_portuguese,
                R.drawable.brawler_profile_stats_bar_overlay_chinese,
                R.drawable.brawler_profile_stats_bar_overlay_turkish,
                R.drawable.brawler_profile_stats_bar_overlay_polish);
    }

    /**
     * This uses the same pickLanguage lookup, with the ten unlock info overlay ids in LANGUAGES
     * order.
     */
    public static int getImage_BrawlerProfileUnlockInfoOverlay(String language) {
        // "Portuguese" is at position 6 and gives brawler_profile_unlock_info_overlay_portuguese.
        return pickLanguage(language,
                R.drawable.brawler_profile_unlock_info_overlay_english,
                R.drawable.brawler_profile_unlock_info_overlay_spanish,
                R.drawable.brawler_profile_unlock_info_overlay_italian,
                R.drawable.brawler_profile_unlock_info_overlay_french,
                R.drawable.brawler_profile_unlock_info_overlay_german,
                R.drawable.brawler_profile_unlock_info_overlay_russian,
                R.drawable.brawler_profile_unlock_info_overlay_portuguese,
                R.drawable.brawler_profile_unlock_info_overlay_chinese,
                R.drawable.brawler_profile_unlock_info_overlay_turkish,
                R.drawable.brawler_profile_unlock_info_overlay_polish);
    }

    /**
     * This uses the same pickLanguage lookup, with the ten name disclaimer ids in LANGUAGES order.
     */
    public static int getImage_EditNameDisclaimerOverlay(String language) {
        // "Chinese" is at position 7 and gives edit_name_disclaimer_overlay_chinese.
        return pickLanguage(language,
                R.drawable.edit_name_disclaimer_overlay_english,
                R.drawable.edit_name_disclaimer_overlay_spanish,
                R.drawable.edit_name_disclaimer_overlay_italian,
                R.drawable.edit_name_disclaimer_overlay_french,
                R.drawable.edit_name_disclaimer_overlay_german,
                R.drawable.edit_name_disclaimer_overlay_russian,
                R.drawable.edit_name_disclaimer_overlay_portuguese,
                R.drawable.edit_name_disclaimer_overlay_chinese,
                R.drawable.edit_name_disclaimer_overlay_turkish,
                R.drawable.edit_name_disclaimer_overlay_polish);
    }

    /**
     * This uses the same pickLanguage lookup, with the ten exit dialog ids in LANGUAGES order.
     */
    public static int getImage_ExitConfirmationDialogOverlay(String language) {
        // "Turkish" is at position 8 and gives exit_confirmation_dialog_overlay_turkish.
        return pickLanguage(language,
                R.drawable.exit_confirmation_dialog_overlay_english,
                R.drawable.exit_confirmation_dialog_overlay_spanish,
                R.drawable.exit_confirmation_dialog_overlay_italian,
                R.drawable.exit_confirmation_dialog_overlay_french,
                R.drawable.exit_confirmation_dialog_overlay_german,
                R.drawable.exit_confirmation_dialog_overlay_russian,
                R.drawable.exit_confirmation_dialog_overlay_portuguese,
                R.drawable.exit_confirmation_dialog_overlay_chinese,
                R.drawable.exit_confirmation_dialog_overlay_turkish,
                R.drawable.exit_confirmation_dialog_overlay_polish);
    }

    /**
     * This uses the same pickLanguage lookup, with the ten power point selection ids in LANGUAGES
     * order.
     */
    public static int getImage_PowerPointSelectionInfobackgroundOverlay(String language) {
        // "Polish" is at position 9, the last, and gives the Polish overlay. Any language past the
        // table falls back to the English id at position 0.
        return pickLanguage(language,
                R.drawable.power_point_selection_info_background_overlay_english,
                R.drawable.power_point_selection_info_background_overlay_spanish,
                R.drawable.power_point_selection_info_background_overlay_italian,
                R.drawable.power_point_selection_info_background_overlay_french,
                R.drawable.power_point_selection_info_background_overlay_german,
                R.drawable.power_point_selection_info_background_overlay_russian,
                R.drawable.power_point_selection_info_background_overlay_portuguese,
                R.drawable.power_point_selection_info_background_overlay_chinese,
                R.drawable.power_point_selection_info_background_overlay_turkish,
                R.drawable.power_point_selection_info_background_overlay_polish);
    }

    /**
     * This uses the same pickLanguage lookup, with the ten rank label ids in LANGUAGES order.
     */
    public static int getImage_RankLabelOverlay(String language) {
        // "polish" in lower case matches no key, so it gives rank_label_overlay_english, not the
        // Polish image.
        return pickLanguage(language,
                R.drawable.rank_label_overlay_english, R.drawable.rank_label_overlay_spanish,
                R.drawable.rank_label_overlay_italian, R.drawable.rank_label_overlay_french,
                R.drawable.rank_label_overlay_german, R.drawable.rank_label_overlay_russian,
                R.drawable.rank_label_overlay_portuguese, R.drawable.rank_label_overlay_chinese,
                R.drawable.rank_label_overlay_turkish, R.drawable.rank_label_overlay_polish);
    }

    /**
     * This uses the same pickLanguage lookup, with the ten rating dialog ids in LANGUAGES order.
     */
    public static int getImage_RatingDialogOverlay(String language) {
        // "" matches no language, so it gives rating_dialog_overlay_english.
        return pickLanguage(language,
                R.drawable.rating_dialog_overlay_english, R.drawable.rating_dialog_overlay_spanish,
                R.drawable.rating_dialog_overlay_italian, R.drawable.rating_dialog_overlay_french,
                R.drawable.rating_dialog_overlay_german, R.drawable.rating_dialog_overlay_russian,
                R.drawable.rating_dialog_overlay_portuguese,
                R.drawable.rating_dialog_overlay_chinese, R.drawable.rating_dialog_overlay_turkish,
                R.drawable.rating_dialog_overlay_polish);
    }

    /**
     * This uses the same pickLanguage lookup, with the ten skin purchase description ids in
     * LANGUAGES order.
     */
    public static int getImage_SkinPurchaseConfirmationDescription(String language) {
        // "English" matches at position 0, and the English id is also the fallback, so English and
        // unknown languages give the same image.
        return pickLanguage(language,
                R.drawable.skin_purchase_confirmation_description_english,
                R.drawable.skin_purchase_confirmation_description_spanish,
                R.drawable.skin_purchase_confirmation_description_italian,
                R.drawable.skin_purchase_confirmation_description_french,
                R.drawable.skin_purchase_confirmation_description_german,
                R.drawable.skin_purchase_confirmation_description_russian,
                R.drawable.skin_purchase_confirmation_description_portuguese,
                R.drawable.skin_purchase_confirmation_description_chinese,
                R.drawable.skin_purchase_confirmation_description_turkish,
                R.drawable.skin_purchase_confirmation_description_polish);
    }

    /**
     * This uses the same pickLanguage lookup, with the ten watch video button ids in LANGUAGES
     * order.
     */
    public static int getImage_WatchVideoButtonOverlay(String language) {
        // "Japanese" is not in LANGUAGES, so it gives watch_video_button_overlay_english, the
        // first id passed.
        return pickLanguage(language,
                R.drawable.watch_video_button_overlay_english,
                R.drawable.watch_video_button_overlay_spanish,
                R.drawable.watch_video_button_overlay_italian,
                R.drawable.watch_video_button_overlay_french,
                R.drawable.watch_video_button_overlay_german,
                R.drawable.watch_video_button_overlay_russian,
                R.drawable.watch_video_button_overlay_portuguese,
                R.drawable.watch_video_button_overlay_chinese,
                R.drawable.watch_video_button_overlay_turkish,
                R.drawable.watch_video_button_overlay_polish);
    }
}
