/*
 * Builds and maintains the app's bottom bar: four tab buttons that pass clicks to the host
 * MainActivity, and an ad-bar strip whose top or bottom copy is chosen from the activity's
 * bannerPosition. Every method reads shared state from the activity field (tab, language,
 * bannerPosition and the ad flags and views) and redraws its views from it, so the activity must
 * update tab or language before calling updateTabImages or updateLanguage. Each public helper
 * accepts a null view and falls back to getView(), which lets onCreateView pass the view it has
 * just inflated. The activity field is set in onCreate and cleared in onDestroyView, and the
 * delayed re-show started by hideBottomBar checks for that cleared value.
 */
package com.melsazo.portraitboxsim.fragments;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.Timer;
import java.util.TimerTask;

public class BottomBarFragment extends Fragment
{
    /**
     * Host activity, set in onCreate and set to null in onDestroyView. Every method except the
     * timer callback in hideBottomBar dereferences it without a check, so call them only between
     * those two lifecycle points.
     */
    public MainActivity activity;
    /**
     * Starts false and becomes true on the first global layout pass of the inflated view. Nothing
     * in this class sets it back to false.
     */
    public boolean isFragmentAnimationShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a MainActivity; any other host throws
        // ClassCastException here.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.bottom_bar_layout, container, false);

        /* Position ad-bar */
        if (activity.bannerPosition.equals("Top"))
        {
            // Only one ad-bar background slot is kept. "Top" hides the bottom slot and "Bottom"
            // hides the top slot. Any other value, for example "None", leaves both slots visible.
            final LinearLayout ll_ad_bar_background_bottom = (LinearLayout) view.findViewById(R.id.ll_ad_bar_background_bottom);
            ll_ad_bar_background_bottom.setVisibility(View.GONE);
        }
        else if (activity.bannerPosition.equals("Bottom"))
        {
            final LinearLayout ll_ad_bar_background_top = (LinearLayout) view.findViewById(R.id.ll_ad_bar_background_top);
            ll_ad_bar_background_top.setVisibility(View.GONE);
        }

        // This choice uses a plain else, unlike the two-way check above. Any value other than
        // "Top", including "Bottom" or an unknown string, selects the bottom overlay.
        final ImageView iv_ad_bar_overlay;
        if (activity.bannerPosition.equals("Top"))
        {
            iv_ad_bar_overlay = (ImageView) view.findViewById(R.id.iv_ad_bar_overlay_top);
        }
        else
        {
            iv_ad_bar_overlay = (ImageView) view.findViewById(R.id.iv_ad_bar_overlay_bottom);
        }

        // The disclaimer overlay appears in easy or review mode, when banner ads are switched off,
        // or when neither mAdView nor facebookAdView exists. The overlay is cleared only when ads
        // are on and at least one ad view is non-null. updateLanguage repeats this exact decision,
        // so change both places together.
        if (activity.isEasyMode || activity.isReviewMode)
        {
            iv_ad_bar_overlay.setImageResource(ResourceRetriever.getImage_AdBarDisclaimerOverlay(activity.language));
        }
        else
        {
            if (activity.isShowBannerAd && activity.isAdDisplay)
            {
                if (activity.mAdView == null && activity.facebookAdView == null)
                {
                    iv_ad_bar_overlay.setImageResource(ResourceRetriever.getImage_AdBarDisclaimerOverlay(activity.language));
                }
                else
                {
                    iv_ad_bar_overlay.setImageDrawable(null);
                }
            }
            else
            {
                iv_ad_bar_overlay.setImageResource(ResourceRetriever.getImage_AdBarDisclaimerOverlay(activity.language));
            }
        }

