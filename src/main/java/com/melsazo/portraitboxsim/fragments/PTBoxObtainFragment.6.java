package com.melsazo.portraitboxsim.fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Fragment;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.BoxItem;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fragment that plays the box-reward reveal; the part here animates a newly obtained brawler. All
 * views and the activity are public fields and must be assigned before showObtainNewBrawler runs.
 */
public class PTBoxObtainFragment extends Fragment {

    /**
     * Dereferenced without a null check everywhere except the spin timer tick, so it must be set
     * before a reveal starts.
     */
    public MainActivity activity;

    //REGION ObtainNewBrawler
    public ImageView iv_box_obtain_background;
    public ImageView iv_box_obtain_background_ray_overlay;
    public ImageView iv_box_obtain_new_brawler_spin_background;
    public ImageView iv_box_obtain_new_brawler_info_background;
    public ImageView iv_box_obtain_new_brawler_image;
    public ImageView iv_box_obtain_new_brawler_unlocked_text_content;
    public ImageView iv_box_obtain_new_brawler_icon;
    public ImageView iv_box_obtain_new_brawler_name_content;
    public ImageView iv_box_obtain_new_brawler_rarity_completed_content;
    public FrameLayout fl_iv_box_obtain_new_brawler_model;
    public ImageView iv_box_obtain_new_brawler_shadow;
    public ImageView iv_box_obtain_new_brawler_spin_overlay;

    /**
     * Set at the start of a reveal and cleared in the AnimatorSet's onAnimationEnd, which Android
     * also calls after a cancel.
     */
    boolean isNewBrawlerAnimating = false;

