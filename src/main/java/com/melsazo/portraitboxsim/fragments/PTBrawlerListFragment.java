/*
 * Shows the main activity's brawler collection as a scrolling grid, with unlocked brawlers first
 * and locked ones after, under a header that counts unlocked brawlers against the total. onCreate
 * builds the ordered list once from the activity's collection, and onCreateView inflates the
 * layout, attaches the inner adapter and draws the header. The adapter reads each row's brawler
 * from that shared list and the fragment's activity reference, and the activity also supplies
 * language, coin count, the selected brawler and navigation. Text is drawn into bitmaps and set on
 * ImageViews rather than shown in TextViews.
 */
package com.melsazo.portraitboxsim.fragments;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.brawlers.Brawler;
import com.melsazo.portraitboxsim.customviews.CustomRelativeLayout;
import com.melsazo.portraitboxsim.customviews.PTBrawlerExpProgressBarView;
import com.melsazo.portraitboxsim.customviews.PTBrawlerTrophyProgressBarView;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.BrawlerCollection;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.ArrayList;

public class PTBrawlerListFragment extends Fragment {
    /**
     * Set in onCreate and cleared in onDestroyView; the adapter, the click listeners and
     * onCreateView all read it, so they rely on it being set while the view exists.
     */
    public MainActivity activity;

    /**
     * Number of unlocked brawlers found in onCreate; it is also the index in brawlerList where the
     * locked brawlers begin.
     */
    public int availableCount = 0;
    /**
     * Ordered copy of the collection's brawlers, holding the unlocked ones first and then the
     * locked ones. The adapter indexes into this list directly.
     */
    public ArrayList<Brawler> brawlerList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is always MainActivity, since the collection, settings and
        // navigation all come from it.
        activity = (MainActivity) getActivity();

        // Two passes over the collection keep each group in collection order. For example, a
        // collection of A(locked), B(unlocked), C(unlocked) becomes B, C, A with availableCount 2.
        brawlerList = new ArrayList<>();
        for (int i = 0; i < activity.brawlerCollection.brawlerList.size(); i++) {
            Brawler brawler = activity.brawlerCollection.brawlerList.get(i);
            if (brawler.available) {
                brawlerList.add(brawler);
                availableCount++;
            }
        }

