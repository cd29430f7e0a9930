package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Fragment;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.BoxItem;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

/**
 * Full-screen reveal for a star power or gadget from a box. Gadgets reuse the star power views, so
 * both methods must set every one of them.
 */
public class PTBoxObtainFragment extends Fragment {
    public MainActivity activity;

    //general views
    public ImageView iv_box_obtain_background;
    public ImageView iv_box_obtain_background_floating_icons_1;
    public ImageView iv_box_obtain_background_floating_icons_2;

    //star power
    public ImageView iv_box_obtain_star_power_icon;
    public ImageView iv_box_obtain_star_power_text_content;
    public ImageView iv_box_obtain_star_power_info_background;
    public ImageView iv_box_obtain_star_power_brawler_icon;
    public ImageView iv_box_obtain_star_power_brawler_name_content;
    public ImageView iv_box_obtain_star_power_collected_content;

    /**
     * Each flag is true from its show call until its animator set ends.
     */
    boolean isStarPowerAnimating = false;
    boolean isGadgetAnimating = false;

    /**
     * Fills the views with the star power, its brawler and the collected count, animates them in
     * over one second, then records the unlock.
     */
    public void showObtainStarPower(BoxItem boxItem){
        removeAllImageViews();
        isStarPowerAnimating = true;
        Brawler relatedBrawler = activity.brawlerCollection.getBrawlerFromName(boxItem.itemName);

        //background
        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_star_power_background);
        iv_box_obtain_background_floating_icons_1.setImageResource(R.drawable.box_obtain_star_power_background_overlay);
        iv_box_obtain_background_floating_icons_2.setImageResource(R.drawable.box_obtain_star_power_background_overlay);

        //main content
        iv_box_obtain_star_power_icon.setImageResource(ResourceRetriever.getStarPowerIconWithName(boxItem.itemName,boxItem.itemQuantity));
        // Every animated view starts fully transparent. The keyframes also start at 0, but setting
        // it here keeps the new image from showing before the first animation frame.
        iv_box_obtain_star_power_icon.setImageAlpha(0);

        UniversalTextView utv = new UniversalTextView(activity,
                961,121,
                TextRetriever.getString_StarPower(activity.language), Color.WHITE,
                0.825f, "Center", 0, false);
        iv_box_obtain_star_power_text_content.setImageBitmap(utv.getUniversalBitmap());
        iv_box_obtain_star_power_text_content.setImageAlpha(0);

        //brawler info
        iv_box_obtain_star_power_info_background.setImageResource(R.drawable.box_obtain_new_brawler_info_pane_background);
        iv_box_obtain_star_power_info_background.setImageAlpha(0);

        // Review mode loads the low-resolution brawler icon instead of the full one.
        if (activity.isReviewMode){
            iv_box_obtain_star_power_brawler_icon.setImageResource(ResourceRetriever.getLowResBrawlerIconWithName(boxItem.itemName));
        }else {
            iv_box_obtain_star_power_brawler_icon.setImageResource(ResourceRetriever.getBrawlerIconWithName(boxItem.itemName));
        }

        iv_box_obtain_star_power_brawler_icon.setImageAlpha(0);

        // Any rarity not listed falls through to the last colour. A null brawler or a null rarity
        // throws here.
        int textColor = relatedBrawler.rarity.equals("TrophyRoadReward")?0xFF9AB9FF
                :relatedBrawler.rarity.equals("Rare")?0xFF17FF4E
                :relatedBrawler.rarity.equals("SuperRare")?0xFF2FA4FF
                :relatedBrawler.rarity.equals("Mythic")?0xFFFF2D55
                :relatedBrawler.rarity.equals("Epic")?0xFFFF2DDF
                :relatedBrawler.rarity.equals("Legendary")?0xFFFFCA27
                :relatedBrawler.rarity.equals("Chromatic")?0xFFF88F25:0xFF90E4FF;

        utv = new UniversalTextView(activity,
                627, 123,
                relatedBrawler.getName(activity.language), textColor,
                0.95f, "Center", 0, true);
        iv_box_obtain_star_power_brawler_name_content.setImageBitmap(utv.getUniversalBitmap());
        iv_box_obtain_star_power_brawler_name_content.setImageAlpha(0);

        // Counted before unlockStarPower runs further down, so it reflects the state before this
        // drop: 2 if either star power was already unlocked, otherwise 1. Moving the unlock above
        // this line would make the text read 2/2 every time.
        int quantity = (relatedBrawler.starPowerUnlocked_1||relatedBrawler.starPowerUnlocked_2)?2:1;
        utv = new UniversalTextView(activity,
                627, 60,
                quantity + "/2 " + TextRetriever.getString_StarPower(activity.language), 0xFFFFE776,
                0.775f, "Center", 0, false);
        utv.forcedLilitaOne();
        iv_box_obtain_star_power_collected_content.setImageBitmap(utv.getUniversalBitmap());
        iv_box_obtain_star_power_collected_content.setImageAlpha(0);

        //animations

