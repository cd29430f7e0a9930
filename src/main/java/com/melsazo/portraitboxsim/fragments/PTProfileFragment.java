/*
 * Builds and runs the main profile screen. It inflates one of two layouts depending on the
 * activity's isEasyMode and isReviewMode flags, fits the content area to a fixed aspect ratio,
 * wires the buttons to actions on the hosting MainActivity, and starts looping scale animations on
 * the box and trophy icons. All state it reads or changes lives on the activity, including box
 * counts, coins, gems, trophies and sound flags; the fragment only draws that state. Each update
 * method takes either the view being built or null, and null makes it fall back to getView(), so
 * one method serves both first setup and later refreshes from click handlers. onDestroyView
 * cancels the four animator sets and drops the activity reference.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.CustomFrameLayout;
import com.melsazo.portraitboxsim.customviews.PTBoxProgressBarView;
import com.melsazo.portraitboxsim.customviews.PTBrawlPassButtonProgressBarView;
import com.melsazo.portraitboxsim.customviews.PTProfileTrophyButtonProgressBarView;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;
import com.melsazo.portraitboxsim.support.TrophyRoadItem;

import java.util.ArrayList;

/**
 * Extends the framework android.app.Fragment, so getActivity() and getView() follow that class's
 * lifecycle: getView() is null until onCreateView returns and again after the view is destroyed.
 */
public class PTProfileFragment extends Fragment
{
	/**
	 * Set in onCreate and cleared in onDestroyView. Every method and listener here dereferences
	 * it, so none of them may run outside that window.
	 */
	public MainActivity activity;
	
	/**
	 * Pixel size of the aspect-fitted content area, written by onCreateView and 0 until then. Both
	 * fields are public and are not read anywhere in this class.
	 */
	public float contentWidth = 0;
	public float contentHeight = 0;

	/**
	 * Ensures the first-layout work in the global layout listener runs only once.
	 */
	public boolean isFragmentAnimationShown = false;
	
	/**
	 * Each field holds the looping animation started for one icon so that onDestroyView can cancel
	 * it. If its animate method runs again, the field is overwritten and the earlier set is not
	 * cancelled.
	 */
	public AnimatorSet pendingAnimatorSet;
	public AnimatorSet smallBoxAnimatorSet;
	public AnimatorSet bigBoxAnimatorSet;
	public AnimatorSet megaBoxAnimatorSet;

