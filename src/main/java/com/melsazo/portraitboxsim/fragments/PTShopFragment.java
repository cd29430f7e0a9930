/*
 * Builds the shop screen with three panels: fixed-price special offers, a daily-deals grid and a
 * skin grid, the last two filled from lists kept on MainActivity. onCreateView inflates the
 * layout, binds every view to a field, draws the panel titles as bitmaps, then calls the three
 * update methods, which render each slot and attach its click handler. A purchase checks a balance
 * held by the activity, subtracts the cost through the activity's increase methods, stores the
 * resulting box in activity.currentBox and asks the activity to show an obtain fragment; skins go
 * to a confirmation fragment instead. updateRefreshTime redraws the countdown shown on both timed
 * panels from activity.shopRefreshTime. The update methods read the view fields, so they need
 * onCreateView to have run first.
 */
package com.melsazo.portraitboxsim.fragments;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.box.CoinBox;
import com.melsazo.portraitboxsim.box.DoublerBox;
import com.melsazo.portraitboxsim.box.GadgetBox;
import com.melsazo.portraitboxsim.box.GemBox;
import com.melsazo.portraitboxsim.box.PowerPointBox;
import com.melsazo.portraitboxsim.box.StarPowerBox;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.skins.Skin;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.ShopItem;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

/**
 * Fragment for the shop screen; it keeps no purchase state of its own and reads and writes
 * balances, deal lists and the current box through the host MainActivity.
 */
public class PTShopFragment extends Fragment {
    /**
     * Host activity cached in onCreate; every balance check, text lookup by language, deal list
     * and fragment switch goes through it, and it is set to null in onDestroyView.
     */
    public MainActivity activity;

    // ImageViews
    public ImageView iv_shop_special_offer_title_content, iv_shop_special_offer_refresh_button;
    /**
     * Special-offer tiles; each gets a fixed-price click handler in updateSpecialOfferItems.
     */
    public ImageView iv_shop_special_offer_item_coins, iv_shop_special_offer_item_gems, iv_shop_special_offer_item_power_points, iv_shop_special_offer_item_doubler;
    public ImageView iv_shop_special_offer_item_big_box, iv_shop_special_offer_item_mega_box;
    /**
     * Header views of the two timed panels; the remaining-time views are redrawn by
     * updateRefreshTime.
     */
    public ImageView iv_shop_daily_deals_title_content, iv_shop_daily_deals_remaining_time_content, iv_shop_daily_deals_refresh_button;
    public ImageView iv_shop_skin_title_content, iv_shop_skin_remaining_time_content, iv_shop_skin_refresh_button;
    // LinearLayouts
    public LinearLayout ll_shop_daily_deals_item_1, ll_shop_daily_deals_item_2, ll_shop_daily_deals_item_3, ll_shop_daily_deals_item_4, ll_shop_daily_deals_item_5, ll_shop_daily_deals_item_6;
    public LinearLayout ll_shop_skin_item_1, ll_shop_skin_item_2, ll_shop_skin_item_3, ll_shop_skin_item_4, ll_shop_skin_item_5, ll_shop_skin_item_6;