        /* Set listeners for tab buttons */
        final ImageView iv_bottom_bar_tab_1_icon = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_1_icon);
        // Clicks only forward to the activity. This fragment never changes activity.tab itself,
        // and it restyles tabs only when updateTabImages is called.
        iv_bottom_bar_tab_1_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onClickTab_1();
            }
        });

        final ImageView iv_bottom_bar_tab_2_icon = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_2_icon);
        iv_bottom_bar_tab_2_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onClickTab_2();
            }
        });

        final ImageView iv_bottom_bar_tab_3_icon = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_3_icon);
        iv_bottom_bar_tab_3_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onClickTab_3();
            }
        });

        final ImageView iv_bottom_bar_tab_4_icon = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_4_icon);
        iv_bottom_bar_tab_4_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onClickTab_4();
            }
        });

        // The inflated view is passed in because getView() still returns null until onCreateView
        // has returned.
        updateTabImages(view);

        /* Mark the fragment animation as shown on first layout */
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // The listener is never removed, so it runs on every later layout pass as well. The check
        // below makes the flag flip only on the first pass.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                if(!isFragmentAnimationShown)
                {
                    isFragmentAnimationShown = true;
                }
            }
        });
        return view;
    }

    /**
     * Re-resolves the ad overlay with the same rules as onCreateView. It then redraws only the
     * selected tab's label in activity.language. Unselected labels need no redraw because
     * updateTabImages clears them. If tab is outside 1 to 4, no label is drawn.
     */
    public void updateLanguage(View view)
    {
        if (view == null)
        {
            view = getView();
        }

        final ImageView iv_ad_bar_overlay;
        if (activity.bannerPosition.equals("Top"))
        {
            iv_ad_bar_overlay = (ImageView) view.findViewById(R.id.iv_ad_bar_overlay_top);
        }
        else
        {
            iv_ad_bar_overlay = (ImageView) view.findViewById(R.id.iv_ad_bar_overlay_bottom);
        }

        if (activity.isEasyMode || activity.isReviewMode)
        {
            iv_ad_bar_overlay.setImageResource(ResourceRetriever.getImage_AdBarDisclaimerOverlay(activity.language));
        }
        else
        {
            if (activity.isShowBannerAd && activity.isAdDisplay)
            {
                if (activity.mAdView == null && activity.facebookAdView == null)
                {
                    iv_ad_bar_overlay.setImageResource(ResourceRetriever.getImage_AdBarDisclaimerOverlay(activity.language));
                }
                else
                {
                    iv_ad_bar_overlay.setImageDrawable(null);
                }
            }
            else
            {
                iv_ad_bar_overlay.setImageResource(ResourceRetriever.getImage_AdBarDisclaimerOverlay(activity.language));
            }
        }

        final ImageView iv_bottom_bar_tab_1_label = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_1_label);
        final ImageView iv_bottom_bar_tab_2_label = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_2_label);
        final ImageView iv_bottom_bar_tab_3_label = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_3_label);
        final ImageView iv_bottom_bar_tab_4_label = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_4_label);

        if (activity.tab == 1)
        {
            // The label text is rendered into a bitmap by UniversalTextView and shown through an
            // ImageView. updateTabImages builds the same label with identical arguments, so keep
            // the two in step.
            UniversalTextView tab_label = new UniversalTextView(activity, 261, 67, TextRetriever.getString_BottomBarShop(activity.language), Color.WHITE,0.725f, "Center", 0.025f, true);
            tab_label.setThickness(UniversalTextView.THICKNESS.THICK);
            iv_bottom_bar_tab_1_label.setImageBitmap(tab_label.getUniversalBitmap());
        }
        else if (activity.tab == 2)
        {
            UniversalTextView tab_label = new UniversalTextView(activity, 261, 67, TextRetriever.getString_BottomBarBrawlers(activity.language), Color.WHITE,0.725f, "Center", 0.025f, true);
            tab_label.setThickness(UniversalTextView.THICKNESS.THICK);
            iv_bottom_bar_tab_2_label.setImageBitmap(tab_label.getUniversalBitmap());
        }
        else if (activity.tab == 3)
        {
            UniversalTextView tab_label = new UniversalTextView(activity, 261, 67, TextRetriever.getString_BottomBarProfile(activity.language), Color.WHITE,0.725f, "Center", 0.025f, true);
            tab_label.setThickness(UniversalTextView.THICKNESS.THICK);
            iv_bottom_bar_tab_3_label.setImageBitmap(tab_label.getUniversalBitmap());
        }
        else if (activity.tab == 4)
        {
            UniversalTextView tab_label = new UniversalTextView(activity, 261, 67, TextRetriever.getString_BottomBarBattle(activity.language), Color.WHITE,0.725f, "Center", 0.025f, true);
            tab_label.setThickness(UniversalTextView.THICKNESS.THICK);
            iv_bottom_bar_tab_4_label.setImageBitmap(tab_label.getUniversalBitmap());
        }
    }

    /**
     * Resets all four tabs to the unselected look, then restyles only the tab in activity.tab. The
     * order matters: the reset must come first, or the previously selected tab would keep its big
     * background, selected icon and label.
     */
    public void updateTabImages(View view)
    {
        /* Set correct tab images */
        if (view == null)
        {
            view = getView();
        }

        float tab_1_weight;
        float tab_2_weight;
        float tab_3_weight;
        float tab_4_weight;

        // The selected tab gets weight 0.6249 and the others get 0.7917. Example with tab 2
        // selected: the total weight is 0.7917 × 3 + 0.6249 = 3.0000, so tab 2 receives about
        // 20.8% of the weighted space and each other tab about 26.4%.
        if (activity.tab == 1)
        {
            tab_1_weight = 0.6249f;
            tab_2_weight = 0.7917f;
            tab_3_weight = 0.7917f;
            tab_4_weight = 0.7917f;
        }
        else if (activity.tab == 2)
        {
            tab_1_weight = 0.7917f;
            tab_2_weight = 0.6249f;
            tab_3_weight = 0.7917f;
            tab_4_weight = 0.7917f;
        }
        else if (activity.tab == 3)
        {
            tab_1_weight = 0.7917f;
            tab_2_weight = 0.7917f;
            tab_3_weight = 0.6249f;
            tab_4_weight = 0.7917f;
        }
        else if (activity.tab == 4)
        {
            tab_1_weight = 0.7917f;
            tab_2_weight = 0.7917f;
            tab_3_weight = 0.7917f;
            tab_4_weight = 0.6249f;
        }
        else
        {
            // Fallback for a tab value outside 1 to 4. All weights are equal (total 3.1668), and
            // none of the selected-style branches below match, so no tab is highlighted.
            tab_1_weight = 0.7917f;
            tab_2_weight = 0.7917f;
            tab_3_weight = 0.7917f;
            tab_4_weight = 0.7917f;
        }

        FrameLayout fl_bottom_bar_tab_1 = (FrameLayout) view.findViewById(R.id.fl_bottom_bar_tab_1);
        LinearLayout.LayoutParams param_1 = (LinearLayout.LayoutParams) fl_bottom_bar_tab_1.getLayoutParams();
        param_1.weight = tab_1_weight;
        // setLayoutParams is called even though the params object was changed in place. That call
        // requests a new layout, so the new weight takes effect.
        fl_bottom_bar_tab_1.setLayoutParams(param_1);

        FrameLayout fl_bottom_bar_tab_2 = (FrameLayout) view.findViewById(R.id.fl_bottom_bar_tab_2);
        LinearLayout.LayoutParams param_2 = (LinearLayout.LayoutParams) fl_bottom_bar_tab_2.getLayoutParams();
        param_2.weight = tab_2_weight;
        fl_bottom_bar_tab_2.setLayoutParams(param_2);

        FrameLayout fl_bottom_bar_tab_3 = (FrameLayout) view.findViewById(R.id.fl_bottom_bar_tab_3);
        LinearLayout.LayoutParams param_3 = (LinearLayout.LayoutParams) fl_bottom_bar_tab_3.getLayoutParams();
        param_3.weight = tab_3_weight;
        fl_bottom_bar_tab_3.setLayoutParams(param_3);

        FrameLayout fl_bottom_bar_tab_4 = (FrameLayout) view.findViewById(R.id.fl_bottom_bar_tab_4);
        LinearLayout.LayoutParams param_4 = (LinearLayout.LayoutParams) fl_bottom_bar_tab_4.getLayoutParams();
        param_4.weight = tab_4_weight;
        fl_bottom_bar_tab_4.setLayoutParams(param_4);

        final ImageView iv_bottom_bar_tab_1_background = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_1_background);
        final ImageView iv_bottom_bar_tab_2_background = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_2_background);
        final ImageView iv_bottom_bar_tab_3_background = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_3_background);
        final ImageView iv_bottom_bar_tab_4_background = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_4_background);
        // Every background is reset to the small variant here. The selected branch below then
        // swaps in the big one for a single tab.
        iv_bottom_bar_tab_1_background.setImageResource(R.drawable.bottom_bar_small_button_background);
        iv_bottom_bar_tab_2_background.setImageResource(R.drawable.bottom_bar_small_button_background);
        iv_bottom_bar_tab_3_background.setImageResource(R.drawable.bottom_bar_small_button_background);
        iv_bottom_bar_tab_4_background.setImageResource(R.drawable.bottom_bar_small_button_background);

        final ImageView iv_bottom_bar_tab_1_icon = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_1_icon);
        final ImageView iv_bottom_bar_tab_2_icon = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_2_icon);
        final ImageView iv_bottom_bar_tab_3_icon = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_3_icon);
        final ImageView iv_bottom_bar_tab_4_icon = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_4_icon);

        iv_bottom_bar_tab_1_icon.setImageResource(R.drawable.bottom_bar_unselect_shop_icon);
        iv_bottom_bar_tab_2_icon.setImageResource(R.drawable.bottom_bar_unselect_brawlers_icon);
        iv_bottom_bar_tab_3_icon.setImageResource(R.drawable.bottom_bar_unselect_profile_icon);
        iv_bottom_bar_tab_4_icon.setImageResource(R.drawable.bottom_bar_unselect_battle_icon);

        final ImageView iv_bottom_bar_tab_1_label = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_1_label);
        final ImageView iv_bottom_bar_tab_2_label = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_2_label);
        final ImageView iv_bottom_bar_tab_3_label = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_3_label);
        final ImageView iv_bottom_bar_tab_4_label = (ImageView) view.findViewById(R.id.iv_bottom_bar_tab_4_label);

        // Clearing every label ensures that only the selected tab shows text once the branch below
        // runs.
        iv_bottom_bar_tab_1_label.setImageDrawable(null);
        iv_bottom_bar_tab_2_label.setImageDrawable(null);
        iv_bottom_bar_tab_3_label.setImageDrawable(null);
        iv_bottom_bar_tab_4_label.setImageDrawable(null);

        // Exactly one of these branches applies the big background, the selected icon and the
        // rendered label, and only for tab values 1 to 4.
        if (activity.tab == 1)
        {
            iv_bottom_bar_tab_1_background.setImageResource(R.drawable.bottom_bar_big_button_background);
            iv_bottom_bar_tab_1_icon.setImageResource(R.drawable.bottom_bar_select_shop_icon);
            UniversalTextView tab_label = new UniversalTextView(activity, 261, 67, TextRetriever.getString_BottomBarShop(activity.language), Color.WHITE,0.725f, "Center", 0.025f, true);
            tab_label.setThickness(UniversalTextView.THICKNESS.THICK);
            iv_bottom_bar_tab_1_label.setImageBitmap(tab_label.getUniversalBitmap());
        }
        else if (activity.tab == 2)
        {
            iv_bottom_bar_tab_2_background.setImageResource(R.drawable.bottom_bar_big_button_background);
            iv_bottom_bar_tab_2_icon.setImageResource(R.drawable.bottom_bar_select_brawlers_icon);
            UniversalTextView tab_label = new UniversalTextView(activity, 261, 67, TextRetriever.getString_BottomBarBrawlers(activity.language), Color.WHITE,0.725f, "Center", 0.025f, true);
            tab_label.setThickness(UniversalTextView.THICKNESS.THICK);
            iv_bottom_bar_tab_2_label.setImageBitmap(tab_label.getUniversalBitmap());
        }
        else if (activity.tab == 3)
        {
            iv_bottom_bar_tab_3_background.setImageResource(R.drawable.bottom_bar_big_button_background);
            iv_bottom_bar_tab_3_icon.setImageResource(R.drawable.bottom_bar_select_profile_icon);
            UniversalTextView tab_label = new UniversalTextView(activity, 261, 67, TextRetriever.getString_BottomBarProfile(activity.language), Color.WHITE,0.725f, "Center", 0.025f, true);
            tab_label.setThickness(UniversalTextView.THICKNESS.THICK);
            iv_bottom_bar_tab_3_label.setImageBitmap(tab_label.getUniversalBitmap());
        }
        else if (activity.tab == 4)
        {
            iv_bottom_bar_tab_4_background.setImageResource(R.drawable.bottom_bar_big_button_background);
            iv_bottom_bar_tab_4_icon.setImageResource(R.drawable.bottom_bar_select_battle_icon);
            UniversalTextView tab_label = new UniversalTextView(activity, 261, 67, TextRetriever.getString_BottomBarBattle(activity.language), Color.WHITE,0.725f, "Center", 0.025f, true);
            tab_label.setThickness(UniversalTextView.THICKNESS.THICK);
            iv_bottom_bar_tab_4_label.setImageBitmap(tab_label.getUniversalBitmap());
        }
    }

    /**
     * Clears the overlay image for the current bannerPosition, using the same "Top" versus else
     * rule as onCreateView. The ad-bar background layouts keep their visibility.
     */
    public void hideAdBarBackground(View view)
    {
        if (view == null)
        {
            view = getView();
        }
        final ImageView iv_ad_bar_overlay;
        if (activity.bannerPosition.equals("Top"))
        {
            iv_ad_bar_overlay = (ImageView) view.findViewById(R.id.iv_ad_bar_overlay_top);
        }
        else
        {
            iv_ad_bar_overlay = (ImageView) view.findViewById(R.id.iv_ad_bar_overlay_bottom);
        }
        iv_ad_bar_overlay.setImageDrawable(null);
    }

    /**
     * Hides the bar background with INVISIBLE rather than GONE, so the bar keeps its space in the
     * layout. A one-shot timer shows the bar again after 10000 ms, that is 10 seconds.
     */
    public void hideBottomBar(View view)
    {
        if (view == null)
        {
            view = getView();
        }

        LinearLayout ll_bottom_bar_background = (LinearLayout) view.findViewById(R.id.ll_bottom_bar_background);
        ll_bottom_bar_background.setVisibility(View.INVISIBLE);

        // Each call creates its own Timer. Calling this twice 3 seconds apart makes the bar
        // reappear 10 seconds after the first call, and the second timer then sets it visible
        // again. Cancelling inside run ends the Timer's thread after its single task.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                timer.cancel();
                // run() executes on the Timer thread, while onDestroyView sets the field to null
                // on the UI thread. The field is read once into a local so the null check and the
                // use below see the same value.
                final MainActivity host = activity;
                if (host == null)
                {
                    return;
                }
                // Visibility changes must happen on the UI thread. The getView() check skips the
                // re-show if the fragment's view has been destroyed before the posted task runs.
                host.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (getView() != null)
                        {
                            showBottomBar(null);
                        }
                    }
                });
            }
        }, 10000);
    }

    /**
     * Makes the bar background visible again. It can be called directly to end a hide early; any
     * pending timer from hideBottomBar still fires later and sets it visible again.
     */
    public void showBottomBar(View view)
    {
        if (view == null)
        {
            view = getView();
        }

        LinearLayout ll_bottom_bar_background = (LinearLayout) view.findViewById(R.id.ll_bottom_bar_background);
        ll_bottom_bar_background.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clearing the field lets a pending hideBottomBar timer see the view is gone and return.
        // The other public methods would throw if called after this point.
        activity = null;
    }
}