	/**
	 * Stores the host as MainActivity before onCreateView needs it. A host of any other class
	 * makes this cast throw ClassCastException.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		activity = (MainActivity) getActivity();
	}
	
	/**
	 * Picks and sizes the layout, fills it through the update methods, starts the icon animations,
	 * attaches every click listener, and registers a one-time layout listener that can dismiss the
	 * splash screen. The order matters: the update calls need the sizing done, and the
	 * pending-icon animation targets an icon that updateTrophyButton has just set.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view;
		// Normal mode uses the full layout. If either isEasyMode or isReviewMode is true, the
		// reduced layout is used instead, and later branches also skip the token, trophy and
		// brawl-pass features.
		if(!activity.isEasyMode && !activity.isReviewMode)
		{
			view = inflater.inflate(R.layout.profile_layout, container, false);
		}
		else
		{
			view = inflater.inflate(R.layout.easy_profile_layout, container, false);
		}
		
		// Only the exact value "Top" hides the bottom spacer. Any other bannerPosition, including
		// an unexpected one, hides the top spacer.
		if(activity.bannerPosition.equals("Top"))
		{
			LinearLayout contentSpacingBottom = (LinearLayout) view.findViewById(R.id.ll_profile_spacer_bottom);
			contentSpacingBottom.setVisibility(View.GONE);
		}
		else
		{
			LinearLayout contentSpacingTop = (LinearLayout) view.findViewById(R.id.ll_profile_spacer_top);
			contentSpacingTop.setVisibility(View.GONE);
		}
		
		float leftSpacing = 0;
		
		float rightSpacing = 0;
		
		float centerWidth = 0;
		
		float topSpacing = 0;
		
		float bottomSpacing = 0;
		
		float centerHeight = 0;
		
		float screenWidth = activity.screenWidth;
		
		// The content may use at most 80% of the screen height; for example, a 1920-pixel-tall
		// screen gives 1536.
		float maxContentHeight = activity.screenHeight * 0.8f;
		
		// Target width-to-height ratio for the center region. The branches below pad the sides or
		// the bottom so that the center keeps this ratio.
		float contentAspectRatio = 0.7105263f;
		
		float screenAspectRatio =  screenWidth/maxContentHeight;
		
		// Fit the content to a fixed aspect ratio, padding the sides or the bottom
		if(screenAspectRatio > contentAspectRatio)
		{
			// Screen is wider than the target. For example, 1200 x 1600 gives maxContentHeight
			// 1280 and ratio 0.9375. The center width is then 0.7105263 * 1280 ≈ 909.5, which
			// leaves ≈ 145.3 on each side.
			leftSpacing = (screenWidth - contentAspectRatio * maxContentHeight) / 2.0f;
			rightSpacing = leftSpacing;
			centerWidth = screenWidth - leftSpacing - rightSpacing;
			centerHeight = maxContentHeight;
			
			contentWidth = centerWidth;
			contentHeight = centerHeight;
			
		}
		else if(screenAspectRatio < contentAspectRatio)
		{
			// Screen is narrower than the target. For example, 1080 x 1920 gives ratio 1080 / 1536
			// ≈ 0.703, so the width stays 1080 and the height becomes 1080 / 0.7105263 ≈ 1520,
			// leaving ≈ 16 pixels as bottom spacing.
			centerWidth = screenWidth;
			
			centerHeight = centerWidth / contentAspectRatio;
			
			topSpacing = 0;
			
			// bottomSpacing takes up the leftover height, so the center height plus the bottom
			// spacing fill maxContentHeight exactly.
			bottomSpacing = maxContentHeight - centerHeight;
			
			centerHeight = maxContentHeight - bottomSpacing;
			
			contentWidth = centerWidth;
			
			contentHeight = centerHeight;
		}
		else if(screenAspectRatio == contentAspectRatio)
		{
			// When the two ratios match exactly, every spacing stays 0 and the center fills the
			// whole allowed box.
			contentWidth = centerWidth = screenWidth;
			contentHeight = centerHeight = maxContentHeight;
		}
		
		LinearLayout contentSpacingLeft = (LinearLayout) view.findViewById(R.id.ll_profile_content_left_spacing);
		LinearLayout.LayoutParams contentSpacingLeftParams = (LinearLayout.LayoutParams) contentSpacingLeft.getLayoutParams();
		// The int cast truncates, so 145.3 becomes 145. Truncating each part separately can leave
		// the three widths a pixel or two short of screenWidth.
		contentSpacingLeftParams.width = (int) leftSpacing;
		contentSpacingLeft.setLayoutParams(contentSpacingLeftParams);
		
		LinearLayout contentSpacingRight = (LinearLayout) view.findViewById(R.id.ll_profile_content_right_spacing);
		LinearLayout.LayoutParams contentSpacingRightParams = (LinearLayout.LayoutParams) contentSpacingRight.getLayoutParams();
		contentSpacingRightParams.width = (int) rightSpacing;
		contentSpacingRight.setLayoutParams(contentSpacingRightParams);
		
		LinearLayout contentCenter = (LinearLayout) view.findViewById(R.id.ll_profile_content_horizontal_center);
		LinearLayout.LayoutParams contentCenterParams = (LinearLayout.LayoutParams) contentCenter.getLayoutParams();
		contentCenterParams.width = (int) centerWidth;
		contentCenter.setLayoutParams(contentCenterParams);
		
		LinearLayout contentSpacingTop = (LinearLayout) view.findViewById(R.id.ll_profile_content_top_spacing);
		LinearLayout.LayoutParams contentSpacingTopParams = (LinearLayout.LayoutParams) contentSpacingTop.getLayoutParams();
		// topSpacing is 0 on every path above, so the top spacer always collapses.
		contentSpacingTopParams.height = (int) topSpacing;
		contentSpacingTop.setLayoutParams(contentSpacingTopParams);
		
		LinearLayout contentSpacingBottom = (LinearLayout) view.findViewById(R.id.ll_profile_content_bottom_spacing);
		LinearLayout.LayoutParams contentSpacingBottomParams = (LinearLayout.LayoutParams) contentSpacingBottom.getLayoutParams();
		contentSpacingBottomParams.height = (int) bottomSpacing;
		contentSpacingBottom.setLayoutParams(contentSpacingBottomParams);
		
		LinearLayout contentVerticalCenter = (LinearLayout) view.findViewById(R.id.ll_profile_content_vertical_center);
		LinearLayout.LayoutParams contentVerticalCenterParams = (LinearLayout.LayoutParams) contentVerticalCenter.getLayoutParams();
		contentVerticalCenterParams.height = (int) centerHeight;
		contentVerticalCenter.setLayoutParams(contentVerticalCenterParams);
		
		// The freshly inflated view is passed in directly, because getView() still returns null
		// while onCreateView is running.
		updateUserNameIcon(view);
		updateTrophyButton(view);
		updateBoxIcons(view);
		updateMenuButtons(view);
		updateBrawlPassButton(view);
		
		// Started right after updateTrophyButton has chosen the pending icon. It runs even when
		// that icon was cleared, and in easy and review modes, where the trophy button is later
		// hidden.
		animateTrophyPendingIcon(view);
		
		animateBoxButton(view);
		
		FrameLayout userNameIconButton = (FrameLayout) view.findViewById(R.id.fl_user_name_icon_button);
		// The navigation handlers below share one order: click sound, then hideBackground for
		// screens that replace the profile, then the activity's show method. The language,
		// rate-us, rewards, policy and more-apps handlers skip hideBackground.
		userNameIconButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				activity.playSound(SoundRetriever.getSound("ButtonClick"));
				activity.hideBackground();
				activity.showPlayerProfileFragment();
			}
		});
		
		FrameLayout trophyRoadButton = (FrameLayout) view.findViewById(R.id.fl_user_trophy_button);
		trophyRoadButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				activity.playSound(SoundRetriever.getSound("ButtonClick"));
				activity.hideBackground();
				// The trophy road screen opens only when the activity has a trophyRoadCollection,
				// the same collection that updateTrophyButton reads.
				if(activity.trophyRoadCollection != null)
				{
					activity.showTrophyRoadRewardFragment();
				}
			}
		});
		
		FrameLayout leaderboardButton = (FrameLayout) view.findViewById(R.id.fl_leaderboard_button);
		leaderboardButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				activity.playSound(SoundRetriever.getSound("ButtonClick"));
				activity.hideBackground();
				activity.showLeaderboardFragment();
			}
		});
		
		FrameLayout languageButton = (FrameLayout) view.findViewById(R.id.fl_language_button);
		languageButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				activity.playSound(SoundRetriever.getSound("ButtonClick"));
				activity.showLanguageSelectionFragment("Edit");
			}
		});
		
		FrameLayout musicButton = (FrameLayout) view.findViewById(R.id.fl_music_button);
		musicButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				activity.playSound(SoundRetriever.getSound("ButtonClick"));
				// Flips isPlayMusic and starts or stops playback to match. On enabling, the track
				// is looked up by the activity's backgroundMusic name. The new setting is saved
				// before the buttons are redrawn.
				if(activity.isPlayMusic)
				{
					activity.isPlayMusic = false;
					activity.stopMusic();
				}
				else
				{
					activity.isPlayMusic = true;
					activity.playMusic(SoundRetriever.getSound(activity.backgroundMusic));
				}
				activity.savePreferencesData();
				// Passing null makes updateMenuButtons look up the current view and redraw the on
				// or off background for the new state.
				updateMenuButtons(null);
			}
		});
		
		FrameLayout soundButton = (FrameLayout) view.findViewById(R.id.fl_sound_button);
		soundButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				activity.playSound(SoundRetriever.getSound("ButtonClick"));
				// The click sound is requested before isPlaySound is toggled. Only the flag
				// changes here; unlike the music button, there is no playback to start or stop.
				if(activity.isPlaySound)
				{
					activity.isPlaySound = false;
				}
				else
				{
					activity.isPlaySound = true;
				}
				activity.savePreferencesData();
				updateMenuButtons(null);
			}
		});

		FrameLayout rateUsButton = (FrameLayout) view.findViewById(R.id.fl_rateus_button);
		rateUsButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				activity.playSound(SoundRetriever.getSound("ButtonClick"));
				activity.showRatingRequestFragment("Button");
			}
		});
		
		FrameLayout skinsButton = (FrameLayout) view.findViewById(R.id.fl_skins_button);
		skinsButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				activity.playSound(SoundRetriever.getSound("ButtonClick"));
				activity.hideBackground();
				activity.showSkinCollectionFragment();
			}
		});
		
		FrameLayout rewardButton = (FrameLayout) view.findViewById(R.id.fl_rewards_button);
		rewardButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				activity.playSound(SoundRetriever.getSound("ButtonClick"));
				activity.showVideoRewardsFragment();
			}
		});

		FrameLayout brawlPassButton = (FrameLayout) view.findViewById(R.id.fl_profile_brawl_pass_button);
		brawlPassButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				activity.playSound(SoundRetriever.getSound("ButtonClick"));
				activity.hideBackground();
				activity.showBrawlPassFragment();
			}
		});
		
		CustomFrameLayout smallBoxButton = (CustomFrameLayout) view.findViewById(R.id.fl_small_box_button);
		smallBoxButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// isBoxOpening gates all three box buttons: a click while it is true does nothing,
				// not even a sound. Each path that opens a box sets it true before calling the
				// open method, and nothing in this class sets it back to false.
				if(!activity.isBoxOpening)
				{
					activity.playSound(SoundRetriever.getSound("ButtonClick"));
					if(!activity.isEasyMode && !activity.isReviewMode)
					{
						// In normal mode a small box uses up one of smallBoxCount. With none left,
						// the back sound and an insufficient-tokens notice play and nothing is
						// spent or flagged.
						if(activity.smallBoxCount > 0)
						{
							PTProfileFragment.this.activity.isBoxOpening = true;
							activity.smallBoxCount -= 1;

							activity.hideBackground();
							activity.openSmallBox();
							// Redraws the count badge and backgrounds after the decrement. The
							// null argument makes updateBoxIcons use getView().
							updateBoxIcons(null);
						}
						else
						{
							activity.playSound(SoundRetriever.getSound("ButtonBack"));
							activity.showNotificationFragment(TextRetriever.getString_InsufficientTokens(activity.language));
						}
					}
					else
					{
						// In easy or review mode the small box is free, and smallBoxCount is
						// neither checked nor changed.
						PTProfileFragment.this.activity.isBoxOpening = true;

						activity.hideBackground();
						activity.openSmallBox();
						updateBoxIcons(null);
					}
				}
			}
		});

		CustomFrameLayout bigBoxButton = (CustomFrameLayout) view.findViewById(R.id.fl_big_box_button);
		bigBoxButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if(!activity.isBoxOpening)
				{
					activity.playSound(SoundRetriever.getSound("ButtonClick"));
					if(!activity.isEasyMode && !activity.isReviewMode)
					{
						// Normal mode mirrors the small box: one bigBoxCount is used up, or the
						// insufficient-tokens notice appears when the count is 0.
						if(activity.bigBoxCount > 0)
						{
							PTProfileFragment.this.activity.isBoxOpening = true;
							activity.bigBoxCount -= 1;

							activity.hideBackground();
							activity.openBigBox();
							updateBoxIcons(null);
						}
						else
						{
							activity.playSound(SoundRetriever.getSound("ButtonBack"));
							activity.showNotificationFragment(TextRetriever.getString_InsufficientTokens(activity.language));
						}
					}
					else
					{
						// In easy or review mode the big box is paid for with 150 coins through
						// increaseCoins(-150). For example, 149 coins shows the insufficient-coins
						// notice, while 150 opens the box.
						if(activity.coinCount >= 150)
						{
							PTProfileFragment.this.activity.isBoxOpening = true;
							activity.increaseCoins(-150);

							activity.hideBackground();
							activity.openBigBox();
							updateBoxIcons(null);
						}
						else
						{
							activity.playSound(SoundRetriever.getSound("ButtonBack"));
							activity.showNotificationFragment(TextRetriever.getString_InsufficientCoins(activity.language));
						}
					}
				}
			}
		});
		
		CustomFrameLayout megaBoxButton = (CustomFrameLayout) view.findViewById(R.id.fl_mega_box_button);
		megaBoxButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if(!activity.isBoxOpening)
				{
					activity.playSound(SoundRetriever.getSound("ButtonClick"));
					// The mega box is priced the same way in every mode: gemCount must reach
					// megaBoxPrice, and the negated price is passed to increaseGems.
					if(activity.gemCount >= activity.megaBoxPrice)
					{
						PTProfileFragment.this.activity.isBoxOpening = true;
						activity.increaseGems(-activity.megaBoxPrice);
						
						activity.hideBackground();
						activity.openMegaBox();
						updateBoxIcons(null);
					}
					else
					{
						activity.playSound(SoundRetriever.getSound("ButtonBack"));
						activity.showNotificationFragment(TextRetriever.getString_InsufficientGems(activity.language));
					}
				}
			}
		});
		
		ImageView policyButton = (ImageView) view.findViewById(R.id.iv_profile_policy_button);
		policyButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				activity.playSound(SoundRetriever.getSound("ButtonClick"));
				activity.showDisclaimerFragment("Edit");
			}
		});
		
		ImageView moreAppsButton = (ImageView) view.findViewById(R.id.iv_profile_more_button);
		moreAppsButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				activity.playSound(SoundRetriever.getSound("ButtonClick"));

				activity.showHomeAdFragment();
			}
		});
		
		if (!activity.isEasyMode && !activity.isReviewMode)
		{
			// In normal mode the more-apps and policy buttons are hidden unless the activity
			// reports them available. INVISIBLE keeps their space, so the layout does not shift.
			if (!activity.isMoreAppsButtonAvailable)
			{
				moreAppsButton.setVisibility(View.INVISIBLE);
			}
			
			if (!activity.isDisclaimerButtonAvailable)
			{
				policyButton.setVisibility(View.INVISIBLE);
			}
		}
		else
		{
			// Easy and review modes hide these icon buttons and the feature buttons. A separate
			// policy button is looked up and wired only in this branch, and it opens the same
			// disclaimer screen.
			moreAppsButton.setVisibility(View.INVISIBLE);
			policyButton.setVisibility(View.INVISIBLE);

			skinsButton.setVisibility(View.INVISIBLE);
			rewardButton.setVisibility(View.INVISIBLE);
			trophyRoadButton.setVisibility(View.INVISIBLE);
			brawlPassButton.setVisibility(View.INVISIBLE);
			
			FrameLayout policyProfileButton = (FrameLayout) view.findViewById(R.id.fl_policy_button);
			policyProfileButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					activity.playSound(SoundRetriever.getSound("ButtonClick"));
					activity.showDisclaimerFragment("Edit");
				}
			});
		}
		
		// The listener removes itself on its first layout pass. The flag check also stops it
		// from repeating the work.
		final View rootView = view;
		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				if(!isFragmentAnimationShown)
				{
					isFragmentAnimationShown = true;
					activity.isFragmentLoaded = true;
                    // isFragmentLoaded has just been set to true, so the splash is dismissed here
                    // only when activity.isInitialized is already true.
                    if (activity.isInitialized && activity.isFragmentLoaded)
                    {
                        activity.dismissSplashFragment();
                    }
				}
			}
		});
		
        return view;
	}
	
	/**
	 * Shows the player icon for userIconID and renders userName into a bitmap for its ImageView.
	 * Like every update method here, it does nothing when both the argument and getView() are
	 * null.
	 */
	public void updateUserNameIcon(View menuView)
	{
		View view = menuView;
		
		if(view == null)
		{
			view = getView();
		}
		
		if(view != null)
		{
			ImageView userIconImageView = (ImageView) view.findViewById(R.id.iv_user_icon);
			
			if(!activity.isReviewMode)
			{
				// Normal and easy modes use the regular icon lookup. Review mode uses the
				// low-resolution lookup for the same userIconID.
				userIconImageView.setImageResource(ResourceRetriever.getUserIcon(activity.userIconID));
			}
			else
			{
				userIconImageView.setImageResource(ResourceRetriever.getLowResUserIcon(activity.userIconID));
			}
			
			ImageView userNameImageView = (ImageView) view.findViewById(R.id.iv_user_name_content);
			UniversalTextView userNameTextView = new UniversalTextView(activity, 241, 46, activity.userName, Color.WHITE, 0.85f, "Center", 0, true);
			userNameImageView.setImageBitmap(userNameTextView.getUniversalBitmap());
		}
	}