    /**
     * Caches the host before any view is built, because onCreateView already reads bannerPosition
     * and language from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment can only be hosted by MainActivity; any other host throws
        // ClassCastException here.
        activity = (MainActivity)getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it, and the framework adds the returned view to
        // the container.
        View shopView = inflater.inflate(R.layout.shop_layout, container, false);

        // Hide the spacer on the side opposite the banner
        if (activity.bannerPosition.equals("Top")){
            LinearLayout ll_shop_spacer_bottom = (LinearLayout)shopView.findViewById(R.id.ll_shop_spacer_bottom);
            ll_shop_spacer_bottom.setVisibility(View.GONE);}
        else {LinearLayout ll_shop_spacer_top = (LinearLayout)shopView.findViewById(R.id.ll_shop_spacer_top);
            ll_shop_spacer_top.setVisibility(View.GONE);}

        // Special Offer Init
        iv_shop_special_offer_title_content = (ImageView)shopView.findViewById(R.id.iv_shop_special_offer_title_content);
        iv_shop_special_offer_refresh_button = (ImageView)shopView.findViewById(R.id.iv_shop_special_offer_refresh_button);
        iv_shop_special_offer_item_coins = (ImageView)shopView.findViewById(R.id.iv_shop_special_offer_item_coins);
        iv_shop_special_offer_item_gems = (ImageView)shopView.findViewById(R.id.iv_shop_special_offer_item_gems);
        iv_shop_special_offer_item_power_points = (ImageView)shopView.findViewById(R.id.iv_shop_special_offer_item_power_points);
        iv_shop_special_offer_item_doubler = (ImageView)shopView.findViewById(R.id.iv_shop_special_offer_item_doubler);
        iv_shop_special_offer_item_big_box = (ImageView)shopView.findViewById(R.id.iv_shop_special_offer_item_big_box);
        iv_shop_special_offer_item_mega_box = (ImageView)shopView.findViewById(R.id.iv_shop_special_offer_item_mega_box);
        // Daily Deals Init
        iv_shop_daily_deals_title_content = (ImageView)shopView.findViewById(R.id.iv_shop_daily_deals_title_content);
        iv_shop_daily_deals_remaining_time_content = (ImageView)shopView.findViewById(R.id.iv_shop_daily_deals_remaining_time_content);
        iv_shop_daily_deals_refresh_button = (ImageView)shopView.findViewById(R.id.iv_shop_daily_deals_refresh_button);
        ll_shop_daily_deals_item_1 = (LinearLayout)shopView.findViewById(R.id.ll_shop_daily_deals_item_1);
        ll_shop_daily_deals_item_2 = (LinearLayout)shopView.findViewById(R.id.ll_shop_daily_deals_item_2);
        ll_shop_daily_deals_item_3 = (LinearLayout) shopView.findViewById(R.id.ll_shop_daily_deals_item_3);
        ll_shop_daily_deals_item_4 = (LinearLayout)shopView.findViewById(R.id.ll_shop_daily_deals_item_4);
        ll_shop_daily_deals_item_5 = (LinearLayout) shopView.findViewById(R.id.ll_shop_daily_deals_item_5);
        ll_shop_daily_deals_item_6 = (LinearLayout)shopView.findViewById(R.id.ll_shop_daily_deals_item_6);
        // Skins Init
        iv_shop_skin_title_content = (ImageView)shopView.findViewById(R.id.iv_shop_skin_title_content);
        iv_shop_skin_remaining_time_content = (ImageView)shopView.findViewById(R.id.iv_shop_skin_remaining_time_content);
        iv_shop_skin_refresh_button = (ImageView)shopView.findViewById(R.id.iv_shop_skin_refresh_button);
        ll_shop_skin_item_1 = (LinearLayout)shopView.findViewById(R.id.ll_shop_skin_item_1);
        ll_shop_skin_item_2 = (LinearLayout)shopView.findViewById(R.id.ll_shop_skin_item_2);
        ll_shop_skin_item_3 = (LinearLayout)shopView.findViewById(R.id.ll_shop_skin_item_3);
        ll_shop_skin_item_4 = (LinearLayout)shopView.findViewById(R.id.ll_shop_skin_item_4);
        ll_shop_skin_item_5 = (LinearLayout)shopView.findViewById(R.id.ll_shop_skin_item_5);
        ll_shop_skin_item_6 = (LinearLayout)shopView.findViewById(R.id.ll_shop_skin_item_6);

        // Set Titles
        UniversalTextView universalTextView = new UniversalTextView(activity, 777, 68, TextRetriever.getString_SpecialOffer(activity.language), Color.WHITE, 0.8f, "Center", 0, true);
        iv_shop_special_offer_title_content.setImageBitmap(universalTextView.getUniversalBitmap());
        universalTextView = new UniversalTextView(activity, 777, 68, TextRetriever.getString_DailyDeals(activity.language), Color.WHITE, 0.8f, "Center", 0, true);
        iv_shop_daily_deals_title_content.setImageBitmap(universalTextView.getUniversalBitmap());
        universalTextView = new UniversalTextView(activity, 777, 68, TextRetriever.getString_Skins(activity.language), Color.WHITE, 0.8f, "Center", 0, true);
        iv_shop_skin_title_content.setImageBitmap(universalTextView.getUniversalBitmap());

        // The three refresh buttons get click listeners whose bodies do nothing, so a tap on them
        // is consumed without any further effect.
        iv_shop_special_offer_refresh_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {}
        });
        iv_shop_daily_deals_refresh_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {}
        });
        iv_shop_skin_refresh_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {}
        });

        // Init Items
        updateSpecialOfferItems();
        updateDailyDealsItems();
        updateSkinsItems();

        // Hide Daily Deals and Skins Panel in Easy Mode or Review Mode
        if (activity.isEasyMode || activity.isReviewMode) {
            RelativeLayout rl_shop_daily_deals_panel = (RelativeLayout) shopView.findViewById(R.id.rl_shop_daily_deals_panel);
            rl_shop_daily_deals_panel.setVisibility(View.INVISIBLE);
            RelativeLayout rl_shop_skin_panel = (RelativeLayout)shopView.findViewById(R.id.rl_shop_skin_panel);
            rl_shop_skin_panel.setVisibility(View.INVISIBLE);
        }

        return shopView;
    }

    /**
     * Only attaches a listener to each of the six special-offer tiles; prices and rewards are
     * fixed in the handlers, and calling the method again just replaces the listeners.
     */
    public void updateSpecialOfferItems(){
        // Coins
        iv_shop_special_offer_item_coins.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The test is >=, so an exact balance buys the offer: 100 gems becomes 0, then a
                // CoinBox built with 1000 is shown. With 99 gems only the insufficient-gems notice
                // appears and nothing is deducted.
                if (activity.gemCount >= 100) {
                    activity.increaseGems(-100);
                    CoinBox box = new CoinBox(activity, 1000);
                    // currentBox must be set before the obtain fragment is shown, since that
                    // fragment is given only a type string and reads the box from the activity.
                    activity.currentBox = box;
                    activity.showBoxObtainFragment("Coins");
                }
                else activity.showNotificationFragment(TextRetriever.getString_InsufficientGems(activity.language));
            }});

        // Gems
        iv_shop_special_offer_item_gems.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The only special offer paid in coins: 1200 coins are exchanged for a GemBox
                // built with 100.
                if (activity.coinCount >= 1200) {
                    activity.increaseCoins(-1200);
                    GemBox box = new GemBox(activity, 100);
                    activity.currentBox = box;
                    activity.showBoxObtainFragment("Gems");
                }
                else activity.showNotificationFragment(TextRetriever.getString_InsufficientCoins(activity.language));
            }});

        // Power Points
        iv_shop_special_offer_item_power_points.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Takes 95 gems and hands 220 to a selection fragment instead of building a box
                // here, so this branch leaves currentBox unchanged.
                if (activity.gemCount >= 95) {
                    activity.increaseGems(-95);
                    activity.showPowerPointSelectionFragment(220);
                }
                else activity.showNotificationFragment(TextRetriever.getString_InsufficientGems(activity.language));
            }});

        // Doubler
        iv_shop_special_offer_item_doubler.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // 50 gems for a DoublerBox built with 1000, shown through the same currentBox
                // handoff as the coin offer.
                if (activity.gemCount >= 50) {
                    activity.increaseGems(-50);
                    DoublerBox box = new DoublerBox(activity, 1000);
                    activity.currentBox = box;
                    activity.showBoxObtainFragment("Doubler");
                }
                else activity.showNotificationFragment(TextRetriever.getString_InsufficientGems(activity.language));
            }});

        // Big Box
        iv_shop_special_offer_item_big_box.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Big and mega boxes are paid in star points, 500 and 1500, and opened directly by
                // the activity rather than through currentBox.
                if (activity.starPointCount >= 500) {
                    activity.increaseStarPoints(-500);
                    activity.openBigBox();
                }
                else activity.showNotificationFragment(TextRetriever.getString_InsufficientStarPoints(activity.language));
            }});

        // Mega Box
        iv_shop_special_offer_item_mega_box.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (activity.starPointCount >= 1500) {
                    activity.increaseStarPoints(-1500);
                    activity.openMegaBox();
                }
                else activity.showNotificationFragment(TextRetriever.getString_InsufficientStarPoints(activity.language));
            }});
    }

    /**
     * Renders one slot per entry of activity.shopDailyDealsList and wires its purchase handler. It
     * is also called from that handler, so after a buy every slot is rebuilt from the updated
     * purchased flags.
     */
    public void updateDailyDealsItems(){
        // Slots past the end of the list are left as they were; an empty list changes nothing.
        for (int i = 0; i < activity.shopDailyDealsList.size(); i++){
            // Declared final so the anonymous click listener below can capture this entry.
            final ShopItem shopItem = activity.shopDailyDealsList.get(i);

            LinearLayout ll_shop_daily_deals_item = null;
            // Indexes 0 to 4 map to slots 1 to 5, and every index of 5 or more lands in slot 6; a
            // seventh entry would clear slot 6 and draw itself there in place of the sixth.
            if (i == 0) ll_shop_daily_deals_item = ll_shop_daily_deals_item_1;
            else if (i == 1) ll_shop_daily_deals_item = ll_shop_daily_deals_item_2;
            else if (i == 2) ll_shop_daily_deals_item = ll_shop_daily_deals_item_3;
            else if (i == 3) ll_shop_daily_deals_item = ll_shop_daily_deals_item_4;
            else if (i == 4) ll_shop_daily_deals_item = ll_shop_daily_deals_item_5;
            else ll_shop_daily_deals_item = ll_shop_daily_deals_item_6;

            // Clears the previous item so repeated calls leave one layout per slot instead of
            // stacking them.
            ll_shop_daily_deals_item.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RelativeLayout shopItemLayout = null;
            // "PowerPoints" entries use their own layout; every other type gets the star power /
            // gadget layout.
            if (shopItem.type.equals("PowerPoints")) shopItemLayout = (RelativeLayout)inflater.inflate(R.layout.shop_power_points_item, null, false);
            else shopItemLayout = (RelativeLayout)inflater.inflate(R.layout.shop_starpower_gadget_item, null, false);
            // Inflating with a null parent drops the root's layout params from the XML, so
            // MATCH_PARENT params are set by hand to make the item fill its slot.
            shopItemLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ll_shop_daily_deals_item.addView(shopItemLayout);

            if (shopItem.type.equals("PowerPoints")) {
                ImageView iv_shop_power_points_item_brawler_icon = (ImageView)shopItemLayout.findViewById(R.id.iv_shop_power_points_item_brawler_icon);
                iv_shop_power_points_item_brawler_icon.setImageResource(ResourceRetriever.getBrawlerIconWithName(shopItem.name));
                ImageView iv_shop_power_points_item_gain_value_content = (ImageView)shopItemLayout.findViewById(R.id.iv_shop_power_points_item_gain_value_content);
                // The gain label is the quantity prefixed with "+", for example quantity 40 gives
                // "+40".
                UniversalTextView tvGainValue = new UniversalTextView(activity, 125, 57, "+" + shopItem.quantity, Color.WHITE, 1.0f, "Center", 0, true);
                tvGainValue.setThickness(UniversalTextView.THICKNESS.ULTRA_THICK);
                tvGainValue.forcedLilitaOne();
                iv_shop_power_points_item_gain_value_content.setImageBitmap(
                        tvGainValue.getUniversalBitmap());
                ImageView iv_shop_power_points_item_price_tag_content = (ImageView)shopItemLayout.findViewById(R.id.iv_shop_power_points_item_price_tag_content);
                // An unpurchased item shows its price beside a coin icon; a purchased one shows
                // the localized purchased label with no icon.
                if (!shopItem.purchased){
                    UniversalTextView tvPowerPointPrice = new UniversalTextView(activity, 323, 59, String.valueOf(shopItem.price), Color.WHITE, 0.95f, "Center", 0, true);
                    tvPowerPointPrice.setThickness(UniversalTextView.THICKNESS.ULTRA_THICK);
                    tvPowerPointPrice.forcedLilitaOne();
                    iv_shop_power_points_item_price_tag_content.setImageBitmap(
                            tvPowerPointPrice.getUniversalBitmapWithIcon(R.drawable.skin_shop_currency_icon_coin));
                }
                else {
                    UniversalTextView tvPurchased = new UniversalTextView(activity, 323, 59, TextRetriever.getString_Purchased(activity.language), Color.WHITE, 0.825f, "Center", 0, true);
                    tvPurchased.setThickness(UniversalTextView.THICKNESS.ULTRA_THICK);
                    iv_shop_power_points_item_price_tag_content.setImageBitmap(
                            tvPurchased.getUniversalBitmap());
                }
            }

            else if (shopItem.type.equals("StarPower") || shopItem.type.equals("Gadget")){
                ImageView iv_shop_starpower_gadget_item_brawler_icon = (ImageView)shopItemLayout.findViewById(R.id.iv_shop_starpower_gadget_item_brawler_icon);
                iv_shop_starpower_gadget_item_brawler_icon.setImageResource(ResourceRetriever.getBrawlerIconWithName(shopItem.name));
                if (shopItem.type.equals("StarPower")){
                    ImageView iv_shop_item_star_power_frame = (ImageView)shopItemLayout.findViewById(R.id.iv_shop_item_star_power_frame);
                    iv_shop_item_star_power_frame.setImageResource(R.drawable.shop_item_star_power_frame);
                    ImageView iv_shop_starpower_gadget_item_title = (ImageView)shopItemLayout.findViewById(R.id.iv_shop_starpower_gadget_item_title_content);
                    UniversalTextView tvStarPowerTitle = new UniversalTextView(activity, 330, 51, TextRetriever.getString_StarPower(activity.language), Color.WHITE, 0.9f, "Right", 0.025f, true);
                    tvStarPowerTitle.setThickness(UniversalTextView.THICKNESS.ULTRA_THICK);
                    iv_shop_starpower_gadget_item_title.setImageBitmap(tvStarPowerTitle.getUniversalBitmap());
                    ImageView iv_shop_starpower_gadget_item_icon = (ImageView)shopItemLayout.findViewById(R.id.iv_shop_starpower_gadget_item_icon);
                    // The icon lookup gets both the name and the quantity, so star power items
                    // depend on both fields while gadget icons depend on the name alone.
                    iv_shop_starpower_gadget_item_icon.setImageResource(ResourceRetriever.getStarPowerIconWithName(shopItem.name, shopItem.quantity));
                } else if (shopItem.type.equals("Gadget")) {
                    ImageView iv_shop_item_star_power_frame = (ImageView)shopItemLayout.findViewById(R.id.iv_shop_item_star_power_frame);
                    // Gadgets reuse the view id named for the star power frame and only swap in
                    // the gadget frame drawable.
                    iv_shop_item_star_power_frame.setImageResource(R.drawable.shop_item_gadget_frame);
                    ImageView iv_shop_starpower_gadget_item_title = (ImageView)shopItemLayout.findViewById(R.id.iv_shop_starpower_gadget_item_title_content);
                    UniversalTextView tvGadgetTitle = new UniversalTextView(activity, 330, 51, TextRetriever.getString_Gadget(activity.language), Color.WHITE, 0.9f, "Right", 0.025f, true);
                    tvGadgetTitle.setThickness(UniversalTextView.THICKNESS.ULTRA_THICK);
                    iv_shop_starpower_gadget_item_title.setImageBitmap(tvGadgetTitle.getUniversalBitmap());
                    ImageView iv_shop_starpower_gadget_item_icon = (ImageView)shopItemLayout.findViewById(R.id.iv_shop_starpower_gadget_item_icon);
                    iv_shop_starpower_gadget_item_icon.setImageResource(ResourceRetriever.getGadgetIconWithName(shopItem.name));
                }
                ImageView iv_shop_starpower_gadget_item_price_tag_content = (ImageView)shopItemLayout.findViewById(R.id.iv_shop_starpower_gadget_item_price_tag_content);
                if (!shopItem.purchased){
                    UniversalTextView tvPrice = new UniversalTextView(activity, 323, 59, String.valueOf(shopItem.price), Color.WHITE, 0.95f, "Center", 0, true);
                    tvPrice.setThickness(UniversalTextView.THICKNESS.ULTRA_THICK);
                    tvPrice.forcedLilitaOne();
                    iv_shop_starpower_gadget_item_price_tag_content.setImageBitmap(
                            tvPrice.getUniversalBitmapWithIcon(R.drawable.skin_shop_currency_icon_coin));
                }
                else {
                    UniversalTextView tvPurchased = new UniversalTextView(activity, 323, 59, TextRetriever.getString_Purchased(activity.language), Color.WHITE, 0.825f, "Center", 0, true);
                    tvPurchased.setThickness(UniversalTextView.THICKNESS.ULTRA_THICK);
                    iv_shop_starpower_gadget_item_price_tag_content.setImageBitmap(
                            tvPurchased.getUniversalBitmap());
                }
            }

            // Both item layouts contain this overlay id, so it is toggled here once for every
            // type.
            ImageView iv_shop_item_purchased_overlay = (ImageView)shopItemLayout.findViewById(R.id.iv_shop_item_purchased_overlay);
            if (shopItem.purchased) iv_shop_item_purchased_overlay.setVisibility(View.VISIBLE);
            else iv_shop_item_purchased_overlay.setVisibility(View.INVISIBLE);

            shopItemLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // Already purchased items only show the purchased notice; the price is never
                    // charged twice for the same entry.
                    if (!shopItem.purchased){
                        // Also >=: with 500 coins and a price of 300 the purchase goes through and
                        // leaves 200; with 299 coins the insufficient-coins notice appears and the
                        // balance is untouched.
                        if (activity.coinCount >= shopItem.price){
                            // Coins are taken before the box is built and shown, and the box is
                            // handed over through activity.currentBox as with the special offers.
                            activity.increaseCoins(-shopItem.price);
                            if (shopItem.type.equals("PowerPoints")) {
                                PowerPointBox box = new PowerPointBox(activity, shopItem.name, shopItem.quantity);
                                activity.currentBox = box;
                                activity.showBoxObtainFragment("PowerPoint");
                            } else if (shopItem.type.equals("StarPower")){
                                StarPowerBox box = new StarPowerBox(activity, shopItem.name, shopItem.quantity);
                                activity.currentBox = box;
                                activity.showBoxObtainFragment("StarPower");
                            } else if (shopItem.type.equals("Gadget")) {
                                GadgetBox box = new GadgetBox(activity, shopItem.name);
                                activity.currentBox = box;
                                activity.showBoxObtainFragment("GadgetBox");
                            }
                            // The flag lives on the shared ShopItem in the activity's list, so it
                            // survives this fragment being rebuilt; the re-render then shows the
                            // overlay and the purchased label.
                            shopItem.purchased = true;
                            updateDailyDealsItems();
                        }
                        else activity.showNotificationFragment(TextRetriever.getString_InsufficientCoins(activity.language));
                    }else activity.showNotificationFragment(TextRetriever.getString_Purchased(activity.language));

                }});
        }
    }

    /**
     * Renders one slot per entry of activity.shopSkinList using the same index-to-slot mapping,
     * with index 5 and above all going to slot 6, and gives each slot a handler that opens the
     * purchase confirmation.
     */
    public void updateSkinsItems(){
        for (int i = 0; i < activity.shopSkinList.size(); i++){
            final Skin skin = activity.shopSkinList.get(i);

            LinearLayout ll_shop_skin_item = null;
            if (i == 0) ll_shop_skin_item = ll_shop_skin_item_1;
            else if (i == 1) ll_shop_skin_item = ll_shop_skin_item_2;
            else if (i == 2) ll_shop_skin_item = ll_shop_skin_item_3;
            else if (i == 3) ll_shop_skin_item = ll_shop_skin_item_4;
            else if (i == 4) ll_shop_skin_item = ll_shop_skin_item_5;
            else ll_shop_skin_item = ll_shop_skin_item_6;

            // Same clear-then-add step as in the daily deals, so calling this again does not stack
            // layouts in a slot.
            ll_shop_skin_item.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Every skin uses one layout, and its params are set by hand for the same reason as
            // the daily-deal items.
            RelativeLayout shopItemLayout = (RelativeLayout)inflater.inflate(R.layout.shop_skin_item, null, false);
            shopItemLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ll_shop_skin_item.addView(shopItemLayout);

            ImageView iv_skin_shop_item_brawler_icon = (ImageView)shopItemLayout.findViewById(R.id.iv_skin_shop_item_brawler_icon);
            iv_skin_shop_item_brawler_icon.setImageResource(skin.shopButtonResID);

            ImageView iv_shop_item_purchased_overlay = (ImageView)shopItemLayout.findViewById(R.id.iv_shop_item_purchased_overlay);
            ImageView iv_skin_shop_item_price_tag_content = (ImageView)shopItemLayout.findViewById(R.id.iv_skin_shop_item_price_tag_content);
            // A skin marked available counts as owned: it shows the overlay and the purchased
            // label instead of a price.
            if (skin.available){
                iv_shop_item_purchased_overlay.setVisibility(View.VISIBLE);
                UniversalTextView universalTextView = new UniversalTextView(activity, 323, 59, TextRetriever.getString_Purchased(activity.language), Color.WHITE, 0.825f, "Center", 0, true);
                universalTextView.setThickness(UniversalTextView.THICKNESS.ULTRA_THICK);
                iv_skin_shop_item_price_tag_content.setImageBitmap(universalTextView.getUniversalBitmap());
            } else {
                iv_shop_item_purchased_overlay.setVisibility(View.INVISIBLE);
                // The price tag is a prebuilt drawable picked by an exact match on promoPrice; any
                // value not listed falls to the final drawable.
                if (skin.promoPrice == 19) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_19);
                else if (skin.promoPrice == 30) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_30);
                else if (skin.promoPrice == 39) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_39);
                else if (skin.promoPrice == 59) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_59);
                else if (skin.promoPrice == 79) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_79);
                else if (skin.promoPrice == 80) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_80);
                else if (skin.promoPrice == 99) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_99);
                else if (skin.promoPrice == 119) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_119);
                else if (skin.promoPrice == 139) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_139);
                else if (skin.promoPrice == 150) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_150);
                else if (skin.promoPrice == 159) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_159);
                else if (skin.promoPrice == 199) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_199);
                else if (skin.promoPrice == 300) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_300);
                else if (skin.promoPrice == 500) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_500);
                else if (skin.promoPrice == 2500) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_2500);
                else if (skin.promoPrice == 10000) iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_10000);
                else iv_skin_shop_item_price_tag_content.setImageResource(R.drawable.shop_item_skin_price_50000);
            }

            // The handler runs whether or not the skin is already available; the confirmation
            // fragment reads the chosen skin from activity.currentPurchaseSkin, so that field is
            // set before it is shown.
            shopItemLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    activity.playSound(SoundRetriever.getSound("ButtonClick"));
                    activity.currentPurchaseSkin = skin;
                    activity.hideBackground();
                    activity.showSkinPurchaseConfirmationFragment();
                }});
        }
    }

    /**
     * Draws the remaining shop time as text and puts the same bitmap on both timed panels.
     */
    public void updateRefreshTime(){
        // Returns early until onCreateView has bound both remaining-time views.
        if (iv_shop_daily_deals_remaining_time_content == null || iv_shop_skin_remaining_time_content == null) return;

        // shopRefreshTime is split into whole minutes and the remainder in seconds: 125 gives 2
        // and 5, shown as "2m 5s"; 45 gives 0 and 45, and the minute part is left out, giving
        // "45s".
        int second = activity.shopRefreshTime % 60;
        int minute = activity.shopRefreshTime / 60;
        String refreshTimeText = "";
        if (minute > 0) refreshTimeText += String.valueOf(minute) + "m ";
        refreshTimeText += String.valueOf(second) + "s";
        // Unlike the titles, this text uses a fixed grey color and false as its last argument, and
        // it is drawn with forcedLilitaOne.
        UniversalTextView universalTextView = new UniversalTextView(activity, 184, 51, refreshTimeText, 0xFFB6BEC8, 0.9f, "Center", 0, false);
        universalTextView.forcedLilitaOne();
        iv_shop_daily_deals_remaining_time_content.setImageBitmap(universalTextView.getUniversalBitmap());
        // One UniversalTextView serves both panels, so the two countdowns always show the same
        // text.
        iv_shop_skin_remaining_time_content.setImageBitmap(universalTextView.getUniversalBitmap());
    }

    /**
     * Clears the activity reference once the view is gone; the bound view fields are left as they
     * are.
     */
    public void onDestroyView(){
        super.onDestroyView();
        activity = null;
    }

}
