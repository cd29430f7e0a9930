/*
 * Builds a full-screen panel that shows one skin over the host MainActivity, with either a buy
 * button or an unlocked label. onCreate reads the skin, its parent brawler and its available flag
 * from the activity. onCreateView then sizes a centered content box to a fixed width-to-height
 * ratio, renders each label into a bitmap through UniversalTextView, wires the buy and close
 * buttons, and starts the ray and model animations. The model pop-in animation chains into an
 * endless breathing loop, and the backdrop fade-in waits for the first layout pass. Buying deducts
 * currency, hands a NewSkinBox to the activity and dismisses the panel, which restores either the
 * skin collection screen or the activity background and banner.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.box.NewSkinBox;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.skins.Skin;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

public class SkinPurchaseConfirmationFragment extends Fragment {

    /**
     * Set in onCreate from the host activity. onCreateView and both click listeners read these
     * without null checks, so onCreate must have run first.
     */
    public MainActivity activity;
    public Skin skin;
    public Brawler brawler;
    /**
     * Copied from skin.available in onCreate. False shows the special-offer title and the buy
     * button; true hides the button and shows the unlocked label.
     */
    boolean available;

    /**
     * These defaults are overwritten from the skin only in the not-available branch of
     * onCreateView. When the skin is available they stay at their initial values and nothing reads
     * them.
     */
    int price = 30;
    String currency = "Gem";
    int currencyResID = 0;
    /**
     * Worked out once, when the view is built, from the gem or star point count at that moment.
     * The buy listener trusts this flag and does not re-read the balance at click time.
     */
    boolean isEnoughMoney = false;

    /**
     * Assigned in onCreateView and used later by the two model animation methods. Those methods
     * must not run before the view is inflated.
     */
    public ImageView iv_skin_purchase_confirmation_model_image;
    public ImageView iv_skin_purchase_confirmation_model_ray;
    /**
     * Kept on the instance rather than the view. If onCreateView runs again for the same fragment,
     * the show animation is not replayed.
     */
    public boolean isFragmentAnimationShown = false;

    /**
     * Both animators are held only so onDestroyView can stop the two endless loops. The one-shot
     * pop-in set is not stored.
     */
    private ObjectAnimator rayRotateAnimator;
    private AnimatorSet modelAnimatorSet;

    /**
     * Builds the whole panel in one pass. It hides the unused banner-side layout, computes the
     * letterbox spacers, fills the texts and images, sets up the buy or unlocked area, plays a
     * voice line and starts the animations.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the Skin Purchase Confirmation Panel
        View v = inflater.inflate(R.layout.skin_purchase_confirmation_layout, container, false);

        // Only "Top" hides the bottom layout. Any other value, including an unexpected one, hides
        // the top layout instead.
        if (activity.bannerPosition.equals("Top")) {
            LinearLayout ll_skin_purchase_confirmation_main_bottom = v.findViewById(R.id.ll_skin_purchase_confirmation_main_bottom);
            ll_skin_purchase_confirmation_main_bottom.setVisibility(View.GONE);
        } else {
            LinearLayout ll_skin_purchase_confirmation_main_top = v.findViewById(R.id.ll_skin_purchase_confirmation_main_top);
            ll_skin_purchase_confirmation_main_top.setVisibility(View.GONE);
        }

        // Calculate Spacers
            // Formula
            float screenWidth = activity.screenWidth;
            // Only 90% of the screen height is used for the content box. The remaining tenth is
            // left out of the letterbox calculation.
            float screenHeight = activity.screenHeight * 0.9f;

            // Remain the Proportion of Adaptive Banner Area
            float scaledScreenHeight = screenHeight;
            // The scaled values are equal to the inputs; no further scaling is applied before the
            // ratio test.
            float scaledScreenWidth = screenWidth;

            // Get the Ratio
            float referenceRatio = 0.62068963f;
            // The ratio is width over height, so a taller phone gives a smaller value. For
            // example, 1080x2400 uses height 2160, which gives 0.5.
            float currentRatio = scaledScreenWidth / scaledScreenHeight;

            // Calculate the different
            float diffDown = 0.0f;
            float diffStack = 0.0f;

            float diffTop = 0.0f;
            float diffBottom = 0.0f;

            float diffVertical = 0.0f;
            float diffHorizontal = 0.0f;

            // Wider than the reference: equal left and right bars absorb the excess width. For
            // example, 1920x1200 uses height 1080, so the content width is 1080*0.62068963 ≈ 670.3
            // and each side bar is (1920-670.3)/2 ≈ 624.8. The top and bottom spacers stay 0.
            if (currentRatio > referenceRatio) {
                diffDown = (scaledScreenWidth - scaledScreenHeight*referenceRatio) / 2;
                diffStack = diffDown;

                diffVertical = scaledScreenHeight;
                diffHorizontal = scaledScreenWidth - diffDown - diffStack;
            }
            else if (currentRatio < referenceRatio) {
                // Taller than the reference: equal top and bottom bars absorb the excess height.
                // For example, 1080x2400 uses height 2160, so the content height is
                // 1080/0.62068963 ≈ 1740 and each bar is (2160-1740)/2 = 210. The left and right
                // spacers stay 0.
                diffTop = (scaledScreenHeight - scaledScreenWidth/referenceRatio) / 2;
                diffBottom = diffTop;

                diffVertical = scaledScreenHeight - diffTop - diffBottom;
                diffHorizontal = scaledScreenWidth;
            }
            else if (currentRatio == referenceRatio) {
                // An exact float match is rare, but this branch fills the whole area with no bars.
                // If width and height are both 0 the ratio is NaN, no branch matches, and every
                // size stays 0.
                diffDown = 0.0f;
                diffStack = 0.0f;

                diffVertical = scaledScreenHeight;
                diffHorizontal = scaledScreenWidth;
            }

        // Left Spacing
        LinearLayout ll_skin_purchase_confirmation_content_left_spacing = v.findViewById(R.id.ll_skin_purchase_confirmation_content_left_spacing);
        // The int casts truncate, so the bars plus the center can fall short of the screen by up
        // to a pixel per axis.
        LinearLayout.LayoutParams llparams_skin_purchase_confirmation_content_left_spacing = (LinearLayout.LayoutParams) ll_skin_purchase_confirmation_content_left_spacing.getLayoutParams();
        llparams_skin_purchase_confirmation_content_left_spacing.width = (int) diffDown;
        ll_skin_purchase_confirmation_content_left_spacing.setLayoutParams(llparams_skin_purchase_confirmation_content_left_spacing);

        // Right Spacing
        LinearLayout ll_skin_purchase_confirmation_content_right_spacing = (LinearLayout) v.findViewById(R.id.ll_skin_purchase_confirmation_content_right_spacing);
        LinearLayout.LayoutParams llparams_skin_purchase_confirmation_content_right_spacing = (LinearLayout.LayoutParams) ll_skin_purchase_confirmation_content_right_spacing.getLayoutParams();
        llparams_skin_purchase_confirmation_content_right_spacing.width = (int) diffStack;
        ll_skin_purchase_confirmation_content_right_spacing.setLayoutParams(llparams_skin_purchase_confirmation_content_right_spacing);

        // Horizontal Center
        LinearLayout ll_skin_purchase_confirmation_content_horizontal_center = (LinearLayout) v.findViewById(R.id.ll_skin_purchase_confirmation_content_horizontal_center);
        LinearLayout.LayoutParams llparams_skin_purchase_confirmation_content_horizontal_center = (LinearLayout.LayoutParams) ll_skin_purchase_confirmation_content_horizontal_center.getLayoutParams();
        llparams_skin_purchase_confirmation_content_horizontal_center.width = (int) diffHorizontal;
        ll_skin_purchase_confirmation_content_horizontal_center.setLayoutParams(llparams_skin_purchase_confirmation_content_horizontal_center);

        // Top Spacing
        LinearLayout ll_skin_purchase_confirmation_content_top_spacing = (LinearLayout) v.findViewById(R.id.ll_skin_purchase_confirmation_content_top_spacing);
        LinearLayout.LayoutParams llparams_skin_purchase_confirmation_content_top_spacing = (LinearLayout.LayoutParams) ll_skin_purchase_confirmation_content_top_spacing.getLayoutParams();
        llparams_skin_purchase_confirmation_content_top_spacing.height = (int) diffTop;
        ll_skin_purchase_confirmation_content_top_spacing.setLayoutParams(llparams_skin_purchase_confirmation_content_top_spacing);

        // Bottom Spacing
        LinearLayout ll_skin_purchase_confirmation_content_bottom_spacing = (LinearLayout) v.findViewById(R.id.ll_skin_purchase_confirmation_content_bottom_spacing);
        LinearLayout.LayoutParams llparams_skin_purchase_confirmation_content_bottom_spacing = (LinearLayout.LayoutParams) ll_skin_purchase_confirmation_content_bottom_spacing.getLayoutParams();
        llparams_skin_purchase_confirmation_content_bottom_spacing.height = (int) diffBottom;
        ll_skin_purchase_confirmation_content_bottom_spacing.setLayoutParams(llparams_skin_purchase_confirmation_content_bottom_spacing);

        // Vertical Center
        LinearLayout ll_skin_purchase_confirmation_content_vertical_center = (LinearLayout) v.findViewById(R.id.ll_skin_purchase_confirmation_content_vertical_center);
        LinearLayout.LayoutParams llparams_skin_purchase_confirmation_content_vertical_center = (LinearLayout.LayoutParams) ll_skin_purchase_confirmation_content_vertical_center.getLayoutParams();
        llparams_skin_purchase_confirmation_content_vertical_center.height = (int) diffVertical;
        ll_skin_purchase_confirmation_content_vertical_center.setLayoutParams(llparams_skin_purchase_confirmation_content_vertical_center);

        // Model Image
        iv_skin_purchase_confirmation_model_image = (ImageView) v.findViewById(R.id.iv_skin_purchase_confirmation_model_image);

        // Model Ray
        iv_skin_purchase_confirmation_model_ray = v.findViewById(R.id.iv_skin_purchase_confirmation_model_ray);
        // The ray is enlarged by 15%, so its corners stay off screen while it rotates.
        // animateBackgroundRay applies the same scale again.
        iv_skin_purchase_confirmation_model_ray.setScaleX(1.15f);
        iv_skin_purchase_confirmation_model_ray.setScaleY(1.15f);

        // Set Title Content
        ImageView iv_skin_purchase_confirmation_title_content = v.findViewById(R.id.iv_skin_purchase_confirmation_title_content);
        // The not-available case gets the localized special-offer heading. Otherwise the heading
        // is the skin name with each underscore turned into a space.
        if (available == false) {
            UniversalTextView universalTextView = new UniversalTextView(activity, 732, 105, TextRetriever.getString_SpecialOffer(activity.language), Color.WHITE, 0.6f, "Center", 0f, true);
            universalTextView.setThickness(UniversalTextView.THICKNESS.THIN);
            iv_skin_purchase_confirmation_title_content.setImageBitmap(universalTextView.getUniversalBitmap());
        }
        else {
            UniversalTextView universalTextView = new UniversalTextView(activity, 732, 105, skin.getName(activity.language).replace("_", " "), Color.WHITE, 0.6f, "Center", 0f, true);
            universalTextView.setThickness(UniversalTextView.THICKNESS.THIN);
            iv_skin_purchase_confirmation_title_content.setImageBitmap(universalTextView.getUniversalBitmap());
        }

        // Model Image
        ImageView iv_skin_purchase_confirmation_model_image = (ImageView) v.findViewById(R.id.iv_skin_purchase_confirmation_model_image);
        // This local refers to the same view as the field set above. The image starts fully
        // transparent; animatePopupBrawlerModel fades it in from alpha 150.
        iv_skin_purchase_confirmation_model_image.setImageResource(skin.modelResID);
        iv_skin_purchase_confirmation_model_image.setImageAlpha(0);
        // The model is lifted by 2% of the content height, for example -34.8 px when diffVertical
        // is 1740.
        iv_skin_purchase_confirmation_model_image.setTranslationY(-diffVertical * 0.02f);

        // Skin Badge Icon
        ImageView iv_skin_purchase_confirmation_skin_badge_icon = (ImageView) v.findViewById(R.id.iv_skin_purchase_confirmation_skin_badge_icon);
        // A badge ID of 0 means no badge. The icon keeps its layout default, and the name panel is
        // shifted further down below to fill the space.
        if (skin.skinBadgeID != 0) {
            iv_skin_purchase_confirmation_skin_badge_icon.setImageResource(skin.skinBadgeID);
        }

        // Brawler Name Content Background
        ImageView iv_skin_purchase_confirmation_brawler_name_background = (ImageView)  v.findViewById(R.id.iv_skin_purchase_confirmation_brawler_name_background);
        // Rarity is matched as an exact string. Any value not listed, including a differently
        // cased one, falls back to the common background.
        if(brawler.rarity.equals("Rare")) {
            iv_skin_purchase_confirmation_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_rare);
        } else if(brawler.rarity.equals("SuperRare")) {
            iv_skin_purchase_confirmation_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_superrare);
        } else if(brawler.rarity.equals("Epic")) {
            iv_skin_purchase_confirmation_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_epic);
        } else if(brawler.rarity.equals("Mythic")) {
            iv_skin_purchase_confirmation_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_mythic);
        } else if(brawler.rarity.equals("Legendary")) {
            iv_skin_purchase_confirmation_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_legendary);
        } else if(brawler.rarity.equals("Chromatic")) {
            iv_skin_purchase_confirmation_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_chromatic);
        } else {
            iv_skin_purchase_confirmation_brawler_name_background.setImageResource(R.drawable.brawler_profile_name_background_common);
        }

        String name = skin.getName(activity.language);
        String line_1 = "";
        String line_2 = "";

        String[] tempWord = name.split("_");
        if(tempWord.length == 1) {
            line_1 = tempWord[0];
        } else if(tempWord.length == 2) {
            line_1 = tempWord[0];
            line_2 = tempWord[1];
        }

        float nameConstantTranslationX = 0;
        float nameConstantTranslationY = 0;

        // Without a badge, the name panel and type text move left by 4% and down by 1.5% of the
        // content height. For diffVertical 1740 that is 69.6 px left and 26.1 px down.
        if(skin.skinBadgeID == 0) {
            nameConstantTranslationX = diffVertical * 0.04f;
            nameConstantTranslationY = diffVertical * 0.015f;
        }

        float rotateAngle = -4.5f;
        // Offsets below are scaled by the content height, so the slanted text keeps the same place
        // on any screen.
        float translationMultiplier = -diffVertical;

        // Across Name Line 1
        ImageView iv_skin_purchase_confirmation_name_line_1_content = (ImageView)  v.findViewById(R.id.iv_skin_purchase_confirmation_name_line_1_content);
        UniversalTextView utv_name_1 = new UniversalTextView(activity, 675, 71, line_1, Color.WHITE, 1.075f, "Left", 0.02f, true);
        utv_name_1.setThickness(UniversalTextView.THICKNESS.ULTRA_THICK);
        iv_skin_purchase_confirmation_name_line_1_content.setImageBitmap(utv_name_1.getUniversalBitmap());

        // Across Name Line 2
        if(line_2.length() > 0) {
            // The second name line is drawn only for two-piece names; otherwise its image view
            // keeps its layout default.
            ImageView iv_skin_purchase_confirmation_name_line_2_content = (ImageView) v.findViewById(R.id.iv_skin_purchase_confirmation_name_line_2_content);
            UniversalTextView utv_name_2 = new UniversalTextView(activity, 675, 71, line_2, Color.WHITE, 1.075f, "Left", 0.02f, true);
            utv_name_2.setThickness(UniversalTextView.THICKNESS.ULTRA_THICK);
            iv_skin_purchase_confirmation_name_line_2_content.setImageBitmap(utv_name_2.getUniversalBitmap());
        }

        // Name Panel
        LinearLayout ll_skin_purchase_confirmation_name_panel = (LinearLayout) v.findViewById(R.id.ll_skin_purchase_confirmation_name_panel);
        ll_skin_purchase_confirmation_name_panel.setRotation(rotateAngle);
        // With diffVertical 1740 and no badge, X is -1740*0.0025-69.6 = -73.95 and Y is -4.35+26.1
        // = 21.75. With a badge, both are -4.35.
        ll_skin_purchase_confirmation_name_panel.setTranslationX(translationMultiplier * 0.0025f - nameConstantTranslationX);
        ll_skin_purchase_confirmation_name_panel.setTranslationY(translationMultiplier * 0.0025f + nameConstantTranslationY);

        // Brawler Rarity
        int mainColor = 0;
        // The rarity label gets an ARGB color per rarity; unknown values use the same fallback
        // color as the common background above.
        if(brawler.rarity.equals("Rare")) {
            mainColor = 0xFF17FF4E;
        } else if(brawler.rarity.equals("SuperRare")) {
            mainColor = 0xFF2FA4FF;
        } else if(brawler.rarity.equals("Mythic")) {
            mainColor = 0xFFFF2D55;
        } else if(brawler.rarity.equals("Epic")) {
            mainColor = 0xFFFF2DDF;
        } else if(brawler.rarity.equals("Legendary")) {
            mainColor = 0xFFFFCA27;
        } else if(brawler.rarity.equals("Chromatic")) {
            mainColor = 0xFFF88F25;
        } else {
            mainColor = 0xFF9AB9FF;
        }
        ImageView iv_skin_purchase_confirmation_brawler_rarity_content = (ImageView) v.findViewById(R.id.iv_skin_purchase_confirmation_brawler_rarity_content);
        UniversalTextView utv_skin_purchase_confirmation_brawler_rarity = new UniversalTextView(activity, 455, 32, TextRetriever.getRarityNameFromLanguage(brawler.rarity, activity.language), mainColor, 1f, "Right", 0.025f, true);
        utv_skin_purchase_confirmation_brawler_rarity.setThickness(UniversalTextView.THICKNESS.SUPER_ULTRA_THICK);
        iv_skin_purchase_confirmation_brawler_rarity_content.setImageBitmap(utv_skin_purchase_confirmation_brawler_rarity.getUniversalBitmap());
        // The rarity text is tilted by only -2 degrees, unlike the -4.5 degrees used for the name
        // panel.
        iv_skin_purchase_confirmation_brawler_rarity_content.setRotation(-2f);

        // Brawler Type
        // Check if Skin has only 1 Line Title
        if((line_1.equals("") || line_2.equals("")) == true) { // 1 word name
            // The type line is drawn only when a name line is empty: one-piece names, or names
            // that split into three or more pieces. With diffVertical 1740 and no badge, its
            // offset is X -2.61-69.6 = -72.21 and Y -65.25+26.1 = -39.15.
            ImageView iv_skin_purchase_confirmation_type_content = (ImageView) v.findViewById(R.id.iv_skin_purchase_confirmation_type_content);
            UniversalTextView utv_type = new UniversalTextView(activity, 608, 35, TextRetriever.getTypeNameFromLanguage(brawler.type, activity.language), Color.WHITE, 1f, "Left", 0.025f, true);
            utv_type.setThickness(UniversalTextView.THICKNESS.SUPER_ULTRA_THICK);
            iv_skin_purchase_confirmation_type_content.setImageBitmap(utv_type.getUniversalBitmap());
            iv_skin_purchase_confirmation_type_content.setRotation(-4.5f);
            iv_skin_purchase_confirmation_type_content.setTranslationX(translationMultiplier * 0.0015f - nameConstantTranslationX);
            iv_skin_purchase_confirmation_type_content.setTranslationY(translationMultiplier * 0.0375f + nameConstantTranslationY);
        }

        // Skin Shop Description
        ImageView iv_skin_purchase_confirmation_skin_description = (ImageView) v.findViewById(R.id.iv_skin_purchase_confirmation_skin_description);
        // The description is a per-language image resource rather than rendered text.
        iv_skin_purchase_confirmation_skin_description.setImageResource(ResourceRetriever.getImage_SkinPurchaseConfirmationDescription(activity.language));

        // Buy Button
        if(available == false) {
            // Price Calculation
            price = skin.promoPrice;
            // The promo price replaces the default of 30. Any currency string other than "Gem" is
            // treated as star points.
            currency = skin.currency;

            currencyResID = 0;
            isEnoughMoney = false;

            // Enough money means the balance is at least the price. For example, a price of 79
            // with 79 gems passes and 78 fails.
            if(currency.equals("Gem")) {
                currencyResID = R.drawable.skin_shop_currency_icon_gem;
                if(activity.gemCount >= price)
                    isEnoughMoney = true;
            }
            else {
                currencyResID = R.drawable.skin_shop_currency_icon_starpoint;
                if(activity.starPointCount >= price)
                    isEnoughMoney = true;
            }

            // Buy Button Background
            ImageView iv_skin_purchase_confirmation_buy_button_background = (ImageView) v.findViewById(R.id.iv_skin_purchase_confirmation_buy_button_background);

            // Price Value
            ImageView iv_skin_purchase_confirmation_price_value_content = (ImageView) v.findViewById(R.id.iv_skin_purchase_confirmation_price_value_content);
            // With too little money, the button uses the inactive background and an orange-red
            // price. Otherwise it uses the normal background and a white price. Both paths render
            // the price with the currency icon.
            if(isEnoughMoney == false) {
                iv_skin_purchase_confirmation_buy_button_background.setImageResource(R.drawable.skin_purchase_confirmation_buy_button_background_inactive);

                UniversalTextView utv_price_value = new UniversalTextView(activity, 401, 62, (price + ""), 0xFFFF6034, 0.975f, "Center", 0f, true);
                utv_price_value.setThickness(UniversalTextView.THICKNESS.ULTRA_THICK);
                utv_price_value.forcedLilitaOne();
                iv_skin_purchase_confirmation_price_value_content.setImageBitmap(utv_price_value.getUniversalBitmapWithIcon(currencyResID));
            } else {
                iv_skin_purchase_confirmation_buy_button_background.setImageResource(R.drawable.skin_purchase_confirmation_buy_button_background);

                UniversalTextView utv_price_value = new UniversalTextView(activity, 401, 62, (price + ""), Color.WHITE, 0.975f, "Center", 0f, true);
                utv_price_value.setThickness(UniversalTextView.THICKNESS.ULTRA_THICK);
                utv_price_value.forcedLilitaOne();
                iv_skin_purchase_confirmation_price_value_content.setImageBitmap(utv_price_value.getUniversalBitmapWithIcon(currencyResID));
            }

            // Buy Text
            ImageView iv_skin_purchase_confirmation_buy_text_content = (ImageView) v.findViewById(R.id.iv_skin_purchase_confirmation_buy_text_content);
            UniversalTextView utv_buy = new UniversalTextView(activity, 401, 46, TextRetriever.getString_Buy(activity.language), 0xFFFEFF99, 0.825f, "Center", 0f, true);
            iv_skin_purchase_confirmation_buy_text_content.setImageBitmap(utv_buy.getUniversalBitmap());

            // On Buy Button Clicked Listener
            FrameLayout fl_skin_purchase_confirmation_buy_button = (FrameLayout) v.findViewById(R.id.fl_skin_purchase_confirmation_buy_button);
            // The listener reads the instance fields price, currency and isEnoughMoney as they
            // were set while the view was built.
            fl_skin_purchase_confirmation_buy_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.playSound(SoundRetriever.getSound("ButtonBack"));
                    if(isEnoughMoney == true)
                    {
                        if(currency.equals("Gem"))
                        {
                            // The cost is deducted by passing the negative price to the increase
                            // methods.
                            activity.increaseGems(-price);
                        }
                        else
                        {
                            activity.increaseStarPoints(-price);
                        }

                        // Show Skin Obtained
                        NewSkinBox newBox = new NewSkinBox(activity, skin.name);
                        // The new box must be stored on the activity before showBoxObtainFragment
                        // is called. This panel is removed only afterwards.
                        activity.currentBox = newBox;
                        activity.showBoxObtainFragment("NewSkin");

                        dismissSkinPurchaseConfirmationFragment();
                    } else {
                        // This branch tests skin.currency rather than the field, but both hold the
                        // same value because the field was copied from it.
                        if(skin.currency.equals("Gem")) {
                            activity.showNotificationFragment(TextRetriever.getString_InsufficientGems(activity.language));
                        } else {
                            activity.showNotificationFragment(TextRetriever.getString_InsufficientStarPoints(activity.language));
                        }
                    }
                }
            });
        } else {
            // Set Button to be Invisible
            FrameLayout fl_skin_purchase_confirmation_buy_button = (FrameLayout) v.findViewById(R.id.fl_skin_purchase_confirmation_buy_button);
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the
            // surrounding views do not shift.
            fl_skin_purchase_confirmation_buy_button.setVisibility(View.INVISIBLE);

            // Unlocked Text
            ImageView iv_skin_purchase_confirmation_unlocked_text_content = (ImageView) v.findViewById(R.id.iv_skin_purchase_confirmation_unlocked_text_content);
            iv_skin_purchase_confirmation_unlocked_text_content.setVisibility(View.VISIBLE);
            // The unlocked label moves left by 2.5% of the content width, for example -27 px when
            // diffHorizontal is 1080.
            iv_skin_purchase_confirmation_unlocked_text_content.setTranslationX(-diffHorizontal*0.025f);

            UniversalTextView utv_unlocked = new UniversalTextView(activity, 430, 162, TextRetriever.getString_Unlocked(activity.language), Color.WHITE, 0.775f, "Center", 0.05f, true);
            utv_unlocked.setThickness(UniversalTextView.THICKNESS.THIN);
            iv_skin_purchase_confirmation_unlocked_text_content.setImageBitmap(utv_unlocked.getUniversalBitmap());
        }

        // Exit Button
        ImageView iv_skin_purchase_confirmation_close_button = (ImageView) v.findViewById(R.id.iv_skin_purchase_confirmation_close_button);
        // Closing uses the same dismissal path as a successful purchase, without any currency
        // change.
        iv_skin_purchase_confirmation_close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissSkinPurchaseConfirmationFragment();
            }
        });

        // Play Random Brawler Voice
        if(MainActivity.getRandomConstant() < 0.5) {
            // A random value below 0.5 picks the brawler's first voice clip; anything else picks
            // the second.
            activity.playSound(SoundRetriever.getSound(brawler.name + "_01"));
        } else {
            activity.playSound(SoundRetriever.getSound(brawler.name + "_02"));
        }

        // Animate Background Ray
        animateBackgroundRay();

        // Animate Brawler Model
        animatePopupBrawlerModel();

        // Animate Show Fragment
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // getView() still returns null while onCreateView is running, so the show animation is
            // deferred until the first layout pass, when the root view is attached.
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so later layout passes never call
                // animateShowFragment again.
                v.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if(isFragmentAnimationShown == false) {
                    animateShowFragment();
                    isFragmentAnimationShown = true;
                }
            }
        });

        // The ray and pop-in animations were started before this return, on views that are not yet
        // attached.
        return v;
    }

    /**
     * Runs before onCreateView and loads everything that method reads from the host. It assumes
     * the host is a MainActivity whose currentPurchaseSkin was set before this fragment was added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        skin = activity.currentPurchaseSkin;
        // The brawler comes from the activity's collection by looking up the skin's parent.
        brawler = activity.brawlerCollection.getParentBrawlerFromSkin(skin);
        available = skin.available;
    }

    /**
     * Also resets the scale and alpha, so calling it again restarts from a known state. The
     * previous animator is replaced without being cancelled.
     */
    public void animateBackgroundRay() {
        // Animate Ray to Rotate Forever

        // Reset Ray
        iv_skin_purchase_confirmation_model_ray.setScaleX(1.15f);
        iv_skin_purchase_confirmation_model_ray.setScaleY(1.15f);
        // Image alpha runs from 0 to 255, so 150 keeps the ray partly see-through.
        iv_skin_purchase_confirmation_model_ray.setImageAlpha(150);

        // One full turn takes 60 s, or 6 degrees per second. The linear interpolator keeps the
        // speed even across each restart. onDestroyView stops it.
        ObjectAnimator anim = ObjectAnimator.ofFloat(iv_skin_purchase_confirmation_model_ray, View.ROTATION, 0f, 360f);
        anim.setDuration(60000);
        anim.setRepeatMode(ObjectAnimator.RESTART);
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
        rayRotateAnimator = anim;
    }

    /**
     * Runs as an endless 4 s breathing loop. Scale dips to 0.985 at 400 ms, rises to 1.025 at 1000
     * ms, returns to 1 at 1600 ms and holds for the remaining 2400 ms.
     */
    public void animateBrawlerModel() {
        // Animate Brawler Model
        Keyframe keyframe_scalex_1 = Keyframe.ofFloat(0f, 1f);
        Keyframe keyframe_scalex_2 = Keyframe.ofFloat(0.1f, 0.985f);
        Keyframe keyframe_scalex_3 = Keyframe.ofFloat(0.25f, 1.025f);
        Keyframe keyframe_scalex_4 = Keyframe.ofFloat(0.4f, 1f);
        Keyframe keyframe_scalex_5 = Keyframe.ofFloat(1f, 1f);

        Keyframe keyframe_scaley_1 = Keyframe.ofFloat(0f, 1f);
        Keyframe keyframe_scaley_2 = Keyframe.ofFloat(0.1f, 0.985f);
        Keyframe keyframe_scaley_3 = Keyframe.ofFloat(0.25f, 1.025f);
        Keyframe keyframe_scaley_4 = Keyframe.ofFloat(0.4f, 1f);
        Keyframe keyframe_scaley_5 = Keyframe.ofFloat(1f, 1f);

        PropertyValuesHolder property_scalex = PropertyValuesHolder.ofKeyframe(View.SCALE_X, keyframe_scalex_1, keyframe_scalex_2, keyframe_scalex_3, keyframe_scalex_4, keyframe_scalex_5);
        PropertyValuesHolder property_scaley = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, keyframe_scaley_1, keyframe_scaley_2, keyframe_scaley_3, keyframe_scaley_4, keyframe_scaley_5);
        ObjectAnimator scalexAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_skin_purchase_confirmation_model_image, property_scalex);
        // An AnimatorSet cannot repeat by itself, so each child animator is set to repeat forever.
        scalexAnimator.setRepeatMode(ObjectAnimator.RESTART);
        scalexAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator scaleyAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_skin_purchase_confirmation_model_image, property_scaley);
        scaleyAnimator.setRepeatMode(ObjectAnimator.RESTART);
        scaleyAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet runAnimator = new AnimatorSet();
        // The set's duration is applied to both child animators, which makes each cycle 4000 ms.
        runAnimator.setDuration(4000);
        runAnimator.playTogether(scalexAnimator, scaleyAnimator);
        runAnimator.start();
        // Stored so onDestroyView can cancel the loop; otherwise it would keep running after the
        // view is gone.
        modelAnimatorSet = runAnimator;
    }

    /**
     * Pops the model in over 400 ms. It scales from 0.75 to 1 with overshoot while fading in, then
     * starts the breathing loop when it finishes.
     */
    public void animatePopupBrawlerModel() {
        // Animate Brawler Model
        Keyframe keyframe_alpha_1 = Keyframe.ofInt(0f, 150);
        // Alpha jumps from the initial 0 to 150 at the start, then reaches full 255 at 35% of 400
        // ms, which is 140 ms, and holds there.
        Keyframe keyframe_alpha_2 = Keyframe.ofInt(0.35f, 255);
        Keyframe keyframe_alpha_3 = Keyframe.ofInt(1f, 255);

        // The property name is resolved to the view's setImageAlpha setter, which takes an int,
        // hence the int keyframes.
        PropertyValuesHolder property_alpha = PropertyValuesHolder.ofKeyframe("ImageAlpha", keyframe_alpha_1, keyframe_alpha_2, keyframe_alpha_3);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_skin_purchase_confirmation_model_image, property_alpha);

        ObjectAnimator scalexAnimator = ObjectAnimator.ofFloat(iv_skin_purchase_confirmation_model_image, View.SCALE_X, 0.75f, 1f);
        // A tension of 3 makes the scale pass above 1 before settling back at 1.
        scalexAnimator.setInterpolator(new OvershootInterpolator(3f));

        ObjectAnimator scaleyAnimator = ObjectAnimator.ofFloat(iv_skin_purchase_confirmation_model_image, View.SCALE_Y, 0.75f, 1f);
        scaleyAnimator.setInterpolator(new OvershootInterpolator(3f));

        AnimatorSet runAnimator = new AnimatorSet();
        runAnimator.setDuration(400);
        runAnimator.playTogether(scalexAnimator, scaleyAnimator, alphaAnimator);
        // Only the end callback is used. It hands the model over to the looping animation so the
        // two scale animations never run at the same time.
        runAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After Animation Finished
                animateBrawlerModel();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        runAnimator.start();
    }

    /**
     * Fades in a dark backdrop and springs the content box from 97% to full size. It does nothing
     * if the view is not attached.
     */
    public void animateShowFragment() {
        View v = getView();
        if(v != null) {
            LinearLayout ll_skin_purchase_confirmation_content_horizontal_center = (LinearLayout) v.findViewById(R.id.ll_skin_purchase_confirmation_content_horizontal_center);
            LinearLayout ll_skin_purchase_confirmation_background = (LinearLayout) v.findViewById(R.id.ll_skin_purchase_confirmation_background);

            // ArgbEvaluator blends each color channel separately. Plain int interpolation between
            // 0x00000000 and 0xBB000000 would pass through unrelated colors. The end value is a
            // black backdrop at alpha 0xBB out of 0xFF.
            ObjectAnimator alphaAnimator = ObjectAnimator.ofInt(ll_skin_purchase_confirmation_background, "backgroundColor", 0x00000000, 0xBB000000);
            alphaAnimator.setDuration(350);
            alphaAnimator.setEvaluator(new ArgbEvaluator());

            // Each child animator keeps its own duration because the set sets none: 350 ms for the
            // backdrop and 300 ms for the scale.
            ObjectAnimator scalexAnimator = ObjectAnimator.ofFloat(ll_skin_purchase_confirmation_content_horizontal_center, View.SCALE_X, 0.97f, 1f);
            scalexAnimator.setDuration(300);
            scalexAnimator.setInterpolator(new OvershootInterpolator(4f));

            ObjectAnimator scaleyAnimator = ObjectAnimator.ofFloat(ll_skin_purchase_confirmation_content_horizontal_center, View.SCALE_Y, 0.97f, 1f);
            scaleyAnimator.setDuration(300);
            scaleyAnimator.setInterpolator(new OvershootInterpolator(4f));

            AnimatorSet outAnimator = new AnimatorSet();
            outAnimator.playTogether(alphaAnimator, scalexAnimator, scaleyAnimator);
            outAnimator.start();
        }
    }

    /**
     * Restores whatever sits beneath this panel, then removes this fragment by its tag. It is used
     * by both the close button and a successful purchase.
     */
    public void dismissSkinPurchaseConfirmationFragment() {
        FragmentManager manager = getFragmentManager();

        // The manager is null once the fragment is detached. In that case nothing is restored or
        // removed.
        if(manager != null) {
            SkinCollectionFragment skinCollectionFragment = (SkinCollectionFragment) manager.findFragmentByTag("SkinCollectionFragment");

            // If the skin collection screen is present, its floating icons are refreshed with a
            // null argument and its animation resumed. Otherwise the activity's own background and
            // banner are brought back.
            if (skinCollectionFragment != null){
                skinCollectionFragment.updateBackgroundFloatingIcons(null);
                skinCollectionFragment.resumeAnimation();
            } else {
                activity.showBackground();
                activity.resumeBanner();
            }

            // Removal looks this fragment up by tag, so it only works if it was added under the
            // tag "SkinPurchaseConfirmationFragment"; otherwise nothing is removed.
            SkinPurchaseConfirmationFragment skinPurchaseConfirmationFragment = (SkinPurchaseConfirmationFragment) manager.findFragmentByTag("SkinPurchaseConfirmationFragment");
            if (skinPurchaseConfirmationFragment != null) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.remove(skinPurchaseConfirmationFragment);
                // commit() schedules the removal rather than running it at once, so onDestroyView
                // follows later.
                transaction.commit();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Both loops repeat forever and would otherwise keep running on views that are no longer
        // shown. They are cancelled before the view is torn down.
        if (rayRotateAnimator != null) rayRotateAnimator.cancel();
        if (modelAnimatorSet != null) modelAnimatorSet.cancel();
        super.onDestroyView();
        // Drops the activity reference once the view is gone. Listeners and animation callbacks
        // that read activity must not run after this point.
        activity = null;
    }
}
