/*
 * Shows the trophy road rewards as a scrollable grid, lets the player collect rewards they have
 * reached, and drifts two icon layers across the background. onCreate takes the reward list from
 * the hosting MainActivity, and onCreateView binds it to the grid through the inner ImageAdapter,
 * scrolls near the first collectible reward and starts the background animators. Each cell is
 * rebuilt in getView from one TrophyRoadItem plus the activity's current and highest trophy
 * counts. Clicking a reachable cell collects it and invalidates the grid so every cell redraws.
 * dismissTrophyRoadRewardFragment removes the fragment by its tag, and onDestroyView stops the
 * background animators and drops the activity and grid references.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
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
import com.melsazo.portraitboxsim.customviews.CustomRelativeLayout;
import com.melsazo.portraitboxsim.customviews.PTTrophyRoadItemProgressBarView;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;
import com.melsazo.portraitboxsim.support.TrophyRoadItem;

import java.util.ArrayList;
import java.util.HashMap;

public class PTTrophyRoadRewardFragment extends Fragment {
    /**
     * Host activity, set in onCreate and nulled in onDestroyView; most methods and every click
     * listener read it without a null check, so they must only run while the view exists.
     */
    public MainActivity activity;
    /**
     * The collection's own list object, not a copy, so the adapter sees whatever state that list
     * holds at each redraw. It stays null if onCreate found no activity, and onCreateView and the
     * adapter then fail, so an activity is a precondition.
     */
    public ArrayList<TrophyRoadItem> trophyRoadItemList;
    /**
     * Kept so invalidateGridView can redraw every cell after a collection; it is nulled in
     * onDestroyView, which that method checks for.
     */
    public GridView gridView;
    /**
     * The three sets below drive the two floating background layers. They are fields only so that
     * onDestroyView can cancel them, because two of them repeat forever.
     */
    private AnimatorSet firstAnimatorSet;
    private AnimatorSet secondAnimatorSet;
    private AnimatorSet thirdAnimatorSet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity is fetched here rather than in onCreateView because the adapter needs the
        // reward list before the grid is given its adapter.
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        if (activity != null) trophyRoadItemList = activity.trophyRoadCollection.trophyRoadItemList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trophy_road_reward_layout, container, false);

        // Each cell is a CustomRelativeLayout inflated by the adapter. The scroll listener below
        // casts every child to that type, so the item layout's root must stay a
        // CustomRelativeLayout.
        gridView = view.findViewById(R.id.gv_trophy_road_item_list);
        gridView.setAdapter(new ImageAdapter());
        gridView.setOnScrollListener(new GridView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // This runs on every scroll callback, including small moves, and calls resetScale
                // on each visible cell, so any scale a cell carries is put back before it scrolls
                // away or is recycled.
                for(int i = 0; i < view.getChildCount(); i++) {
                ((CustomRelativeLayout) view.getChildAt(i)).resetScale();
                }
            }
        });

        // Scroll so that the first unlocked but uncollected reward is visible
        int n = -100;
        // Only the first match counts: once n leaves its -100 sentinel the loop breaks. The grid
        // is then positioned 8 items earlier than that reward. For example, a first uncollected
        // unlocked reward at index 12 gives n = 4, while one at index 3 gives -5, which is clamped
        // up to 0.
        for (int i = 0; i < trophyRoadItemList.size(); i++) {
            // A reward counts as reachable when the highest trophy count ever held reaches its
            // maxTrophy, not the current count. The same test decides the cell background and the
            // click result in the adapter.
            if (activity.highestTrophies >= trophyRoadItemList.get(i).maxTrophy && !trophyRoadItemList.get(i).collected) {
                n = i - 8;
            }
            if (n != -100) break;
        }
        // The clamp keeps the selection inside the list; when nothing matched, n is still -100 and
        // becomes 0, which also covers an empty list.
        if (n < 0) n = 0;
        else if (n > trophyRoadItemList.size() - 1) n = trophyRoadItemList.size() - 1;
        gridView.setSelection(n);

        // Both the back button and the home button play the same sound and call the same dismiss
        // method, so they behave the same on this screen.
        ImageView backButton = view.findViewById(R.id.iv_trophy_road_reward_back_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissTrophyRoadRewardFragment();
            }
        });

        ImageView backHomeButton = view.findViewById(R.id.iv_trophy_road_reward_home_button);
        backHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissTrophyRoadRewardFragment();
            }
        });

        ImageView ivLogo = view.findViewById(R.id.iv_trophy_road_reward_title_content);
        // The title text is drawn into a bitmap and shown through an ImageView rather than a
        // TextView; the adapter renders its titles, quantities and trophy caps the same way.
        UniversalTextView logoTextView = new UniversalTextView(activity, 710, 91, TextRetriever.getString_TrophyRoad(activity.language), Color.WHITE, 0.85f, "Center", 0f, true);
        ivLogo.setImageBitmap(logoTextView.getUniversalBitmap());

        // The background image is set before the animators start, because
        // animateBackgroundFloatingIcons only moves the two icon layers that updateBackground
        // fills.
        updateBackground(view);
        animateBackgroundFloatingIcons(view);

        return view;
    }

    /**
     * Rebuilds every visible cell through the adapter's getView. It is used after a reward is
     * collected so backgrounds, pulses and click results reflect the new state. It does nothing
     * once the view is destroyed.
     */
    public void invalidateGridView() {
        if (gridView != null) gridView.invalidateViews();
    }

    /**
     * Passing null uses the fragment's current view, so this can be called after creation as well
     * as from onCreateView; without a view it returns quietly. A backgroundColor that matches none
     * of the six names leaves the background image unchanged.
     */
    public void updateBackground(View view) {
        if (view == null) view = this.getView();
        if (view == null) return;
        ImageView backgroundView = view.findViewById(R.id.iv_trophy_road_reward_background);
        if (activity.backgroundColor.equals("Blue")) {
            backgroundView.setImageResource(R.drawable.bs_blue_background);
        } else if (activity.backgroundColor.equals("Pink")) {
            backgroundView.setImageResource(R.drawable.bs_pink_background);
        } else if (activity.backgroundColor.equals("Green")) {
            backgroundView.setImageResource(R.drawable.bs_green_background);
        } else if (activity.backgroundColor.equals("Red")) {
            backgroundView.setImageResource(R.drawable.bs_red_background);
        } else if (activity.backgroundColor.equals("Orange")) {
            backgroundView.setImageResource(R.drawable.bs_orange_background);
        } else if (activity.backgroundColor.equals("Purple")) {
            backgroundView.setImageResource(R.drawable.bs_purple_background);
        }

        // Both floating layers get the same drawable so they can tile one after the other in the
        // loop set up by animateBackgroundFloatingIcons.
        ImageView backgroundFloatingIcons1 = view.findViewById(R.id.iv_trophy_road_reward_background_floating_icons_1);
        backgroundFloatingIcons1.setImageResource(R.drawable.bs_background_skull_icons);

        ImageView backgroundFloatingIcons2 = view.findViewById(R.id.iv_trophy_road_reward_background_floating_icons_2);
        backgroundFloatingIcons2.setImageResource(R.drawable.bs_background_skull_icons);
    }

    /**
     * Tilts both icon layers by 10 degrees and slides them along that tilt, so the pattern drifts
     * diagonally without a visible seam. Like updateBackground, a null view falls back to getView
     * and returns if there is none.
     */
    public void animateBackgroundFloatingIcons(View view) {
        if (view == null) view = this.getView();
        if (view == null) return;

        float backgroundIconsToScreenRatio = 1.35f;
        float backgroundIconsSize = activity.screenHeight * backgroundIconsToScreenRatio;
        // Since the size is screenHeight times the ratio, dividing by screenHeight again always
        // yields 1.35, whatever the screen. The size itself is only used for the shift distances.
        float backgroundIconsScale = backgroundIconsSize/activity.screenHeight;

        // The shifts split one icon-layer length into its components along the 10 degree tilt.
        // With screenHeight 1080 the size is 1458, so xShift is about 1458 × 0.174 ≈ 253 and
        // yShift is about 1458 × 0.985 ≈ 1436.
        float xShift = (float) (backgroundIconsSize * Math.sin(Math.toRadians(10)));
        float yShift = (float) (backgroundIconsSize * Math.cos(Math.toRadians(10)));

        ImageView backgroundFloatingIcons1 = view.findViewById(R.id.iv_trophy_road_reward_background_floating_icons_1);
        backgroundFloatingIcons1.setRotation(10f);
        backgroundFloatingIcons1.setScaleX(backgroundIconsScale);
        backgroundFloatingIcons1.setScaleY(backgroundIconsScale);
        ImageView backgroundFloatingIcons2 = view.findViewById(R.id.iv_trophy_road_reward_background_floating_icons_2);
        backgroundFloatingIcons2.setRotation(10f);
        backgroundFloatingIcons2.setScaleX(backgroundIconsScale);
        backgroundFloatingIcons2.setScaleY(backgroundIconsScale);
        // Layer 2 starts one full length below and behind layer 1 along the tilt, so the two
        // layers sit end to end and together cover twice the travel distance.
        backgroundFloatingIcons2.setTranslationX(-xShift);
        backgroundFloatingIcons2.setTranslationY(yShift);

        // First pass for layer 1 only: it moves from its rest position to (xShift, -yShift) in 30
        // s. That covers one length in the same time the looping sets cover half their two-length
        // path, so its speed matches the loops.
        ObjectAnimator animation1X = ObjectAnimator.ofFloat(backgroundFloatingIcons1, ImageView.TRANSLATION_X, 0f, xShift);
        ObjectAnimator animation1Y = ObjectAnimator.ofFloat(backgroundFloatingIcons1, ImageView.TRANSLATION_Y, 0f, -yShift);

        firstAnimatorSet = new AnimatorSet();
        firstAnimatorSet.playTogether(animation1X, animation1Y);
        firstAnimatorSet.setInterpolator(new LinearInterpolator());
        firstAnimatorSet.setDuration(30000);
        firstAnimatorSet.start();

        // Layer 2 loops forever from (-xShift, yShift) to (xShift, -yShift) every 60 s. The repeat
        // settings are on the child animators, because the set's duration only sets their length.
        ObjectAnimator animation2X = ObjectAnimator.ofFloat(backgroundFloatingIcons2, ImageView.TRANSLATION_X, -xShift, xShift);
        animation2X.setRepeatMode(ObjectAnimator.RESTART);
        animation2X.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator animation2Y = ObjectAnimator.ofFloat(backgroundFloatingIcons2, ImageView.TRANSLATION_Y, yShift, -yShift);
        animation2Y.setRepeatMode(ObjectAnimator.RESTART);
        animation2Y.setRepeatCount(ObjectAnimator.INFINITE);

        secondAnimatorSet = new AnimatorSet();
        secondAnimatorSet.playTogether(animation2X, animation2Y);
        secondAnimatorSet.setInterpolator(new LinearInterpolator());
        secondAnimatorSet.setDuration(60000);
        secondAnimatorSet.start();

        // Layer 1's endless loop uses the same path as layer 2 but starts 30 s late, exactly when
        // the first pass ends at (xShift, -yShift). It restarts from (-xShift, yShift), so the two
        // layers stay half a cycle apart and keep following each other.
        ObjectAnimator animation3X = ObjectAnimator.ofFloat(backgroundFloatingIcons1, ImageView.TRANSLATION_X, -xShift, xShift);
        animation3X.setRepeatMode(ObjectAnimator.RESTART);
        animation3X.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator animation3Y = ObjectAnimator.ofFloat(backgroundFloatingIcons1, ImageView.TRANSLATION_Y, yShift, -yShift);
        animation3Y.setRepeatMode(ObjectAnimator.RESTART);
        animation3Y.setRepeatCount(ObjectAnimator.INFINITE);

        thirdAnimatorSet = new AnimatorSet();
        thirdAnimatorSet.playTogether(animation3X, animation3Y);
        thirdAnimatorSet.setInterpolator(new LinearInterpolator());
        thirdAnimatorSet.setDuration(60000);
        thirdAnimatorSet.setStartDelay(30000);
        thirdAnimatorSet.start();
    }

    public void dismissTrophyRoadRewardFragment() {
        // The manager is null once the fragment is detached, and then nothing happens, not even
        // the background and top bar being shown again.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // The activity's background and top bar are shown again before removal, so the host
            // screen reappears under the closing fragment.
            activity.showBackground();
            activity.showTopBar();
            // The lookup needs the fragment to have been added with the tag
            // "PTTrophyRoadRewardFragment"; if it was added otherwise nothing is removed and the
            // banner is left alone.
            PTTrophyRoadRewardFragment fragment = (PTTrophyRoadRewardFragment) fragmentManager.findFragmentByTag("PTTrophyRoadRewardFragment");
            if(fragment != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(fragment);
                fragmentTransaction.commit();

                // The banner is resumed only when it sits at the top, and only after a removal was
                // actually committed.
                if (activity.bannerPosition.equals("Top")) activity.slowlyResumeBanner();
            }
        }
    }

    // Called when the fragment's view has been destroyed
    @Override
    public void onDestroyView() {
        // The background sets must be cancelled here, because two of them repeat forever and would
        // keep running against views that are gone. The per-cell pulse animators live in the
        // adapter and are not cancelled here.
        super.onDestroyView();
        if (firstAnimatorSet != null) firstAnimatorSet.cancel();
        if (secondAnimatorSet != null) secondAnimatorSet.cancel();
        if (thirdAnimatorSet != null) thirdAnimatorSet.cancel();
        // Nulling these makes invalidateGridView do nothing after destruction; any later call that
        // reads activity would fail.
        gridView = null;
        activity = null;
    }

    /**
     * Builds one grid cell per TrophyRoadItem, reading the fragment's list and activity directly.
     * Recycled cells are fully rebound, so every view that depends on an item is reset on each
     * call.
     */
    public class ImageAdapter extends BaseAdapter {
        /**
         * Maps each cell's icon view to its running pulse animator. Because recycled cells keep
         * the same icon view, the old animator can be found and cancelled before a new one starts,
         * so two endless animators never drive one icon. Entries are replaced, never dropped, so
         * the map holds one entry per icon view ever bound.
         */
        private final HashMap<View, AnimatorSet> iconAnimators = new HashMap<>();

        public ImageAdapter() {

        }

        /**
         * The count is read from the shared list each time, so a change in the list's size shows
         * up on the next layout pass.
         */
        public int getCount() {
            return trophyRoadItemList.size();
        }

        public Object getItem(int position) {
            return trophyRoadItemList.get(position);
        }

        public long getItemId(int position) {
            // The position doubles as the id, so ids are stable only while the list order does not
            // change.
            return position;
        }

        public View getView(final int index, View convertView, ViewGroup parent) {
            TrophyRoadItem trophyRoadItem = trophyRoadItemList.get(index);
            String rewardName = trophyRoadItem.rewardName;
            String rewardType = trophyRoadItem.rewardType;
            int rewardQuantity = trophyRoadItem.rewardQuantity;
            boolean collected = trophyRoadItem.collected;
            int minTrophy = trophyRoadItem.minTrophy;
            int maxTrophy = trophyRoadItem.maxTrophy;

            // Both trophy values are read once per bind and captured by the click listener below,
            // so a click acts on the state as it was when the cell was last drawn.
            int trophyCount = activity.trophyCount;
            int highestTrophies = activity.highestTrophies;

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            CustomRelativeLayout relativeLayout;
            // A convertView is a cell this adapter produced earlier, so casting it is safe; every
            // image set below overwrites or clears what the previous item left.
            if (convertView != null) {
                relativeLayout = (CustomRelativeLayout) convertView;
            }
            else {
                relativeLayout = (CustomRelativeLayout) inflater.inflate(R.layout.trophy_road_item, parent, false);
            }

            ImageView ivTrophyRoadItemBackground = relativeLayout.findViewById(R.id.iv_trophy_road_item_background);
            // Three states: collected (reached and taken), unlocked (reached but not taken) and
            // locked (highestTrophies below maxTrophy).
            if (highestTrophies >= maxTrophy) {
                if (collected) ivTrophyRoadItemBackground.setImageResource(R.drawable.trophy_road_item_background_collected);
                else ivTrophyRoadItemBackground.setImageResource(R.drawable.trophy_road_item_background_unlocked);
            }
            else ivTrophyRoadItemBackground.setImageResource(R.drawable.trophy_road_item_background_locked);

            ImageView ivTrophyRoadItemIcon = relativeLayout.findViewById(R.id.iv_trophy_road_item_icon);
            // Coin icons grow in five tiers by amount: up to 100, 101 to 200, 201 to 300, 301 to
            // 500, and above 500. For example, 250 coins falls into tier 3.
            if (rewardType.equals("Coins")) {
                if (rewardQuantity <= 100) ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_coins_1);
                else if (rewardQuantity > 100 && rewardQuantity <= 200) ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_coins_2);
                else if (rewardQuantity > 200 && rewardQuantity <= 300) ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_coins_3);
                else if (rewardQuantity > 300 && rewardQuantity <= 500) ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_coins_4);
                else if (rewardQuantity > 500) ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_coins_5);
            }
            else if (rewardType.equals("Gems")) {
                // Gems use two tiers: up to 50 gets the small icon, anything more the large one.
                if (rewardQuantity <= 50) ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_gems_1);
                else ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_gems_2);
            }
            else if (rewardType.equals("PowerPoints")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_powerpoints);
            }
            else if (rewardType.equals("Doubler")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_doubler);
            }
            else if (rewardType.equals("Tickets")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_tickets);
            }
            else if (rewardType.equals("SmallBox")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_smallbox);
            }
            else if (rewardType.equals("BigBox")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_bigbox);
            }
            else if (rewardType.equals("MegaBox")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_megabox);
            }
            else if (rewardType.equals("Multiplier_10")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_multiplier_10);
            }
            else if (rewardType.equals("Multiplier_15")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_multiplier_15);
            }
            else if (rewardType.equals("Multiplier_20")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_multiplier_20);
            }
            else if (rewardType.equals("Multiplier_25")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_multiplier_25);
            }
            else if (rewardType.equals("Multiplier_30")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_multiplier_30);
            }
            else if (rewardType.equals("Nita")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_nita);
            }
            else if (rewardType.equals("Colt")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_colt);
            }
            else if (rewardType.equals("Bull")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_bull);
            }
            else if (rewardType.equals("Jessie")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_jessie);
            }
            else if (rewardType.equals("Brock")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_brock);
            }
            else if (rewardType.equals("Dynamike")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_dynamike);
            }
            else if (rewardType.equals("Bo")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_bo);
            }
            else if (rewardType.equals("Tick")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_tick);
            }
            else if (rewardType.equals("8Bit")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_8bit);
            }
            else if (rewardType.equals("Emz")) {
                ivTrophyRoadItemIcon.setImageResource(R.drawable.trophy_road_item_icon_emz);
            }

            String rewardText;
            if (rewardType.equals("Coins")) {
                rewardText = TextRetriever.getString_Coins(activity.language);
            }
            else if (rewardType.equals("Gems")) {
                rewardText = TextRetriever.getString_Gems(activity.language);
            }
            else if (rewardType.equals("PowerPoints")) {
                rewardText = TextRetriever.getString_PowerPoints(activity.language);
            }
            else if (rewardType.equals("Doubler")) {
                rewardText = TextRetriever.getString_TokenDoubler(activity.language);
            }
            else if (rewardType.equals("Tickets")) {
                rewardText = TextRetriever.getString_Tickets(activity.language);
            }
            else if (rewardType.equals("SmallBox")) {
                rewardText = TextRetriever.getString_SmallBox(activity.language);
            }
            else if (rewardType.equals("BigBox")) {
                rewardText = TextRetriever.getString_BigBox(activity.language);
            }
            else if (rewardType.equals("MegaBox")) {
                rewardText = TextRetriever.getString_MegaBox(activity.language);
            }
            else if (rewardType.contains("Multiplier")) {
                rewardText = TextRetriever.getString_Multiplier(activity.language);
            }
            else if (rewardType.equals("Nita") || rewardType.equals("Colt") || rewardType.equals("Bull") || rewardType.equals("Jessie") || rewardType.equals("Brock") || rewardType.equals("Dynamike") || rewardType.equals("Bo") || rewardType.equals("Tick") || rewardType.equals("8Bit") || rewardType.equals("Emz")) {
                rewardText = TextRetriever.getString_Brawler(activity.language);
            }
            else {
                rewardText = "";
            }

            ImageView ivTrophyRoadItemTitleContent =  relativeLayout.findViewById(R.id.iv_trophy_road_item_title_content);
            UniversalTextView titleTextView = new UniversalTextView(activity, 493, 69, rewardText, Color.WHITE, 0.8f, "Center", 0f, false);
            ivTrophyRoadItemTitleContent.setImageBitmap(titleTextView.getUniversalBitmap());

            ImageView ivTrophyRoadItemQuantityContent = relativeLayout.findViewById(R.id.iv_trophy_road_item_quantity_content);
            // Cleared first so a recycled cell never shows the previous item's quantity while the
            // new bitmap is built.
            ivTrophyRoadItemQuantityContent.setImageDrawable(null);
            String quantityText;
            if (rewardType.equals("Coins") || rewardType.equals("Gems") || rewardType.equals("Doubler") || rewardType.equals("Tickets")) {
                // Counted rewards show their amount, for example 150 coins becomes "x150".
                quantityText = "x" + String.valueOf(rewardQuantity);
            }
            else if (rewardType.equals("PowerPoints")) {
                quantityText = "x" + String.valueOf(rewardQuantity);
            }
            else if (rewardType.equals("Nita")) {
                // getBrawlerFromName is expected to find each of these names; the result is
                // dereferenced without a check.
                quantityText = activity.brawlerCollection.getBrawlerFromName("Nita").getName(activity.language);
            }
            else if (rewardType.equals("Colt")) {
                quantityText = activity.brawlerCollection.getBrawlerFromName("Colt").getName(activity.language);
            }
            else if (rewardType.equals("Bull")) {
                quantityText = activity.brawlerCollection.getBrawlerFromName("Bull").getName(activity.language);
            }
            else if (rewardType.equals("Jessie")) {
                quantityText = activity.brawlerCollection.getBrawlerFromName("Jessie").getName(activity.language);
            }
            else if (rewardType.equals("Brock")) {
                quantityText = activity.brawlerCollection.getBrawlerFromName("Brock").getName(activity.language);
            }
            else if (rewardType.equals("Dynamike")) {
                quantityText = activity.brawlerCollection.getBrawlerFromName("Dynamike").getName(activity.language);
            }
            else if (rewardType.equals("Bo")) {
                quantityText = activity.brawlerCollection.getBrawlerFromName("Bo").getName(activity.language);
            }
            else if (rewardType.equals("Tick")) {
                quantityText = activity.brawlerCollection.getBrawlerFromName("Tick").getName(activity.language);
            }
            else if (rewardType.equals("8Bit")) {
                quantityText = activity.brawlerCollection.getBrawlerFromName("8Bit").getName(activity.language);
            }
            else if (rewardType.equals("Emz")) {
                quantityText = activity.brawlerCollection.getBrawlerFromName("Emz").getName(activity.language);
            }
            else if (rewardType.equals("SmallBox") || rewardType.equals("BigBox") || rewardType.equals("MegaBox")) {
                // Boxes always show "x1" whatever rewardQuantity holds.
                quantityText = "x" + "1";
            }
            else if (rewardType.contains("Multiplier")) {
                // The number comes from the type string itself, for example "Multiplier_15"
                // becomes "x15".
                quantityText = "x" + rewardType.replace("Multiplier_", "");
            }
            else {
                quantityText = "";
            }

            ImageView ivTrophyRoadItemProgressBarContent = relativeLayout.findViewById(R.id.iv_trophy_road_item_progress_bar_content);
            // Cleared so cells with no bar, such as reached or not yet started rewards, do not
            // keep a recycled bar.
            ivTrophyRoadItemProgressBarContent.setImageDrawable(null);
            // A bar appears only on a locked reward whose segment the current count has entered.
            // With minTrophy 100, maxTrophy 150 and trophyCount 120, progress is 20 / 50 = 0.4.
            // Float division keeps fractions below 1.
            if (highestTrophies < maxTrophy && trophyCount > minTrophy) {
                float relativeProgress = (float)(trophyCount - minTrophy)/(float)(maxTrophy - minTrophy);
                PTTrophyRoadItemProgressBarView progressBarView = new PTTrophyRoadItemProgressBarView(activity, relativeProgress);
                ivTrophyRoadItemProgressBarContent.setImageBitmap(progressBarView.getProgressBitmap());
            }

            UniversalTextView quantityTextView = new UniversalTextView(activity, 360, 98, quantityText, Color.WHITE, 0.95f, "Center", 0.04f, true);
            ivTrophyRoadItemQuantityContent.setImageBitmap(quantityTextView.getUniversalBitmap());

            ImageView ivTrophyRoadItemTrophyCapValueContent = relativeLayout.findViewById(R.id.iv_trophy_road_item_trophy_cap_value_content);
            // Shows maxTrophy, the count needed to unlock this reward, right-aligned.
            UniversalTextView trophyCapValueTextView = new UniversalTextView(activity, 209, 63, String.valueOf(maxTrophy), Color.WHITE, 0.925f, "Right", 0.1f, false);
            trophyCapValueTextView.forcedLilitaOne();
            ivTrophyRoadItemTrophyCapValueContent.setImageBitmap(trophyCapValueTextView.getUniversalBitmap());

            // Clearing the view animation and cancelling the mapped animator first stops a
            // recycled icon from carrying the pulse of its previous item.
            ivTrophyRoadItemIcon.clearAnimation();
            AnimatorSet previousAnimatorSet = iconAnimators.remove(ivTrophyRoadItemIcon);
            if (previousAnimatorSet != null) previousAnimatorSet.cancel();
            // Only reached but uncollected rewards pulse: scale goes 1, 0.95, 1, 1.05, 1 at 0,
            // 375, 750, 1125 and 1500 ms, then repeats.
            if (highestTrophies >= maxTrophy && !collected) {
                Keyframe keyframe1 = Keyframe.ofFloat(0f, 1f);
                Keyframe keyframe2 = Keyframe.ofFloat(0.25f, 0.95f);
                Keyframe keyframe3 = Keyframe.ofFloat(0.5f, 1f);
                Keyframe keyframe4 = Keyframe.ofFloat(0.75f, 1.05f);
                Keyframe keyframe5 = Keyframe.ofFloat(1f, 1f);

                PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(ImageView.SCALE_X, keyframe1, keyframe2, keyframe3, keyframe4, keyframe5);
                PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(ImageView.SCALE_Y, keyframe1, keyframe2, keyframe3, keyframe4, keyframe5);

                ObjectAnimator scaleAnimationX = ObjectAnimator.ofPropertyValuesHolder(ivTrophyRoadItemIcon, pvhScaleX);
                scaleAnimationX.setRepeatMode(ObjectAnimator.RESTART);
                scaleAnimationX.setRepeatCount(ObjectAnimator.INFINITE);
                scaleAnimationX.setInterpolator(new LinearInterpolator());
                ObjectAnimator scaleAnimationY = ObjectAnimator.ofPropertyValuesHolder(ivTrophyRoadItemIcon, pvhScaleY);
                scaleAnimationY.setRepeatMode(ObjectAnimator.RESTART);
                scaleAnimationY.setRepeatCount(ObjectAnimator.INFINITE);
                scaleAnimationY.setInterpolator(new LinearInterpolator());

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(1500);
                animatorSet.playTogether(scaleAnimationX, scaleAnimationY);
                animatorSet.start();
                iconAnimators.put(ivTrophyRoadItemIcon, animatorSet);
            }
            else {
                // Every other cell gets an endless animator whose keyframes are all 1, which holds
                // the icon at normal scale and gives the map an entry to cancel on the next bind.
                Keyframe keyframe1 = Keyframe.ofFloat(0f, 1f);
                Keyframe keyframe2 = Keyframe.ofFloat(0.25f, 1f);
                Keyframe keyframe3 = Keyframe.ofFloat(0.5f, 1f);
                Keyframe keyframe4 = Keyframe.ofFloat(0.75f, 1f);
                Keyframe keyframe5 = Keyframe.ofFloat(1f, 1f);

                PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(ImageView.SCALE_X, keyframe1, keyframe2, keyframe3, keyframe4, keyframe5);
                PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(ImageView.SCALE_Y, keyframe1, keyframe2, keyframe3, keyframe4, keyframe5);

                ObjectAnimator scaleAnimationX = ObjectAnimator.ofPropertyValuesHolder(ivTrophyRoadItemIcon, pvhScaleX);
                scaleAnimationX.setRepeatMode(ObjectAnimator.RESTART);
                scaleAnimationX.setRepeatCount(ObjectAnimator.INFINITE);
                scaleAnimationX.setInterpolator(new LinearInterpolator());
                ObjectAnimator scaleAnimationY = ObjectAnimator.ofPropertyValuesHolder(ivTrophyRoadItemIcon, pvhScaleY);
                scaleAnimationY.setRepeatMode(ObjectAnimator.RESTART);
                scaleAnimationY.setRepeatCount(ObjectAnimator.INFINITE);
                scaleAnimationY.setInterpolator(new LinearInterpolator());

                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(1500);
                animatorSet.playTogether(scaleAnimationX, scaleAnimationY);
                animatorSet.start();
                iconAnimators.put(ivTrophyRoadItemIcon, animatorSet);
            }

            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored completely while a box opening is in progress, with no
                    // sound.
                    if (!activity.isBoxOpening) {
                        boolean successfullyClicked = false;
                        // Collected rewards fall through with successfullyClicked still false, so
                        // they only play the back sound.
                        if (!collected) {
                            if (highestTrophies >= maxTrophy) {
                                successfullyClicked = true;
                                activity.playExtraSound(SoundRetriever.getSound("CollectPoints"));
                                // The reward is collected by its name. The grid is then
                                // invalidated so this cell, and any whose captured state changed,
                                // is rebound with fresh values.
                                activity.trophyRoadCollection.collectReward(rewardName);
                                invalidateGridView();

                                // The profile screen, if it is present, refreshes its trophy
                                // button so it reflects the collection.
                                PTProfileFragment profileFragment = (PTProfileFragment) activity.getFragmentManager().findFragmentByTag("PTProfileFragment");
                                if (profileFragment != null) profileFragment.updateTrophyButton(null);
                            }
                            else {
                                // A locked reward shows a hint and also plays the back sound,
                                // since successfullyClicked stays false.
                                activity.showNotificationFragment(TextRetriever.getString_GetMoreTrophiesToUnlockReward(activity.language));
                            }
                        }
                        if (!successfullyClicked) {
                            activity.playSound(SoundRetriever.getSound("ButtonBack"));
                        }
                    }
                }
            });

            return relativeLayout;
        }

    }

}