	/**
	 * Refreshes the trophy button: background, badge tier, next-reward icon, pending-reward icon,
	 * trophy count text and progress bar. All of these come from one pass that sorts the trophy
	 * road items against highestTrophies.
	 */
	public void updateTrophyButton(View menuView)
	{
		View view = menuView;
		
		if(view == null)
		{
			view = getView();
		}
		
		// Skipped in easy and review modes, where onCreateView hides this button. As a result,
		// trophyRoadCollection is only read in normal mode, where it must be non-null.
		if(view != null && (!activity.isEasyMode && !activity.isReviewMode))
		{
			// Called before highestTrophies and trophyCount are read, so both values come after
			// this activity update.
			activity.updatePlayerTrophy();
			
			ArrayList<TrophyRoadItem> trophyRoadItemList = activity.trophyRoadCollection.trophyRoadItemList;
			
			ArrayList<TrophyRoadItem> reachedMilestoneList = new ArrayList<TrophyRoadItem>();
			ArrayList<TrophyRoadItem> remainingMilestoneList = new ArrayList<TrophyRoadItem>();
			ArrayList<TrophyRoadItem> pendingMilestoneList = new ArrayList<TrophyRoadItem>();
			
			// Sorts the items by maxTrophy against highestTrophies. For example, with
			// highestTrophies 250, an item with maxTrophy 200 is reached, and pending as well if
			// not yet collected, while maxTrophy 300 goes to remaining. Both lists keep the source
			// list's order.
			for(int i = 0; i < trophyRoadItemList.size(); i++)
			{
				if(activity.highestTrophies >= trophyRoadItemList.get(i).maxTrophy)
				{
					reachedMilestoneList.add(trophyRoadItemList.get(i));
					
					if(!trophyRoadItemList.get(i).collected)
					{
						pendingMilestoneList.add(trophyRoadItemList.get(i));
					}
				}
				else
				{
					remainingMilestoneList.add(trophyRoadItemList.get(i));
				}
			}
			
			ImageView backgroundImageView = (ImageView) view.findViewById(R.id.iv_profile_trophy_button_background);
			
			// The pending background appears while at least one reached milestone is uncollected.
			if(pendingMilestoneList.size() > 0)
			{
				backgroundImageView.setImageResource(R.drawable.trophy_button_background_pending);
			}
			else
			{
				backgroundImageView.setImageResource(R.drawable.trophy_button_background_normal);
			}
			
			ImageView badgeImageView = (ImageView) view.findViewById(R.id.iv_profile_trophy_button_challenger_badge);
			
			// Picks the badge by highestTrophies band. The boundaries belong to the higher band:
			// 999 gives badge 1 and 1000 gives badge 2, while 4500 falls in the 4000–5999 band and
			// gives badge 5. Everything from 10000 up gives badge 8.
			if(activity.highestTrophies < 1000)
			{
				badgeImageView.setImageResource(R.drawable.trophy_road_badge_1);
			}
			else if(activity.highestTrophies >= 1000 && activity.highestTrophies < 2000)
			{
				badgeImageView.setImageResource(R.drawable.trophy_road_badge_2);
			}
			else if(activity.highestTrophies >= 2000 && activity.highestTrophies < 3000)
			{
				badgeImageView.setImageResource(R.drawable.trophy_road_badge_3);
			}
			else if(activity.highestTrophies >= 3000 && activity.highestTrophies < 4000)
			{
				badgeImageView.setImageResource(R.drawable.trophy_road_badge_4);
			}
			else if(activity.highestTrophies >= 4000 && activity.highestTrophies < 6000)
			{
				badgeImageView.setImageResource(R.drawable.trophy_road_badge_5);
			}
			else if(activity.highestTrophies >= 6000 && activity.highestTrophies < 8000)
			{
				badgeImageView.setImageResource(R.drawable.trophy_road_badge_6);
			}
			else if(activity.highestTrophies >= 8000 && activity.highestTrophies < 10000)
			{
				badgeImageView.setImageResource(R.drawable.trophy_road_badge_7);
			}
			else if(activity.highestTrophies >= 10000)
			{
				badgeImageView.setImageResource(R.drawable.trophy_road_badge_8);
			}
			
			ImageView nextItemImageView = (ImageView) view.findViewById(R.id.iv_profile_trophy_button_next_item_icon);
			// The icon is cleared first. If no milestone remains, or the reward type matches no
			// branch below, it stays empty rather than showing a stale image.
			nextItemImageView.setImageDrawable(null);
			if(remainingMilestoneList.size() > 0)
			{
				// Takes the first unreached item in list order. This is the next milestone only if
				// the list is sorted by trophy range.
				TrophyRoadItem nextItem = remainingMilestoneList.get(0);
				if(nextItem.rewardType.equals("Coins"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_coin);
				}
				else if(nextItem.rewardType.equals("Gems"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_gem);
				}
				else if(nextItem.rewardType.equals("Tickets"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_tickets);
				}
				else if(nextItem.rewardType.equals("Doubler"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_doubler);
				}
				else if(nextItem.rewardType.contains("Multiplier"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_multiplier);
				}
				else if(nextItem.rewardType.equals("PowerPoints"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_powerpoints);
				}
				else if(nextItem.rewardType.equals("SmallBox"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_smallbox);
				}
				else if(nextItem.rewardType.equals("BigBox"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_bigbox);
				}
				else if(nextItem.rewardType.equals("MegaBox"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_megabox);
				}
				else if(nextItem.rewardType.equals("Nita"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_nita);
				}
				else if(nextItem.rewardType.equals("Colt"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_colt);
				}
				else if(nextItem.rewardType.equals("Bull"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_bull);
				}
				else if(nextItem.rewardType.equals("Jessie"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_jessie);
				}
				else if(nextItem.rewardType.equals("Brock"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_brock);
				}
				else if(nextItem.rewardType.equals("Dynamike"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_dynamike);
				}
				else if(nextItem.rewardType.equals("Bo"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_bo);
				}
				else if(nextItem.rewardType.equals("Tick"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_tick);
				}
				else if(nextItem.rewardType.equals("8Bit"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_8bit);
				}
				else if(nextItem.rewardType.equals("Emz"))
				{
					nextItemImageView.setImageResource(R.drawable.trophy_button_icon_emz);
				}
			}
			
			ImageView pendingItemImageView = (ImageView) view.findViewById(R.id.iv_profile_trophy_button_pending_collected_icon);
			// Cleared first, like the next-reward icon, so it is empty when nothing is pending.
			// The looping scale animation on this view keeps running either way.
			pendingItemImageView.setImageDrawable(null);
			if(pendingMilestoneList.size() > 0)
			{
				// Shows the first uncollected reached item in list order, using the same
				// type-to-icon mapping as above.
				TrophyRoadItem pendingItem = pendingMilestoneList.get(0);
				if(pendingItem.rewardType.equals("Coins"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_coin);
				}
				else if(pendingItem.rewardType.equals("Gems"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_gem);
				}
				else if(pendingItem.rewardType.equals("Tickets"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_tickets);
				}
				else if(pendingItem.rewardType.equals("Doubler"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_doubler);
				}
				else if(pendingItem.rewardType.contains("Multiplier"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_multiplier);
				}
				else if(pendingItem.rewardType.equals("PowerPoints"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_powerpoints);
				}
				else if(pendingItem.rewardType.equals("SmallBox"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_smallbox);
				}
				else if(pendingItem.rewardType.equals("BigBox"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_bigbox);
				}
				else if(pendingItem.rewardType.equals("MegaBox"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_megabox);
				}
				else if(pendingItem.rewardType.equals("Nita"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_nita);
				}
				else if(pendingItem.rewardType.equals("Colt"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_colt);
				}
				else if(pendingItem.rewardType.equals("Bull"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_bull);
				}
				else if(pendingItem.rewardType.equals("Jessie"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_jessie);
				}
				else if(pendingItem.rewardType.equals("Brock"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_brock);
				}
				else if(pendingItem.rewardType.equals("Dynamike"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_dynamike);
				}
				else if(pendingItem.rewardType.equals("Bo"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_bo);
				}
				else if(pendingItem.rewardType.equals("Tick"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_tick);
				}
				else if(pendingItem.rewardType.equals("8Bit"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_8bit);
				}
				else if(pendingItem.rewardType.equals("Emz"))
				{
					pendingItemImageView.setImageResource(R.drawable.trophy_button_icon_emz);
				}
			}
			
			ImageView trophyValueImageView = (ImageView) view.findViewById(R.id.iv_profile_trophy_button_trophy_value_content);
			
			// Shows the current trophyCount, which is distinct from the highestTrophies used for
			// the milestones and the badge.
			UniversalTextView trophyValueTextView = new UniversalTextView(activity, 160, 50, String.valueOf(activity.trophyCount), 0xffffbe20, 0.85f, "Left", 0.05f, true);
			trophyValueTextView.forcedLilitaOne();
			trophyValueImageView.setImageBitmap(trophyValueTextView.getUniversalBitmap());
			
			// The value starts at 1.0, so the bar stays full when no milestone remains or when
			// trophyCount has reached the next item's maxTrophy.
			float trophyProgress = 1.0f;
			
			if(remainingMilestoneList.size() > 0)
			{
				TrophyRoadItem nextItem = remainingMilestoneList.get(0);
				
				int minTrophy = nextItem.minTrophy;
				
				int maxTrophy = nextItem.maxTrophy;
				
				// The position is measured inside the next item's range. For example, minTrophy
				// 100, maxTrophy 200 and trophyCount 150 give (150 − 100) / 100 = 0.5, while
				// anything at or below 100 gives 0.
				if(activity.trophyCount <= minTrophy)
				{
					trophyProgress = 0.0f;
				}
				else if(activity.trophyCount > minTrophy && activity.trophyCount < maxTrophy)
				{
					trophyProgress = (float)(activity.trophyCount - minTrophy)/(float)(maxTrophy - minTrophy);
				}
			}
			
			PTProfileTrophyButtonProgressBarView trophyProgressBar = new PTProfileTrophyButtonProgressBarView(activity, trophyProgress);
			
			ImageView trophyProgressBarImageView = (ImageView) view.findViewById(R.id.iv_profile_trophy_button_progress_bar_content);
			trophyProgressBarImageView.setImageBitmap(trophyProgressBar.getProgressBitmap());
		}
	}
	
