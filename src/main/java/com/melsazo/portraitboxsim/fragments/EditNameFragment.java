/*
 * Shows a screen for entering or changing the player's name. The "Mode" argument picks its
 * variant: "Edit" has back and home buttons, and "New" hides them and shows a welcome title.
 * onCreateView fits the content into a box of fixed width-to-height ratio, centred horizontally or
 * pinned to the top. It renders the labels as bitmaps, prefills the name field and starts looping
 * background animations. The OK button saves a non-empty name to the activity, refreshes any
 * profile fragments found by tag, and then removes this fragment. onDestroyView cancels the stored
 * loops.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

public class EditNameFragment extends Fragment {
	/**
	 * Assigned in onCreate and set to null in onDestroyView; every click handler and helper below
	 * reads it, so it must be set before onCreateView runs.
	 */
	public MainActivity activity;

	public EditText et_edit_name_player_name;
	public ImageView iv_edit_name_instruction_text_content;

	/**
	 * Size of the box the content fits in, computed in onCreateView; both stay 0 if the screen
	 * ratio is NaN.
	 */
	public float contentWidth = 0, contentHeight = 0;

	/**
	 * Kept only so onDestroyView can cancel these infinite loops.
	 */
	private AnimatorSet floatingIconsLoop1, floatingIconsLoop2;

	/**
	 * Either "Edit" or "New" in the branches below; any other value gives an empty title, hides
	 * both navigation buttons and shows no instruction text.
	 */
	public String mode = "Edit";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (MainActivity) getActivity();
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup view_group, Bundle savedInstanceState) {
		// getArguments() must be non-null here, so callers have to pass a Bundle; a missing "Mode"
		// key falls back to "Edit".
		mode = getArguments().getString("Mode", "Edit");

		View view_edit_name_FO = inflater.inflate(R.layout.edit_name_layout, view_group, false);


		float layoutWidth = activity.screenWidth;
		float layoutHeight = activity.screenHeight;
		// Target width divided by height of the content box; the screen ratio below is compared
		// against it.
		float targetAspectRatio = 0.7105263F;

		float verticalSpace = 0, horizontalSpace = 0;

		float layoutReferenceRatio = layoutWidth / layoutHeight;

		// A wider screen keeps full height and splits the spare width equally left and right; a
		// 1920x1080 screen gives horizontalSpace (1920 - 1080*0.7105263)/2 ≈ 576.3 and a content
		// width of about 767.4.
		if (layoutReferenceRatio > targetAspectRatio) {
			horizontalSpace = (layoutWidth - layoutHeight * targetAspectRatio) / 2F;
			layoutWidth -= horizontalSpace * 2F;
			contentWidth = layoutWidth;
			contentHeight = layoutHeight;
		} else if (layoutReferenceRatio < targetAspectRatio) {
			verticalSpace = (layoutHeight - layoutWidth / targetAspectRatio);
			layoutHeight -= verticalSpace;
			contentWidth = layoutWidth;
			contentHeight = layoutHeight;
		} else if (layoutReferenceRatio == targetAspectRatio) {
			contentWidth = layoutWidth;
			contentHeight = layoutHeight; }
		else {
			layoutWidth = 0;
			layoutHeight = 0;
		}


		LinearLayout ll_horizontal_space_left = (LinearLayout) view_edit_name_FO.findViewById(R.id.ll_edit_name_content_left_spacing);
		LinearLayout.LayoutParams horizontal_space_left_params = (LinearLayout.LayoutParams) ll_horizontal_space_left.getLayoutParams();
		horizontal_space_left_params.width = (int)horizontalSpace;
		ll_horizontal_space_left.setLayoutParams(horizontal_space_left_params);

		LinearLayout ll_horizontal_space_right = (LinearLayout) view_edit_name_FO.findViewById(R.id.ll_edit_name_content_right_spacing);
		LinearLayout.LayoutParams horizontal_space_right_params = (LinearLayout.LayoutParams) ll_horizontal_space_right.getLayoutParams();
		horizontal_space_right_params.width = (int)horizontalSpace;
		ll_horizontal_space_right.setLayoutParams(horizontal_space_right_params);

		LinearLayout ll_horizontal_center = (LinearLayout) view_edit_name_FO.findViewById(R.id.ll_edit_name_content_horizontal_center);
		LinearLayout.LayoutParams horizontal_center_params = (LinearLayout.LayoutParams) ll_horizontal_center.getLayoutParams();
		horizontal_center_params.width = (int)layoutWidth;
		ll_horizontal_center.setLayoutParams(horizontal_center_params);

		LinearLayout ll_vertical_space_top = (LinearLayout) view_edit_name_FO.findViewById(R.id.ll_edit_name_content_top_spacing);
		LinearLayout.LayoutParams vertical_space_top_params = (LinearLayout.LayoutParams) ll_vertical_space_top.getLayoutParams();
		// The top spacer is always zero height, so the content stays pinned to the top and the
		// whole vertical slack goes to the bottom spacer.
		vertical_space_top_params.height = 0;
		ll_vertical_space_top.setLayoutParams(vertical_space_top_params);

		LinearLayout ll_vertical_space_bottom = (LinearLayout) view_edit_name_FO.findViewById(R.id.ll_edit_name_content_bottom_spacing);
		LinearLayout.LayoutParams vertical_space_bottom_params = (LinearLayout.LayoutParams) ll_vertical_space_bottom.getLayoutParams();
		vertical_space_bottom_params.height = (int)(verticalSpace);
		ll_vertical_space_bottom.setLayoutParams(vertical_space_bottom_params);

		LinearLayout ll_vertical_center = (LinearLayout) view_edit_name_FO.findViewById(R.id.ll_edit_name_content_vertical_center);
		LinearLayout.LayoutParams vertical_center_params = (LinearLayout.LayoutParams) ll_vertical_center.getLayoutParams();
		vertical_center_params.height = (int)layoutHeight;
		ll_vertical_center.setLayoutParams(vertical_center_params);


		ImageView iv_disclaimer = (ImageView) view_edit_name_FO.findViewById(R.id.iv_edit_name_disclaimer);
		iv_disclaimer.setImageResource(ResourceRetriever.getImage_EditNameDisclaimerOverlay(activity.language));

		ImageView iv_enter_name = (ImageView) view_edit_name_FO.findViewById(R.id.iv_edit_name_enter_your_name_text_content);
		UniversalTextView text_enter_name = new UniversalTextView(activity, 899, 79, TextRetriever.getString_PleaseEnterYourName(activity.language), Color.WHITE, 0.825F, "Center", 0F, true);
		iv_enter_name.setImageBitmap(text_enter_name.getUniversalBitmap());

		FrameLayout fl_ok = (FrameLayout) view_edit_name_FO.findViewById(R.id.fl_edit_name_ok_button);
		// OK saves and closes only for a non-empty name; otherwise it replaces the instruction
		// bitmap with an error message and the screen stays open.
		fl_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.playSound(SoundRetriever.getSound("ButtonClick"));
				
				String preName = et_edit_name_player_name.getEditableText().toString();
				// Only the zero-length string is rejected; the text is not trimmed first.
				if (preName.equals("")) {
					UniversalTextView text_instruction = new UniversalTextView(activity, 882, 54, TextRetriever.getString_PlayerNameCannotBeEmpty(activity.language), 0xFFFB5519, 0.8F, "Center", 0F, true);
					iv_edit_name_instruction_text_content.setImageBitmap(text_instruction.getUniversalBitmap());
				} else {
					// The activity field is assigned first, so the save call and both profile
					// refreshes below run after it holds the new name.
					activity.userName = preName;
					activity.savePreferencesData();
					// Each profile fragment is looked up by tag and refreshed only if it is
					// currently added, so this screen also works when neither one is present.
					PTProfileFragment PTProfileFragment = (PTProfileFragment) activity.getFragmentManager().findFragmentByTag("PTProfileFragment");
					if (PTProfileFragment != null) {
						PTProfileFragment.updateUserNameIcon(null);
					}
					
					PTPlayerProfileFragment PTPlayerProfileFragment = (PTPlayerProfileFragment) activity.getFragmentManager().findFragmentByTag("PTPlayerProfileFragment");
					if (PTPlayerProfileFragment != null) {
						PTPlayerProfileFragment.updatePlayerNameAndIcon();
					}
					
					// Dismissal comes last, after the name is stored and the other screens are
					// refreshed.
					dismissEditNameFragment();
				}
			}
		});


		String titleText = "";
		if (mode.equals("Edit")) {
			titleText = TextRetriever.getString_ChangeName(activity.language);
		} else if (mode.equals("New")) {
			titleText = TextRetriever.getString_Welcome(activity.language);
		}

		UniversalTextView text_title = new UniversalTextView(activity, 710, 91, titleText, Color.WHITE, 0.85F, "Center", 0F, true);
		ImageView iv_title = (ImageView) view_edit_name_FO.findViewById(R.id.iv_edit_name_title_content);
		iv_title.setImageBitmap(text_title.getUniversalBitmap());

		UniversalTextView text_okay = new UniversalTextView(activity, 235, 62, TextRetriever.getString_Okay(activity.language), Color.WHITE, 0.925F, "Center", 0F, true);
		ImageView iv_okay = (ImageView) view_edit_name_FO.findViewById(R.id.iv_edit_name_ok_text_content);
		iv_okay.setImageBitmap(text_okay.getUniversalBitmap());

		ImageView back_button = (ImageView) view_edit_name_FO.findViewById(R.id.iv_edit_name_back_button);
		// In "New" mode the back and home buttons are made invisible, so the only way off this
		// screen is entering a name and pressing OK.
		if (mode.equals("Edit")) {
			back_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.playSound(SoundRetriever.getSound("ButtonBack"));
					dismissEditNameFragment();
				}
			});
		} else {
			back_button.setVisibility(View.INVISIBLE);
		}
		
		ImageView home_button = (ImageView) view_edit_name_FO.findViewById(R.id.iv_edit_name_home_button);
		if (mode.equals("Edit")) {
			// Home closes this screen and also the player profile screen beneath it, if that one
			// exists.
			home_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activity.playSound(SoundRetriever.getSound("ButtonBack"));
					dismissEditNameFragment();
					
					PTPlayerProfileFragment PTPlayerProfileFragment = (PTPlayerProfileFragment) activity.getFragmentManager().findFragmentByTag("PTPlayerProfileFragment");
					if (PTPlayerProfileFragment != null) {
						PTPlayerProfileFragment.dismissPlayerProfileFragment();
					}
				}
			});
		} else {
			home_button.setVisibility(View.INVISIBLE);
		}

		// Assigned before the OK listener can fire, since the listener writes the empty-name error
		// into this view.
		iv_edit_name_instruction_text_content = (ImageView) view_edit_name_FO.findViewById(R.id.iv_edit_name_instruction_text_content);
		
		if (mode.equals("New")) {
			UniversalTextView tv_instruction = new UniversalTextView(activity, 912, 56, TextRetriever.getString_PleaseEnterYourName(activity.language), Color.WHITE, 0.925F, "Center", 0F, true);
			iv_edit_name_instruction_text_content.setImageBitmap(tv_instruction.getUniversalBitmap());
		}

		et_edit_name_player_name = (EditText) view_edit_name_FO.findViewById(R.id.et_edit_name_player_name);
		// The text size scales with the content width; for example, 1080 wide gives 62.1.
		activity.setTextHeight(et_edit_name_player_name, contentWidth * 0.0575F);
		// An existing name is prefilled for editing; with none, a localized hint is shown instead.
		if (!activity.userName.equals("")) {
			et_edit_name_player_name.setText(activity.userName);
		} else {
			et_edit_name_player_name.setHint(TextRetriever.getString_PlayerName(activity.language));
		}
		// Focus is requested before asking for the keyboard, because showSoftInput acts on the
		// focused view; SHOW_IMPLICIT makes this a non-forced request.
		et_edit_name_player_name.requestFocus();
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
		imm.showSoftInput(et_edit_name_player_name, InputMethodManager.SHOW_IMPLICIT);


		// The root view is passed in explicitly because getView() still returns null while
		// onCreateView has not returned.
		updateBackground(view_edit_name_FO);
		animateBackgroundFloatingIcons(view_edit_name_FO);


		return view_edit_name_FO;
	}

	/**
	 * Accepts null to fall back to getView(), so it can also be called later to repaint the
	 * background after the colour setting changes; it does nothing if no view exists.
	 */
	public void updateBackground(View view) {
		View theView = view;
		if (theView == null) {
			theView = getView();
		}
		if (theView != null) {
			ImageView iv_background = (ImageView) theView.findViewById(R.id.iv_edit_name_background);
			// An unrecognised colour name leaves the background image as the layout defines it.
			if (activity.backgroundColor.equals("Blue")) {
				iv_background.setImageResource(R.drawable.bs_blue_background);
			} else if (activity.backgroundColor.equals("Pink")) {
				iv_background.setImageResource(R.drawable.bs_pink_background);
			} else if (activity.backgroundColor.equals("Green")) {
				iv_background.setImageResource(R.drawable.bs_green_background);
			} else if (activity.backgroundColor.equals("Red")) {
				iv_background.setImageResource(R.drawable.bs_red_background);
			} else if (activity.backgroundColor.equals("Orange")) {
				iv_background.setImageResource(R.drawable.bs_orange_background);
			} else if (activity.backgroundColor.equals("Purple")) {
				iv_background.setImageResource(R.drawable.bs_purple_background);
			}
			
			ImageView iv_background_floating_icons_1 = (ImageView) theView.findViewById(R.id.iv_edit_name_background_floating_icons_1);
			iv_background_floating_icons_1.setImageResource(R.drawable.bs_background_skull_icons);
			
			ImageView iv_background_floating_icons_2 = (ImageView) theView.findViewById(R.id.iv_edit_name_background_floating_icons_2);
			iv_background_floating_icons_2.setImageResource(R.drawable.bs_background_skull_icons);
		}
	}
	
	public void animateBackgroundFloatingIcons(View view) {
		View theView = view;
		if (theView == null) {
			theView = getView();
		}
		if (theView != null) {
			// The icons travel 1.35 screen heights per pass; because the scale factor is this
			// distance over the screen height, it is always 1.35.
			float vectorDistance = activity.screenHeight * 1.35F;
			
			float screenHeightRatio = vectorDistance / activity.screenHeight;
			float factor = screenHeightRatio;
			
			// Splits the travel into components for a 10 degree tilt from vertical; for a
			// 1920-pixel-high screen, the distance 2592 gives x ≈ 450.1 and y ≈ 2552.6.
			float displacement_x = (float)(vectorDistance * Math.sin(Math.toRadians(10D)));
			float displacement_y = (float)(vectorDistance * Math.cos(Math.toRadians(10D)));
			
			
			//first icon
			ImageView iv_background_floating_icons_1 = (ImageView) theView.findViewById(R.id.iv_edit_name_background_floating_icons_1);
			// The 10 degree rotation matches the direction of travel, which is up and to the right
			// because y is negated below.
			iv_background_floating_icons_1.setRotation(10F);
			iv_background_floating_icons_1.setScaleX(factor);
			iv_background_floating_icons_1.setScaleY(factor);
			
			//second icon, placed one full travel distance behind the first
			ImageView iv_background_floating_icons_2 = (ImageView) theView.findViewById(R.id.iv_edit_name_background_floating_icons_2);
			iv_background_floating_icons_2.setRotation(10F);
			iv_background_floating_icons_2.setScaleX(factor);
			iv_background_floating_icons_2.setScaleY(factor);
			iv_background_floating_icons_2.setTranslationX(-displacement_x);
			iv_background_floating_icons_2.setTranslationY(displacement_y);
			
			
			//move first icon once from its resting position
			ObjectAnimator anim_background_1_x = ObjectAnimator.ofFloat((View) iv_background_floating_icons_1, View.TRANSLATION_X, 0F, displacement_x);
			ObjectAnimator anim_background_1_y = ObjectAnimator.ofFloat((View) iv_background_floating_icons_1, View.TRANSLATION_Y, 0F, -displacement_y);
			
			AnimatorSet anim_set_background_1 = new AnimatorSet();
			anim_set_background_1.playTogether(anim_background_1_x, anim_background_1_y);
			anim_set_background_1.setInterpolator(new LinearInterpolator());

			long firstPassDuration = 30000;
			anim_set_background_1.setDuration(firstPassDuration);
			// This one-off pass is not stored in a field, unlike the two loops.
			anim_set_background_1.start();
			
			
			//loop second icon
			ObjectAnimator anim_background_2_x = ObjectAnimator.ofFloat((View) iv_background_floating_icons_2, View.TRANSLATION_X, -displacement_x, displacement_x);
			anim_background_2_x.setRepeatMode(ObjectAnimator.RESTART);
			anim_background_2_x.setRepeatCount(ObjectAnimator.INFINITE);
			
			ObjectAnimator anim_background_2_y = ObjectAnimator.ofFloat((View) iv_background_floating_icons_2, View.TRANSLATION_Y, displacement_y, -displacement_y);
			anim_background_2_y.setRepeatMode(ObjectAnimator.RESTART);
			anim_background_2_y.setRepeatCount(ObjectAnimator.INFINITE);
			
			AnimatorSet anim_set_background_2 = new AnimatorSet();
			anim_set_background_2.playTogether(anim_background_2_x, anim_background_2_y);
			anim_set_background_2.setInterpolator(new LinearInterpolator());

			long loopDuration = 60000;
			anim_set_background_2.setDuration(loopDuration);
			anim_set_background_2.start();
			floatingIconsLoop2 = anim_set_background_2;
			
			
			//loop first icon after its first pass
			ObjectAnimator anim_background_1_x_1 = ObjectAnimator.ofFloat((View) iv_background_floating_icons_1, View.TRANSLATION_X, -displacement_x, displacement_x);
			anim_background_1_x_1.setRepeatMode(ObjectAnimator.RESTART);
			anim_background_1_x_1.setRepeatCount(ObjectAnimator.INFINITE);
			
			ObjectAnimator anim_background_1_y_1 = ObjectAnimator.ofFloat((View) iv_background_floating_icons_1, View.TRANSLATION_Y, displacement_y, -displacement_y);
			anim_background_1_y_1.setRepeatMode(ObjectAnimator.RESTART);
			anim_background_1_y_1.setRepeatCount(ObjectAnimator.INFINITE);
			
			AnimatorSet anim_set_background_1_1 = new AnimatorSet();
			anim_set_background_1_1.playTogether(anim_background_1_x_1, anim_background_1_y_1);
			anim_set_background_1_1.setInterpolator(new LinearInterpolator());

			anim_set_background_1_1.setDuration(loopDuration);
			// The delay equals the first pass duration, so icon 1 joins the loop exactly when its
			// one-off pass ends at (x, -y); the loop then restarts it at (-x, y).
			anim_set_background_1_1.setStartDelay(firstPassDuration);
			anim_set_background_1_1.start();
			floatingIconsLoop1 = anim_set_background_1_1;
		}
	}

	/**
	 * Hides the keyboard, restores the main screen for "New" mode and removes this fragment. Any
	 * of the buttons may call it, and it does nothing beyond the keyboard step when the fragment
	 * is no longer attached to a manager.
	 */
	public void dismissEditNameFragment() {
		if (et_edit_name_player_name != null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
			// The field's window token is used, so this step is skipped once onDestroyView has set
			// the field to null.
			imm.hideSoftInputFromWindow(et_edit_name_player_name.getWindowToken(), 0);
		}

		FragmentManager fragment_manager = getFragmentManager();
		if (fragment_manager != null) {
			if (mode.equals("New")) {
				// The background and top bar are shown again only when this screen was opened in
				// "New" mode.
				activity.showBackground();
				activity.showTopBar();
			}
			
			// The sound plays only if a fragment tagged "UpdateSurgeFragment" is currently
			// present.
			UpdateSurgeFragment updateSurgeFragment = (UpdateSurgeFragment) activity.getFragmentManager().findFragmentByTag("UpdateSurgeFragment");
			if (updateSurgeFragment != null) {
				activity.playSound(SoundRetriever.getSound("Surge_07"));
			}
			
			// The fragment is removed by its tag rather than as this instance, and commit only
			// schedules the removal, so onDestroyView runs later.
			EditNameFragment editNameFragment = (EditNameFragment) fragment_manager.findFragmentByTag("EditNameFragment");
			if (editNameFragment != null) {
				FragmentTransaction fragment_transaction = fragment_manager.beginTransaction();
				fragment_transaction.remove(editNameFragment);
				fragment_transaction.commit();
			}
		}
	}

	@Override
	public void onDestroyView() {
		// Cancelling the loops stops their infinite repeats from continuing to animate the
		// released views.
		super.onDestroyView();

		if (floatingIconsLoop1 != null) {
			floatingIconsLoop1.cancel();
			floatingIconsLoop1 = null;
		}
		if (floatingIconsLoop2 != null) {
			floatingIconsLoop2.cancel();
			floatingIconsLoop2 = null;
		}

		// Focus is cleared before the references to the field and the activity are dropped.
		et_edit_name_player_name.clearFocus();
		et_edit_name_player_name = null;
		activity = null;
	}
}
