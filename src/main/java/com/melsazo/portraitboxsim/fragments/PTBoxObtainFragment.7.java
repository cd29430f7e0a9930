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
import com.melsazo.portraitboxsim.skins.Skin;
import com.melsazo.portraitboxsim.support.BoxItem;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Plays the reveal for a newly obtained skin. The activity and every view field must be assigned
 * before showObtainNewSkin is called, since none of them is null-checked there.
 */
public class PTBoxObtainFragment extends Fragment
{
    public MainActivity activity;

    public ImageView iv_box_obtain_background;
    public ImageView iv_box_obtain_background_ray_overlay;
    public ImageView iv_box_obtain_new_brawler_info_background;
    public ImageView iv_box_obtain_new_brawler_image;
    public ImageView iv_box_obtain_new_brawler_shadow;
    public ImageView iv_box_obtain_new_brawler_unlocked_text_content;
    public ImageView iv_box_obtain_new_brawler_icon;
    public ImageView iv_box_obtain_new_brawler_name_content;
    public ImageView iv_box_obtain_new_brawler_rarity_completed_content;
    public FrameLayout fl_iv_box_obtain_new_brawler_model;
    public ImageView iv_box_obtain_new_brawler_spin_overlay;
    public ImageView iv_box_obtain_new_brawler_spin_background;

    /**
     * Set to true when a reveal starts and back to false only when the whole animator set ends.
     * Android also calls onAnimationEnd after a cancel, so a cancelled reveal clears it too.
     */
    boolean isNewBrawlerAnimating = false;

