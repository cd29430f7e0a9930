package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.MainActivity;

/**
 * Mega Box
 *
 */
public class MegaBox extends Box {

    /**
     * Holds the contents of 7 SmallBoxes, as increaseBoxOpenCount counts a Mega Box as 7 box
     * openings, merged by the same rules as BigBox.
     */
    public MegaBox(MainActivity activity, boolean isNewBrawlerAvailable) {
        name = "MegaBox";
        BigBox.addSmallBoxes(this, activity, isNewBrawlerAvailable, 7);
    }
}