        //main content
        PropertyValuesHolder pvhic_1 = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.3f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_icon_1 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_icon, pvhic_1);

        // Scale goes from 0.5 to 1.15 by 350 ms, settles to 1 by 450 ms and then holds. The Y
        // keyframes below are identical so the icon keeps its proportions.
        Keyframe sc_icon_2_k1 = Keyframe.ofFloat(0,0.5f);
        Keyframe sc_icon_2_k2 = Keyframe.ofFloat(0.35f,1.15f);
        Keyframe sc_icon_2_k3 = Keyframe.ofFloat(0.45f,1);
        Keyframe sc_icon_2_k4 = Keyframe.ofFloat(1,1);
        PropertyValuesHolder pvhic_2 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                sc_icon_2_k1,sc_icon_2_k2,sc_icon_2_k3,sc_icon_2_k4);
        ObjectAnimator animator_icon_2 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_icon, pvhic_2);

        Keyframe sc_icon_3_k1 = Keyframe.ofFloat(0,0.5f);
        Keyframe sc_icon_3_k2 = Keyframe.ofFloat(0.35f,1.15f);
        Keyframe sc_icon_3_k3 = Keyframe.ofFloat(0.45f,1);
        Keyframe sc_icon_3_k4 = Keyframe.ofFloat(1,1);
        PropertyValuesHolder icon_scale_y = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                sc_icon_3_k1,sc_icon_3_k2,sc_icon_3_k3,sc_icon_3_k4);
        ObjectAnimator animator_icon_3 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_icon, icon_scale_y);

        //brawler info
        PropertyValuesHolder pvhib_info = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.4f,0),
                Keyframe.ofInt(0.55f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_info_background = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_info_background, pvhib_info);

        // The title, brawler icon and name all fade in together between 500 and 700 ms, after the
        // pane behind them has begun to show.
        PropertyValuesHolder pvhi_text = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.5f,0),
                Keyframe.ofInt(0.7f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_text = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_text_content, pvhi_text);

        PropertyValuesHolder pvhi_icon = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.5f,0),
                Keyframe.ofInt(0.7f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_icon = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_brawler_icon, pvhi_icon);

        PropertyValuesHolder pvhi_name = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.5f,0),
                Keyframe.ofInt(0.7f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_name = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_brawler_name_content, pvhi_name);

        // The collected line appears last, between 875 and 925 ms.
        PropertyValuesHolder pvhi_collected = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.875f,0),
                Keyframe.ofInt(0.925f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_collected = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_collected_content, pvhi_collected);

        AnimatorSet rewardAnimatorSet = new AnimatorSet();
        // This duration applies to every child animator, so each keyframe fraction below is that
        // many milliseconds times the fraction. For example, 0.875 to 0.925 means the collected
        // line fades in between 875 and 925 ms.
        rewardAnimatorSet.setDuration(1000);
        // The animators run in parallel. The staging comes only from the keyframe fractions, so
        // changing the set duration stretches every step in proportion.
        rewardAnimatorSet.playTogether(
                animator_icon_1, animator_icon_2, animator_icon_3,
                animator_icon, animator_name,
                animator_info_background, animator_text, animator_collected);
        rewardAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so this flag is cleared
                // whether the set finishes or is cancelled.
                isStarPowerAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // A second call while this set is still running starts a new set on the same views without
        // cancelling this one.
        rewardAnimatorSet.start();

        // The collection is updated as soon as the animation starts, not when it ends, so the
        // unlock is kept even if the animation is cancelled. This call must stay after the
        // quantity count above.
        activity.brawlerCollection.unlockStarPower(boxItem.itemName, boxItem.itemQuantity);
        showRemainingView("Item");

        activity.playSound(SoundRetriever.getSound("BoxObtainStars"));
    }

    /**
     * Same layout and timing as showObtainStarPower, but it shows the gadget icon and title, and a
     * green unlocked line instead of a count.
     */
    public void showObtainGadget(BoxItem boxItem){
        removeAllImageViews();
        isGadgetAnimating = true;
        Brawler relatedBrawler = activity.brawlerCollection.getBrawlerFromName(boxItem.itemName);

        //background
        iv_box_obtain_background.setImageResource(R.drawable.box_obtain_star_power_background);
        iv_box_obtain_background_floating_icons_1.setImageResource(R.drawable.box_obtain_star_power_background_overlay);
        iv_box_obtain_background_floating_icons_2.setImageResource(R.drawable.box_obtain_star_power_background_overlay);

        //main content
        iv_box_obtain_star_power_icon.setImageResource(ResourceRetriever.getGadgetIconWithName(boxItem.itemName));
        iv_box_obtain_star_power_icon.setImageAlpha(0);

        UniversalTextView utv = new UniversalTextView(activity,
                961,121,
                TextRetriever.getString_Gadget(activity.language), Color.WHITE,
                0.825f, "Center", 0, false);
        iv_box_obtain_star_power_text_content.setImageBitmap(utv.getUniversalBitmap());
        iv_box_obtain_star_power_text_content.setImageAlpha(0);

        //brawler info
        iv_box_obtain_star_power_info_background.setImageResource(R.drawable.box_obtain_new_brawler_info_pane_background);
        iv_box_obtain_star_power_info_background.setImageAlpha(0);

        if (activity.isReviewMode){
            iv_box_obtain_star_power_brawler_icon.setImageResource(ResourceRetriever.getLowResBrawlerIconWithName(boxItem.itemName));
        }else {
            iv_box_obtain_star_power_brawler_icon.setImageResource(ResourceRetriever.getBrawlerIconWithName(boxItem.itemName));
        }

        iv_box_obtain_star_power_brawler_icon.setImageAlpha(0);

        // Any rarity not listed falls through to the last colour. A null brawler or a null rarity
        // throws here.
        int textColor = relatedBrawler.rarity.equals("TrophyRoadReward")?0xFF9AB9FF
                :relatedBrawler.rarity.equals("Rare")?0xFF17FF4E
                :relatedBrawler.rarity.equals("SuperRare")?0xFF2FA4FF
                :relatedBrawler.rarity.equals("Mythic")?0xFFFF2D55
                :relatedBrawler.rarity.equals("Epic")?0xFFFF2DDF
                :relatedBrawler.rarity.equals("Legendary")?0xFFFFCA27
                :relatedBrawler.rarity.equals("Chromatic")?0xFFF88F25:0xFF90E4FF;

        utv = new UniversalTextView(activity,
                627, 123,
                relatedBrawler.getName(activity.language), textColor,
                0.95f, "Center", 0, true);
        iv_box_obtain_star_power_brawler_name_content.setImageBitmap(utv.getUniversalBitmap());
        iv_box_obtain_star_power_brawler_name_content.setImageAlpha(0);

        // Gadgets show a fixed unlocked label, so there is no count to compute before the unlock.
        utv = new UniversalTextView(activity,
                627, 60,
                TextRetriever.getString_Unlocked(activity.language), 0xFF00EB00,
                0.775f, "Center", 0, false);
        iv_box_obtain_star_power_collected_content.setImageBitmap(utv.getUniversalBitmap());
        iv_box_obtain_star_power_collected_content.setImageAlpha(0);

        //animations

        //main content
        PropertyValuesHolder pvhic_1 = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.3f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_icon_1 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_icon, pvhic_1);

        Keyframe sc_icon_2_k1 = Keyframe.ofFloat(0,0.5f);
        Keyframe sc_icon_2_k2 = Keyframe.ofFloat(0.35f,1.15f);
        Keyframe sc_icon_2_k3 = Keyframe.ofFloat(0.45f,1);
        Keyframe sc_icon_2_k4 = Keyframe.ofFloat(1,1);
        PropertyValuesHolder pvhic_2 = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                sc_icon_2_k1,sc_icon_2_k2,sc_icon_2_k3,sc_icon_2_k4);
        ObjectAnimator animator_icon_2 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_icon, pvhic_2);

        Keyframe sc_icon_3_k1 = Keyframe.ofFloat(0,0.5f);
        Keyframe sc_icon_3_k2 = Keyframe.ofFloat(0.35f,1.15f);
        Keyframe sc_icon_3_k3 = Keyframe.ofFloat(0.45f,1);
        Keyframe sc_icon_3_k4 = Keyframe.ofFloat(1,1);
        PropertyValuesHolder icon_scale_y = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                sc_icon_3_k1,sc_icon_3_k2,sc_icon_3_k3,sc_icon_3_k4);
        ObjectAnimator animator_icon_3 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_icon, icon_scale_y);

        //brawler info
        PropertyValuesHolder pvhib_info = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.4f,0),
                Keyframe.ofInt(0.55f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_info_background = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_info_background, pvhib_info);

        PropertyValuesHolder pvhi_text = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.5f,0),
                Keyframe.ofInt(0.7f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_text = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_text_content, pvhi_text);

        PropertyValuesHolder pvhi_icon = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.5f,0),
                Keyframe.ofInt(0.7f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_icon = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_brawler_icon, pvhi_icon);

        PropertyValuesHolder pvhi_name = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.5f,0),
                Keyframe.ofInt(0.7f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_name = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_brawler_name_content, pvhi_name);

        PropertyValuesHolder pvhi_collected = PropertyValuesHolder.ofKeyframe("ImageAlpha",
                Keyframe.ofInt(0,0),
                Keyframe.ofInt(0.875f,0),
                Keyframe.ofInt(0.925f,255),
                Keyframe.ofInt(1,255));
        ObjectAnimator animator_collected = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_star_power_collected_content, pvhi_collected);

        AnimatorSet rewardAnimatorSet = new AnimatorSet();
        rewardAnimatorSet.setDuration(1000);
        rewardAnimatorSet.playTogether(
                animator_icon_1, animator_icon_2, animator_icon_3,
                animator_icon, animator_name,
                animator_info_background, animator_text, animator_collected);
        rewardAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so this flag is cleared
                // whether the set finishes or is cancelled.
                isGadgetAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rewardAnimatorSet.start();

        // The collection is updated as soon as the animation starts, not when it ends, so the
        // unlock is kept even if the animation is cancelled.
        activity.brawlerCollection.unlockGadget(boxItem.itemName);
        showRemainingView("Item");
        activity.playSound(SoundRetriever.getSound("BoxObtainStars"));
    }
}
