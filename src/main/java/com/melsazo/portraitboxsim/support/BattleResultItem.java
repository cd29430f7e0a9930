/*
 * Simulates the outcome of one battle for the player's current brawler and exposes the result as
 * public fields. All the work happens in the constructor, which picks a branch by exact match on
 * the mode string. Showdown and DuoShowdown roll a finishing rank and fill showdownPlayerList.
 * RoboRumble rolls a survival time and fills player plus two teammates, BigGame rolls a time and a
 * slot in bigGamePlayerList, and every other string is treated as a 3v3 match that rolls victory
 * and scores. Each branch first invents opponents (distinct names, random brawlers, and levels and
 * trophies scaled from the player's trophies), then derives trophy, token, super token, star point
 * and experience rewards from fixed tables.
 */
package com.melsazo.portraitboxsim.support;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.brawlers.Brawler;

import java.util.ArrayList;
import java.util.Random;

public class BattleResultItem {
    /**
     * Replaced by the gameMode argument at the start of the constructor. Matching is
     * case-sensitive, and the 3v3 branch reads this value again to pick its score ranges.
     */
    public String mode = "GemGrab";
    /**
     * Zero means no rank has been chosen yet, and the Showdown rank loop only assigns while it is
     * 0. It ends as 1–10 in Showdown and 1–5 (team place) in DuoShowdown, and stays 0 in the other
     * modes.
     */
    public int showdownRank = 0;
    /**
     * Only set in the 3v3 branch, where the winner's side always gets the strictly larger of the
     * two generated scores.
     */
    public int playerScore = 0;
    public int opponentScore = 0;
    /**
     * Starts true and only the 3v3 branch can set it false, so Showdown, DuoShowdown, RoboRumble
     * and BigGame results always read as victories.
     */
    public boolean victory = true;
    /**
     * Signed, with negative values meaning a trophy loss. RoboRumble and BigGame set it to 0; the
     * other branches look it up from the player's trophy band.
     */
    public int trophyGain = 0;
    /**
     * Normal tokens. In RoboRumble and BigGame this value also feeds starPointGain and expGain by
     * integer division.
     */
    public int normalTokenGain = 0;
    /**
     * Either 0 or 1 in every branch. Showdown, DuoShowdown and 3v3 wins use a 60% roll, RoboRumble
     * and BigGame always give 1, and a 3v3 defeat leaves it at 0.
     */
    public int superTokenGain = 0;
    public int starPointGain = 0;
    public int expGain = 0;

    //player list for Showdown or DuoShowdown mode
    public ArrayList<PlayerItem> showdownPlayerList;

    //players for RoboRumble or team modes
    public PlayerItem player;
    /**
     * teamMate1 and teamMate2 are filled in RoboRumble and 3v3 from the first two generated slots;
     * in the other modes they stay null.
     */
    public PlayerItem teamMate1;
    public PlayerItem teamMate2;
    /**
     * The three opponents exist only in the 3v3 branch, taken from generated slots 2–4; every
     * other mode leaves them null.
     */
    public PlayerItem opponent1;
    public PlayerItem opponent2;
    public PlayerItem opponent3;

    //player list for BigGame mode
    public ArrayList<PlayerItem> bigGamePlayerList;
    /**
     * Survival time split into whole minutes and leftover seconds, e.g. 317 seconds gives 5 and
     * 17. Only RoboRumble sets these.
     */
    public int roboRumbleMin;
    public int roboRumbleSec;
    /**
     * Same split for the BigGame time, e.g. 125 seconds gives 2 and 5; these stay zero unless the
     * mode is BigGame.
     */
    public int bigGameMin;
    public int bigGameSec;