	/**
	 * Redraws the three box buttons. Normal mode shows stored box counts, token progress and ready
	 * states. Easy and review modes show fixed price tags and base the ready state on coins and
	 * gems.
	 */
	public void updateBoxIcons(View menuView)
	{
		View view = menuView;
		
		if(view == null)
		{
			view = getView();
		}
		
		if(view != null)
		{
			if(!activity.isEasyMode && !activity.isReviewMode)
			{
				ImageView smallBoxButtonBackgroundImageView = (ImageView) view.findViewById(R.id.iv_small_box_button_background);
				
				// A button gets the ready background while the matching stored box count is above
				// 0. The mega box is ready instead once gemCount reaches megaBoxPrice, the same
				// test its click handler uses.
				if(activity.smallBoxCount > 0)
				{
					smallBoxButtonBackgroundImageView.setImageResource(R.drawable.box_button_ready_background);
				}
				else
				{
					smallBoxButtonBackgroundImageView.setImageResource(R.drawable.box_button_background);
				}
				
				ImageView bigBoxButtonBackgroundImageView = (ImageView) view.findViewById(R.id.iv_big_box_button_background);
				
				if(activity.bigBoxCount > 0)
				{
					bigBoxButtonBackgroundImageView.setImageResource(R.drawable.box_button_ready_background);
				}
				else
				{
					bigBoxButtonBackgroundImageView.setImageResource(R.drawable.box_button_background);
				}
				
				ImageView megaBoxButtonBackgroundImageView = (ImageView) view.findViewById(R.id.iv_mega_box_button_background);
				
				if(activity.gemCount >= activity.megaBoxPrice)
				{
					megaBoxButtonBackgroundImageView.setImageResource(R.drawable.box_button_ready_background);
				}
				else
				{
					megaBoxButtonBackgroundImageView.setImageResource(R.drawable.box_button_background);
				}
				
				ImageView smallBoxProgressBarBackgroundImageView = (ImageView) view.findViewById(R.id.iv_small_box_button_progress_bar_background);
				
				if(activity.smallBoxCount > 0)
				{
					smallBoxProgressBarBackgroundImageView.setImageResource(R.drawable.box_button_bar_ready_background);
				}
				else
				{
					smallBoxProgressBarBackgroundImageView.setImageResource(R.drawable.box_button_bar_background);
				}
				
				ImageView bigBoxProgressBarBackgroundImageView = (ImageView) view.findViewById(R.id.iv_big_box_button_progress_bar_background);
				
				if(activity.bigBoxCount > 0)
				{
					bigBoxProgressBarBackgroundImageView.setImageResource(R.drawable.box_button_bar_ready_background);
				}
				else
				{
					bigBoxProgressBarBackgroundImageView.setImageResource(R.drawable.box_button_bar_background);
				}

				ImageView smallBoxProgressLabelImageView = (ImageView) view.findViewById(R.id.iv_small_box_button_progress_label_content);
				
				// The label is plain text built from the token count, for example "37/100" for 37
				// small-box tokens. Big boxes use a denominator of 10.
				UniversalTextView smallBoxProgressLabelTextView = new UniversalTextView(activity, 223, 78, activity.smallBoxTokenCount + "/100", Color.WHITE, 0.55f, "Center", 0.0f, true);
				smallBoxProgressLabelTextView.forcedLilitaOne();
				smallBoxProgressLabelTextView.setThickness(UniversalTextView.THICKNESS.THIN);
				smallBoxProgressLabelImageView.setImageBitmap(smallBoxProgressLabelTextView.getUniversalBitmap());
				
				ImageView bigBoxProgressLabelImageView = (ImageView) view.findViewById(R.id.iv_big_box_button_progress_label_content);
				UniversalTextView bigBoxProgressLabelTextView = new UniversalTextView(activity, 223, 78, activity.bigBoxTokenCount + "/10", Color.WHITE, 0.55f, "Center", 0.0f, true);
				bigBoxProgressLabelTextView.forcedLilitaOne();
				bigBoxProgressLabelTextView.setThickness(UniversalTextView.THICKNESS.THIN);
				bigBoxProgressLabelImageView.setImageBitmap(bigBoxProgressLabelTextView.getUniversalBitmap());
				
				// The count badge is shown only while boxes are stored. INVISIBLE hides it without
				// moving the other parts of the button.
				if(activity.smallBoxCount > 0)
				{
					FrameLayout smallBoxCountLayout = (FrameLayout) view.findViewById(R.id.fl_small_box_button_count);
					smallBoxCountLayout.setVisibility(View.VISIBLE);
					
					ImageView smallBoxCountImageView = (ImageView) view.findViewById(R.id.iv_small_box_button_count_content);
					UniversalTextView smallBoxCountTextView = new UniversalTextView(activity, 120, 120, String.valueOf(activity.smallBoxCount), Color.WHITE, 0.6f, "Center", 0.075f, true);
					smallBoxCountTextView.setThickness(UniversalTextView.THICKNESS.THIN);

					smallBoxCountTextView.forcedLilitaOne();
					smallBoxCountImageView.setImageBitmap(smallBoxCountTextView.getUniversalBitmap());
				}
				else
				{
					FrameLayout smallBoxCountLayout = (FrameLayout) view.findViewById(R.id.fl_small_box_button_count);
					smallBoxCountLayout.setVisibility(View.INVISIBLE);
				}
				
				if(activity.bigBoxCount > 0)
				{
					FrameLayout bigBoxCountLayout = (FrameLayout) view.findViewById(R.id.fl_big_box_button_count);
					bigBoxCountLayout.setVisibility(View.VISIBLE);

					ImageView bigBoxCountImageView = (ImageView) view.findViewById(R.id.iv_big_box_button_count_content);
					UniversalTextView bigBoxCountTextView = new UniversalTextView(activity, 120, 120, String.valueOf(activity.bigBoxCount), Color.WHITE, 0.6f, "Center", 0.075f, true);
					bigBoxCountTextView.setThickness(UniversalTextView.THICKNESS.THIN);
					bigBoxCountTextView.forcedLilitaOne();
					bigBoxCountImageView.setImageBitmap(bigBoxCountTextView.getUniversalBitmap());
				}
				else
				{
					FrameLayout bigBoxCountLayout = (FrameLayout) view.findViewById(R.id.fl_big_box_button_count);
					bigBoxCountLayout.setVisibility(View.INVISIBLE);
				}
				
				ImageView smallBoxProgressBarImageView = (ImageView) view.findViewById(R.id.iv_small_box_button_progress_bar_content);
				
				// The fill fraction is tokens divided by the same denominator as the label; for
				// example, 37 small tokens give 0.37 and 4 big tokens give 0.4.
				PTBoxProgressBarView smallBoxProgressBar = new PTBoxProgressBarView(activity, activity.smallBoxTokenCount/100.0f);
				
				smallBoxProgressBarImageView.setImageBitmap(smallBoxProgressBar.getProgressBitmap());
				
				ImageView bigBoxProgressBarImageView = (ImageView) view.findViewById(R.id.iv_big_box_button_progress_bar_content);
				
				PTBoxProgressBarView bigBoxProgressBar = new PTBoxProgressBarView(activity, activity.bigBoxTokenCount/10.0f);
				
				bigBoxProgressBarImageView.setImageBitmap(bigBoxProgressBar.getProgressBitmap());
			}
			else
			{
				// The small box is always drawn as ready in these modes because its click handler
				// opens it for free.
				ImageView smallBoxButtonBackgroundImageView = (ImageView) view.findViewById(R.id.iv_small_box_button_background);
				smallBoxButtonBackgroundImageView.setImageResource(R.drawable.box_button_ready_background);
				
				ImageView bigBoxButtonBackgroundImageView = (ImageView) view.findViewById(R.id.iv_big_box_button_background);
				
				// The 150-coin threshold matches the big-box price charged by the click handler in
				// these modes.
				if(activity.coinCount >= 150)
				{
					bigBoxButtonBackgroundImageView.setImageResource(R.drawable.box_button_ready_background);
				}
				else
				{
					bigBoxButtonBackgroundImageView.setImageResource(R.drawable.box_button_background);
				}
				
				ImageView megaBoxButtonBackgroundImageView = (ImageView) view.findViewById(R.id.iv_mega_box_button_background);
				
				// Here the mega box's ready state uses a fixed threshold of 75 gems rather than
				// megaBoxPrice.
				if(activity.gemCount >= 75)
				{
					megaBoxButtonBackgroundImageView.setImageResource(R.drawable.box_button_ready_background);
				}
				else
				{
					megaBoxButtonBackgroundImageView.setImageResource(R.drawable.box_button_background);
				}
				
				ImageView smallBoxProgressBarBackgroundImageView = (ImageView) view.findViewById(R.id.iv_small_box_button_progress_bar_background);
				smallBoxProgressBarBackgroundImageView.setImageResource(R.drawable.box_button_bar_background);
				
				ImageView bigBoxProgressBarBackgroundImageView = (ImageView) view.findViewById(R.id.iv_big_box_button_progress_bar_background);
				bigBoxProgressBarBackgroundImageView.setImageResource(R.drawable.box_button_bar_background);

				ImageView smallBoxProgressBarImageView = (ImageView) view.findViewById(R.id.iv_small_box_button_progress_bar_content);
				// The progress bar content becomes a price-tag image: a language-specific free
				// overlay for the small box and a fixed tag for the big box. The token icons are
				// hidden because no tokens are counted in these modes.
				smallBoxProgressBarImageView.setImageResource(ResourceRetriever.getImage_BoxPriceTagFreeOverlay(activity.language));
				
				ImageView bigBoxProgressBarImageView = (ImageView) view.findViewById(R.id.iv_big_box_button_progress_bar_content);
				bigBoxProgressBarImageView.setImageResource(R.drawable.box_button_bar_big_box_price_tag);
				
				ImageView smallBoxTokenIconImageView = (ImageView) view.findViewById(R.id.iv_small_box_button_token_icon);
				smallBoxTokenIconImageView.setVisibility(View.INVISIBLE);

				ImageView bigBoxTokenIconImageView = (ImageView) view.findViewById(R.id.iv_big_box_button_token_icon);
				bigBoxTokenIconImageView.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	/**
	 * Re-renders every menu label in activity.language on each call, so a language change shows
	 * after the next refresh. It also sets the music and sound backgrounds from the current flags.
	 */
	public void updateMenuButtons(View menuView)
	{
		View view = menuView;
		if(view == null)
		{
			view = getView();
		}
		
		if(view != null)
		{
			ImageView leaderboardImageView = (ImageView) view.findViewById(R.id.iv_leaderboard_button_content);
			
			UniversalTextView leaderboardTextView = new UniversalTextView(activity, 156, 33, TextRetriever.getString_ProfileLeaderboard(activity.language), Color.WHITE, 0.95f, "Center", 0.025f, true);

			leaderboardImageView.setImageBitmap(leaderboardTextView.getUniversalBitmap());
			
			ImageView languageImageView = (ImageView) view.findViewById(R.id.iv_language_button_content);
			
			UniversalTextView languageTextView = new UniversalTextView(activity, 156, 33, TextRetriever.getString_ProfileLanguage(activity.language), Color.WHITE, 0.95f, "Center", 0.025f, true);
			
			languageImageView.setImageBitmap(languageTextView.getUniversalBitmap());
			
			ImageView musicImageView = (ImageView) view.findViewById(R.id.iv_music_button_content);
			
			UniversalTextView musicTextView = new UniversalTextView(activity, 156, 33, TextRetriever.getString_ProfileMusic(activity.language), Color.WHITE, 0.95f, "Center", 0.025f, true);
			
			musicImageView.setImageBitmap(musicTextView.getUniversalBitmap());

			ImageView soundImageView = (ImageView) view.findViewById(R.id.iv_sound_button_content);
			
			UniversalTextView soundTextView = new UniversalTextView(activity, 156, 33, TextRetriever.getString_ProfileSound(activity.language), Color.WHITE, 0.95f, "Center", 0.025f, true);
			
			soundImageView.setImageBitmap(soundTextView.getUniversalBitmap());
			
			ImageView rateusImageView = (ImageView) view.findViewById(R.id.iv_rateus_button_content);
			
			UniversalTextView rateusTextView = new UniversalTextView(activity, 156, 33, TextRetriever.getString_ProfileRateUs(activity.language), Color.WHITE, 0.95f, "Center", 0.025f, true);
			
			rateusImageView.setImageBitmap(rateusTextView.getUniversalBitmap());
			
			ImageView skinsImageView = (ImageView) view.findViewById(R.id.iv_skins_button_content);
			
			UniversalTextView skinsTextView = new UniversalTextView(activity, 156, 33, TextRetriever.getString_ProfileSkins(activity.language), Color.WHITE, 0.95f, "Center", 0.025f, true);
			
			skinsImageView.setImageBitmap(skinsTextView.getUniversalBitmap());
			
			ImageView rewardsImageView = (ImageView) view.findViewById(R.id.iv_rewards_button_content);
			
			UniversalTextView rewardsTextView = new UniversalTextView(activity, 156, 33, TextRetriever.getString_ProfileRewards(activity.language), Color.WHITE, 0.95f, "Center", 0.025f, true);
			
			rewardsImageView.setImageBitmap(rewardsTextView.getUniversalBitmap());
			
			ImageView musicBackgroundImageView = (ImageView) view.findViewById(R.id.iv_music_button_background);
			// The music and sound backgrounds follow isPlayMusic and isPlaySound, which the two
			// toggle handlers change before calling this method.
			if(activity.isPlayMusic)
			{
				musicBackgroundImageView.setImageResource(R.drawable.profile_music_button_background_on);
			}
			else
			{
				musicBackgroundImageView.setImageResource(R.drawable.profile_music_button_background_off);
			}
			
			ImageView soundBackgroundImageView = (ImageView) view.findViewById(R.id.iv_sound_button_background);
			if(activity.isPlaySound)
			{
				soundBackgroundImageView.setImageResource(R.drawable.profile_sound_button_background_on);
			}
			else
			{
				soundBackgroundImageView.setImageResource(R.drawable.profile_sound_button_background_off);
			}
			
			// The policy label is drawn only in easy and review modes, the only modes in which
			// onCreateView wires that policy button.
			if(activity.isEasyMode || activity.isReviewMode)
			{
				ImageView policyImageView = (ImageView) view.findViewById(R.id.iv_policy_button_content);
				
				UniversalTextView policyTextView = new UniversalTextView(activity, 156, 33, TextRetriever.getString_ProfilePolicy(activity.language), Color.WHITE, 0.95f, "Center", 0.025f, true);
				
				policyImageView.setImageBitmap(policyTextView.getUniversalBitmap());
			}
		}
	}
	
	/**
	 * Draws the brawl-pass button from brawlPassTokenCount. The activity's helpers turn the token
	 * count into a level, the tokens within that level and that level's cap. The result sets the
	 * progress bar, the "tokens/cap" text, the tier number and the pending-reward count.
	 */
	public void updateBrawlPassButton(View menuView)
	{
		View view = menuView;
		
		if(view == null)
		{
			view = getView();
		}
		
		if(view != null)
		{
			int pendingItemsNumber = activity.brawlPassCollection.getPendingCollectItemCount();
			int brawlPassLevel = activity.getBrawlPassLevelFromTokenCount(activity.brawlPassTokenCount);
			int levelTokenCount = activity.getBrawlPassExtraTokenFromTokenCount(activity.brawlPassTokenCount);
			int levelTokenCap = activity.getBrawlPassTokenCapFromLevel(brawlPassLevel);
			
			ImageView backgroundImageView = (ImageView) view.findViewById(R.id.iv_profile_brawl_pass_button_background);
			
			// The active background signals that the brawl-pass collection has items waiting to be
			// collected.
			if(pendingItemsNumber > 0)
			{
				backgroundImageView.setImageResource(R.drawable.profile_brawl_pass_button_background_active);
			}
			else
			{
				backgroundImageView.setImageResource(R.drawable.profile_brawl_pass_button_background);
			}
			
			// Float division, clamped to 0..1. For example, 30 of 120 gives 0.25. A count above
			// the cap is drawn as a full bar, and a zero cap with a positive count gives Infinity,
			// which the upper clamp turns into 1.
			float progress = (float)levelTokenCount/levelTokenCap;
			
			if(progress < 0)
			{
				progress = 0;
			}
			else if(progress > 1)
			{
				progress = 1;
			}
			
			PTBrawlPassButtonProgressBarView progressBar = new PTBrawlPassButtonProgressBarView(activity, progress);
			
			ImageView progressBarImageView = (ImageView) view.findViewById(R.id.iv_profile_brawl_pass_button_progress_bar);
			progressBarImageView.setImageBitmap(progressBar.getProgressBitmap());
			
			ImageView progressValueImageView = (ImageView) view.findViewById(R.id.iv_profile_brawl_pass_button_progress_value_content);
			// The text shows the raw values, unclamped, so it can read past the cap even while the
			// bar stays full.
			UniversalTextView progressValueTextView = new UniversalTextView(activity, 195, 48, levelTokenCount + "/" + levelTokenCap, Color.WHITE, 0.75f, "Center", 0.0f,true);
			progressValueTextView.forcedLilitaOne();
			progressValueImageView.setImageBitmap(progressValueTextView.getUniversalBitmap());
			
			// The tier shown is one more than the level, capped at 60. For example, level 0 shows
			// 1, level 59 shows 60, and level 70 also shows 60.
			int tierValue = brawlPassLevel + 1;
			
			if(tierValue > 60)
			{
				tierValue = 60;
			}
			
			ImageView tierTextImageView = (ImageView) view.findViewById(R.id.iv_profile_brawl_pass_button_tier_text_content);
			UniversalTextView tierTextView = new UniversalTextView(activity, 79, 59, String.valueOf(tierValue), Color.WHITE, 0.825f, "Center", 0.0f, true);
			tierTextView.forcedLilitaOne();
			tierTextImageView.setImageBitmap(tierTextView.getUniversalBitmap());
			
			ImageView pendingCountImageView = (ImageView) view.findViewById(R.id.iv_profile_brawl_pass_button_pending_count_content);
			// The pending count is drawn even when it is 0.
			UniversalTextView pendingCountTextView = new UniversalTextView(activity, 66, 51, String.valueOf(pendingItemsNumber), Color.WHITE, 0.925f, "Center", 0.0f, true);
			pendingCountTextView.forcedLilitaOne();
			pendingCountImageView.setImageBitmap(pendingCountTextView.getUniversalBitmap());
		}
	}
	
	/**
	 * Starts an endless pulse on each box icon. All three share one keyframe shape, and the icons
	 * start 0, 500 and 1000 ms apart so the pulses do not line up. The sets are stored in fields
	 * so onDestroyView can cancel them.
	 */
	public void animateBoxButton(View menuView)
	{
		View view = menuView;

		if(view == null)
		{
			view = getView();
		}
		
		if(view != null)
		{
			ImageView smallBoxIconImageView = (ImageView) view.findViewById(R.id.iv_small_box_button_icon);
			// Keyframe fractions are of each 5000 ms cycle. The scale dips to 0.925 at about 88
			// ms, rises to 1.1 at 300 ms, settles to 1.0 at about 413 ms, then holds at 1.0 until
			// the cycle restarts.
			Keyframe clickAction0 = Keyframe.ofFloat(0.0f, 1.000f);
			Keyframe clickAction1 = Keyframe.ofFloat(0.0175f, 0.925f);
			Keyframe clickAction2 = Keyframe.ofFloat(0.06f, 1.100f);
			Keyframe clickAction3 = Keyframe.ofFloat(0.0825f, 1.000f);
			Keyframe clickAction4 = Keyframe.ofFloat(1.0f, 1.000f);

			PropertyValuesHolder clickActionHolderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, clickAction0, clickAction1, clickAction2, clickAction3, clickAction4);
			PropertyValuesHolder clickActionHolderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, clickAction0, clickAction1, clickAction2, clickAction3, clickAction4);
			
			ObjectAnimator clickActionAnimatorX = ObjectAnimator.ofPropertyValuesHolder(smallBoxIconImageView, clickActionHolderX);
			// The X and Y animators each repeat on their own, forever. The set only starts them
			// together, and because the values are identical they stay in step.
			clickActionAnimatorX.setRepeatMode(ValueAnimator.RESTART);
			clickActionAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
			
			ObjectAnimator clickActionAnimatorY = ObjectAnimator.ofPropertyValuesHolder(smallBoxIconImageView, clickActionHolderY);
			clickActionAnimatorY.setRepeatMode(ValueAnimator.RESTART);
			clickActionAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
			
			smallBoxAnimatorSet = new AnimatorSet();
			
			// The duration set on an AnimatorSet is applied to its child animators, so each X and
			// Y cycle lasts 5000 ms.
			smallBoxAnimatorSet.setDuration(5000);
			
			smallBoxAnimatorSet.playTogether(clickActionAnimatorX, clickActionAnimatorY);
			
			smallBoxAnimatorSet.start();
			
			ImageView bigBoxIconImageView = (ImageView) view.findViewById(R.id.iv_big_box_button_icon);
			Keyframe clickAction0_2 = Keyframe.ofFloat(0.0f, 1.000f);
			Keyframe clickAction1_2 = Keyframe.ofFloat(0.0175f, 0.925f);
			Keyframe clickAction2_2 = Keyframe.ofFloat(0.06f, 1.100f);
			Keyframe clickAction3_2 = Keyframe.ofFloat(0.0825f, 1.000f);
			Keyframe clickAction4_2 = Keyframe.ofFloat(1.0f, 1.000f);
			
			PropertyValuesHolder clickActionHolderX_2 = PropertyValuesHolder.ofKeyframe(View.SCALE_X, clickAction0_2, clickAction1_2, clickAction2_2, clickAction3_2, clickAction4_2);
			PropertyValuesHolder clickActionHolderY_2 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, clickAction0_2, clickAction1_2, clickAction2_2, clickAction3_2, clickAction4_2);
			
			ObjectAnimator clickActionAnimatorX_2 = ObjectAnimator.ofPropertyValuesHolder(bigBoxIconImageView, clickActionHolderX_2);
			clickActionAnimatorX_2.setRepeatMode(ValueAnimator.RESTART);
			clickActionAnimatorX_2.setRepeatCount(ValueAnimator.INFINITE);
			
			ObjectAnimator clickActionAnimatorY_2 = ObjectAnimator.ofPropertyValuesHolder(bigBoxIconImageView, clickActionHolderY_2);
			clickActionAnimatorY_2.setRepeatMode(ValueAnimator.RESTART);
			clickActionAnimatorY_2.setRepeatCount(ValueAnimator.INFINITE);
			
			bigBoxAnimatorSet = new AnimatorSet();
			
			bigBoxAnimatorSet.setDuration(5000);
			// The start delay applies once, when the set starts. After that, each child repeats
			// with no gap, so the 500 ms offset from the small box persists.
			bigBoxAnimatorSet.setStartDelay(500);
			
			bigBoxAnimatorSet.playTogether(clickActionAnimatorX_2, clickActionAnimatorY_2);
			
			bigBoxAnimatorSet.start();
			
			ImageView megaBoxIconImageView = (ImageView) view.findViewById(R.id.iv_mega_box_button_icon);
			Keyframe clickAction0_3 = Keyframe.ofFloat(0.0f, 1.000f);
			Keyframe clickAction1_3 = Keyframe.ofFloat(0.0175f, 0.925f);
			Keyframe clickAction2_3 = Keyframe.ofFloat(0.06f, 1.100f);
			Keyframe clickAction3_3 = Keyframe.ofFloat(0.0825f, 1.000f);
			Keyframe clickAction4_3 = Keyframe.ofFloat(1.0f, 1.000f);
			
			PropertyValuesHolder clickActionHolderX_3 = PropertyValuesHolder.ofKeyframe(View.SCALE_X, clickAction0_3, clickAction1_3, clickAction2_3, clickAction3_3, clickAction4_3);
			PropertyValuesHolder clickActionHolderY_3 = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, clickAction0_3, clickAction1_3, clickAction2_3, clickAction3_3, clickAction4_3);
			
			ObjectAnimator clickActionAnimatorX_3 = ObjectAnimator.ofPropertyValuesHolder(megaBoxIconImageView, clickActionHolderX_3);
			clickActionAnimatorX_3.setRepeatMode(ValueAnimator.RESTART);
			clickActionAnimatorX_3.setRepeatCount(ValueAnimator.INFINITE);
			
			ObjectAnimator clickActionAnimatorY_3 = ObjectAnimator.ofPropertyValuesHolder(megaBoxIconImageView, clickActionHolderY_3);
			clickActionAnimatorY_3.setRepeatMode(ValueAnimator.RESTART);
			clickActionAnimatorY_3.setRepeatCount(ValueAnimator.INFINITE);
			
			megaBoxAnimatorSet = new AnimatorSet();
			
			megaBoxAnimatorSet.setDuration(5000);
			// A 1000 ms delay puts the mega box pulse after the big box pulse, keeping the
			// three-step stagger across the row.
			megaBoxAnimatorSet.setStartDelay(1000);
			
			megaBoxAnimatorSet.playTogether(clickActionAnimatorX_3, clickActionAnimatorY_3);
			
			megaBoxAnimatorSet.start();
		}
	}

	/**
	 * Loops a gentle breathing scale on the trophy button's pending-reward icon. The set is kept
	 * in pendingAnimatorSet for cancellation in onDestroyView.
	 */
	public void animateTrophyPendingIcon(View menuView)
	{
		View view = menuView;
		
		if(view == null)
		{
			view = getView();
		}
		
		if(view != null)
		{
			ImageView pendingIconImageView = (ImageView) view.findViewById(R.id.iv_profile_trophy_button_pending_collected_icon);
			
			// Over each 1200 ms cycle the scale goes 1.0 → 0.875 at 300 ms → 1.0 at 600 ms → 1.125
			// at 900 ms → 1.0 at 1200 ms.
			Keyframe action0 = Keyframe.ofFloat(0.000f, 1.000f);
			Keyframe action1 = Keyframe.ofFloat(0.250f, 0.875f);
			Keyframe action2 = Keyframe.ofFloat(0.500f, 1.000f);
			Keyframe action3 = Keyframe.ofFloat(0.750f, 1.125f);
			Keyframe action4 = Keyframe.ofFloat(1.000f, 1.000f);
			
			PropertyValuesHolder clickActionHolderX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, action0, action1, action2, action3, action4);
			PropertyValuesHolder clickActionHolderY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, action0, action1, action2, action3, action4);
			
			ObjectAnimator clickActionAnimatorX = ObjectAnimator.ofPropertyValuesHolder(pendingIconImageView, clickActionHolderX);
			clickActionAnimatorX.setRepeatMode(ValueAnimator.RESTART);
			clickActionAnimatorX.setRepeatCount(ValueAnimator.INFINITE);
			// The linear interpolator makes the scale move at a steady rate between keyframes. The
			// box animations above keep the default interpolator.
			clickActionAnimatorX.setInterpolator(new LinearInterpolator());
			
			ObjectAnimator clickActionAnimatorY = ObjectAnimator.ofPropertyValuesHolder(pendingIconImageView, clickActionHolderY);
			clickActionAnimatorY.setRepeatMode(ValueAnimator.RESTART);
			clickActionAnimatorY.setRepeatCount(ValueAnimator.INFINITE);
			clickActionAnimatorY.setInterpolator(new LinearInterpolator());
			
			pendingAnimatorSet = new AnimatorSet();
			
			pendingAnimatorSet.setDuration(1200);
			
			pendingAnimatorSet.playTogether(clickActionAnimatorX, clickActionAnimatorY);
			
			pendingAnimatorSet.start();
		}
	}
	
	/**
	 * Stops the infinite animators, which would otherwise keep running on views that are no longer
	 * shown, and then releases the activity.
	 */
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Each set is null if its animate method never ran, which is why every cancel is guarded.
		if(pendingAnimatorSet != null)
		{
			pendingAnimatorSet.cancel();
		}
		if(smallBoxAnimatorSet != null)
		{
			smallBoxAnimatorSet.cancel();
		}
		if(bigBoxAnimatorSet != null)
		{
			bigBoxAnimatorSet.cancel();
		}
		if(megaBoxAnimatorSet != null)
		{
			megaBoxAnimatorSet.cancel();
		}
		// After this, every update method and listener here throws NullPointerException if called,
		// because each one reads activity.
		activity = null;
	}
}
