/*
 * Shows the player's coin, gem, ticket and star point counts in a top bar, reading each count from
 * the hosting MainActivity and drawing it into an ImageView as a bitmap made by UniversalTextView.
 * onCreate caches the activity, and onCreateView inflates the layout, places the bar according to
 * the activity's banner position and fills all four counters. Each public method takes a view, or
 * null to mean the fragment's current view from getView(), and does nothing when neither exists.
 * The activity reference is cleared in onDestroyView.
 */
package com.melsazo.portraitboxsim.fragments;

import android.app.Fragment;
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
import com.melsazo.portraitboxsim.customviews.UniversalTextView;

public class TopBarFragment extends Fragment
{
    public MainActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.top_bar_layout, container, false);

        // The spacer is shown only when the banner position is exactly "Top", which pushes the bar
        // down below it; any other value hides the spacer.
        if (activity.bannerPosition.equals("Top"))
        {
            setTopBarLowPos(view);
        }
        else
        {
            setTopBarHighPos(view);
        }

        // The freshly inflated view is passed in because getView() still returns null until
        // onCreateView has returned.
        updateCoins(view);
        updateGems(view);
        updateTickets(view);
        updateStarPoints(view);

        return view;
    }

    public void updateCoins(View parentView)
    {
        // Callers outside the view setup pass null. getView() is then null before the view is
        // created and after it is destroyed, and the check below skips all work in that case.
        if (parentView == null)
        {
            parentView = getView();
        }

        if (parentView != null)
        {
            ImageView iv_top_bar_coins_count_content = (ImageView) parentView.findViewById(R.id.iv_top_bar_coins_count_content);

            // String.valueOf gives the plain number with no grouping. The new bitmap replaces
            // whatever image the ImageView held, so each call redraws the whole counter.
            UniversalTextView uTextView = new UniversalTextView(activity, 138, 58, String.valueOf(activity.coinCount), Color.WHITE, 0.65f, "Center", 0f, false);
            uTextView.forcedLilitaOne();
            iv_top_bar_coins_count_content.setImageBitmap(uTextView.getUniversalBitmap());
            // Bitmap dimensions are read but not used
            uTextView.getUniversalBitmap().getWidth();
            uTextView.getUniversalBitmap().getHeight();
        }
    }

    public void updateGems(View parentView)
    {
        if (parentView == null)
        {
            parentView = getView();
        }

        if (parentView != null)
        {
            ImageView iv_top_bar_gems_count_content = (ImageView) parentView.findViewById(R.id.iv_top_bar_gems_count_content);

            UniversalTextView uTextView = new UniversalTextView(activity, 138, 58, String.valueOf(activity.gemCount), Color.WHITE, 0.65f, "Center", 0f, false);
            uTextView.forcedLilitaOne();
            iv_top_bar_gems_count_content.setImageBitmap(uTextView.getUniversalBitmap());
        }
    }

    public void updateTickets(View parentView)
    {
        if (parentView == null)
        {
            parentView = getView();
        }

        if (parentView != null)
        {
            ImageView iv_top_bar_tickets_count_content = (ImageView) parentView.findViewById(R.id.iv_top_bar_tickets_count_content);

            // Tickets pass 122 as the first size argument where the other three counters pass 138.
            UniversalTextView uTextView = new UniversalTextView(activity, 122, 58, String.valueOf(activity.ticketCount), Color.WHITE, 0.65f, "Center", 0f, false);
            uTextView.forcedLilitaOne();
            iv_top_bar_tickets_count_content.setImageBitmap(uTextView.getUniversalBitmap());
        }
    }

    public void updateStarPoints(View parentView)
    {
        if (parentView == null)
        {
            parentView = getView();
        }

        if (parentView != null)
        {
            ImageView iv_top_bar_star_points_count_content = (ImageView) parentView.findViewById(R.id.iv_top_bar_star_points_count_content);

            UniversalTextView uTextView = new UniversalTextView(activity, 138, 58, String.valueOf(activity.starPointCount), Color.WHITE, 0.65f, "Center", 0f, false);
            uTextView.forcedLilitaOne();
            iv_top_bar_star_points_count_content.setImageBitmap(uTextView.getUniversalBitmap());
        }
    }

    public void showTopBar(View parentView)
    {
        if (parentView == null)
        {
            parentView = getView();
        }

        if (parentView != null)
        {
            RelativeLayout rl_top_bar = (RelativeLayout)parentView.findViewById(R.id.rl_top_bar);
            rl_top_bar.setVisibility(View.VISIBLE);
        }
    }

    public void hideTopBar(View parentView)
    {
        if (parentView == null)
        {
            parentView = getView();
        }

        if (parentView != null)
        {
            RelativeLayout rl_top_bar = (RelativeLayout)parentView.findViewById(R.id.rl_top_bar);
            // INVISIBLE keeps the bar's space in the layout, so hiding it does not shift the views
            // around it.
            rl_top_bar.setVisibility(View.INVISIBLE);
        }
    }

    public void setTopBarHighPos(View parentView)
    {
        if (parentView == null)
        {
            parentView = getView();
        }

        if (parentView != null)
        {
            LinearLayout ll_top_bar_spacer_top = (LinearLayout)parentView.findViewById(R.id.ll_top_bar_spacer_top);
            // GONE removes the spacer's space entirely, so the bar moves up. setTopBarLowPos makes
            // it VISIBLE again to restore the gap.
            ll_top_bar_spacer_top.setVisibility(View.GONE);
        }
    }

    public void setTopBarLowPos(View parentView)
    {
        if (parentView == null)
        {
            parentView = getView();
        }

        if (parentView != null)
        {
            LinearLayout ll_top_bar_spacer_top = (LinearLayout)parentView.findViewById(R.id.ll_top_bar_spacer_top);
            ll_top_bar_spacer_top.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // The activity reference is released along with the view.
        activity = null;
    }
}
