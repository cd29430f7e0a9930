/*
 * Builds a simulated top-100 leaderboard and places the user in it by trophy count. The
 * constructor fills the list with 90 randomly named entries and 10 fixed higher-scoring ones,
 * sorts it from most to fewest trophies, then calls updatePlayerRanking. That method reads
 * trophyCount, userName and userIconID from the shared MainActivity, removes the entry it inserted
 * on the previous call, computes a new rank and inserts a fresh entry when the rank is 100 or
 * better. Because that removal uses ranking-1 as an index, ranking and the list should only change
 * together through this method.
 */
package com.melsazo.portraitboxsim.support;

import com.melsazo.portraitboxsim.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class LeaderboardCollection {

    /**
     * Source of the user's trophy count, name and icon, read again on every ranking update.
     */
    public MainActivity activity;
    /**
     * 1-based position of the user; 0 until the first update, which makes the first call skip the
     * removal step. Values above 100 mean the user has no entry in leaderboardItemList.
     */
    public int ranking = 0;

    /**
     * Held in descending trophy order; while ranking is 1 to 100 the user's own entry sits at
     * index ranking-1.
     */
    public ArrayList<LeaderboardItem> leaderboardItemList;

    public LeaderboardCollection(MainActivity activity) {
        this.activity = activity;
        this.leaderboardItemList = new ArrayList<>();
        // Each pick is removed from this list, so the 90 generated entries never share a name; the
        // list needs at least 90 names, and the removals act on the list object that
        // getPlayerNameList returns.
        ArrayList<String> playerNameList = MainActivity.getPlayerNameList();

        for(int i = 0; i < 90; i++)  {
            // Generated entries are drawn from the 37,000 to 42,000 range, below the fixed
            // entries' 42,001 to 43,000, so after sorting the ten fixed entries come ahead of
            // every generated one.
            int tempTrophies = MainActivity.getRandomNumberBetween(37_000, 42_000);
            // The upper bound is size-1 because the pick indexes the shrinking list directly.
            int tempNameIndex = MainActivity.getRandomNumberBetween(0, playerNameList.size()-1);
            String tempName = playerNameList.get(tempNameIndex);
            playerNameList.remove(tempNameIndex);
            int tempIcon = MainActivity.getRandomNumberBetween(1, 51);
            int tempColor = MainActivity.getRandomColor();
            leaderboardItemList.add(new LeaderboardItem(tempName, tempIcon, tempTrophies, tempColor));
        }
        // Ten fixed entries; with the 90 above, the list holds exactly 100 entries before the user
        // is added.
        leaderboardItemList.add(new LeaderboardItem("Sample Player A", 33, MainActivity.getRandomNumberBetween(42_001, 43_000), 0xFFFFB5DB));
        leaderboardItemList.add(new LeaderboardItem("Sample Player B", 52, MainActivity.getRandomNumberBetween(42_001, 43_000), 0xFFA8FFF6));
        leaderboardItemList.add(new LeaderboardItem("Sample Player C", 19, MainActivity.getRandomNumberBetween(42_001, 43_000), 0xFF51D699));
        leaderboardItemList.add(new LeaderboardItem("Sample Player D", 27, MainActivity.getRandomNumberBetween(42_001, 43_000), 0xFFA8FFF6));
        leaderboardItemList.add(new LeaderboardItem("Sample Player E", 46, MainActivity.getRandomNumberBetween(42_001, 43_000), 0xFFFF541F));
        leaderboardItemList.add(new LeaderboardItem("Sample Player F", 42, MainActivity.getRandomNumberBetween(42_001, 43_000), 0xFF51D699));
        leaderboardItemList.add(new LeaderboardItem("Sample Player G", 43, MainActivity.getRandomNumberBetween(42_001, 43_000), 0xFFFFFFFF));
        leaderboardItemList.add(new LeaderboardItem("Sample Player H", 19, MainActivity.getRandomNumberBetween(42_001, 43_000), 0xFFFF85FB));
        leaderboardItemList.add(new LeaderboardItem("Sample Player I", 1, MainActivity.getRandomNumberBetween(42_001, 43_000), 0xFFFFFFFF));
        leaderboardItemList.add(new LeaderboardItem("Sample Player J", 8, MainActivity.getRandomNumberBetween(42_001, 43_000), 0xFFFFEC85));

        Comparator<LeaderboardItem> myComp = new Comparator<LeaderboardItem>() {
            @Override
            public int compare(LeaderboardItem lhs, LeaderboardItem rhs) {
                // Descending by trophies; plain subtraction cannot overflow because every value is
                // a few tens of thousands. Example: lhs 42,500 and rhs 38,000 give 38,000 - 42,500
                // = -4,500, so lhs sorts first.
                return rhs.trophy - lhs.trophy;
            }
        };
        Collections.sort(leaderboardItemList, myComp);
        // Must run after the sort, because the rank count and the insertion index both assume
        // descending order.
        updatePlayerRanking();
    }

    /**
     * Recomputes ranking from activity.trophyCount and keeps the user's list entry in step with
     * it; the return value is always null, and the result is left in ranking and
     * leaderboardItemList.
     */
    public TrophyRoadItem updatePlayerRanking() {
        // Drop the player's previous entry if it was shown in the top 100
        if(ranking >= 1 && ranking <= 100)
            leaderboardItemList.remove(ranking-1);

        // Below 42,000 the rank comes from a formula, not a count: (42,000 - trophies)^1.5 + 100,
        // truncated. At 41,999 that is 1 + 100 = 101; at 41,000 it is 31,622 + 100 = 31,722. The
        // result is always above 100, so no entry is inserted.
        if(activity.trophyCount < 42_000) {
            ranking = (int) Math.pow(42_000 - activity.trophyCount, 1.5) + 100;
        } else {
            ranking = 1;
            // The rank is 1 plus the number of entries with strictly more trophies, so the user
            // goes in front of any entries with an equal count. Example: three entries above
            // 42,500 give ranking 4 and an insertion at index 3, which keeps the descending order.
            for (int i = 0; i < leaderboardItemList.size(); i++) {
                if (leaderboardItemList.get(i).trophy > activity.trophyCount) {
                    ranking++;
                }
            }
            // Without the user the list has 100 entries, so the count tops out at 101, and that
            // case is not inserted; an inserted entry makes the list 101 long until the next call
            // removes it.
            if (ranking <= 100) {
                leaderboardItemList.add(ranking-1, new LeaderboardItem(activity.userName, activity.userIconID, activity.trophyCount, 0xFFFFFFFF));
            }
        }

        return null;
    }

}