    /**
     * Runs the whole simulation at construction time. It requires mainActivity.currentBrawler to
     * be non-null and brawlerCollection.brawlerNameList to be non-empty, and a null gameMode
     * throws NullPointerException at the first equals check.
     */
    public BattleResultItem(MainActivity mainActivity, String gameMode) {
        mode = gameMode;
        // Every branch reads trophy, level, name and unlock flags from this one brawler, and all
        // opponent levels and trophies are scaled from its trophy count.
        Brawler playerBrawler = mainActivity.currentBrawler;

        // Solo mode: nine generated opponents plus the player make a ten-entry standings list.
        if(mode.equals("Showdown")) {
            // Collects nine distinct names. The inner while keeps drawing until it gets a name not
            // yet in the list, so getRandomPlayerName must be able to produce at least nine
            // different names or the loop never exits.
            ArrayList<String> opponentNames = new ArrayList();
            for(int i = 0; i < 9; i++) {
                while(true) {
                    String name = mainActivity.getRandomPlayerName();
                    boolean duplicate = false;
                    // Compares against every name already accepted; String.equals makes the match
                    // case-sensitive.
                    for(int j = 0; j < opponentNames.size(); j++) {
                        if(opponentNames.get(j).equals(name)) {
                            duplicate = true;
                        }
                    }
                    // Only an unused name is accepted; a collision discards the name and draws
                    // again.
                    if(duplicate == false) {
                        opponentNames.add(name);
                        break;
                    }
                }
            }

            // Brawlers are drawn independently, so several opponents may share the same brawler,
            // including the player's own.
            ArrayList<String> opponentBrawlers = new ArrayList<>();
            for(int i = 0; i < 9; i++) {
                // The upper bound passed is size()-1 and the result goes straight into get, so
                // getRandomNumberBetween must return a value within its two bounds for the index
                // to stay in range.
                int randomNum = mainActivity.getRandomNumberBetween(0, mainActivity.brawlerCollection.brawlerNameList.size()-1);
                String brawler = mainActivity.brawlerCollection.brawlerNameList.get(randomNum);
                opponentBrawlers.add(brawler);
            }

            // Opponent level is trophies*8/650 truncated, plus an offset from
            // getRandomNumberBetween(0, 4), clamped to 1..10. E.g. with 500 trophies, 4000/650 =
            // 6.15 truncates to 6, so the result is 6 plus the offset, capped at 10.
            ArrayList<Integer> opponentLevels = new ArrayList<>();
            for(int i = 0; i < 9; i++) {
                int otherPlayerLevel = (int) (playerBrawler.trophy * 8.0F / 650.0F) + mainActivity.getRandomNumberBetween(0, 4);
                // The clamp keeps levels in 1..10. At 0 trophies an offset of 0 is lifted to 1,
                // and from 813 trophies (8*813/650 ≈ 10.006) the base alone reaches the cap.
                if (otherPlayerLevel < 1) otherPlayerLevel = 1;
                else if (otherPlayerLevel > 10) otherPlayerLevel = 10;
                opponentLevels.add(otherPlayerLevel);
            }

            // Opponent trophies start at 75% of the player's and add a random amount up to half of
            // them, spreading around 75%–125% of the player's count. E.g. 400 trophies gives 300
            // plus getRandomNumberBetween(0, 200).
            ArrayList<Integer> opponentTrophies = new ArrayList<>();
            for(int i = 0; i < 9; i++) {
                int trophy = (int) (playerBrawler.trophy * 0.75F) +
                        mainActivity.getRandomNumberBetween(0, (int) (playerBrawler.trophy * 0.5F));
                opponentTrophies.add(trophy);
            }

            // Builds the nine opponents in draw order. The list does not yet include the player,
            // who is inserted at the rolled rank below.
            showdownPlayerList = new ArrayList<PlayerItem>();
            for(int i = 0; i < 9; i++) {
                PlayerItem player = new PlayerItem(opponentBrawlers.get(i), opponentNames.get(i),
                        opponentLevels.get(i), opponentTrophies.get(i));
                showdownPlayerList.add(player);
            }

            //calculation of rank
            double levelTrophyBase = (playerBrawler.level * 100);
            // The per-rank chance is trophyMultiplier * powerBonus * 5.5 * 0.3^(trophies /
            // (level*100)) / 10 + 0.05, so it grows with gear and high-trophy bonuses and shrinks
            // as trophies outgrow the level. Each unlocked gadget or star power multiplies
            // powerBonus by 1.1, up to 1.331 with all three.
            double powerBonus = 1;
            if(playerBrawler.gadgetUnlocked == true) {
                powerBonus *= 1.1;
            }
            if(playerBrawler.starPowerUnlocked_1 == true) {
                powerBonus *= 1.1;
            }
            if(playerBrawler.starPowerUnlocked_2 == true) {
                powerBonus *= 1.1;
            }
            // The multiplier is 1 below 800 and steps to 1.1, 1.2, 1.3, 1.45 and 1.6 per
            // 100-trophy band, so high-trophy brawlers partly offset the falling ybs term.
            double trophyMultiplier = 1;
            if(playerBrawler.trophy >= 800 && playerBrawler.trophy < 900) trophyMultiplier = 1.1;
            else if(playerBrawler.trophy >= 900 && playerBrawler.trophy < 1000) trophyMultiplier = 1.2;
            else if(playerBrawler.trophy >= 1000 && playerBrawler.trophy < 1100) trophyMultiplier = 1.3;
            else if(playerBrawler.trophy >= 1100 && playerBrawler.trophy < 1200) trophyMultiplier = 1.45;
            else if(playerBrawler.trophy >= 1200) trophyMultiplier = 1.6;
            else trophyMultiplier = 1;
            // Trophies relative to level*100, using true division because the divisor is a double;
            // level 5 with 250 trophies gives 0.5. A level of 0 makes the divisor 0: positive
            // trophies then give Infinity and ybs 0, leaving baseChance at 0.05, while 0 trophies
            // give NaN, which fails every roll and lands on rank 10.
            double pw = (playerBrawler.trophy / levelTrophyBase);
            // 0.3 raised to pw falls from 1 at 0 trophies toward 0 as trophies rise: 0.3^0.5 ≈
            // 0.548, 0.3^1 = 0.3, 0.3^2 = 0.09.
            double ybs = Math.pow(0.3, pw);
            double chanceFactor = 5.5;
            double chanceDivisor = 10;
            // Worked example for level 5, 250 trophies and nothing unlocked: 1 * 1 * 5.5 * 0.548 /
            // 10 + 0.05 ≈ 0.351. The +0.05 floor keeps a small chance at each rank even for an
            // under-levelled brawler.
            double baseChance = ( ( ( ( ( trophyMultiplier * powerBonus ) * chanceFactor) * ybs)
                    ) / chanceDivisor) + 0.05;

            // A fresh Random is created for this branch and reused for the rank walk and the super
            // token roll.
            Random rand = new Random();
            // Walks ranks 1 to 10 and keeps the first rank whose roll falls below baseChance;
            // later iterations still draw but cannot change a nonzero rank. With baseChance 0.35,
            // rank 1 has probability 0.35 and rank 2 has 0.65*0.35 ≈ 0.23, which makes the rank a
            // geometric draw.
            for(int i = 1; i <= 10; i++) {
                if(showdownRank == 0 && rand.nextDouble() < baseChance) {
                    showdownRank = i;
                }
            }
            // This also covers a NaN chance, so showdownRank is always in 1..10 before it is used
            // as a list index and as a table key.
            if(showdownRank == 0) showdownRank = 10; //rank 10 if it didn't get any of the rank

            // The player entry uses the account userName and the brawler's own level and trophies
            // instead of generated values.
            PlayerItem player = new PlayerItem(playerBrawler.name, mainActivity.userName,
                    playerBrawler.level, playerBrawler.trophy);
            // Inserting at rank-1 shifts the opponents below down one slot, so each entry's index
            // equals its place minus one. Rank 10 inserts at index 9, which appends to the
            // nine-entry list.
            showdownPlayerList.add(showdownRank-1, player);

            // Trophy change is looked up by trophy band (100-wide, with an extra split at 50) and
            // rank, with rewards shrinking and losses deepening as trophies rise. E.g. 450
            // trophies at rank 6 gives -1, and rank 1 gives 10 in every band below 800. Below 50
            // the worst result is 0, so a low brawler cannot lose trophies.
            if(playerBrawler.trophy < 50) {
                if(showdownRank == 1) {
                    trophyGain = 10;
                }
                else if(showdownRank == 2) {
                    trophyGain = 8;
                }
                else if(showdownRank == 3) {
                    trophyGain = 7;
                }
                else if(showdownRank == 4) {
                    trophyGain = 6;
                }
                else if(showdownRank == 5) {
                    trophyGain = 4;
                }
                else if(showdownRank == 6) {
                    trophyGain = 2;
                }
                else if(showdownRank == 7) {
                    trophyGain = 2;
                }
                else if(showdownRank == 8) {
                    trophyGain = 1;
                }
                else if(showdownRank == 9) {
                    trophyGain = 0;
                }
                else if(showdownRank == 10) {
                    trophyGain = 0;
                }
            }
            else if(playerBrawler.trophy >= 50 && playerBrawler.trophy < 100) {
                if(showdownRank == 1) {
                    trophyGain = 10;
                }
                else if(showdownRank == 2) {
                    trophyGain = 8;
                }
                else if(showdownRank == 3) {
                    trophyGain = 7;
                }
                else if(showdownRank == 4) {
                    trophyGain = 6;
                }
                else if(showdownRank == 5) {
                    trophyGain = 3;
                }
                else if(showdownRank == 6) {
                    trophyGain = 2;
                }
                else if(showdownRank == 7) {
                    trophyGain = 2;
                }
                else if(showdownRank == 8) {
                    trophyGain = 0;
                }
                else if(showdownRank == 9) {
                    trophyGain = -1;
                }
                else if(showdownRank == 10) {
                    trophyGain = -2;
                }
            }
            else if(playerBrawler.trophy >= 100 && playerBrawler.trophy < 200) {
                if(showdownRank == 1) {
                    trophyGain = 10;
                }
                else if(showdownRank == 2) {
                    trophyGain = 8;
                }
                else if(showdownRank == 3) {
                    trophyGain = 7;
                }
                else if(showdownRank == 4) {
                    trophyGain = 6;
                }
                else if(showdownRank == 5) {
                    trophyGain = 3;
                }
                else if(showdownRank == 6) {
                    trophyGain = 1;
                }
                else if(showdownRank == 7) {
                    trophyGain = 0;
                }
                else if(showdownRank == 8) {
                    trophyGain = -1;
                }
                else if(showdownRank == 9) {
                    trophyGain = -2;
                }
                else if(showdownRank == 10) {
                    trophyGain = -2;
                }
            }
            else if(playerBrawler.trophy >= 200 && playerBrawler.trophy < 300) {
                if(showdownRank == 1) {
                    trophyGain = 10;
                }
                else if(showdownRank == 2) {
                    trophyGain = 8;
                }
                else if(showdownRank == 3) {
                    trophyGain = 6;
                }
                else if(showdownRank == 4) {
                    trophyGain = 5;
                }
                else if(showdownRank == 5) {
                    trophyGain = 3;
                }
                else if(showdownRank == 6) {
                    trophyGain = 1;
                }
                else if(showdownRank == 7) {
                    trophyGain = 0;
                }
                else if(showdownRank == 8) {
                    trophyGain = -2;
                }
                else if(showdownRank == 9) {
                    trophyGain = -3;
                }
                else if(showdownRank == 10) {
                    trophyGain = -3;
                }
            }
            else if(playerBrawler.trophy >= 300 && playerBrawler.trophy < 400) {
                if(showdownRank == 1) {
                    trophyGain = 10;
                }
                else if(showdownRank == 2) {
                    trophyGain = 8;
                }
                else if(showdownRank == 3) {
                    trophyGain = 6;
                }
                else if(showdownRank == 4) {
                    trophyGain = 5;
                }
                else if(showdownRank == 5) {
                    trophyGain = 2;
                }
                else if(showdownRank == 6) {
                    trophyGain = 0;
                }
                else if(showdownRank == 7) {
                    trophyGain = 0;
                }
                else if(showdownRank == 8) {
                    trophyGain = -3;
                }
                else if(showdownRank == 9) {
                    trophyGain = -4;
                }
                else if(showdownRank == 10) {
                    trophyGain = -4;
                }
            }
            else if(playerBrawler.trophy >= 400 && playerBrawler.trophy < 500) {
                if(showdownRank == 1) {
                    trophyGain = 10;
                }
                else if(showdownRank == 2) {
                    trophyGain = 8;
                }
                else if(showdownRank == 3) {
                    trophyGain = 6;
                }
                else if(showdownRank == 4) {
                    trophyGain = 5;
                }
                else if(showdownRank == 5) {
                    trophyGain = 2;
                }
                else if(showdownRank == 6) {
                    trophyGain = -1;
                }
                else if(showdownRank == 7) {
                    trophyGain = -2;
                }
                else if(showdownRank == 8) {
                    trophyGain = -3;
                }
                else if(showdownRank == 9) {
                    trophyGain = -5;
                }
                else if(showdownRank == 10) {
                    trophyGain = -5;
                }
            }
            else if(playerBrawler.trophy >= 500 && playerBrawler.trophy < 600) {
                if(showdownRank == 1) {
                    trophyGain = 10;
                }
                else if(showdownRank == 2) {
                    trophyGain = 8;
                }
                else if(showdownRank == 3) {
                    trophyGain = 6;
                }
                else if(showdownRank == 4) {
                    trophyGain = 4;
                }
                else if(showdownRank == 5) {
                    trophyGain = 2;
                }
                else if(showdownRank == 6) {
                    trophyGain = -1;
                }
                else if(showdownRank == 7) {
                    trophyGain = -2;
                }
                else if(showdownRank == 8) {
                    trophyGain = -5;
                }
                else if(showdownRank == 9) {
                    trophyGain = -6;
                }
                else if(showdownRank == 10) {
                    trophyGain = -6;
                }
            }
            else if(playerBrawler.trophy >= 600 && playerBrawler.trophy < 700) {
                if(showdownRank == 1) {
                    trophyGain = 10;
                }
                else if(showdownRank == 2) {
                    trophyGain = 8;
                }
                else if(showdownRank == 3) {
                    trophyGain = 6;
                }
                else if(showdownRank == 4) {
                    trophyGain = 4;
                }
                else if(showdownRank == 5) {
                    trophyGain = 1;
                }
                else if(showdownRank == 6) {
                    trophyGain = -2;
                }
                else if(showdownRank == 7) {
                    trophyGain = -2;
                }
                else if(showdownRank == 8) {
                    trophyGain = -5;
                }
                else if(showdownRank == 9) {
                    trophyGain = -7;
                }
                else if(showdownRank == 10) {
                    trophyGain = -8;
                }
            }
            else if(playerBrawler.trophy >= 700 && playerBrawler.trophy < 800) {
                if(showdownRank == 1) {
                    trophyGain = 10;
                }
                else if(showdownRank == 2) {
                    trophyGain = 8;
                }
                else if(showdownRank == 3) {
                    trophyGain = 6;
                }
                else if(showdownRank == 4) {
                    trophyGain = 4;
                }
                else if(showdownRank == 5) {
                    trophyGain = 1;
                }
                else if(showdownRank == 6) {
                    trophyGain = -3;
                }
                else if(showdownRank == 7) {
                    trophyGain = -4;
                }
                else if(showdownRank == 8) {
                    trophyGain = -5;
                }
                else if(showdownRank == 9) {
                    trophyGain = -8;
                }
                else if(showdownRank == 10) {
                    trophyGain = -9;
                }
            }
            else if(playerBrawler.trophy >= 800 && playerBrawler.trophy < 900) {
                if(showdownRank == 1) {
                    trophyGain = 9;
                }
                else if(showdownRank == 2) {
                    trophyGain = 7;
                }
                else if(showdownRank == 3) {
                    trophyGain = 5;
                }
                else if(showdownRank == 4) {
                    trophyGain = 2;
                }
                else if(showdownRank == 5) {
                    trophyGain = 0;
                }
                else if(showdownRank == 6) {
                    trophyGain = -3;
                }
                else if(showdownRank == 7) {
                    trophyGain = -4;
                }
                else if(showdownRank == 8) {
                    trophyGain = -7;
                }
                else if(showdownRank == 9) {
                    trophyGain = -9;
                }
                else if(showdownRank == 10) {
                    trophyGain = -10;
                }
            }
            else if(playerBrawler.trophy >= 900 && playerBrawler.trophy < 1000) {
                if(showdownRank == 1) {
                    trophyGain = 8;
                }
                else if(showdownRank == 2) {
                    trophyGain = 6;
                }
                else if(showdownRank == 3) {
                    trophyGain = 4;
                }
                else if(showdownRank == 4) {
                    trophyGain = 1;
                }
                else if(showdownRank == 5) {
                    trophyGain = -1;
                }
                else if(showdownRank == 6) {
                    trophyGain = -3;
                }
                else if(showdownRank == 7) {
                    trophyGain = -6;
                }
                else if(showdownRank == 8) {
                    trophyGain = -8;
                }
                else if(showdownRank == 9) {
                    trophyGain = -10;
                }
                else if(showdownRank == 10) {
                    trophyGain = -11;
                }
            }
            else if(playerBrawler.trophy >= 1000 && playerBrawler.trophy < 1100) {
                if(showdownRank == 1) {
                    trophyGain = 6;
                }
                else if(showdownRank == 2) {
                    trophyGain = 5;
                }
                else if(showdownRank == 3) {
                    trophyGain = 3;
                }
                else if(showdownRank == 4) {
                    trophyGain = 1;
                }
                else if(showdownRank == 5) {
                    trophyGain = -2;
                }
                else if(showdownRank == 6) {
                    trophyGain = -5;
                }
                else if(showdownRank == 7) {
                    trophyGain = -6;
                }
                else if(showdownRank == 8) {
                    trophyGain = -9;
                }
                else if(showdownRank == 9) {
                    trophyGain = -11;
                }
                else if(showdownRank == 10) {
                    trophyGain = -12;
                }
            }
            else if(playerBrawler.trophy >= 1100 && playerBrawler.trophy < 1200) {
                if(showdownRank == 1) {
                    trophyGain = 5;
                }
                else if(showdownRank == 2) {
                    trophyGain = 4;
                }
                else if(showdownRank == 3) {
                    trophyGain = 1;
                }
                else if(showdownRank == 4) {
                    trophyGain = 0;
                }
                else if(showdownRank == 5) {
                    trophyGain = -2;
                }
                else if(showdownRank == 6) {
                    trophyGain = -6;
                }
                else if(showdownRank == 7) {
                    trophyGain = -7;
                }
                else if(showdownRank == 8) {
                    trophyGain = -10;
                }
                else if(showdownRank == 9) {
                    trophyGain = -12;
                }
                else if(showdownRank == 10) {
                    trophyGain = -13;
                }
            }
            else if(playerBrawler.trophy >= 1200) {
                if(showdownRank == 1) {
                    trophyGain = 5;
                }
                else if(showdownRank == 2) {
                    trophyGain = 3;
                }
                else if(showdownRank == 3) {
                    trophyGain = 0;
                }
                else if(showdownRank == 4) {
                    trophyGain = -1;
                }
                else if(showdownRank == 5) {
                    trophyGain = -2;
                }
                else if(showdownRank == 6) {
                    trophyGain = -6;
                }
                else if(showdownRank == 7) {
                    trophyGain = -8;
                }
                else if(showdownRank == 8) {
                    trophyGain = -11;
                }
                else if(showdownRank == 9) {
                    trophyGain = -12;
                }
                else if(showdownRank == 10) {
                    trophyGain = -13;
                }
            }

            // The token reward depends only on rank, not trophies: 34 for first down to 5 for
            // tenth.
            if(showdownRank == 1) {
                normalTokenGain = 34;
            }
            else if(showdownRank == 2) {
                normalTokenGain = 22;
            }
            else if(showdownRank == 3) {
                normalTokenGain = 18;
            }
            else if(showdownRank == 4) {
                normalTokenGain = 16;
            }
            else if(showdownRank == 5) {
                normalTokenGain = 14;
            }
            else if(showdownRank == 6) {
                normalTokenGain = 12;
            }
            else if(showdownRank == 7) {
                normalTokenGain = 10;
            }
            else if(showdownRank == 8) {
                normalTokenGain = 8;
            }
            else if(showdownRank == 9) {
                normalTokenGain = 6;
            }
            else if(showdownRank == 10) {
                normalTokenGain = 5;
            }

            // 60% chance of one super token regardless of rank, drawn from the same Random as the
            // rank walk.
            double roll = rand.nextDouble();
            if(roll < 0.6) superTokenGain = 1;
            else superTokenGain = 0;

            // Both are linear in rank: rank 1 gives 11 star points and 14 experience, rank 10
            // gives 2 and 5.
            starPointGain = 12 - showdownRank;
            expGain = 15 - showdownRank;
        }

        else if(mode.equals("DuoShowdown")) {
            // Duo uses the same ten-slot field as solo: nine distinct opponent names, with
            // brawlers, levels and trophies built exactly as in Showdown, and no teammate field is
            // set.
            ArrayList<String> opponentNames = new ArrayList();
            for(int i = 0; i < 9; i++) {
                while(true) {
                    String name = mainActivity.getRandomPlayerName();
                    boolean duplicate = false;
                    for(int j = 0; j < opponentNames.size(); j++) {
                        if(opponentNames.get(j).equals(name)) {
                            duplicate = true;
                        }
                    }
                    if(duplicate == false) {
                        opponentNames.add(name);
                        break;
                    }
                }
            }

            ArrayList<String> opponentBrawlers = new ArrayList<>();
            for(int i = 0; i < 9; i++) {
                int randomNum = mainActivity.getRandomNumberBetween(0, mainActivity.brawlerCollection.brawlerNameList.size()-1);
                String brawler = mainActivity.brawlerCollection.brawlerNameList.get(randomNum);
                opponentBrawlers.add(brawler);
            }

            ArrayList<Integer> opponentLevels = new ArrayList<>();
            for(int i = 0; i < 9; i++) {
                int otherPlayerLevel = (int) (playerBrawler.trophy * 8.0F / 650.0F) + mainActivity.getRandomNumberBetween(0, 4);
                if (otherPlayerLevel < 1) otherPlayerLevel = 1;
                else if (otherPlayerLevel > 10) otherPlayerLevel = 10;
                opponentLevels.add(otherPlayerLevel);
            }

            ArrayList<Integer> opponentTrophies = new ArrayList<>();
            for(int i = 0; i < 9; i++) {
                int trophy = (int) (playerBrawler.trophy * 0.75F) +
                        mainActivity.getRandomNumberBetween(0, (int) (playerBrawler.trophy * 0.5F));
                opponentTrophies.add(trophy);
            }

            showdownPlayerList = new ArrayList<PlayerItem>();
            for(int i = 0; i < 9; i++) {
                PlayerItem player = new PlayerItem(opponentBrawlers.get(i), opponentNames.get(i),
                        opponentLevels.get(i), opponentTrophies.get(i));
                showdownPlayerList.add(player);
            }

            //calculation of rank
            double levelTrophyBase = (playerBrawler.level * 100);
            // The chance is computed per single slot out of ten, exactly as in solo, and folded
            // into a team place only after the player is placed.
            double powerBonus = 1;
            if(playerBrawler.gadgetUnlocked == true) {
                powerBonus *= 1.1;
            }
            if(playerBrawler.starPowerUnlocked_1 == true) {
                powerBonus *= 1.1;
            }
            if(playerBrawler.starPowerUnlocked_2 == true) {
                powerBonus *= 1.1;
            }
            double trophyMultiplier = 1;
            if(playerBrawler.trophy >= 800 && playerBrawler.trophy < 900) trophyMultiplier = 1.1;
            else if(playerBrawler.trophy >= 900 && playerBrawler.trophy < 1000) trophyMultiplier = 1.2;
            else if(playerBrawler.trophy >= 1000 && playerBrawler.trophy < 1100) trophyMultiplier = 1.3;
            else if(playerBrawler.trophy >= 1100 && playerBrawler.trophy < 1200) trophyMultiplier = 1.45;
            else if(playerBrawler.trophy >= 1200) trophyMultiplier = 1.6;
            else trophyMultiplier = 1;
            double pw = (playerBrawler.trophy / levelTrophyBase);
            double ybs = Math.pow(0.3, pw);
            double chanceFactor = 5.5;
            double chanceDivisor = 10;
            double baseChance = ( ( ( ( ( trophyMultiplier * powerBonus ) * chanceFactor) * ybs)
                    ) / chanceDivisor) + 0.05;

            // Independent Random for this branch; the rank walk below is the same geometric draw
            // over ten places as in solo.
            Random rand = new Random();
            for(int i = 1; i <= 10; i++) {
                if(showdownRank == 0 && rand.nextDouble() < baseChance) {
                    showdownRank = i;
                }
            }
            if(showdownRank == 0) showdownRank = 10; //rank 10 if it didn't get any of the rank

            // The player is inserted using the ten-place rank, so this insert must run before the
            // conversion below; once converted, showdownRank would point at the wrong slot.
            PlayerItem player = new PlayerItem(playerBrawler.name, mainActivity.userName,
                    playerBrawler.level, playerBrawler.trophy);
            showdownPlayerList.add(showdownRank-1, player);

            //convert the 10-player rank to a 5-team rank
            if(showdownRank == 1 || showdownRank == 2) {
                // Equivalent to (rank + 1) / 2 in integer math: place 7 becomes team place 4 and
                // place 10 becomes 5.
                showdownRank = 1;
            }
            else if(showdownRank == 3 || showdownRank == 4) {
                showdownRank = 2;
            }
            else if(showdownRank == 5 || showdownRank == 6) {
                showdownRank = 3;
            }
            else if(showdownRank == 7 || showdownRank == 8) {
                showdownRank = 4;
            }
            else if(showdownRank == 9 || showdownRank == 10) {
                showdownRank = 5;
            }

            // Trophy table keyed by team place 1..5 and the same bands as solo. E.g. 650 trophies
            // at team place 4 gives -6; below 50, places 4 and 5 both give 0, so low brawlers
            // never lose.
            if(playerBrawler.trophy < 50) {
                if(showdownRank == 1) {
                    trophyGain = 9;
                }
                else if(showdownRank == 2) {
                    trophyGain = 7;
                }
                else if(showdownRank == 3) {
                    trophyGain = 4;
                }
                else if(showdownRank == 4) {
                    trophyGain = 0;
                }
                else if(showdownRank == 5) {
                    trophyGain = 0;
                }
            }
            else if(playerBrawler.trophy >= 50 && playerBrawler.trophy < 100) {
                if(showdownRank == 1) {
                    trophyGain = 9;
                }
                else if(showdownRank == 2) {
                    trophyGain = 7;
                }
                else if(showdownRank == 3) {
                    trophyGain = 4;
                }
                else if(showdownRank == 4) {
                    trophyGain = 0;
                }
                else if(showdownRank == 5) {
                    trophyGain = -1;
                }
            }
            else if(playerBrawler.trophy >= 100 && playerBrawler.trophy < 200) {
                if(showdownRank == 1) {
                    trophyGain = 9;
                }
                else if(showdownRank == 2) {
                    trophyGain = 7;
                }
                else if(showdownRank == 3) {
                    trophyGain = 3;
                }
                else if(showdownRank == 4) {
                    trophyGain = -1;
                }
                else if(showdownRank == 5) {
                    trophyGain = -2;
                }
            }
            else if(playerBrawler.trophy >= 200 && playerBrawler.trophy < 300) {
                if(showdownRank == 1) {
                    trophyGain = 9;
                }
                else if(showdownRank == 2) {
                    trophyGain = 7;
                }
                else if(showdownRank == 3) {
                    trophyGain = 2;
                }
                else if(showdownRank == 4) {
                    trophyGain = -2;
                }
                else if(showdownRank == 5) {
                    trophyGain = -3;
                }
            }
            else if(playerBrawler.trophy >= 300 && playerBrawler.trophy < 400) {
                if(showdownRank == 1) {
                    trophyGain = 9;
                }
                else if(showdownRank == 2) {
                    trophyGain = 7;
                }
                else if(showdownRank == 3) {
                    trophyGain = 1;
                }
                else if(showdownRank == 4) {
                    trophyGain = -3;
                }
                else if(showdownRank == 5) {
                    trophyGain = -4;
                }
            }
            else if(playerBrawler.trophy >= 400 && playerBrawler.trophy < 500) {
                if(showdownRank == 1) {
                    trophyGain = 9;
                }
                else if(showdownRank == 2) {
                    trophyGain = 7;
                }
                else if(showdownRank == 3) {
                    trophyGain = 0;
                }
                else if(showdownRank == 4) {
                    trophyGain = -4;
                }
                else if(showdownRank == 5) {
                    trophyGain = -5;
                }
            }
            else if(playerBrawler.trophy >= 500 && playerBrawler.trophy < 600) {
                if(showdownRank == 1) {
                    trophyGain = 9;
                }
                else if(showdownRank == 2) {
                    trophyGain = 7;
                }
                else if(showdownRank == 3) {
                    trophyGain = 0;
                }
                else if(showdownRank == 4) {
                    trophyGain = -5;
                }
                else if(showdownRank == 5) {
                    trophyGain = -6;
                }
            }
            else if(playerBrawler.trophy >= 600 && playerBrawler.trophy < 700) {
                if(showdownRank == 1) {
                    trophyGain = 9;
                }
                else if(showdownRank == 2) {
                    trophyGain = 7;
                }
                else if(showdownRank == 3) {
                    trophyGain = 0;
                }
                else if(showdownRank == 4) {
                    trophyGain = -6;
                }
                else if(showdownRank == 5) {
                    trophyGain = -8;
                }
            }
            else if(playerBrawler.trophy >= 700 && playerBrawler.trophy < 800) {
                if(showdownRank == 1) {
                    trophyGain = 9;
                }
                else if(showdownRank == 2) {
                    trophyGain = 7;
                }
                else if(showdownRank == 3) {
                    trophyGain = 0;
                }
                else if(showdownRank == 4) {
                    trophyGain = -7;
                }
                else if(showdownRank == 5) {
                    trophyGain = -9;
                }
            }
            else if(playerBrawler.trophy >= 800 && playerBrawler.trophy < 900) {
                // From 800 the first-place reward drops from 9 to 7 for 800–999, 5 for 1000–1199
                // and 4 from 1200.
                if(showdownRank == 1) {
                    trophyGain = 7;
                }
                else if(showdownRank == 2) {
                    trophyGain = 6;
                }
                else if(showdownRank == 3) {
                    trophyGain = -1;
                }
                else if(showdownRank == 4) {
                    trophyGain = -8;
                }
                else if(showdownRank == 5) {
                    trophyGain = -9;
                }
            }
            else if(playerBrawler.trophy >= 900 && playerBrawler.trophy < 1000) {
                if(showdownRank == 1) {
                    trophyGain = 7;
                }
                else if(showdownRank == 2) {
                    trophyGain = 6;
                }
                else if(showdownRank == 3) {
                    trophyGain = -3;
                }
                else if(showdownRank == 4) {
                    trophyGain = -8;
                }
                else if(showdownRank == 5) {
                    trophyGain = -10;
                }
            }
            else if(playerBrawler.trophy >= 1000 && playerBrawler.trophy < 1100) {
                if(showdownRank == 1) {
                    trophyGain = 5;
                }
                else if(showdownRank == 2) {
                    trophyGain = 4;
                }
                else if(showdownRank == 3) {
                    trophyGain = -4;
                }
                else if(showdownRank == 4) {
                    trophyGain = -9;
                }
                else if(showdownRank == 5) {
                    trophyGain = -11;
                }
            }
            else if(playerBrawler.trophy >= 1100 && playerBrawler.trophy < 1200) {
                if(showdownRank == 1) {
                    trophyGain = 5;
                }
                else if(showdownRank == 2) {
                    trophyGain = 4;
                }
                else if(showdownRank == 3) {
                    trophyGain = -6;
                }
                else if(showdownRank == 4) {
                    trophyGain = -10;
                }
                else if(showdownRank == 5) {
                    trophyGain = -12;
                }
            }
            else if(playerBrawler.trophy >= 1200) {
                if(showdownRank == 1) {
                    trophyGain = 4;
                }
                else if(showdownRank == 2) {
                    trophyGain = 2;
                }
                else if(showdownRank == 3) {
                    trophyGain = -6;
                }
                else if(showdownRank == 4) {
                    trophyGain = -10;
                }
                else if(showdownRank == 5) {
                    trophyGain = -12;
                }
            }

            // Tokens per team place run 34, 18, 14, 10, 5.
            if(showdownRank == 1) {
                normalTokenGain = 34;
            }
            else if(showdownRank == 2) {
                normalTokenGain = 18;
            }
            else if(showdownRank == 3) {
                normalTokenGain = 14;
            }
            else if(showdownRank == 4) {
                normalTokenGain = 10;
            }
            else if(showdownRank == 5) {
                normalTokenGain = 5;
            }

            double roll = rand.nextDouble();
            if(roll < 0.6) superTokenGain = 1;
            else superTokenGain = 0;

            // Star points and experience drop by 2 per team place: place 1 gives 10 and 13, place
            // 5 gives 2 and 5.
            starPointGain = 12 - (showdownRank*2);
            expGain = 15 - (showdownRank*2);
        }

        else if(mode.equals("RoboRumble")) {
            // Cooperative mode: only two distinct names are drawn, for the teammates, and no
            // opponents are generated.
            ArrayList<String> opponentNames = new ArrayList();
            for(int i = 0; i < 2; i++) {
                while(true) {
                    String name = mainActivity.getRandomPlayerName();
                    boolean duplicate = false;
                    for(int j = 0; j < opponentNames.size(); j++) {
                        if(opponentNames.get(j).equals(name)) {
                            duplicate = true;
                        }
                    }
                    if(duplicate == false) {
                        opponentNames.add(name);
                        break;
                    }
                }
            }

            ArrayList<String> opponentBrawlers = new ArrayList<>();
            for(int i = 0; i < 2; i++) {
                int randomNum = mainActivity.getRandomNumberBetween(0, mainActivity.brawlerCollection.brawlerNameList.size()-1);
                String brawler = mainActivity.brawlerCollection.brawlerNameList.get(randomNum);
                opponentBrawlers.add(brawler);
            }

            // Levels and trophies follow the same scaling as the other modes, for two slots only.
            ArrayList<Integer> opponentLevels = new ArrayList<>();
            for(int i = 0; i < 2; i++) {
                int otherPlayerLevel = (int) (playerBrawler.trophy * 8.0F / 650.0F) + mainActivity.getRandomNumberBetween(0, 4);
                if (otherPlayerLevel < 1) otherPlayerLevel = 1;
                else if (otherPlayerLevel > 10) otherPlayerLevel = 10;
                opponentLevels.add(otherPlayerLevel);
            }

            ArrayList<Integer> opponentTrophies = new ArrayList<>();
            for(int i = 0; i < 2; i++) {
                int trophy = (int) (playerBrawler.trophy * 0.75F) +
                        mainActivity.getRandomNumberBetween(0, (int) (playerBrawler.trophy * 0.5F));
                opponentTrophies.add(trophy);
            }

            // Slot 0 becomes teamMate1 and slot 1 becomes teamMate2; the opponent fields are left
            // null.
            player = new PlayerItem(playerBrawler.name, mainActivity.userName, playerBrawler.level, playerBrawler.trophy);
            teamMate1 = new PlayerItem(opponentBrawlers.get(0), opponentNames.get(0), opponentLevels.get(0), opponentTrophies.get(0));
            teamMate2 = new PlayerItem(opponentBrawlers.get(1), opponentNames.get(1), opponentLevels.get(1), opponentTrophies.get(1));

            Random rand = new Random();

            //prize calculation
            int time;
            // Survival time in seconds from three tiers: about 20% of rolls fall in 180–270, 65%
            // in 271–375 and 15% in 376–500, with the exact value from getRandomNumberBetween.
            double roll = rand.nextDouble();
            if(roll < 0.2) {
                time = mainActivity.getRandomNumberBetween(180, 270);
            }
            else if(roll < 0.85) {
                time = mainActivity.getRandomNumberBetween(271, 375);
            }
            else {
                time = mainActivity.getRandomNumberBetween(376, 500);
            }
            // Integer division and remainder give whole minutes and leftover seconds, e.g. 317
            // gives 5 and 17.
            roboRumbleMin = time / 60;
            roboRumbleSec = time % 60;

            // Trophies never change in this mode.
            trophyGain = 0;
            // One extra token per 15 seconds from 210 on: below 210 gives 20, then 21 + (time -
            // 210) / 15, reaching 39 at 480 and above. E.g. 317 seconds falls in 315–329 and gives
            // 28. Every integer time lands in some branch, so tokens always end between 20 and 39.
            if(time < 210) { //3m30s
                normalTokenGain = 20;
            }
            else if(time >= 210 && time < 225) {
                normalTokenGain = 21;
            }
            else if(time >= 225 && time < 240) {
                normalTokenGain = 22;
            }
            else if(time >= 240 && time < 255) {
                normalTokenGain = 23;
            }
            else if(time >= 255 && time < 270) {
                normalTokenGain = 24;
            }
            else if(time >= 270 && time < 285) {
                normalTokenGain = 25;
            }
            else if(time >= 285 && time < 300) {
                normalTokenGain = 26;
            }
            else if(time >= 300 && time < 315) {
                normalTokenGain = 27;
            }
            else if(time >= 315 && time < 330) {
                normalTokenGain = 28;
            }
            else if(time >= 330 && time < 345) {
                normalTokenGain = 29;
            }

            else if(time >= 345 && time < 360) {
                normalTokenGain = 30;
            }
            else if(time >= 360 && time < 375) {
                normalTokenGain = 31;
            }
            else if(time >= 375 && time < 390) {
                normalTokenGain = 32;
            }
            else if(time >= 390 && time < 405) {
                normalTokenGain = 33;
            }
            else if(time >= 405 && time < 420) {
                normalTokenGain = 34;
            }
            else if(time >= 420 && time < 435) {
                normalTokenGain = 35;
            }
            else if(time >= 435 && time < 450) {
                normalTokenGain = 36;
            }
            else if(time >= 450 && time < 465) {
                normalTokenGain = 37;
            }
            else if(time >= 465 && time < 480) {
                normalTokenGain = 38;
            }
            else if(time >= 480) { //8m
                normalTokenGain = 39;
            }

            // The super token is guaranteed here.
            superTokenGain = 1;
            // Integer division: 28 tokens give 7 star points, and over the 20–39 token range this
            // stays between 5 and 9.
            starPointGain = normalTokenGain/4;

            // 28 tokens give 9 experience; over 20–39 tokens this ranges from 6 to 13.
            expGain = normalTokenGain/3;

        }
        else if(mode.equals("BigGame")) {
            // Five distinct names for the other players; together with the player they make a
            // six-entry list.
            ArrayList<String> opponentNames = new ArrayList();
            for(int i = 0; i < 5; i++) {
                while(true) {
                    String name = mainActivity.getRandomPlayerName();
                    boolean duplicate = false;
                    for(int j = 0; j < opponentNames.size(); j++) {
                        if(opponentNames.get(j).equals(name)) {
                            duplicate = true;
                        }
                    }
                    if(duplicate == false) {
                        opponentNames.add(name);
                        break;
                    }
                }
            }

            ArrayList<String> opponentBrawlers = new ArrayList<>();
            for(int i = 0; i < 5; i++) {
                int randomNum = mainActivity.getRandomNumberBetween(0, mainActivity.brawlerCollection.brawlerNameList.size()-1);
                String brawler = mainActivity.brawlerCollection.brawlerNameList.get(randomNum);
                opponentBrawlers.add(brawler);
            }

            ArrayList<Integer> opponentLevels = new ArrayList<>();
            for(int i = 0; i < 5; i++) {
                int otherPlayerLevel = (int) (playerBrawler.trophy * 8.0F / 650.0F) + mainActivity.getRandomNumberBetween(0, 4);
                if (otherPlayerLevel < 1) otherPlayerLevel = 1;
                else if (otherPlayerLevel > 10) otherPlayerLevel = 10;
                opponentLevels.add(otherPlayerLevel);
            }

            ArrayList<Integer> opponentTrophies = new ArrayList<>();
            for(int i = 0; i < 5; i++) {
                int trophy = (int) (playerBrawler.trophy * 0.75F) +
                        mainActivity.getRandomNumberBetween(0, (int) (playerBrawler.trophy * 0.5F));
                opponentTrophies.add(trophy);
            }

            // Other players in draw order; the player is inserted at a random slot afterwards.
            bigGamePlayerList = new ArrayList<PlayerItem>();
            for(int i = 0; i < 5; i++) {
                PlayerItem player = new PlayerItem(opponentBrawlers.get(i), opponentNames.get(i),
                        opponentLevels.get(i), opponentTrophies.get(i));
                bigGamePlayerList.add(player);
            }

            PlayerItem player = new PlayerItem(playerBrawler.name, mainActivity.userName,
                    playerBrawler.level, playerBrawler.trophy);
            // Slot 0 gets the rising token table below and any other slot gets the mirrored one.
            // add accepts indices 0 to 5 on this five-entry list, with 5 meaning append, so the
            // draw must stay within its bounds.
            int position = mainActivity.getRandomNumberBetween(0, 5);
            // After this the list holds six entries and the player's index equals position.
            bigGamePlayerList.add(position, player);

            Random rand = new Random();
            //prize calculator
            int time;
            // Match length in seconds from three tiers: about 20% in 60–90, 65% in 91–150 and 15%
            // in 151–240.
            double roll = rand.nextDouble();
            if(roll < 0.2) {
                time = mainActivity.getRandomNumberBetween(60, 90);
            }
            else if(roll < 0.85) {
                time = mainActivity.getRandomNumberBetween(91, 150);
            }
            else {
                time = mainActivity.getRandomNumberBetween(151, 240);
            }
            // E.g. 125 seconds gives 2 minutes and 5 seconds.
            bigGameMin = time / 60;
            bigGameSec = time % 60;

            // No trophy change in this mode.
            trophyGain = 0;
            // In slot 0, tokens rise by one per 10 seconds: 20 below 60, then 21 + (time - 60) /
            // 10, reaching 39 at 240. E.g. 125 seconds gives 27.
            if(position == 0) {
                if(time < 60) { //1m
                    normalTokenGain = 20;
                }
                else if(time >= 60 && time < 70) {
                    normalTokenGain = 21;
                }
                else if(time >= 70 && time < 80) {
                    normalTokenGain = 22;
                }
                else if(time >= 80 && time < 90) {
                    normalTokenGain = 23;
                }
                else if(time >= 90 && time < 100) {
                    normalTokenGain = 24;
                }
                else if(time >= 100 && time < 110) {
                    normalTokenGain = 25;
                }
                else if(time >= 110 && time < 120) {
                    normalTokenGain = 26;
                }
                else if(time >= 120 && time < 130) {
                    normalTokenGain = 27;
                }
                else if(time >= 130 && time < 140) {
                    normalTokenGain = 28;
                }
                else if(time >= 140 && time < 150) {
                    normalTokenGain = 29;
                }

                else if(time >= 150 && time < 160) {
                    normalTokenGain = 30;
                }
                else if(time >= 160 && time < 170) {
                    normalTokenGain = 31;
                }
                else if(time >= 170 && time < 180) {
                    normalTokenGain = 32;
                }
                else if(time >= 180 && time < 190) {
                    normalTokenGain = 33;
                }
                else if(time >= 190 && time < 200) {
                    normalTokenGain = 34;
                }
                else if(time >= 200 && time < 210) {
                    normalTokenGain = 35;
                }
                else if(time >= 210 && time < 220) {
                    normalTokenGain = 36;
                }
                else if(time >= 220 && time < 230) {
                    normalTokenGain = 37;
                }
                else if(time >= 230 && time < 240) {
                    normalTokenGain = 38;
                }
                else if(time >= 240) {
                    normalTokenGain = 39;
                }
            }
            else {
                // Any other slot uses the reverse scale, 39 below 60 and one token fewer per 10
                // seconds, so 125 seconds gives 32 and 240 or more gives 20. At the same time the
                // two tables always sum to 59.
                if(time < 60) { //1m
                    normalTokenGain = 39;
                }
                else if(time >= 60 && time < 70) {
                    normalTokenGain = 38;
                }
                else if(time >= 70 && time < 80) {
                    normalTokenGain = 37;
                }
                else if(time >= 80 && time < 90) {
                    normalTokenGain = 36;
                }
                else if(time >= 90 && time < 100) {
                    normalTokenGain = 35;
                }
                else if(time >= 100 && time < 110) {
                    normalTokenGain = 34;
                }
                else if(time >= 110 && time < 120) {
                    normalTokenGain = 33;
                }
                else if(time >= 120 && time < 130) {
                    normalTokenGain = 32;
                }
                else if(time >= 130 && time < 140) {
                    normalTokenGain = 31;
                }
                else if(time >= 140 && time < 150) {
                    normalTokenGain = 30;
                }

                else if(time >= 150 && time < 160) {
                    normalTokenGain = 29;
                }
                else if(time >= 160 && time < 170) {
                    normalTokenGain = 28;
                }
                else if(time >= 170 && time < 180) {
                    normalTokenGain = 27;
                }
                else if(time >= 180 && time < 190) {
                    normalTokenGain = 26;
                }
                else if(time >= 190 && time < 200) {
                    normalTokenGain = 25;
                }
                else if(time >= 200 && time < 210) {
                    normalTokenGain = 24;
                }
                else if(time >= 210 && time < 220) {
                    normalTokenGain = 23;
                }
                else if(time >= 220 && time < 230) {
                    normalTokenGain = 22;
                }
                else if(time >= 230 && time < 240) {
                    normalTokenGain = 21;
                }
                else if(time >= 240) {
                    normalTokenGain = 20;
                }
            }
            // Guaranteed super token, and the same integer divisions as RoboRumble: 27 tokens give
            // 6 star points and 9 experience.
            superTokenGain = 1;
            starPointGain = normalTokenGain/4;

            expGain = normalTokenGain/3;
        }
        else {
            //when mode is Gem Grab, Bounty, Heist etc. and not Big Game, Robo Rumble, and Showdown
            ArrayList<String> opponentNames = new ArrayList();
            // Five distinct names: the first two become teammates and the last three opponents, so
            // a name never appears on both sides.
            for(int i = 0; i < 5; i++) {
                while(true) {
                    String name = mainActivity.getRandomPlayerName();
                    boolean duplicate = false;
                    for(int j = 0; j < opponentNames.size(); j++) {
                        if(opponentNames.get(j).equals(name)) {
                            duplicate = true;
                        }
                    }
                    if(duplicate == false) {
                        opponentNames.add(name);
                        break;
                    }
                }
            }

            ArrayList<String> opponentBrawlers = new ArrayList<>();
            for(int i = 0; i < 5; i++) {
                int randomNum = mainActivity.getRandomNumberBetween(0, mainActivity.brawlerCollection.brawlerNameList.size()-1);
                String brawler = mainActivity.brawlerCollection.brawlerNameList.get(randomNum);
                opponentBrawlers.add(brawler);
            }

            ArrayList<Integer> opponentLevels = new ArrayList<>();
            for(int i = 0; i < 5; i++) {
                int otherPlayerLevel = (int) (playerBrawler.trophy * 8.0F / 650.0F) + mainActivity.getRandomNumberBetween(0, 4);
                if (otherPlayerLevel < 1) otherPlayerLevel = 1;
                else if (otherPlayerLevel > 10) otherPlayerLevel = 10;
                opponentLevels.add(otherPlayerLevel);
            }

            // Trophies here add symmetric noise on top of the 75%–125% spread: one draw from 0..75
            // is added and another subtracted. E.g. 20 trophies gives 15, plus up to 10, plus the
            // noise.
            ArrayList<Integer> opponentTrophies = new ArrayList<>();
            for(int i = 0; i < 5; i++) {
                int trophy = (int) (playerBrawler.trophy * 0.75F) +
                        mainActivity.getRandomNumberBetween(0, (int) (playerBrawler.trophy * 0.5F)) +
                        mainActivity.getRandomNumberBetween(0, 75) -
                        mainActivity.getRandomNumberBetween(0, 75);
                // Clamp at zero, because for low trophy counts the subtracted draw can outweigh
                // the rest.
                if(trophy < 0) trophy = 0;
                opponentTrophies.add(trophy);
            }

            // Generated slots are mapped in order: 0–1 become teammates and 2–4 opponents.
            player = new PlayerItem(playerBrawler.name, mainActivity.userName,
                    playerBrawler.level, playerBrawler.trophy);
            teamMate1 = new PlayerItem(opponentBrawlers.get(0), opponentNames.get(0),
                    opponentLevels.get(0), opponentTrophies.get(0));
            teamMate2 = new PlayerItem(opponentBrawlers.get(1), opponentNames.get(1),
                    opponentLevels.get(1), opponentTrophies.get(1));
            opponent1 = new PlayerItem(opponentBrawlers.get(2), opponentNames.get(2),
                    opponentLevels.get(2), opponentTrophies.get(2));
            opponent2 = new PlayerItem(opponentBrawlers.get(3), opponentNames.get(3),
                    opponentLevels.get(3), opponentTrophies.get(3));
            opponent3 = new PlayerItem(opponentBrawlers.get(4), opponentNames.get(4),
                    opponentLevels.get(4), opponentTrophies.get(4));

            //calculation of win rate
            double baseWinRate = 0;
            // baseWinRate is a difficulty value compared against playerLV, rising
            // piecewise-linearly with trophies. It goes 0.3 to 1.0 over 0–150, 1.0 to 7.0 over
            // 150–750, 7.0 to 8.5 over 750–1250, then gains one point per 100 trophies. The pieces
            // meet at 1.0, 7.0 and 8.5, so the curve has no jumps.
            if(playerBrawler.trophy <= 150) {
                baseWinRate = (0.3 + ((playerBrawler.trophy * 0.7) / 150.0F));
            }
            else if(playerBrawler.trophy > 150 && playerBrawler.trophy <= 750) {
                // E.g. 450 trophies gives 1.0 + 300 * 6 / 600 = 4.0.
                baseWinRate = (1.0 + (((playerBrawler.trophy - 150.0) * 6.0) / 600.0));
            }
            else if(playerBrawler.trophy > 750 && playerBrawler.trophy <= 1250) {
                baseWinRate = (7.0 + (((playerBrawler.trophy - 750.0) * 1.5) / 500.0));
            }
            else if(playerBrawler.trophy > 1250) {
                // E.g. 1450 trophies gives 8.5 + 200 * 5 / 500 = 10.5.
                baseWinRate = (8.5 + (( (playerBrawler.trophy - 1250) * 5) / 500.0F));
            }
            // Each unlocked gadget or star power counts as one extra level, so a level-7 brawler
            // with a gadget compares as 8.
            double playerLV = playerBrawler.level;
            if(playerBrawler.gadgetUnlocked == true) playerLV += 1;
            if(playerBrawler.starPowerUnlocked_1 == true) playerLV += 1;
            if(playerBrawler.starPowerUnlocked_2 == true) playerLV += 1;
            double power = Math.pow(playerLV, 3.0);
            // A cube-weighted contest: equal values give 0.5, and the cubes make gaps matter. E.g.
            // level 8 against 4.0 gives 512 / (64 + 512) ≈ 0.889.
            double winRate = (power / (Math.pow(baseWinRate, 3.0) + power));
            // Rescales into 0.15..1.0, so every battle keeps at least a 15% win chance: 0.5
            // becomes 0.575 and 0.889 becomes about 0.906.
            winRate = ( (winRate * 0.85) + 0.15 );

            Random rand = new Random();
            // A single draw decides the match; the same Random later drives the super token and
            // Heist score rolls.
            if(rand.nextDouble() < winRate) victory = true;
            else {
                victory = false;
            }

            //calculation of trophy gain
            if(victory) { //victory
                // Win reward is 8 below 800, then one less per 100-trophy band, down to 3 from
                // 1200.
                if(playerBrawler.trophy < 800) trophyGain = 8;
                else if(playerBrawler.trophy >= 800 && playerBrawler.trophy < 900) trophyGain = 7;
                else if(playerBrawler.trophy >= 900 && playerBrawler.trophy < 1000) trophyGain = 6;
                else if(playerBrawler.trophy >= 1000 && playerBrawler.trophy < 1100) trophyGain = 5;
                else if(playerBrawler.trophy >= 1100 && playerBrawler.trophy < 1200) trophyGain = 4;
                else if(playerBrawler.trophy >= 1200) trophyGain = 3;
            }
            else if(!victory) { //defeat
                // Loss is 0 below 50 and -1 for 50–99, then one more per 100-trophy band, stopping
                // at -12 from 1100 on. E.g. 450 trophies loses 5.
                if(playerBrawler.trophy < 50) trophyGain = 0;
                else if(playerBrawler.trophy >= 50 && playerBrawler.trophy < 100) trophyGain = -1;
                else if(playerBrawler.trophy >= 100 && playerBrawler.trophy < 200) trophyGain = -2;
                else if(playerBrawler.trophy >= 200 && playerBrawler.trophy < 300) trophyGain = -3;
                else if(playerBrawler.trophy >= 300 && playerBrawler.trophy < 400) trophyGain = -4;
                else if(playerBrawler.trophy >= 400 && playerBrawler.trophy < 500) trophyGain = -5;
                else if(playerBrawler.trophy >= 500 && playerBrawler.trophy < 600) trophyGain = -6;
                else if(playerBrawler.trophy >= 600 && playerBrawler.trophy < 700) trophyGain = -7;
                else if(playerBrawler.trophy >= 700 && playerBrawler.trophy < 800) trophyGain = -8;
                else if(playerBrawler.trophy >= 800 && playerBrawler.trophy < 900) trophyGain = -9;
                else if(playerBrawler.trophy >= 900 && playerBrawler.trophy < 1000) trophyGain = -10;
                else if(playerBrawler.trophy >= 1000 && playerBrawler.trophy < 1100) trophyGain = -11;
                else if(playerBrawler.trophy >= 1100 && playerBrawler.trophy < 1200) trophyGain = -12;
                else if(playerBrawler.trophy >= 1200) trophyGain = -12;
            }

            //calculation of rewards and player score
            if(victory) {
                // A win gives 20 tokens, a 60% super token roll and 12 star points.
                normalTokenGain = 20;

                double roll = rand.nextDouble();
                if(roll < 0.6) superTokenGain = 1;
                else superTokenGain = 0;

                expGain = 8;
                // The experience bonus depends on MainActivity's getRandomConstant rather than the
                // local Random, giving 8 or 18 experience.
                if(mainActivity.getRandomConstant() < 0.4) {
                    expGain += 10;
                }
                starPointGain = 12;
            }
            else {
                // Defeat gives half the tokens, experience and star points of a win without the
                // bonus, and leaves superTokenGain at its initial 0.
                normalTokenGain = 10;

                expGain = 4;
                starPointGain = 6;
            }
            // Scores are generated as an unordered pair and assigned to sides only at the end, so
            // each mode just produces two numbers.
            int maxScore = 0;
            int minScore = 0;
            // GemGrab draws the larger value first, then a smaller one from 0 to one below it, so
            // the pair is already ordered.
            if(mode.equals("GemGrab")) {
                maxScore = mainActivity.getRandomNumberBetween(10, 20);
                minScore = mainActivity.getRandomNumberBetween(0, maxScore-1);
            }
            else if(mode.equals("Bounty")) {
                // Bounty and HotZone draw both values independently from the same range, so they
                // may come out equal or reversed; the tie fix and the max/min assignment below
                // handle both.
                maxScore = mainActivity.getRandomNumberBetween(5, 40);
                minScore = mainActivity.getRandomNumberBetween(5, 40);
            }
            else if(mode.equals("HotZone")) {
                maxScore = mainActivity.getRandomNumberBetween(15, 55);
                minScore = mainActivity.getRandomNumberBetween(15, 55);
            }
            else if(mode.equals("BrawlBall") || mode.equals("PresentPlunder")) {
                // Goal-style modes show 2 for the winner and 0 or 1 for the loser.
                minScore = mainActivity.getRandomNumberBetween(0, 1);
                maxScore = 2;
            }
            else if(mode.equals("Heist") || mode.equals("Siege")) {
                // Heist/Siege always show 0 for the loser. The winner's value comes from three
                // tiers: 100 on about 35% of rolls, 80–99 on 30%, and 1–79 on the remaining 35%.
                maxScore = 0;
                double roll = rand.nextDouble();
                if(roll < 0.35) maxScore = 100;
                else if(roll < 0.65) maxScore = mainActivity.getRandomNumberBetween(80, 99);
                else maxScore = mainActivity.getRandomNumberBetween(1, 79);
                minScore = 0;
            }
            else {
                // Any other mode string, including unknown ones, shows 3 against 0, 1 or 2.
                minScore = mainActivity.getRandomNumberBetween(0, 2);
                maxScore = 3;
            }
            // Guarantees a strict winner: equal values, e.g. Bounty drawing 17 and 17, become 18
            // against 17.
            if(maxScore == minScore) maxScore += 1;
            // normalTokenGain is set again to the same amounts as above, and a win redraws the
            // super token with a second 60% roll, so this later roll is the one that decides
            // superTokenGain.
            if(victory) {
                normalTokenGain = 20;

                double roll = rand.nextDouble();
                if(roll < 0.6) superTokenGain = 1;
                else superTokenGain = 0;
            }
            else {
                normalTokenGain = 10;
            }

            if(victory) {
                // The winning side gets the larger value whichever variable holds it, e.g. Bounty
                // values 12 and 30 give 30–12 on a win and 12–30 on a loss.
                playerScore = Math.max(maxScore, minScore);
                opponentScore = Math.min(maxScore, minScore);
            }
            else {
                playerScore = Math.min(maxScore, minScore);
                opponentScore = Math.max(maxScore, minScore);
            }
        }
    }
}
