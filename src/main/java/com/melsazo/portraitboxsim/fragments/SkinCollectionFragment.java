/*
 * Shows a scrollable grid of every brawler's skins except the one at index 0 of each brawler's
 * list, with a title counting available skins against the total. onCreate builds the flat skin
 * list and the count once. onCreateView wires the grid, the back and home buttons, the background
 * image and two drifting icon layers. Tapping an available skin stores it on the activity, clears
 * and stops the background icons and opens the purchase confirmation, while locked skins only play
 * a click. Three AnimatorSet fields drive the icon drift: stopAnimation cancels them and
 * resumeAnimation builds new ones.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.customviews.CustomRelativeLayout;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.skins.Skin;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.ArrayList;

public class SkinCollectionFragment extends Fragment {
    public MainActivity activity;

    /**
     * Flattened in brawler order, then skin order; a grid position is used directly as an index
     * into this list.
     */
    public ArrayList<Skin> skinList;
    /**
     * Count of entries in skinList whose available flag is set, computed once in onCreate and not
     * updated afterwards.
     */
    public int availableCount = 0;

    /**
     * Sets 1 and 3 move the first icon layer and set 2 moves the second; they are kept as fields
     * so stopAnimation can cancel them.
     */
    public AnimatorSet animatorSet_1, animatorSet_2, animatorSet_3;

    @Override
    public void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);
        activity = (MainActivity)getActivity();
        skinList = new ArrayList<>();
        for(int brawlerIndex = 0;brawlerIndex < activity.brawlerCollection.brawlerList.size();brawlerIndex++) {
            Brawler currentBrawler = activity.brawlerCollection.brawlerList.get(brawlerIndex);
            // Starting at 1 leaves each brawler's first skin out of both the list and the count; a
            // brawler with a single skin adds nothing.
            for(int skinIndex = 1;skinIndex < currentBrawler.skinList.size();skinIndex++) {
                Skin skin = currentBrawler.skinList.get(skinIndex);
                skinList.add(skin);
                if(skin.available) availableCount++;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstances) {
        View view = inflater.inflate(R.layout.skin_list_layout, container, false);

        GridView gv_skin_list = (GridView)view.findViewById(R.id.gv_skin_list);
        ImageAdapter imageAdapter = new ImageAdapter();
        gv_skin_list.setAdapter(imageAdapter);
        gv_skin_list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {}

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // On every scroll callback each visible child gets resetScale. The cast relies on
                // every grid child being a CustomRelativeLayout, as getView casts each row it
                // returns.
                for(int l = 0;l < absListView.getChildCount();l++) {
                    CustomRelativeLayout relativeLayout = (CustomRelativeLayout)absListView.getChildAt(l);
                    relativeLayout.resetScale();
                }
            }
        });

        ImageView iv_skin_list_back_button = (ImageView)view.findViewById(R.id.iv_skin_list_back_button);
        // The back and home buttons behave identically: back sound, then dismissal.
        iv_skin_list_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissSkinCollectionFragment();
            }
        });

        ImageView iv_skin_list_home_button = (ImageView)view.findViewById(R.id.iv_skin_list_home_button);
        iv_skin_list_home_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissSkinCollectionFragment();
            }
        });

        // The view is passed in directly because getView() still returns null while onCreateView
        // runs; later calls pass null and fall back to getView().
        updateTitle(view);
        updateBackground(view);
        updateBackgroundFloatingIcons(view);
        animateBackgroundFloatingIcons(view);

        return view;
    }

    public void updateTitle(View view) {
        if(view == null) view = getView();
        if(view != null) {
            ImageView iv_skin_list_title_skins_text = (ImageView)view.findViewById(R.id.iv_skin_list_title_skins_text);
            // The title is split into two bitmaps that meet in the middle: the localized word
            // right-aligned with a trailing space, and the count left-aligned with a leading
            // space, for example " 12/40" with 12 of 40 skins available.
            UniversalTextView skinsTitleBitmap = new UniversalTextView(activity, 355, 91, TextRetriever.getString_Skins(activity.language) + " ",  Color.WHITE, 0.85F, "Right", 0.025F, true);
            iv_skin_list_title_skins_text.setImageBitmap(skinsTitleBitmap.getUniversalBitmap());

            ImageView iv_skin_list_title_unlocked_count_text = (ImageView)view.findViewById(R.id.iv_skin_list_title_unlocked_count_text);
            UniversalTextView unlockedCountBitmap = new UniversalTextView(activity, 355, 91, " " + availableCount + "/" + skinList.size(),  0xFFFFCB70, 0.85F, "Left", 0.025F, true);
            unlockedCountBitmap.forcedLilitaOne();
            iv_skin_list_title_unlocked_count_text.setImageBitmap(unlockedCountBitmap.getUniversalBitmap());
        }
    }

    public void updateBackground(View view) {
        if(view == null) view = getView();
        if(view != null) {
            ImageView iv_skin_list_background = (ImageView)view.findViewById(R.id.iv_skin_list_background);
            // A color string matching none of the six names leaves whatever image the layout
            // defines.
            if(activity.backgroundColor.equals("Blue")) iv_skin_list_background.setImageResource(R.drawable.bs_blue_background);
            else if(activity.backgroundColor.equals("Pink")) iv_skin_list_background.setImageResource(R.drawable.bs_pink_background);
            else if(activity.backgroundColor.equals("Green")) iv_skin_list_background.setImageResource(R.drawable.bs_green_background);
            else if(activity.backgroundColor.equals("Red")) iv_skin_list_background.setImageResource(R.drawable.bs_red_background);
            else if(activity.backgroundColor.equals("Orange")) iv_skin_list_background.setImageResource(R.drawable.bs_orange_background);
            else if(activity.backgroundColor.equals("Purple")) iv_skin_list_background.setImageResource(R.drawable.bs_purple_background);
        }
    }

    public void updateBackgroundFloatingIcons(View view) {
        if(view == null) view = getView();
        if(view != null) {
            ImageView iv_skin_list_background_floating_icons_1 = (ImageView)view.findViewById(R.id.iv_skin_list_background_floating_icons_1);
            ImageView iv_skin_list_background_floating_icons_2 = (ImageView)view.findViewById(R.id.iv_skin_list_background_floating_icons_2);

            // Any exception while setting the images is caught and ignored, so the layers keep
            // whatever they showed before.
            try {
                iv_skin_list_background_floating_icons_1.setImageResource(R.drawable.bs_background_skull_icons);
                iv_skin_list_background_floating_icons_2.setImageResource(R.drawable.bs_background_skull_icons);
            }
            catch(Exception e) {}
        }
    }

    public void hideBackgroundFloatingIcons(View view) {
        if(view == null) view = getView();
        if(view != null) {
            ImageView iv_skin_list_background_floating_icons_1 = (ImageView)view.findViewById(R.id.iv_skin_list_background_floating_icons_1);
            ImageView iv_skin_list_background_floating_icons_2 = (ImageView)view.findViewById(R.id.iv_skin_list_background_floating_icons_2);
            // Only the images are cleared; the drift animators keep running until stopAnimation is
            // called.
            iv_skin_list_background_floating_icons_1.setImageDrawable(null);
            iv_skin_list_background_floating_icons_2.setImageDrawable(null);
        }
    }

    public void stopAnimation() {
        if(animatorSet_1 != null) animatorSet_1.cancel();
        if(animatorSet_2 != null) animatorSet_2.cancel();
        if(animatorSet_3 != null) animatorSet_3.cancel();
    }

    /**
     * Builds new sets from the starting positions through getView(); it does not restore images
     * cleared by hideBackgroundFloatingIcons.
     */
    public void resumeAnimation() {
        animateBackgroundFloatingIcons(null);
    }

    public void animateBackgroundFloatingIcons(View view) {
        if(view == null) view = getView();
        if(view != null) {
            float bitmapScale = 1.35f;

            float extraWidth = bitmapScale * activity.screenHeight;
            // scale always equals bitmapScale, 1.35, for a nonzero height. With a 1080 px height,
            // extraWidth is 1458, so supposedStartX ≈ 1458*sin 10° ≈ 253.2 and supposedStartY ≈
            // 1458*cos 10° ≈ 1435.9.
            float scale = extraWidth / activity.screenHeight;

            // Both icon layers drift diagonally along the 10 degree rotation
            float supposedStartX = (float)(Math.sin(Math.toRadians(10)) * extraWidth);
            float supposedStartY = (float)(Math.cos(Math.toRadians(10)) * extraWidth);

            ImageView iv_skin_list_background_floating_icons_1 = (ImageView)view.findViewById(R.id.iv_skin_list_background_floating_icons_1);
            iv_skin_list_background_floating_icons_1.setRotation(10.0f);
            iv_skin_list_background_floating_icons_1.setScaleX(scale);
            iv_skin_list_background_floating_icons_1.setScaleY(scale);

            ImageView iv_skin_list_background_floating_icons_2 = (ImageView)view.findViewById(R.id.iv_skin_list_background_floating_icons_2);
            iv_skin_list_background_floating_icons_2.setRotation(10.0f);
            iv_skin_list_background_floating_icons_2.setScaleX(scale);
            iv_skin_list_background_floating_icons_2.setScaleY(scale);
            // The second layer starts at the far end of the path, (-253.2, 1435.9) in the 1080 px
            // example, and drifts to (253.2, -1435.9).
            iv_skin_list_background_floating_icons_2.setTranslationX(-supposedStartX);
            iv_skin_list_background_floating_icons_2.setTranslationY(supposedStartY);

            ObjectAnimator backgroundImageTranslateXAnimator_1 = ObjectAnimator.ofFloat(iv_skin_list_background_floating_icons_1, View.TRANSLATION_X, 0, supposedStartX);
            ObjectAnimator backgroundImageTranslateYAnimator_1 = ObjectAnimator.ofFloat(iv_skin_list_background_floating_icons_1, View.TRANSLATION_Y, 0, -supposedStartY);

            // One-shot 30 s move of layer 1 from its rest position to the path end. That is half
            // the distance of the 60 s loops, so the speed matches.
            animatorSet_1 = new AnimatorSet();
            animatorSet_1.playTogether(backgroundImageTranslateXAnimator_1, backgroundImageTranslateYAnimator_1);
            animatorSet_1.setInterpolator(new LinearInterpolator());
            animatorSet_1.setDuration(30000);
            animatorSet_1.start();

            ObjectAnimator backgroundImageTranslateXAnimator_2 = ObjectAnimator.ofFloat(iv_skin_list_background_floating_icons_2, View.TRANSLATION_X, -supposedStartX, supposedStartX);
            backgroundImageTranslateXAnimator_2.setRepeatMode(ObjectAnimator.RESTART);
            backgroundImageTranslateXAnimator_2.setRepeatCount(ObjectAnimator.INFINITE);
            ObjectAnimator backgroundImageTranslateYAnimator_2 = ObjectAnimator.ofFloat(iv_skin_list_background_floating_icons_2, View.TRANSLATION_Y, supposedStartY, -supposedStartY);
            backgroundImageTranslateYAnimator_2.setRepeatMode(ObjectAnimator.RESTART);
            backgroundImageTranslateYAnimator_2.setRepeatCount(ObjectAnimator.INFINITE);

            // Layer 2 loops the full path every 60 s, jumping back to the start on each RESTART;
            // the set's duration overrides each child's own duration.
            animatorSet_2 = new AnimatorSet();
            animatorSet_2.playTogether(backgroundImageTranslateXAnimator_2, backgroundImageTranslateYAnimator_2);
            animatorSet_2.setInterpolator(new LinearInterpolator());
            animatorSet_2.setDuration(60000);
            animatorSet_2.start();

            ObjectAnimator backgroundImageTranslateXAnimator_3 = ObjectAnimator.ofFloat(iv_skin_list_background_floating_icons_1, View.TRANSLATION_X, -supposedStartX, supposedStartX);
            backgroundImageTranslateXAnimator_3.setRepeatMode(ObjectAnimator.RESTART);
            backgroundImageTranslateXAnimator_3.setRepeatCount(ObjectAnimator.INFINITE);
            ObjectAnimator backgroundImageTranslateYAnimator_3 = ObjectAnimator.ofFloat(iv_skin_list_background_floating_icons_1, View.TRANSLATION_Y, supposedStartY, -supposedStartY);
            backgroundImageTranslateYAnimator_3.setRepeatMode(ObjectAnimator.RESTART);
            backgroundImageTranslateYAnimator_3.setRepeatCount(ObjectAnimator.INFINITE);

            // The 30 s delay starts this loop as set 1 finishes, so layer 1 then follows layer 2's
            // path half a cycle apart from it. The infinite repeats mean sets 2 and 3 end only
            // when canceled.
            animatorSet_3 = new AnimatorSet();
            animatorSet_3.playTogether(backgroundImageTranslateXAnimator_3, backgroundImageTranslateYAnimator_3);
            animatorSet_3.setInterpolator(new LinearInterpolator());
            animatorSet_3.setDuration(60000);
            animatorSet_3.setStartDelay(30000);
            animatorSet_3.start();
        }
    }

    /**
     * Supplies one grid cell per skinList entry; the item id is simply the position.
     */
    public class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return skinList.size();
        }

        @Override
        public Object getItem(int position) {
            return skinList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Skin skin = skinList.get(position);

            final int shopButtonResID = skin.shopButtonResID;

            final CustomRelativeLayout relativeLayout;
            ImageView iv_skin_collection_item_skin_icon;
            ImageView iv_skin_collection_item_frame;
            LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Rows handed back for reuse keep their old contents, so the icon, frame and click
            // listener are all set again for the current skin on every call.
            if(convertView != null) relativeLayout = (CustomRelativeLayout)convertView;
            else relativeLayout = (CustomRelativeLayout)inflater.inflate(R.layout.skin_collection_item, parent, false);

            iv_skin_collection_item_skin_icon = (ImageView)relativeLayout.findViewById(R.id.iv_skin_collection_item_skin_icon);
            iv_skin_collection_item_skin_icon.setImageResource(shopButtonResID);

            iv_skin_collection_item_frame = (ImageView)relativeLayout.findViewById(R.id.iv_skin_collection_item_frame);
            if(skin.available) iv_skin_collection_item_frame.setImageResource(R.drawable.skin_list_item_frame_collected);
            else iv_skin_collection_item_frame.setImageResource(R.drawable.skin_list_item_frame_locked);

            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.playSound(SoundRetriever.getSound("ButtonClick"));
                    // Only available skins go further: the skin is stored on the activity, and the
                    // icons are cleared and their animators canceled before the confirmation
                    // fragment is shown.
                    if(skin.available) {
                        activity.currentPurchaseSkin = skin;
                        hideBackgroundFloatingIcons(null);
                        stopAnimation();
                        activity.showSkinPurchaseConfirmationFragment();
                    }
                }
            });

            return relativeLayout;
        }
    }

    /**
     * The background and top bar are shown whenever a fragment manager exists, even if the lookup
     * by the "SkinCollectionFragment" tag fails. The banner resumes only after a found fragment is
     * removed, and slowlyResumeBanner is added when the banner position is "Top".
     */
    public void dismissSkinCollectionFragment() {
        FragmentManager fragmentManager = getFragmentManager();

        if(fragmentManager != null) {
            activity.showBackground();
            activity.showTopBar();
            SkinCollectionFragment fragment = (SkinCollectionFragment)fragmentManager.findFragmentByTag("SkinCollectionFragment");

            if (fragment != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();

                activity.resumeBanner();
                if(activity.bannerPosition.equals("Top")) {
                    activity.slowlyResumeBanner();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the endlessly repeating sets before the view is destroyed; they do not stop on
        // their own.
        stopAnimation();
        super.onDestroyView();
        activity = null;
    }
}
