/*
 * Holds an item name and a quantity, plus a title that stays the empty string when the
 * two-argument constructor is used; the quantity is stored as given, without a check.
 */
package com.melsazo.portraitboxsim.support;

public class BoxItem {
    public String itemTitle = "";
    public String itemName = "";
    public int itemQuantity = 1;

    public BoxItem(String itemName, int itemQuantity) {
        this.itemName = itemName;
        this.itemQuantity = itemQuantity;
    }

    public BoxItem(String itemTitle, String itemName, int itemQuantity) {
        this.itemTitle = itemTitle;
        this.itemName = itemName;
        this.itemQuantity = itemQuantity;
    }
}