    // Plays the reveal animation for a newly obtained brawler and unlocks it.
    public void showObtainNewBrawler(BoxItem _boxItem)
    {
        //Remove ImageViews
        removeAllImageViews();

        // Raised before any setup work, so it is already true while the views are being filled in.
        isNewBrawlerAnimating = true;

        String brawler_name_string = _boxItem.itemName;
        // The name must resolve to a brawler with a rarity and at least one skin; brawler.rarity
        // and skinList.get(0) are used without checks.
        Brawler brawler = activity.brawlerCollection.getBrawlerFromName(brawler_name_string);

        // Unknown rarities keep this default; TrophyRoadReward and SuperRare pick the same
        // drawable explicitly. All rarity matches are exact, case-sensitive strings.
        int background_resid = R.drawable.bs_blue_background;
        if(brawler.rarity.equals("TrophyRoadReward"))
        {
            background_resid = R.drawable.bs_blue_background;
        }
        else if(brawler.rarity.equals("Rare"))
        {
            background_resid = R.drawable.box_obtain_gems_background;
        }
        else if(brawler.rarity.equals("SuperRare"))
        {
            background_resid = R.drawable.bs_blue_background;
        }
        else if(brawler.rarity.equals("Mythic"))
        {
            background_resid = R.drawable.box_obtain_new_brawler_mythic_background;
        }
        else if(brawler.rarity.equals("Epic"))
        {
            background_resid = R.drawable.box_obtain_new_brawler_epic_background;
        }
        else if(brawler.rarity.equals("Legendary"))
        {
            background_resid = R.drawable.box_obtain_new_brawler_legendary_background;
        }
        else if(brawler.rarity.equals("Chromatic"))
        {
            background_resid = R.drawable.box_obtain_new_brawler_chromatic_background;
        }

        iv_box_obtain_background.setImageResource(background_resid);
        // Every view that fades in is zeroed here, so nothing shows at full opacity between
        // setting its image and the animator's first frame.
        iv_box_obtain_background.setImageAlpha(0);
        iv_box_obtain_background_ray_overlay.setImageResource(R.drawable.box_obtain_center_ray);
        iv_box_obtain_background_ray_overlay.setImageAlpha(0);
        // No alpha reset here: the spin background's keyframes start at 255, so it is meant to be
        // visible from the first frame.
        iv_box_obtain_new_brawler_spin_background.setImageResource(R.drawable.box_obtain_new_brawler_spin_background);
        iv_box_obtain_new_brawler_info_background.setImageResource(R.drawable.box_obtain_new_brawler_info_pane_background);
        iv_box_obtain_new_brawler_info_background.setImageAlpha(0);

        // In review mode the main image gets the shadow drawable rather than the model, and the
        // icon below uses the low-res variant.
        if(activity.isReviewMode)
        {
            iv_box_obtain_new_brawler_image.setImageResource(brawler.skinList.get(0).shadowResID);
        }
        else
        {
            iv_box_obtain_new_brawler_image.setImageResource(brawler.skinList.get(0).modelResID);
        }

        iv_box_obtain_new_brawler_image.setImageAlpha(0);
        iv_box_obtain_new_brawler_shadow.setImageResource(brawler.skinList.get(0).shadowResID);

        //Set sub-textviews
        UniversalTextView tv_unlocked_text = new UniversalTextView(activity, 961, 121, TextRetriever.getString_Unlocked(activity.language), Color.WHITE, 0.825f, "Center", 0.0f, false);
        iv_box_obtain_new_brawler_unlocked_text_content.setImageBitmap(tv_unlocked_text.getUniversalBitmap());
        iv_box_obtain_new_brawler_unlocked_text_content.setImageAlpha(0);

        if(activity.isReviewMode)
        {
            iv_box_obtain_new_brawler_icon.setImageResource(ResourceRetriever.getLowResBrawlerIconWithName(brawler_name_string));
        }
        else
        {
            iv_box_obtain_new_brawler_icon.setImageResource(ResourceRetriever.getBrawlerIconWithName(brawler_name_string));
        }

        iv_box_obtain_new_brawler_icon.setImageAlpha(0);
        UniversalTextView tv_brawler_name = new UniversalTextView(activity, 627, 123, brawler.getName(activity.language), Color.WHITE, 0.95f, "Center", 0.0f, true);
        iv_box_obtain_new_brawler_name_content.setImageBitmap(tv_brawler_name.getUniversalBitmap());
        iv_box_obtain_new_brawler_name_content.setImageAlpha(0);

        // Counted before unlockNewBrawler runs at the end, so the starting 1 includes the brawler
        // being revealed. Example: 3 Epic brawlers with 1 already available gives "2/3".
        int startCount = 1;
        int completedCount = 0;

        // completedCount is the total number of brawlers with this rarity, available or not.
        for(int i = 0; i < activity.brawlerCollection.brawlerList.size(); i++)
        {
            Brawler b = activity.brawlerCollection.brawlerList.get(i);
            if(b.rarity.equals(brawler.rarity))
            {
                completedCount++;
                if(b.available)
                {
                    startCount ++;
                }
            }
        }

        //Get the rarity and completed string
        String rarity_and_completed_string = "";
        // A rarity matching none of these branches leaves the label empty, though the view is
        // still drawn and faded in.
        if(brawler.rarity.equals("TrophyRoadReward"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_ThrophyRoadRewardBrawler(activity.language);
        }
        else if(brawler.rarity.equals("Rare"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_RareBrawler(activity.language);
        }
        else if(brawler.rarity.equals("SuperRare"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_SuperRareBrawler(activity.language);
        }
        else if(brawler.rarity.equals("Epic"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_EpicBrawler(activity.language);
        }
        else if(brawler.rarity.equals("Mythic"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_MythicBrawler(activity.language);
        }
        else if(brawler.rarity.equals("Legendary"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_LegendaryBrawler(activity.language);
        }
        else if(brawler.rarity.equals("Chromatic"))
        {
            rarity_and_completed_string = startCount + "/" + completedCount + " " + TextRetriever.getString_ChromaticBrawler(activity.language);
        }

        //Get the textColor for Rarity
        int rarity_text_color = 0xFF90E4FF;
        // Unmatched rarities keep the default colour set just above.
        if(brawler.rarity.equals("TrophyRoadReward"))
        {
            rarity_text_color = 0xFF9AB9FF;
        }
        else if(brawler.rarity.equals("Rare"))
        {
            rarity_text_color = 0xFF17FF4E;
        }
        else if(brawler.rarity.equals("SuperRare"))
        {
            rarity_text_color = 0xFF2FA4FF;
        }
        else if(brawler.rarity.equals("Epic"))
        {
            rarity_text_color = 0xFFFF2DDF;
        }
        else if(brawler.rarity.equals("Mythic"))
        {
            rarity_text_color = 0xFFFF2D55;
        }
        else if(brawler.rarity.equals("Legendary"))
        {
            rarity_text_color = 0xFFFFCA27;
        }
        else if(brawler.rarity.equals("Chromatic"))
        {
            rarity_text_color = 0xFFF88F25;
        }

        UniversalTextView tv_rarity_completed = new UniversalTextView(activity, 627, 60, rarity_and_completed_string, rarity_text_color, 0.725f, "Center", 0.0f, false);
        iv_box_obtain_new_brawler_rarity_completed_content.setImageBitmap(tv_rarity_completed.getUniversalBitmap());
        iv_box_obtain_new_brawler_rarity_completed_content.setImageAlpha(0);


        //Get Background Center Point
        int[] location_brawler = new int[2];
        // getLocationOnScreen and getWidth/getHeight only hold real values after layout; before
        // that the offsets below come out as zero.
        iv_box_obtain_new_brawler_image.getLocationOnScreen(location_brawler);
        float location_model_x = location_brawler[0];
        float location_model_y = location_brawler[1];
        float location_model_w = iv_box_obtain_new_brawler_image.getWidth();
        float location_model_h = iv_box_obtain_new_brawler_image.getHeight();

        int[] location_background = new int[2];
        iv_box_obtain_background.getLocationOnScreen(location_background);
        float location_background_x = location_background[0];
        float location_background_y = location_background[1];
        float location_background_w = iv_box_obtain_background.getWidth();
        float location_background_h = iv_box_obtain_background.getHeight();

        // Offset that moves the model's centre onto the background's centre. Example: background
        // y=0, h=1920 (centre 960); model y=1200, h=400 (centre 1400); translationY = 960 - 1400 =
        // -440.
        final float translationY = (location_background_y + location_background_h / 2) - (location_model_y + location_model_h / 2);
        final float translationX = (location_background_x + location_background_w / 2) - (location_model_x + location_model_w / 2);
        // Only the Y offset is animated back to 0 later; this X offset stays for the whole reveal.
        fl_iv_box_obtain_new_brawler_model.setTranslationX(translationX);
        fl_iv_box_obtain_new_brawler_model.setTranslationY(translationY);

        // Keyframe fractions here and below are shares of the 4500 ms set duration. The spin
        // background stays opaque until 3262 ms and fades out by 3487 ms.
        Keyframe spinBackgroundKeyframe0 = Keyframe.ofInt(0f, 255);
        Keyframe spinBackgroundKeyframe1 = Keyframe.ofInt(0.725f, 255);
        Keyframe spinBackgroundKeyframe2 = Keyframe.ofInt(0.775f, 0);
        Keyframe spinBackgroundKeyframe3 = Keyframe.ofInt(1f, 0);
        PropertyValuesHolder spinBackgroundHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", spinBackgroundKeyframe0,
                spinBackgroundKeyframe1, spinBackgroundKeyframe2, spinBackgroundKeyframe3);
        ObjectAnimator spinBackgroundAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_spin_background, spinBackgroundHolder);

        // Background and ray overlay fade in together from 3037 ms to 3262 ms, the same window in
        // which the model scales up.
        Keyframe backgroundKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe backgroundKeyframe1 = Keyframe.ofInt(0.675f, 0);
        Keyframe backgroundKeyframe2 = Keyframe.ofInt(0.725f, 255);
        Keyframe backgroundKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder backgroundHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", backgroundKeyframe0,
                backgroundKeyframe1, backgroundKeyframe2, backgroundKeyframe3);
        ObjectAnimator backgroundAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_background, backgroundHolder);

        Keyframe rayOverlayKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe rayOverlayKeyframe1 = Keyframe.ofInt(0.675f, 0);
        Keyframe rayOverlayKeyframe2 = Keyframe.ofInt(0.725f, 255);
        Keyframe rayOverlayKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder rayOverlayHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", rayOverlayKeyframe0,
                rayOverlayKeyframe1, rayOverlayKeyframe2, rayOverlayKeyframe3);
        ObjectAnimator rayOverlayAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_background_ray_overlay, rayOverlayHolder);

        // Model image and shadow cross-fade over the same window, 3150 ms to 3262 ms: one goes 0
        // to 255 while the other goes 255 to 0.
        Keyframe brawlerImageKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe brawlerImageKeyframe1 = Keyframe.ofInt(0.7f, 0);
        Keyframe brawlerImageKeyframe2 = Keyframe.ofInt(0.725f, 255);
        Keyframe brawlerImageKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder brawlerImageHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", brawlerImageKeyframe0,
                brawlerImageKeyframe1, brawlerImageKeyframe2, brawlerImageKeyframe3);
        ObjectAnimator brawlerImageAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_image, brawlerImageHolder);

        Keyframe shadowKeyframe0 = Keyframe.ofInt(0f, 255);
        Keyframe shadowKeyframe1 = Keyframe.ofInt(0.7f, 255);
        Keyframe shadowKeyframe2 = Keyframe.ofInt(0.725f, 0);
        Keyframe shadowKeyframe3 = Keyframe.ofInt(1f, 0);
        PropertyValuesHolder shadowHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", shadowKeyframe0,
                shadowKeyframe1, shadowKeyframe2, shadowKeyframe3);
        ObjectAnimator shadowAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_shadow, shadowHolder);

        // The info pane fades in from 3825 ms to 4050 ms, ahead of the text and icon that sit on
        // it.
        Keyframe infoBackgroundKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe infoBackgroundKeyframe1 = Keyframe.ofInt(0.85f, 0);
        Keyframe infoBackgroundKeyframe2 = Keyframe.ofInt(0.9f, 255);
        Keyframe infoBackgroundKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder infoBackgroundHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", infoBackgroundKeyframe0,
                infoBackgroundKeyframe1, infoBackgroundKeyframe2, infoBackgroundKeyframe3);
        ObjectAnimator infoBackgroundAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_info_background, infoBackgroundHolder);

        // Unlocked text, icon, name and rarity share one window, 3937 ms to 4162 ms, so they
        // appear together.
        Keyframe unlockedTextKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe unlockedTextKeyframe1 = Keyframe.ofInt(0.875f, 0);
        Keyframe unlockedTextKeyframe2 = Keyframe.ofInt(0.925f, 255);
        Keyframe unlockedTextKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder unlockedTextHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", unlockedTextKeyframe0,
                unlockedTextKeyframe1, unlockedTextKeyframe2, unlockedTextKeyframe3);
        ObjectAnimator unlockedTextAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_unlocked_text_content, unlockedTextHolder);

        Keyframe iconKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe iconKeyframe1 = Keyframe.ofInt(0.875f, 0);
        Keyframe iconKeyframe2 = Keyframe.ofInt(0.925f, 255);
        Keyframe iconKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder iconHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", iconKeyframe0,
                iconKeyframe1, iconKeyframe2, iconKeyframe3);
        ObjectAnimator iconAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_icon, iconHolder);

        Keyframe nameKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe nameKeyframe1 = Keyframe.ofInt(0.875f, 0);
        Keyframe nameKeyframe2 = Keyframe.ofInt(0.925f, 255);
        Keyframe nameKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder nameHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", nameKeyframe0,
                nameKeyframe1, nameKeyframe2, nameKeyframe3);
        ObjectAnimator nameAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_name_content, nameHolder);

        Keyframe rarityKeyframe0 = Keyframe.ofInt(0f, 0);
        Keyframe rarityKeyframe1 = Keyframe.ofInt(0.875f, 0);
        Keyframe rarityKeyframe2 = Keyframe.ofInt(0.925f, 255);
        Keyframe rarityKeyframe3 = Keyframe.ofInt(1f, 255);
        PropertyValuesHolder rarityHolder = PropertyValuesHolder.ofKeyframe("ImageAlpha", rarityKeyframe0,
                rarityKeyframe1, rarityKeyframe2, rarityKeyframe3);
        ObjectAnimator rarityAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_rarity_completed_content, rarityHolder);

        // The model grows from 0.1 to full size by 3037 ms, overshoots to 1.25 at 3262 ms and
        // settles back to 1 at 3487 ms. X and Y must keep matching keyframes or the model
        // distorts.
        Keyframe modelScaleXKeyframe0 = Keyframe.ofFloat(0f, 0.1f);
        Keyframe modelScaleXKeyframe1 = Keyframe.ofFloat(0.675f, 1f);
        Keyframe modelScaleXKeyframe2 = Keyframe.ofFloat(0.725f, 1.25f);
        Keyframe modelScaleXKeyframe3 = Keyframe.ofFloat(0.775f, 1f);
        Keyframe modelScaleXKeyframe4 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder modelScaleXHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X, modelScaleXKeyframe0,
                modelScaleXKeyframe1, modelScaleXKeyframe2, modelScaleXKeyframe3, modelScaleXKeyframe4);
        ObjectAnimator modelScaleXAnim = ObjectAnimator.ofPropertyValuesHolder(fl_iv_box_obtain_new_brawler_model, modelScaleXHolder);

        Keyframe modelScaleYKeyframe0 = Keyframe.ofFloat(0f, 0.1f);
        Keyframe modelScaleYKeyframe1 = Keyframe.ofFloat(0.675f, 1f);
        Keyframe modelScaleYKeyframe2 = Keyframe.ofFloat(0.725f, 1.25f);
        Keyframe modelScaleYKeyframe3 = Keyframe.ofFloat(0.775f, 1f);
        Keyframe modelScaleYKeyframe4 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder modelScaleYHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, modelScaleYKeyframe0,
                modelScaleYKeyframe1, modelScaleYKeyframe2, modelScaleYKeyframe3, modelScaleYKeyframe4);
        ObjectAnimator modelScaleYAnim = ObjectAnimator.ofPropertyValuesHolder(fl_iv_box_obtain_new_brawler_model, modelScaleYHolder);

        // The model holds at the centring offset until 3375 ms, then slides to its laid-out Y
        // position by the end.
        Keyframe modelTranslateYKeyframe0 = Keyframe.ofFloat(0f, translationY);
        Keyframe modelTranslateYKeyframe1 = Keyframe.ofFloat(0.75f, translationY);
        Keyframe modelTranslateYKeyframe2 = Keyframe.ofFloat(1f, 0f);
        PropertyValuesHolder modelTranslateYHolder = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, modelTranslateYKeyframe0,
                modelTranslateYKeyframe1, modelTranslateYKeyframe2);
        ObjectAnimator modelTranslateYAnim = ObjectAnimator.ofPropertyValuesHolder(fl_iv_box_obtain_new_brawler_model, modelTranslateYHolder);

        // Flipping scaleX between 1 and -1 fakes a spin on the flat shadow image. The jumps from
        // 0.5 to -0.5 take 0.0001 of the timeline (about 0.45 ms), so the image flips at once
        // instead of passing through zero width.
        Keyframe shadowSpinKeyframe0 = Keyframe.ofFloat(0f, 1f);
        // Each full cycle takes 0.08 of the timeline, or 360 ms; nine cycles run until 0.72 (3240
        // ms). The spin stops at scaleX 1 just as the shadow fades out.
        Keyframe shadowSpinKeyframe1 = Keyframe.ofFloat(0.02f, 0.5f);
        Keyframe shadowSpinKeyframe2 = Keyframe.ofFloat(0.0201f, -0.5f);
        Keyframe shadowSpinKeyframe3 = Keyframe.ofFloat(0.04f, -1f);
        Keyframe shadowSpinKeyframe4 = Keyframe.ofFloat(0.06f, -0.5f);
        Keyframe shadowSpinKeyframe5 = Keyframe.ofFloat(0.0601f, 0.5f);
        Keyframe shadowSpinKeyframe6 = Keyframe.ofFloat(0.08f, 1f);
        Keyframe shadowSpinKeyframe7 = Keyframe.ofFloat(0.1f, 0.5f);
        Keyframe shadowSpinKeyframe8 = Keyframe.ofFloat(0.1001f, -0.5f);
        Keyframe shadowSpinKeyframe9 = Keyframe.ofFloat(0.12f, -1f);
        Keyframe shadowSpinKeyframe10 = Keyframe.ofFloat(0.14f, -0.5f);
        Keyframe shadowSpinKeyframe11 = Keyframe.ofFloat(0.1401f, 0.5f);
        Keyframe shadowSpinKeyframe12 = Keyframe.ofFloat(0.16f, 1f);
        Keyframe shadowSpinKeyframe13 = Keyframe.ofFloat(0.18f, 0.5f);
        Keyframe shadowSpinKeyframe14 = Keyframe.ofFloat(0.1801f, -0.5f);
        Keyframe shadowSpinKeyframe15 = Keyframe.ofFloat(0.2f, -1f);
        Keyframe shadowSpinKeyframe16 = Keyframe.ofFloat(0.22f, -0.5f);
        Keyframe shadowSpinKeyframe17 = Keyframe.ofFloat(0.2201f, 0.5f);
        Keyframe shadowSpinKeyframe18 = Keyframe.ofFloat(0.24f, 1f);
        Keyframe shadowSpinKeyframe19 = Keyframe.ofFloat(0.26f, 0.5f);
        Keyframe shadowSpinKeyframe20 = Keyframe.ofFloat(0.2601f, -0.5f);
        Keyframe shadowSpinKeyframe21 = Keyframe.ofFloat(0.28f, -1f);
        Keyframe shadowSpinKeyframe22 = Keyframe.ofFloat(0.3f, -0.5f);
        Keyframe shadowSpinKeyframe23 = Keyframe.ofFloat(0.3001f, 0.5f);
        Keyframe shadowSpinKeyframe24 = Keyframe.ofFloat(0.32f, 1f);
        Keyframe shadowSpinKeyframe25 = Keyframe.ofFloat(0.34f, 0.5f);
        Keyframe shadowSpinKeyframe26 = Keyframe.ofFloat(0.3401f, -0.5f);
        Keyframe shadowSpinKeyframe27 = Keyframe.ofFloat(0.36f, -1f);
        Keyframe shadowSpinKeyframe28 = Keyframe.ofFloat(0.38f, -0.5f);
        Keyframe shadowSpinKeyframe29 = Keyframe.ofFloat(0.3801f, 0.5f);
        Keyframe shadowSpinKeyframe30 = Keyframe.ofFloat(0.4f, 1f);
        Keyframe shadowSpinKeyframe31 = Keyframe.ofFloat(0.42f, 0.5f);
        Keyframe shadowSpinKeyframe32 = Keyframe.ofFloat(0.4201f, -0.5f);
        Keyframe shadowSpinKeyframe33 = Keyframe.ofFloat(0.44f, -1f);
        Keyframe shadowSpinKeyframe34 = Keyframe.ofFloat(0.46f, -0.5f);
        Keyframe shadowSpinKeyframe35 = Keyframe.ofFloat(0.4601f, 0.5f);
        Keyframe shadowSpinKeyframe36 = Keyframe.ofFloat(0.48f, 1f);
        Keyframe shadowSpinKeyframe37 = Keyframe.ofFloat(0.5f, 0.5f);
        Keyframe shadowSpinKeyframe38 = Keyframe.ofFloat(0.5001f, -0.5f);
        Keyframe shadowSpinKeyframe39 = Keyframe.ofFloat(0.52f, -1f);
        Keyframe shadowSpinKeyframe40 = Keyframe.ofFloat(0.54f, -0.5f);
        Keyframe shadowSpinKeyframe41 = Keyframe.ofFloat(0.5401f, 0.5f);
        Keyframe shadowSpinKeyframe42 = Keyframe.ofFloat(0.56f, 1f);
        Keyframe shadowSpinKeyframe43 = Keyframe.ofFloat(0.58f, 0.5f);
        Keyframe shadowSpinKeyframe44 = Keyframe.ofFloat(0.5801f, -0.5f);
        Keyframe shadowSpinKeyframe45 = Keyframe.ofFloat(0.6f, -1f);
        Keyframe shadowSpinKeyframe46 = Keyframe.ofFloat(0.62f, -0.5f);
        Keyframe shadowSpinKeyframe47 = Keyframe.ofFloat(0.6201f, 0.5f);
        Keyframe shadowSpinKeyframe48 = Keyframe.ofFloat(0.64f, 1f);
        Keyframe shadowSpinKeyframe49 = Keyframe.ofFloat(0.66f, 0.5f);
        Keyframe shadowSpinKeyframe50 = Keyframe.ofFloat(0.6601f, -0.5f);
        Keyframe shadowSpinKeyframe51 = Keyframe.ofFloat(0.68f, -1f);
        Keyframe shadowSpinKeyframe52 = Keyframe.ofFloat(0.7f, -0.5f);
        Keyframe shadowSpinKeyframe53 = Keyframe.ofFloat(0.7001f, 0.5f);
        Keyframe shadowSpinKeyframe54 = Keyframe.ofFloat(0.72f, 1f);
        Keyframe shadowSpinKeyframe55 = Keyframe.ofFloat(1f, 1f);
        // Keyframe fractions must be ascending; adding a cycle means shifting every later
        // keyframe.
        PropertyValuesHolder shadowSpinHolder = PropertyValuesHolder.ofKeyframe(View.SCALE_X, shadowSpinKeyframe0,
                shadowSpinKeyframe1, shadowSpinKeyframe2, shadowSpinKeyframe3, shadowSpinKeyframe4, shadowSpinKeyframe5, shadowSpinKeyframe6,
                shadowSpinKeyframe7, shadowSpinKeyframe8, shadowSpinKeyframe9, shadowSpinKeyframe10, shadowSpinKeyframe11, shadowSpinKeyframe12,
                shadowSpinKeyframe13, shadowSpinKeyframe14, shadowSpinKeyframe15, shadowSpinKeyframe16, shadowSpinKeyframe17, shadowSpinKeyframe18,
                shadowSpinKeyframe19, shadowSpinKeyframe20, shadowSpinKeyframe21, shadowSpinKeyframe22, shadowSpinKeyframe23, shadowSpinKeyframe24,
                shadowSpinKeyframe25, shadowSpinKeyframe26, shadowSpinKeyframe27, shadowSpinKeyframe28, shadowSpinKeyframe29, shadowSpinKeyframe30,
                shadowSpinKeyframe31, shadowSpinKeyframe32, shadowSpinKeyframe33, shadowSpinKeyframe34, shadowSpinKeyframe35, shadowSpinKeyframe36,
                shadowSpinKeyframe37, shadowSpinKeyframe38, shadowSpinKeyframe39, shadowSpinKeyframe40, shadowSpinKeyframe41, shadowSpinKeyframe42,
                shadowSpinKeyframe43, shadowSpinKeyframe44, shadowSpinKeyframe45, shadowSpinKeyframe46, shadowSpinKeyframe47, shadowSpinKeyframe48,
                shadowSpinKeyframe49, shadowSpinKeyframe50, shadowSpinKeyframe51, shadowSpinKeyframe52, shadowSpinKeyframe53, shadowSpinKeyframe54,
                shadowSpinKeyframe55);
        ObjectAnimator shadowSpinAnim = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_shadow, shadowSpinHolder);

        AnimatorSet animatorSet = new AnimatorSet();
        // On an AnimatorSet this duration is applied to every child, which is what makes all the
        // fractions above share one 4500 ms timeline.
        animatorSet.setDuration(4500);
        // Order inside playTogether has no effect; all children start together at time zero.
        animatorSet.playTogether(spinBackgroundAnim, backgroundAnim, rayOverlayAnim, modelScaleXAnim, modelScaleYAnim, modelTranslateYAnim, iconAnim, nameAnim, infoBackgroundAnim,
                unlockedTextAnim, rarityAnim, brawlerImageAnim, shadowAnim, shadowSpinAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isNewBrawlerAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorSet.start();

        //Start spin animation

        //Get a random spin list
        final ArrayList<Integer> spinOverlayIDList = new ArrayList<Integer>();
        // 30 overlay frames at one per 91 ms tick is about 2730 ms of flicker, which ends before
        // the spin background fades at 3262 ms.
        for(int i = 0; i < 30; i++)
        {
            // Any value outside 1..8 falls back to the first overlay through the default above.
            int patternIndex = MainActivity.getRandomNumberBetween(1, 8);
            int spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_1;
            if(patternIndex == 1)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_1;
            }
            else if(patternIndex == 2)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_2;
            }
            else if(patternIndex == 3)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_3;
            }
            else if(patternIndex == 4)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_4;
            }
            else if(patternIndex == 5)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_5;
            }
            else if(patternIndex == 6)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_6;
            }
            else if(patternIndex == 7)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_7;
            }
            else if(patternIndex == 8)
            {
                spinOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_8;
            }

            spinOverlayIDList.add(spinOverlayID);
        }
        // The Timer runs on its own thread; view updates are posted to the UI thread. The list is
        // only read and shrunk inside that UI runnable, so it is never touched from two threads at
        // once.
        final Timer spinTimer = new Timer();
        TimerTask spinTimerTask = new TimerTask() {
            @Override
            public void run() {
                // While activity is null the tick does nothing: the list is not consumed and the
                // timer is not cancelled.
                if(activity != null)
                {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Frames are taken from the front, one per tick. The 31st tick clears
                            // the overlay and stops the timer.
                            if(spinOverlayIDList.size() > 0)
                            {
                                int resID = spinOverlayIDList.get(0);
                                spinOverlayIDList.remove(0);
                                iv_box_obtain_new_brawler_spin_overlay.setImageResource(resID);
                            }
                            else
                            {
                                iv_box_obtain_new_brawler_spin_overlay.setImageDrawable(null);
                                // A tick already posted before this runs finds the list empty and
                                // repeats the clear and cancel, which does no harm.
                                spinTimer.cancel();
                            }
                        }
                    });
                }
            }
        };
        // First tick fires immediately, then every 91 ms at fixed rate, so late ticks catch up
        // instead of stretching the sequence.
        spinTimer.scheduleAtFixedRate(spinTimerTask, 0, 91);

        // Must stay after the counting loop; unlocking earlier would make the brawler count as
        // available and raise the shown number by one.
        activity.brawlerCollection.unlockNewBrawler(_boxItem.itemName);

        activity.playSound(SoundRetriever.getSound("BoxNewBrawlerRollOut"));
    }


}
