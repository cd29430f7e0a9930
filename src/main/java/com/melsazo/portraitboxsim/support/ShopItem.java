/*
 * Plain data holder for a shop offer: type, name, quantity, price and currency name. The purchased
 * flag is not a constructor argument, so it starts false and changes only by writing the public
 * field.
 */
package com.melsazo.portraitboxsim.support;

public class ShopItem {

    public String type = "";
    public String name = "";
    public int quantity = 1;
    public String currency = "Gem";
    public int price = 100;
    public boolean purchased = false;

    public ShopItem(String type, String name, int quantity, String currency, int price) {
        this.type = type;
        this.name = name;
        this.quantity = quantity;
        this.currency = currency;
        this.price = price;
    }

}