    /**
     * Looks up the skin and its parent brawler by the item's name. If either lookup returns null,
     * only removeAllImageViews runs, and the flag stays as it was.
     */
    public void showObtainNewSkin(BoxItem boxObtainedItem)
    {
        // This runs before the lookup, so it happens even when the name matches nothing.
        removeAllImageViews();

        Skin thisNewSkin = activity.brawlerCollection.getSkinFromName(boxObtainedItem.itemName);
        Brawler thisParentBrawler = activity.brawlerCollection.getParentBrawlerFromSkin(thisNewSkin);

        if (thisParentBrawler != null && thisNewSkin != null)
        {
            isNewBrawlerAnimating = true;
            // Skin names store spaces as underscores, which are turned back into spaces for
            // display.
            String skinRealName = thisNewSkin.getName(activity.language).replace("_", " ");
            // A rarity not listed below keeps this blue background. TrophyRoadReward and SuperRare
            // also map to it.
            int backgroundResourceID = R.drawable.bs_blue_background;

            if (thisParentBrawler.rarity.equals("TrophyRoadReward"))
                backgroundResourceID = R.drawable.bs_blue_background;
            else if (thisParentBrawler.rarity.equals("Rare"))
                backgroundResourceID = R.drawable.box_obtain_gems_background;
            else if (thisParentBrawler.rarity.equals("SuperRare"))
                backgroundResourceID = R.drawable.bs_blue_background;
            else if (thisParentBrawler.rarity.equals("Mythic"))
                backgroundResourceID = R.drawable.box_obtain_new_brawler_mythic_background;
            else if (thisParentBrawler.rarity.equals("Epic"))
                backgroundResourceID = R.drawable.box_obtain_new_brawler_epic_background;
            else if (thisParentBrawler.rarity.equals("Legendary"))
                backgroundResourceID = R.drawable.box_obtain_new_brawler_legendary_background;
            else if (thisParentBrawler.rarity.equals("Chromatic"))
                backgroundResourceID = R.drawable.box_obtain_new_brawler_chromatic_background;

            // Each layer starts at alpha 0 so nothing shows before its keyframes fade it in.
            iv_box_obtain_background.setImageResource(backgroundResourceID);
            iv_box_obtain_background.setImageAlpha(0);

            iv_box_obtain_background_ray_overlay.setImageResource(R.drawable.box_obtain_center_ray);
            iv_box_obtain_background_ray_overlay.setImageAlpha(0);

            iv_box_obtain_new_brawler_spin_background.setImageResource(R.drawable.box_obtain_new_brawler_spin_background);

            iv_box_obtain_new_brawler_info_background.setImageResource(R.drawable.box_obtain_new_brawler_info_pane_background);
            iv_box_obtain_new_brawler_info_background.setImageAlpha(0);

            // In review mode the model slot shows the shadow artwork and the icon uses the low-res
            // version.
            if (activity.isReviewMode)
                iv_box_obtain_new_brawler_image.setImageResource(thisNewSkin.shadowResID);
            else
                iv_box_obtain_new_brawler_image.setImageResource(thisNewSkin.modelResID);
            iv_box_obtain_new_brawler_image.setImageAlpha(0);

            iv_box_obtain_new_brawler_shadow.setImageResource(thisNewSkin.shadowResID);

            UniversalTextView skinUTV = new UniversalTextView
                    (activity, 961, 121, skinRealName, Color.WHITE, 0.825f, "Center", 0, false);
            iv_box_obtain_new_brawler_unlocked_text_content.setImageBitmap(skinUTV.getUniversalBitmap());
            iv_box_obtain_new_brawler_unlocked_text_content.setImageAlpha(0);

            if (activity.isReviewMode)
                iv_box_obtain_new_brawler_icon.setImageResource(ResourceRetriever.getLowResBrawlerIconWithName(boxObtainedItem.itemName));
            else
                iv_box_obtain_new_brawler_icon.setImageResource(ResourceRetriever.getBrawlerIconWithName(boxObtainedItem.itemName));

            iv_box_obtain_new_brawler_icon.setImageAlpha(0);

            UniversalTextView unlockedUTV = new UniversalTextView
                    (activity, 627, 123, TextRetriever.getString_Unlocked(activity.language), Color.WHITE, 0.75f, "Center", 0, true);
            unlockedUTV.setThickness(UniversalTextView.THICKNESS.THIN);
            iv_box_obtain_new_brawler_name_content.setImageBitmap(unlockedUTV.getUniversalBitmap());

            iv_box_obtain_new_brawler_name_content.setImageAlpha(0);

            // Starts at 1 to count the skin being obtained, which is only unlocked at the end of
            // this method. For example, 4 skins with 2 available gives "3/4".
            int ownedSkinCount = 1;
            int totalSkinCount = 0;
            for (int index = 0; index < thisParentBrawler.skinList.size(); index++)
            {
                totalSkinCount++;
                if (thisParentBrawler.skinList.get(index).available)
                    ownedSkinCount++;
            }

            String rarityCompletedText = ownedSkinCount + "/" + totalSkinCount + " " + TextRetriever.getString_SkinsUnlocked(activity.language);
            // An unlisted rarity keeps this default colour.
            int rarityTextColor = 0xFF90E4FF;
            if (thisParentBrawler.rarity.equals("TrophyRoadReward"))
                rarityTextColor = 0xFF9AB9FF;
            else if (thisParentBrawler.rarity.equals("Rare"))
                rarityTextColor = 0xFF17FF4E;
            else if (thisParentBrawler.rarity.equals("SuperRare"))
                rarityTextColor = 0xFF2FA4FF;
            else if (thisParentBrawler.rarity.equals("Mythic"))
                rarityTextColor = 0xFFFF2D55;
            else if (thisParentBrawler.rarity.equals("Epic"))
                rarityTextColor = 0xFFFF2DDF;
            else if (thisParentBrawler.rarity.equals("Legendary"))
                rarityTextColor = 0xFFFFCA27;
            else if (thisParentBrawler.rarity.equals("Chromatic"))
                rarityTextColor = 0xFFF88F25;

            UniversalTextView completedUTV = new UniversalTextView
                    (activity, 627, 60, rarityCompletedText, rarityTextColor, 0.725f, "Center", 0, false);
            iv_box_obtain_new_brawler_rarity_completed_content.setImageBitmap(completedUTV.getUniversalBitmap());

            iv_box_obtain_new_brawler_rarity_completed_content.setImageAlpha(0);


            //Offset that moves the model's centre onto the centre of the background
            int[] modelImageLocation = new int[2];
            // Positions and sizes are only meaningful after layout. Before layout the widths are 0
            // and the offset below is wrong.
            iv_box_obtain_new_brawler_image.getLocationOnScreen(modelImageLocation);
            float modelX = modelImageLocation[0];
            float modelY = modelImageLocation[1];
            float modelWidth = iv_box_obtain_new_brawler_image.getWidth();
            float modelHeight = iv_box_obtain_new_brawler_image.getHeight();

            int[] backgroundImageLocation = new int[2];
            iv_box_obtain_background.getLocationOnScreen(backgroundImageLocation);
            float backgroundX = backgroundImageLocation[0];
            float backgroundY = backgroundImageLocation[1];
            float backgroundWidth = iv_box_obtain_background.getWidth();
            float backgroundHeight = iv_box_obtain_background.getHeight();

            // Distance from the model's centre to the background's centre. With the background at
            // x=0 and width 1080 (centre 540), and the model at x=600 and width 300 (centre 750),
            // the offset is -210.
            float modelCenterOffsetX = backgroundX + backgroundWidth / 2 - (modelX + modelWidth / 2);
            float modelCenterOffsetY = backgroundY + backgroundHeight / 2 - (modelY + modelHeight / 2);

            // Applied right away so the model starts centred before the first animation frame. X
            // is never animated, so it stays at this offset.
            fl_iv_box_obtain_new_brawler_model.setTranslationX(modelCenterOffsetX);
            fl_iv_box_obtain_new_brawler_model.setTranslationY(modelCenterOffsetY);


            //Fade the spin background out
            PropertyValuesHolder opaca = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 255),
                            Keyframe.ofInt(0.725f, 0xFF),
                            Keyframe.ofInt(0.775f, 0x00),
                            Keyframe.ofInt(1, 0x00));