        // The second pass appends only the locked brawlers, so every brawler appears exactly once
        // and the list size equals the collection size.
        for (int i = 0; i < activity.brawlerCollection.brawlerList.size(); i++) {
            Brawler brawler = activity.brawlerCollection.brawlerList.get(i);
            if (!brawler.available) {
                brawlerList.add(brawler);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.brawlers_layout, container, false);

        // Only the exact string "Top" hides the bottom spacer. Any other value, including a
        // different case, hides the top spacer instead, so exactly one spacer stays visible.
        if (activity.bannerPosition.equals("Top")) {
            LinearLayout spacer_bottom = (LinearLayout)view.findViewById(R.id.ll_brawler_list_spacer_bottom);
            spacer_bottom.setVisibility(View.GONE);
        }
        else {
            LinearLayout spacer_top = (LinearLayout)view.findViewById(R.id.ll_brawler_list_spacer_top);
            spacer_top.setVisibility(View.GONE);
        }

        GridView gridView = (GridView)view.findViewById(R.id.gv_brawler_list);
        gridView.setAdapter(new ImageAdapter());
        // Runs on every scroll callback, not only when scrolling starts or stops, so rows are
        // reset continuously while the grid moves.
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only the currently attached children are visited. The cast holds because getView
                // only ever returns CustomRelativeLayout rows.
                for (int i = 0; i < view.getChildCount(); i++) {
                    CustomRelativeLayout customRelativeLayout = ((CustomRelativeLayout)view.getChildAt(i));
                    customRelativeLayout.resetScale();
                }
            }
        });

        //Title

        //------Brawlers------
        ImageView imageView1 = (ImageView)view.findViewById(R.id.iv_brawler_list_title_brawlers_text);
        // The trailing space here and the leading space on the count keep a gap where this
        // right-aligned text meets the left-aligned count image beside it.
        UniversalTextView universalTextView1 = new UniversalTextView(activity, 461, 91, TextRetriever.getString_UnlockedBrawlers(activity.language) + " ", Color.WHITE, 0.85f, "Right", 0.025f, true);
        Bitmap bitmap1 = universalTextView1.getUniversalBitmap();
        imageView1.setImageBitmap(bitmap1);

        //------Unlocked------
        ImageView imageView3 = (ImageView)view.findViewById(R.id.iv_brawler_list_title_unlocked_count_text);
        // Shows unlocked over total, for example " 3/10" when three of ten brawlers are unlocked.
        // Both numbers come from onCreate and are not recomputed later.
        UniversalTextView universalTextView3 = new UniversalTextView(activity, 249, 91, " " + availableCount + "/" + brawlerList.size(), 0xFF53C5F7, 0.85f, "Left", 0.025f, true);
        universalTextView3.forcedLilitaOne();
        Bitmap bitmap3 = universalTextView3.getUniversalBitmap();
        imageView3.setImageBitmap(bitmap3);

        return view;
    }

    /**
     * Accepts a root view from the caller or falls back to the fragment's own view. If neither
     * exists, for example before onCreateView or after the view is destroyed, it does nothing.
     */
    public void invalidateBrawlerList(View v) {
        if (v == null) {
            v = getView();
        }

        if (v != null) {
            GridView gridView = (GridView)v.findViewById(R.id.gv_brawler_list);
            // Makes the grid rebuild its visible rows through getView, so state read there, such
            // as the selected brawler or the coin count, is shown again.
            gridView.invalidateViews();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activity = null;
    }

    /**
     * Builds each grid row from brawlerList and the activity's current state. Rows are recycled,
     * so every view whose content differs between row kinds must be set again on each call.
     */
    public class ImageAdapter extends BaseAdapter {

        public ImageAdapter() {

        }

        @Override
        public int getCount() {
            return brawlerList.size();
        }

        @Override
        public Object getItem(int position) {
            // The position indexes brawlerList directly, so unlocked brawlers occupy positions 0
            // to availableCount-1.
            return brawlerList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is simply the position, so it follows list order and is not tied to a
            // particular brawler.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final Brawler brawler = brawlerList.get(position);
            final boolean available = brawler.available;
            final String realName = brawler.name;
            final String name = brawler.getName(activity.language);
            final int level = brawler.level;
            final int trophy = brawler.trophy;
            final int highestTrophy = brawler.highestTrophy;
            final int exp = brawler.exp;
            // Both values depend only on the power level and are used by the upgrade icon and the
            // experience bar below.
            final int expCap = BrawlerCollection.getExpCapForLevel(level);
            final int upgradeCost = BrawlerCollection.getUpgradeCostForLevel(level);
            final boolean starPowerUnlocked_1 = brawler.starPowerUnlocked_1;
            final boolean starPowerUnlocked_2 = brawler.starPowerUnlocked_2;
            final boolean gadgetUnlocked = brawler.gadgetUnlocked;
            final int selectedStarPower = brawler.selectedStarPower;

            CustomRelativeLayout layout;
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // A recycled row still holds the previous brawler's images and visibilities. The code
            // below overwrites them instead of inflating a new row.
            if (convertView != null) {
                layout = (CustomRelativeLayout)convertView;
            }
            else {
                layout = (CustomRelativeLayout)inflater.inflate(R.layout.brawler_list_item, parent, false);
            }

            //-------------Brawler Icon-------------
            ImageView imageView1 = (ImageView)layout.findViewById(R.id.iv_brawler_list_item_brawler_icon);
            // With the activity flag set, the low-resolution icon is used for the same brawler
            // name.
            if (!activity.isReviewMode) {
                imageView1.setImageResource(ResourceRetriever.getBrawlerIconWithName(realName));
            }
            else {
                imageView1.setImageResource(ResourceRetriever.getLowResBrawlerIconWithName(realName));
            }

            //-------------Brawler Name-------------
            ImageView imageView4 = (ImageView)layout.findViewById(R.id.iv_brawler_list_item_brawler_name);
            // The name comes from getName with the current language, while realName is the key
            // used for images, selection and navigation.
            UniversalTextView universalTextView4 = new UniversalTextView(activity, 155, 41, name, Color.WHITE, 0.85f, "Left", 0.0f, true);
            Bitmap bitmap4 = universalTextView4.getUniversalBitmap();
            imageView4.setImageBitmap(bitmap4);

            if (available) {
                //-------------Background-------------
                ImageView imageView2 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_background);
                // Rows are compared by the untranslated name, so the highlight works the same in
                // every language.
                if (activity.currentBrawler.name.equals(realName)) {
                    imageView2.setImageResource(R.drawable.brawler_list_item_background_selected);
                } else {
                    imageView2.setImageResource(R.drawable.brawler_list_item_background);
                }

                //-------------Power Label-------------
                ImageView imageView5 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_power_label_content);
                UniversalTextView universalTextView5 = new UniversalTextView(activity, 94, 41, TextRetriever.getString_POWER(activity.language), Color.LTGRAY, 0.6f, "Center", 0.0f, false);
                Bitmap bitmap5 = universalTextView5.getUniversalBitmap();
                imageView5.setImageBitmap(bitmap5);

                //-------------Power Value-------------
                ImageView imageView6 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_power_value_content);
                UniversalTextView universalTextView6 = new UniversalTextView(activity, 41, 41, String.valueOf(level), Color.WHITE, 0.9f, "Center", 0.0f, false);
                universalTextView6.forcedLilitaOne();
                Bitmap bitmap6 = universalTextView6.getUniversalBitmap();
                imageView6.setImageBitmap(bitmap6);

                //-------------Upgrade Icon-------------
                ImageView imageView7 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_upgrade_icon);
                // The upgrade icon shows only below power 9 with experience at or over the level's
                // cap. For example, at the cap with coins equal to the upgrade cost, the check
                // passes and the available icon is chosen. At power 9 or more the icon is cleared.
                if (level <= 8 && exp >= expCap) {
                    if (activity.coinCount >= upgradeCost) {
                        imageView7.setImageResource(R.drawable.brawler_list_item_upgrade_icon_available);
                    }
                    else {
                        imageView7.setImageResource(R.drawable.brawler_list_item_upgrade_icon_not_available);
                    }
                }
                else {
                    imageView7.setImageDrawable(null);
                }

                //-------------Bar (Power > 8 means the bar is replaced by star power, hence the bar progress needn't be displayed in that case)-------------
                ImageView imageView8 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_bar_background);
                // From power 9 on, the bar area holds the star power display, so its background
                // image is swapped.
                if (level >= 9) {
                    imageView8.setImageResource(R.drawable.brawler_list_item_star_power_background);
                }
                else {
                    imageView8.setImageResource(R.drawable.brawler_list_item_bar_background);
                }

                //-------------Experience Progress-------------
                ImageView imageView9 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_exp_progress_bar_content);
                ImageView imageView10 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_exp_value_content);
                //power after 8 is maxed, doesn't need to display experience anymore
                if (level <= 8) {
                    if (exp < expCap) {
                        PTBrawlerExpProgressBarView expProgressBarView = new PTBrawlerExpProgressBarView(activity, (float)exp / (float)expCap);
                        Bitmap bitmap9 = expProgressBarView.getProgressBitmap();
                        imageView9.setImageBitmap(bitmap9);

                        UniversalTextView universalTextView10 = new UniversalTextView(activity, 264, 47, exp + "/" + expCap, Color.WHITE, 0.725f, "Center", 0.0f, true);
                        universalTextView10.forcedLilitaOne();
                        Bitmap bitmap10 = universalTextView10.getUniversalBitmap();
                        imageView10.setImageBitmap(bitmap10);
                    }
                    else {
                        imageView9.setImageResource(R.drawable.brawler_list_item_progress_full);

                        UniversalTextView universalTextView10 = new UniversalTextView(activity, 264, 47, TextRetriever.getString_UPGRADE(activity.language), Color.WHITE, 0.65f, "Center", 0.0f, true);
                        Bitmap bitmap10 = universalTextView10.getUniversalBitmap();
                        imageView10.setImageBitmap(bitmap10);
                    }
                }

                //-------------Pink Power-------------
                ImageView imageView11 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_pink_power_icon);
                //power after 8 is maxed, doesn't need to display pink power anymore
                if (level <= 8) {
                    // Only set below power 9. At power 9 or more its pane is hidden further down
                    // instead.
                    imageView11.setImageResource(R.drawable.brawler_list_item_pink_power_icon);
                }

                //-------------Trophy Progress Bar-------------
                ImageView imageView12 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_trophy_progress_content);

                // The rank comes from the highest trophy count, but progress uses the current
                // count. The bar therefore spans from the previous rank's cap (the floor) to this
                // rank's cap.
                int brawlerRank = BrawlerCollection.getBrawlerRankForBrawlerTrophy(highestTrophy);
                int brawlerTrophyCap = BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(brawlerRank);
                int brawlerTrophyFloor = BrawlerCollection.getBrawlerTrophyCapForBrawlerRank(brawlerRank - 1);

                float trophyProgress;
                // At or below the floor, the bar is empty. At or above the cap from rank 35 up, it
                // is full. Otherwise it is the fraction of the way from floor to cap. For example,
                // with a floor of 100, a cap of 150 and 120 trophies, it is 20 / 50 = 0.4.
                if (trophy <= brawlerTrophyFloor) {
                    trophyProgress = 0.0f;
                }
                else if (trophy >= brawlerTrophyCap && brawlerRank >= 35) {
                    trophyProgress = 1.0f;
                }
                else {
                    trophyProgress = (float)(trophy - brawlerTrophyFloor) / (float)(brawlerTrophyCap - brawlerTrophyFloor);
                }

                PTBrawlerTrophyProgressBarView ptBrawlerTrophyProgressBarView = new PTBrawlerTrophyProgressBarView(activity, trophyProgress);
                Bitmap bitmap12 = ptBrawlerTrophyProgressBarView.getProgressBitmap();
                imageView12.setImageBitmap(bitmap12);

                //-------------Trophy Count-------------
                ImageView imageView13 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_trophy_count_content);
                UniversalTextView universalTextView13 = new UniversalTextView(activity, 168, 46, String.valueOf(trophy), Color.WHITE, 0.725f, "Left", 0.0f, true);
                universalTextView13.forcedLilitaOne();
                Bitmap bitmap13 = universalTextView13.getUniversalBitmap();
                imageView13.setImageBitmap(bitmap13);

                //-------------Trophy Rank Background-------------
                ImageView imageView14 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_rank_background);
                // The rank image, its localized label overlay and the rank number all follow from
                // the rank computed from the highest trophy count.
                imageView14.setImageResource(ResourceRetriever.getRankIconWithRank(brawlerRank));

                //-------------Trophy Rank Label-------------
                ImageView imageView15 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_rank_label);
                imageView15.setImageResource(ResourceRetriever.getImage_RankLabelOverlay(activity.language));

                //-------------Trophy Rank Number-------------
                ImageView imageView16 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_rank_number);
                imageView16.setImageResource(ResourceRetriever.getRankNumberWithRank(brawlerRank));

                //-------------Gadget Badge-------------
                //gadget is unlocked at the power level 9
                if (level >= 9) {
                    ImageView imageView17 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_gadget_badge);
                    if (gadgetUnlocked) {
                        imageView17.setImageResource(ResourceRetriever.getGadgetIconWithName(realName));
                    }
                    else {
                        imageView17.setImageDrawable(null);
                    }

                    //-------------Gadget Count-------------
                    int gadgetComplete = gadgetUnlocked? 1 : 0;
                    ImageView imageView18 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_gadget_value_content);
                    UniversalTextView universalTextView18 = new UniversalTextView(activity, 58, 31, gadgetComplete + "/1", Color.WHITE, 0.775f, "Left", 0.025f, true);
                    universalTextView18.forcedLilitaOne();
                    Bitmap bitmap18 = universalTextView18.getUniversalBitmap();
                    imageView18.setImageBitmap(bitmap18);

                    //-------------Star-------------
                    ImageView imageView19 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_star_power_badge);
                    // Only selections 1 and 2 set a badge image, and any other value leaves the
                    // image view unchanged.
                    if (selectedStarPower == 1) {
                        imageView19.setImageResource(ResourceRetriever.getStarPowerIconWithName(realName, 1));
                    }
                    else if (selectedStarPower == 2) {
                        imageView19.setImageResource(ResourceRetriever.getStarPowerIconWithName(realName, 2));
                    }

                    //-------------Star Count-------------
                    int starPowerComplete = 0;
                    if (starPowerUnlocked_1) {
                        starPowerComplete++;
                    }
                    if (starPowerUnlocked_2) {
                        starPowerComplete++;
                    }

                    ImageView imageView20 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_star_power_value_content);
                    UniversalTextView universalTextView20 = new UniversalTextView(activity, 58, 31, starPowerComplete + "/2", Color.WHITE, 0.775f, "Left", 0.025f, true);
                    universalTextView20.forcedLilitaOne();
                    Bitmap bitmap20 = universalTextView20.getUniversalBitmap();
                    imageView20.setImageBitmap(bitmap20);
                }

                //-------------Panes-------------
                LinearLayout linearLayout3 = (LinearLayout)layout.findViewById(R.id.ll_brawler_list_item_bar_progress_pane);
                LinearLayout linearLayout4 = (LinearLayout)layout.findViewById(R.id.ll_brawler_list_item_pink_power_icon_pane);

                LinearLayout linearLayout6 = (LinearLayout)layout.findViewById(R.id.ll_brawler_list_item_star_power_pane);
                LinearLayout linearLayout7 = (LinearLayout)layout.findViewById(R.id.ll_brawler_list_item_star_power_value);

                // Both branches set all four panes, so a recycled row shows correctly whether the
                // previous brawler was above or below power 9.
                if (level >= 9) {
                    linearLayout3.setVisibility(View.INVISIBLE);
                    linearLayout4.setVisibility(View.INVISIBLE);
                    linearLayout6.setVisibility(View.VISIBLE);
                    linearLayout7.setVisibility(View.VISIBLE);
                }
                else {
                    linearLayout3.setVisibility(View.VISIBLE);
                    linearLayout4.setVisibility(View.VISIBLE);
                    linearLayout6.setVisibility(View.INVISIBLE);
                    linearLayout7.setVisibility(View.INVISIBLE);
                }

                // These shared sections are set visible explicitly because a recycled row may come
                // from a locked brawler, whose branch hides them.
                layout.findViewById(R.id.ll_brawler_list_item_unlock_label).setVisibility(View.INVISIBLE);
                layout.findViewById(R.id.ll_brawler_list_item_exp_info).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.fl_brawler_list_item_trophy_bar).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.fl_brawler_list_item_power_info).setVisibility(View.VISIBLE);

                // A new listener replaces the recycled row's previous one, so the click always
                // opens the brawler bound at this position.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sound is played and the background hidden before the profile is
                        // opened.
                        activity.playSound(SoundRetriever.getSound("ButtonClick"));
                        activity.hideBackground();
                        activity.showBrawlerProfileFragment(realName);
                    }
                });
            }
            else {
                //-------------Background-------------
                ImageView imageView2 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_background);
                // Locked rows skip the per-level content and show only the locked background, the
                // icon, the name and the localized unlock overlay.
                imageView2.setImageResource(R.drawable.brawler_list_item_locked_background);

                //-------------Not Available Overlay-------------
                ImageView imageView21 = (ImageView) layout.findViewById(R.id.iv_brawler_list_item_unlock_text_overlay);
                imageView21.setImageResource(ResourceRetriever.getImage_BrawlerButtonUnlockLabelOverlay(activity.language));

                // This is the reverse of the unlocked branch's visibility settings, so either kind
                // of row can reuse the other's layout.
                layout.findViewById(R.id.ll_brawler_list_item_unlock_label).setVisibility(View.VISIBLE);
                layout.findViewById(R.id.ll_brawler_list_item_exp_info).setVisibility(View.INVISIBLE);
                layout.findViewById(R.id.fl_brawler_list_item_trophy_bar).setVisibility(View.INVISIBLE);
                layout.findViewById(R.id.fl_brawler_list_item_power_info).setVisibility(View.INVISIBLE);

                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Locked brawlers open the same profile, but without the click sound or
                        // hiding the background.
                        activity.showBrawlerProfileFragment(realName);
                    }
                });
            }


            // The same instance goes back to the grid, either recycled or newly inflated, with all
            // of its content set.
            return layout;
        }
    }
}
