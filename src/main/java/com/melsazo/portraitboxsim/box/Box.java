package com.melsazo.portraitboxsim.box;

import com.melsazo.portraitboxsim.support.BoxItem;

import java.util.ArrayList;

/**
 * Box
 *
 */
public class Box {
    /**
     * Set by each subclass; PTBoxObtainFragment picks the tap-box picture by "SmallBox", "BigBox"
     * and "MegaBox".
     */
    public String name;

    /**
     * Filled by the subclass constructors. PTBoxObtainFragment takes this very list, removes each
     * item as it is revealed and applies it; the boxes themselves change nothing.
     */
    public ArrayList<BoxItem> boxItemList = new ArrayList<>();
}