            ObjectAnimator object22 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_spin_background, opaca);

            //Fade the brawler background in
            PropertyValuesHolder opaca4 = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.675f, 0x00),
                            Keyframe.ofInt(0.725f, 0xFF),
                            Keyframe.ofInt(1, 0xFF));

            ObjectAnimator object0 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_background, opaca4);

            PropertyValuesHolder opaca5 = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.675f, 0x00),
                            Keyframe.ofInt(0.725f

                                    , 0xFF),
                            Keyframe.ofInt(1, 0xFF));

            ObjectAnimator object60 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_background_ray_overlay, opaca5);

            //Fade the brawler image in
            PropertyValuesHolder fade = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.700f, 0x00),
                            Keyframe.ofInt(0.725f, 0xFF),
                            Keyframe.ofInt(1, 0XFF));

            ObjectAnimator object11 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_image, fade);

            //Fade the SHADOW out
            PropertyValuesHolder remove = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0xFF),
                            Keyframe.ofInt(0.700f, 0XFF),
                            Keyframe.ofInt(0.725f, 0x00),
                            Keyframe.ofInt(1, 0x00));

            ObjectAnimator object12 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_shadow, remove);

            //Fade the info pane in
            PropertyValuesHolder paneFade = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.850f, 0x00),
                            Keyframe.ofInt(0.900f, 0xFF),
                            Keyframe.ofInt(1, 0XFF));

            ObjectAnimator object3 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_info_background, paneFade);

            PropertyValuesHolder materialsFade = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.875f, 0x00),
                            Keyframe.ofInt(0.925f, 0xFF),
                            Keyframe.ofInt(1, 0XFF));

            ObjectAnimator object4 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_unlocked_text_content, materialsFade);

            PropertyValuesHolder fade2 = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.875f, 0x00),
                            Keyframe.ofInt(0.925f, 0xFF),
                            Keyframe.ofInt(1, 0XFF));

            ObjectAnimator object5 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_icon, fade2);


            PropertyValuesHolder fade3 = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.875f, 0x00),
                            Keyframe.ofInt(0.925f, 0xFF),
                            Keyframe.ofInt(1, 0XFF));

            ObjectAnimator object6 = ObjectAnimator.ofPropertyValuesHolder(iv_box_obtain_new_brawler_name_content, fade3);


            PropertyValuesHolder fade4 = PropertyValuesHolder.ofKeyframe
                    ("ImageAlpha",
                            Keyframe.ofInt(0, 0x00),
                            Keyframe.ofInt(0.875f, 0x00),
                            Keyframe.ofInt(0.925f, 0xFF),
                            Keyframe.ofInt(1, 0XFF));

            ObjectAnimator object7 = ObjectAnimator.ofPropertyValuesHolder
                    (iv_box_obtain_new_brawler_rarity_completed_content, fade4);

            //Scales model X
            float keyframe1 = 0.100f;
            Keyframe scaleKeyframe1X = Keyframe.ofFloat(0, keyframe1); //This is the part where the animation just lerps between small and 1
            Keyframe scaleKeyframe2X = Keyframe.ofFloat(0.675f, 1f);
            Keyframe scaleKeyframe3X = Keyframe.ofFloat(0.725f, 1.25f);
            Keyframe scaleKeyframe4X = Keyframe.ofFloat(0.775f, 1f);
            Keyframe scaleKeyframe5X = Keyframe.ofFloat(1f, 1f);

            PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe
                    (ImageView.SCALE_X, scaleKeyframe1X, scaleKeyframe2X,
                            scaleKeyframe3X, scaleKeyframe4X, scaleKeyframe5X);

            ObjectAnimator objectScaleX = ObjectAnimator.ofPropertyValuesHolder(fl_iv_box_obtain_new_brawler_model, scaleX);

            //scales model Y
            float keyframe1Y = 0.100f;
            Keyframe scaleKeyframe1Y = Keyframe.ofFloat(0, keyframe1Y); //This is the part where the animation just lerps between small and 1
            Keyframe scaleKeyframe2Y = Keyframe.ofFloat(0.675f, 1f);
            Keyframe scaleKeyframe3Y = Keyframe.ofFloat(0.725f, 1.25f);
            Keyframe scaleKeyframe4Y = Keyframe.ofFloat(0.775f, 1f);
            Keyframe scaleKeyframe5Y = Keyframe.ofFloat(1f, 1f);

            PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe
                    (ImageView.SCALE_Y, scaleKeyframe1Y, scaleKeyframe2Y,
                            scaleKeyframe3Y, scaleKeyframe4Y, scaleKeyframe5Y);

            ObjectAnimator objectScaleY = ObjectAnimator.ofPropertyValuesHolder(fl_iv_box_obtain_new_brawler_model, scaleY);


            //Translate Y
            Keyframe translateY1 = Keyframe.ofFloat(0, modelCenterOffsetY);
            Keyframe translateY2 = Keyframe.ofFloat(0.75f, modelCenterOffsetY);
            Keyframe translateY3 = Keyframe.ofFloat(1f, 0);

            PropertyValuesHolder translateY = PropertyValuesHolder.ofKeyframe
                    (ImageView.TRANSLATION_Y, translateY1, translateY2, translateY3);
            ObjectAnimator objectModelY = ObjectAnimator.ofPropertyValuesHolder(fl_iv_box_obtain_new_brawler_model, translateY);


            //This is the spin part: the shadow is flipped horizontally back and forth

            Keyframe scale1 = Keyframe.ofFloat(0, 1f);

            Keyframe scale2X = Keyframe.ofFloat(0.020f, 0.5f);
            // The jump from 0.5 to -0.5 happens within 0.0001 (about 0.45 ms). The scale skips
            // past 0, so the shadow never collapses to zero width. Keyframe fractions must stay in
            // ascending order.
            Keyframe scale2Y = Keyframe.ofFloat(0.0201f, -0.5f);
            Keyframe scale3X = Keyframe.ofFloat(0.04f, -1f);
            Keyframe scale4X = Keyframe.ofFloat(0.06f, -0.5f);
            Keyframe scale4Y = Keyframe.ofFloat(0.0601f, 0.5f);
            Keyframe scale5X = Keyframe.ofFloat(0.08f, 1f);

            Keyframe scale6 = Keyframe.ofFloat(0.100f, 0.5f);
            Keyframe scale7Y = Keyframe.ofFloat(0.1001f, -0.5f);
            Keyframe scale8X = Keyframe.ofFloat(0.120f, -1f);
            Keyframe scale9X = Keyframe.ofFloat(0.140f, -0.5f);
            Keyframe scale9Y = Keyframe.ofFloat(0.1401f, 0.5f);
            Keyframe scale10X = Keyframe.ofFloat(0.160f, 1f);

            Keyframe scale11 = Keyframe.ofFloat(0.180f, 0.5f);
            Keyframe scale12Y = Keyframe.ofFloat(0.1801f, -0.5f);
            Keyframe scale13X = Keyframe.ofFloat(0.200f, -1f);
            Keyframe scale14X = Keyframe.ofFloat(0.220f, -0.5f);
            Keyframe scale14Y = Keyframe.ofFloat(0.2201f, 0.5f);
            Keyframe scale15X = Keyframe.ofFloat(0.240f, 1f);

            Keyframe scale16 = Keyframe.ofFloat(0.26f, 0.5f);
            Keyframe scale17Y = Keyframe.ofFloat(0.2601f, -0.5f);
            Keyframe scale18X = Keyframe.ofFloat(0.28f, -1f);
            Keyframe scale19X = Keyframe.ofFloat(0.30f, -0.5f);
            Keyframe scale19Y = Keyframe.ofFloat(0.3001f, 0.5f);
            Keyframe scale20X = Keyframe.ofFloat(0.32f, 1f);

            Keyframe scale21 = Keyframe.ofFloat(0.34f, 0.5f);
            Keyframe scale22Y = Keyframe.ofFloat(0.3401f, -0.5f);
            Keyframe scale23X = Keyframe.ofFloat(0.36f, -1f);
            Keyframe scale24X = Keyframe.ofFloat(0.38f, -0.5f);
            Keyframe scale24Y = Keyframe.ofFloat(0.3801f, 0.5f);
            Keyframe scale25X = Keyframe.ofFloat(0.4f, 1f);

            Keyframe scale26 = Keyframe.ofFloat(0.42f, 0.5f);
            Keyframe scale27Y = Keyframe.ofFloat(0.4201f, -0.5f);
            Keyframe scale28X = Keyframe.ofFloat(0.44f, -1f);
            Keyframe scale29X = Keyframe.ofFloat(0.46f, -0.5f);
            Keyframe scale29Y = Keyframe.ofFloat(0.4601f, 0.5f);
            Keyframe scale30X = Keyframe.ofFloat(0.48f, 1f);

            Keyframe scale31 = Keyframe.ofFloat(0.5f, 0.5f);
            Keyframe scale32Y = Keyframe.ofFloat(0.5001f, -0.5f);
            Keyframe scale33X = Keyframe.ofFloat(0.52f, -1f);
            Keyframe scale34X = Keyframe.ofFloat(0.54f, -0.5f);
            Keyframe scale34Y = Keyframe.ofFloat(0.5401f, 0.5f);
            Keyframe scale35X = Keyframe.ofFloat(0.56f, 1f);

            Keyframe scale36 = Keyframe.ofFloat(0.58f, 0.5f);
            Keyframe scale37Y = Keyframe.ofFloat(0.5801f, -0.5f);
            Keyframe scale38X = Keyframe.ofFloat(0.6f, -1f);
            Keyframe scale39X = Keyframe.ofFloat(0.62f, -0.5f);
            Keyframe scale39Y = Keyframe.ofFloat(0.6201f, 0.5f);
            Keyframe scale40X = Keyframe.ofFloat(0.64f, 1f);

            Keyframe scale41 = Keyframe.ofFloat(0.66f, 0.5f);
            Keyframe scale42Y = Keyframe.ofFloat(0.6601f, -0.5f);
            Keyframe scale43X = Keyframe.ofFloat(0.68f, -1f);
            Keyframe scale44X = Keyframe.ofFloat(0.70f, -0.5f);
            Keyframe scale44Y = Keyframe.ofFloat(0.7001f, 0.5f);
            Keyframe scale45X = Keyframe.ofFloat(0.72f, 1f);

            // After the last cycle ends at 0.72 the shadow holds at scale 1 unflipped until the
            // end.
            Keyframe finalscale = Keyframe.ofFloat(1f, 1f);

            PropertyValuesHolder brawler_new_spin_x = PropertyValuesHolder.ofKeyframe
                    (View.SCALE_X,
                            scale1, scale2X, scale2Y, scale3X, scale4X, scale4Y, scale5X,
                            scale6, scale7Y, scale8X, scale9X, scale9Y, scale10X,
                            scale11, scale12Y, scale13X, scale14X, scale14Y, scale15X,
                            scale16, scale17Y, scale18X, scale19X, scale19Y, scale20X,
                            scale21, scale22Y, scale23X, scale24X, scale24Y, scale25X,
                            scale26, scale27Y, scale28X, scale29X, scale29Y, scale30X,
                            scale31, scale32Y, scale33X, scale34X, scale34Y, scale35X,
                            scale36, scale37Y, scale38X, scale39X, scale39Y, scale40X,
                            scale41, scale42Y, scale43X, scale44X, scale44Y, scale45X,
                            finalscale);

            ObjectAnimator spinning = ObjectAnimator.ofPropertyValuesHolder
                    (iv_box_obtain_new_brawler_shadow, brawler_new_spin_x);

            AnimatorSet totalObtainAnimation = new AnimatorSet();
            // A duration set on the AnimatorSet overrides each child's own duration, so all
            // animators share this 4500 ms timeline.
            totalObtainAnimation.setDuration(4500); //ms
            totalObtainAnimation.playTogether(object22, object0, object60, objectScaleX, objectScaleY, objectModelY,
                    object5, object6, object3, object4, object7, object11, object12, spinning);

            totalObtainAnimation.addListener(new Animator.AnimatorListener()
            {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation)
                {
                    isNewBrawlerAnimating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) { }

                @Override
                public void onAnimationRepeat(Animator animation) { }
            });
            // Started before the overlay timer, the unlock and the sound, so all of them begin
            // together.
            totalObtainAnimation.start();

            // Thirty random overlay frames are queued up front.
            final ArrayList<Integer> spinOverlayIDList = new ArrayList<>();
            for (int index = 0; index < 30; index++)
            {
                // Any value outside 1–8 keeps overlay 1.
                int randomInt = MainActivity.getRandomNumberBetween(1, 8);
                int selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_1;

                if (randomInt == 1)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_1;
                else if (randomInt == 2)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_2;
                else if (randomInt == 3)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_3;
                else if (randomInt == 4)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_4;
                else if (randomInt == 5)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_5;
                else if (randomInt == 6)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_6;
                else if (randomInt == 7)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_7;
                else if (randomInt == 8)
                    selectedOverlayID = R.drawable.box_obtain_new_brawler_spin_overlay_8;

                spinOverlayIDList.add(selectedOverlayID);
            }

            // Ticks every 91 ms starting at 0. Frames show at 0–2639 ms, and the tick at 2730 ms
            // finds the list empty, clears the overlay and stops the timer. All of this finishes
            // before the shadow flips end at 3240 ms.
            final Timer spinTimer = new Timer();
            spinTimer.scheduleAtFixedRate(new TimerTask()
            {
                @Override
                public void run()
                {
                    // Timer ticks run on a background thread, so view changes are posted to the UI
                    // thread. Ticks are skipped while activity is null.
                    if (activity != null)
                        activity.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // The list is only read and changed inside this UI-thread
                                // runnable, so ticks never race on it.
                                if (spinOverlayIDList.size() > 0)
                                {
                                    int resourceID = spinOverlayIDList.get(0);
                                    spinOverlayIDList.remove(0);
                                    iv_box_obtain_new_brawler_spin_overlay.setImageResource(resourceID);
                                }
                                else
                                {
                                    iv_box_obtain_new_brawler_spin_overlay.setImageDrawable(null);
                                    // A tick already queued before the cancel still runs. It finds
                                    // the list empty and just clears the overlay again.
                                    spinTimer.cancel();
                                }
                            }
                        });
                }

            }, 0,91);

            // Done after the owned count above was built, which is why that count starts at 1.
            activity.brawlerCollection.unlockNewSkin(thisNewSkin);

            activity.playSound(SoundRetriever.getSound("BoxNewBrawlerRollOut"));
        }
    }
}
