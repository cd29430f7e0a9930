/*
 * Shows a full-screen grid for picking one of 54 user icons. The grid sits inside a 9:16 content
 * area letterboxed to the screen, over a coloured background with two tilted icon layers that
 * drift on a loop. onCreate builds the icon ID list. onCreateView sizes the letterbox spacers,
 * wires the grid adapter, title, back and home buttons, then sets the background and starts the
 * animations. Tapping a cell stores the chosen ID on the activity, saves preferences, refreshes
 * any profile fragments found by tag and closes this fragment. Every close path goes through
 * dismissEditIconFragment, and onDestroyView cancels the looping animator sets and drops the
 * activity reference.
 */
package com.melsazo.portraitboxsim.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.CustomRelativeLayout;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

import java.util.ArrayList;

public class EditIconFragment extends Fragment {

    /**
     * Set in onCreate and cleared in onDestroyView; the adapter and every listener read it, so
     * they rely on the view still being alive when they run.
     */
    public MainActivity activity;
    /**
     * Holds IDs 1 to 54 in display order, so grid position i always shows icon ID i+1.
     */
    public ArrayList<Integer> iconIDList;

    /**
     * Filled in by onCreateView; animateBackgroundFloatingIcons divides by contentHeight, so it
     * has to run after these are set.
     */
    public float contentWidth=0;
    public float contentHeight=0;

    /**
     * Only the two infinitely repeating sets are kept, so that onDestroyView can cancel them; the
     * one-shot first set ends by itself after 30 seconds.
     */
    private AnimatorSet floatingIconsAnimSet2;
    private AnimatorSet floatingIconsAnimSet3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host activity is a MainActivity; any other host makes this cast throw.
        this.activity = (MainActivity)getActivity();

        iconIDList = new ArrayList<Integer>();
        // Inclusive bounds give exactly 54 entries, 1 through 54.
        for(int i=1;i<=54;i++){
            iconIDList.add(i);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.edit_icon_layout, container, false);

        // Width over height, compared with 0.5625 (9:16) to decide which side gets letterboxed.
        float screenAspect = (float)activity.screenWidth/(float)activity.screenHeight;

        // These locals shadow the fields of the same name; each branch below writes both the
        // locals and the fields.
        float contentWidth=0;
        float contentHeight=0;
        float letterBoxSize_horizontal=0;
        float letterBoxSize_vertical=0;

        // Wider than 9:16: height fills the screen and the spare width is split evenly, e.g.
        // 1080x1800 gives content width 1800*0.5625=1012.5 and 33.75 on each side.
        if(screenAspect > 0.5625f){
            //less letter box (left right letter boxes, top bottom fit in screen)
            letterBoxSize_horizontal= ((float)activity.screenWidth-(float)activity.screenHeight*0.5625f)/2;
            contentWidth=(float)activity.screenWidth-letterBoxSize_horizontal-letterBoxSize_horizontal;
            contentHeight=(float)activity.screenHeight;
            this.contentWidth=contentWidth;
            this.contentHeight=contentHeight;
        }else if(screenAspect < 0.5625f){
            //more letter box (letter box below content, left right fit in screen)
            float expectedHeight=(float)activity.screenWidth/0.5625f;
            // Taller than 9:16: width fills the screen and the whole surplus goes below, e.g.
            // 1080x2400 gives expected height 1920 and a 480 letterbox under the content.
            letterBoxSize_vertical=(float)activity.screenHeight-expectedHeight;
            contentWidth=(float)activity.screenWidth;
            contentHeight=(float)activity.screenHeight-letterBoxSize_vertical;
            this.contentWidth=contentWidth;
            this.contentHeight=contentHeight;
        }else if(screenAspect == 0.5625f){
            //ideal
            contentWidth=(float)activity.screenWidth;
            contentHeight=(float)activity.screenHeight;
            this.contentWidth=contentWidth;
            this.contentHeight=contentHeight;
        }

        //horizontal
        LinearLayout edit_icon_content_left_spacing = (LinearLayout)rootView.findViewById(R.id.ll_edit_icon_content_left_spacing);
        LinearLayout.LayoutParams edit_icon_content_left_spacing_layout=(LinearLayout.LayoutParams)edit_icon_content_left_spacing.getLayoutParams();
        // The int casts truncate, so fractional letterbox sizes are rounded down for both spacers.
        edit_icon_content_left_spacing_layout.width=(int)letterBoxSize_horizontal;
        edit_icon_content_left_spacing.setLayoutParams(edit_icon_content_left_spacing_layout);

        LinearLayout edit_icon_content_right_spacing = (LinearLayout)rootView.findViewById(R.id.ll_edit_icon_content_right_spacing);
        LinearLayout.LayoutParams edit_icon_content_right_spacing_layout=(LinearLayout.LayoutParams)edit_icon_content_right_spacing.getLayoutParams();
        edit_icon_content_right_spacing_layout.width=(int)letterBoxSize_horizontal;
        edit_icon_content_right_spacing.setLayoutParams(edit_icon_content_right_spacing_layout);

        LinearLayout edit_icon_content_horizontal_center = (LinearLayout)rootView.findViewById(R.id.ll_edit_icon_content_horizontal_center);
        LinearLayout.LayoutParams edit_icon_content_horizontal_center_layout=(LinearLayout.LayoutParams)edit_icon_content_horizontal_center.getLayoutParams();
        edit_icon_content_horizontal_center_layout.width=(int)contentWidth;
        edit_icon_content_horizontal_center.setLayoutParams(edit_icon_content_horizontal_center_layout);

        //vertical
        LinearLayout edit_icon_content_top_spacing = (LinearLayout)rootView.findViewById(R.id.ll_edit_icon_content_top_spacing);
        LinearLayout.LayoutParams edit_icon_content_top_spacing_layout=(LinearLayout.LayoutParams)edit_icon_content_top_spacing.getLayoutParams();
        // Top spacing is always zero, which pins the content to the top edge and leaves any
        // vertical letterbox to the bottom spacer alone.
        edit_icon_content_top_spacing_layout.height=0;
        edit_icon_content_top_spacing.setLayoutParams(edit_icon_content_top_spacing_layout);

        LinearLayout edit_icon_content_bottom_spacing = (LinearLayout)rootView.findViewById(R.id.ll_edit_icon_content_bottom_spacing);
        LinearLayout.LayoutParams edit_icon_content_bottom_spacing_layout=(LinearLayout.LayoutParams)edit_icon_content_bottom_spacing.getLayoutParams();
        edit_icon_content_bottom_spacing_layout.height=(int)letterBoxSize_vertical;
        edit_icon_content_bottom_spacing.setLayoutParams(edit_icon_content_bottom_spacing_layout);

        LinearLayout edit_icon_content_vertical_center = (LinearLayout)rootView.findViewById(R.id.ll_edit_icon_content_vertical_center);
        LinearLayout.LayoutParams edit_icon_content_vertical_center_layout=(LinearLayout.LayoutParams)edit_icon_content_vertical_center.getLayoutParams();
        edit_icon_content_vertical_center_layout.height=(int)contentHeight;
        edit_icon_content_vertical_center.setLayoutParams(edit_icon_content_vertical_center_layout);

        GridView gridView = (GridView)rootView.findViewById(R.id.gv_edit_icon_list);
        gridView.setAdapter(new ImageAdapter());
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Every child the adapter produces is a CustomRelativeLayout, so the cast holds;
                // each visible cell is reset on every scroll callback.
                for(int i=0;i<view.getChildCount();i++){
                    CustomRelativeLayout container = (CustomRelativeLayout) view.getChildAt(i);
                    container.resetScale();
                }
            }
        });

        String titleContent= TextRetriever.getString_SelectIcon(activity.language);
        // The localized title is drawn into a bitmap and shown through an ImageView rather than a
        // TextView.
        UniversalTextView title=new UniversalTextView(activity, 710, 91, titleContent, -1, 0.85f,"Center",0,true);
        ImageView edit_icon_title=(ImageView)rootView.findViewById(R.id.iv_edit_icon_title_content);
        edit_icon_title.setImageBitmap(title.getUniversalBitmap());

        ImageView edit_icon_back = (ImageView)rootView.findViewById(R.id.iv_edit_icon_back_button);
        edit_icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back only closes this fragment and leaves the profile fragment underneath.
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissEditIconFragment();
            }
        });

        ImageView edit_icon_minimize = (ImageView)rootView.findViewById(R.id.iv_edit_icon_home_button);
        edit_icon_minimize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home closes this fragment and also the player profile fragment, if one is
                // currently registered under that tag.
                activity.playSound(SoundRetriever.getSound("ButtonBack"));
                dismissEditIconFragment();

                //dismiss profile fragment
                PTPlayerProfileFragment profileFragment=(PTPlayerProfileFragment)activity.getFragmentManager().findFragmentByTag("PTPlayerProfileFragment");
                if(profileFragment!=null){
                    profileFragment.dismissPlayerProfileFragment();
                }
            }
        });

        // The root view is passed in because getView() still returns null while onCreateView is
        // running.
        updateBackground(rootView);
        animateBackgroundFloatingIcons(rootView);

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first layout pass and does nothing else, so it fires once.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

        return rootView;
    }

    /**
     * A null argument falls back to getView(); with no view at all the method returns without
     * changes.
     */
    public void updateBackground(View v){
        View rootView=null;
        if(v==null){
            rootView=getView();
        }else{
            rootView=v;
        }

        if(rootView==null){
            return;
        }

        ImageView background=(ImageView)rootView.findViewById(R.id.iv_edit_icon_background);

        // A colour name outside these six leaves whatever image the layout set.
        if(activity.backgroundColor.equals("Blue")){
            background.setImageResource(R.drawable.bs_blue_background);
        }else if(activity.backgroundColor.equals("Pink")){
            background.setImageResource(R.drawable.bs_pink_background);
        }else if(activity.backgroundColor.equals("Green")){
            background.setImageResource(R.drawable.bs_green_background);
        }else if(activity.backgroundColor.equals("Red")){
            background.setImageResource(R.drawable.bs_red_background);
        }else if(activity.backgroundColor.equals("Orange")){
            background.setImageResource(R.drawable.bs_orange_background);
        }else if(activity.backgroundColor.equals("Purple")){
            background.setImageResource(R.drawable.bs_purple_background);
        }

        ImageView background_floating_icons_1=(ImageView)rootView.findViewById(R.id.iv_edit_icon_background_floating_icons_1);
        // Both layers use the same drawable, so the two copies can tile one after the other while
        // they move.
        background_floating_icons_1.setImageResource(R.drawable.bs_background_skull_icons);

        ImageView background_floating_icons_2=(ImageView)rootView.findViewById(R.id.iv_edit_icon_background_floating_icons_2);
        background_floating_icons_2.setImageResource(R.drawable.bs_background_skull_icons);

    }

    /**
     * The two icon layers travel along a line tilted by degree, spaced one container length apart,
     * so one follows the other with no visible gap.
     */
    public void animateBackgroundFloatingIcons(View v){
        float degree=10.0f;

        View rootView=null;
        if(v==null){
            rootView=getView();
        }else{
            rootView=v;
        }

        if(rootView==null){
            return;
        }

        // Scales the layers relative to the content height, e.g. screen height 2400 with content
        // height 1920 gives 2400*1.35/1920=1.6875; with no vertical letterbox it is just 1.35.
        float scale=activity.screenHeight*1.35f/contentHeight;

        ImageView backgroundFloatingIcons1=(ImageView)rootView.findViewById(R.id.iv_edit_icon_background_floating_icons_1);
        ImageView backgroundFloatingIcons2=(ImageView)rootView.findViewById(R.id.iv_edit_icon_background_floating_icons_2);

        float containerHeight=activity.screenHeight*1.35f;

        // Breaks one container length along the tilt into x and y, e.g. screen height 2400 gives
        // container 3240, xOffset≈3240*0.1736≈562.6 and yOffset≈3240*0.9848≈3190.8.
        float xOffset=(float)(containerHeight*Math.sin(Math.toRadians((double)degree)));
        float yOffset=(float)(containerHeight*Math.cos(Math.toRadians((double)degree)));

        backgroundFloatingIcons1.setRotation(degree);
        backgroundFloatingIcons1.setScaleX(scale);
        backgroundFloatingIcons1.setScaleY(scale);

        backgroundFloatingIcons2.setRotation(degree);
        backgroundFloatingIcons2.setScaleX(scale);
        backgroundFloatingIcons2.setScaleY(scale);
        // Layer 2 starts one container length down and to the left of layer 1, directly behind it
        // on the travel line.
        backgroundFloatingIcons2.setTranslationX(-xOffset);
        backgroundFloatingIcons2.setTranslationY(yOffset);

        //animator1
        ObjectAnimator animX = ObjectAnimator.ofFloat(backgroundFloatingIcons1, View.TRANSLATION_X, 0, xOffset);
        ObjectAnimator animY = ObjectAnimator.ofFloat(backgroundFloatingIcons1, View.TRANSLATION_Y, 0, -yOffset);
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(animX, animY);
        animSetXY.setInterpolator(new LinearInterpolator());
        animSetXY.setDuration(30000);
        animSetXY.start();


        //animator2
        ObjectAnimator animX2 = ObjectAnimator.ofFloat(backgroundFloatingIcons2, View.TRANSLATION_X, -xOffset, xOffset);
        animX2.setRepeatMode(ValueAnimator.RESTART);
        animX2.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator animY2 = ObjectAnimator.ofFloat(backgroundFloatingIcons2, View.TRANSLATION_Y, yOffset, -yOffset);
        animY2.setRepeatMode(ValueAnimator.RESTART);
        animY2.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animSetXY2 = new AnimatorSet();
        animSetXY2.playTogether(animX2, animY2);
        animSetXY2.setInterpolator(new LinearInterpolator());
        animSetXY2.setDuration(60000);
        animSetXY2.start();
        floatingIconsAnimSet2=animSetXY2;


        //animator3
        ObjectAnimator animX3 = ObjectAnimator.ofFloat(backgroundFloatingIcons1, View.TRANSLATION_X, -xOffset, xOffset);
        animX3.setRepeatMode(ValueAnimator.RESTART);
        animX3.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator animY3 = ObjectAnimator.ofFloat(backgroundFloatingIcons1, View.TRANSLATION_Y, yOffset, -yOffset);
        animY3.setRepeatMode(ValueAnimator.RESTART);
        animY3.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet animSetXY3 = new AnimatorSet();
        animSetXY3.playTogether(animX3, animY3);
        animSetXY3.setInterpolator(new LinearInterpolator());
        animSetXY3.setDuration(60000);
        animSetXY3.setStartDelay(30000);
        animSetXY3.start();
        floatingIconsAnimSet3=animSetXY3;
    }

    /**
     * Does nothing when the fragment is not attached, since getFragmentManager() then returns
     * null; it removes whatever fragment is registered under the "EditIconFragment" tag, so this
     * fragment must have been added with that tag.
     */
    public void dismissEditIconFragment(){
        FragmentManager sourceFragmentManager=getFragmentManager();
        if(sourceFragmentManager!=null){
            EditIconFragment removingFragment=(EditIconFragment)sourceFragmentManager.findFragmentByTag("EditIconFragment");
            if(removingFragment!=null){
                FragmentTransaction transaction= sourceFragmentManager.beginTransaction();
                transaction.remove(removingFragment);
                // commit() schedules the removal, so the view stays up until the transaction runs.
                transaction.commit();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The looping sets would otherwise keep animating views that no longer belong to a live
        // fragment view.
        if(floatingIconsAnimSet2!=null){
            floatingIconsAnimSet2.cancel();
            floatingIconsAnimSet2=null;
        }
        if(floatingIconsAnimSet3!=null){
            floatingIconsAnimSet3.cancel();
            floatingIconsAnimSet3=null;
        }
        this.activity=null;
    }

    /**
     * Each cell shows one icon ID from iconIDList, highlights the activity's current choice and
     * applies a new choice when tapped.
     */
    public class ImageAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return iconIDList.size();
        }

        @Override
        public Object getItem(int position) {
            return iconIDList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as IDs because the list never changes after onCreate.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final int iconID=iconIDList.get(position).intValue();

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            CustomRelativeLayout iconItemContainer;

            // Recycled cells are reused as they are; the background, the icon and the click
            // listener are all set again below, so no state from the previous position remains.
            if (convertView != null) {
                iconItemContainer = (CustomRelativeLayout) convertView;
            } else {

                iconItemContainer = (CustomRelativeLayout)inflater.inflate(
                        R.layout.edit_icon_item, parent, false);
            }

            ImageView itemBackground=(ImageView)iconItemContainer.findViewById(R.id.iv_edit_icon_item_background);
            // Compares against activity.userIconID, so the highlight shows the saved choice, not
            // the grid position.
            if(activity.userIconID==iconID){
                itemBackground.setImageResource(R.drawable.edit_name_icon_item_background_selected);
            }else{
                itemBackground.setImageResource(R.drawable.edit_name_icon_item_background);
            }

            ImageView iconImage=(ImageView)iconItemContainer.findViewById(R.id.iv_edit_icon_item_icon);
            // The activity flag picks between the full and low-resolution drawable for the same
            // ID.
            if(!activity.isReviewMode){
                iconImage.setImageResource(ResourceRetriever.getUserIcon(iconID));
            }else{
                iconImage.setImageResource(ResourceRetriever.getLowResUserIcon(iconID));
            }

            iconItemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.playSound(SoundRetriever.getSound("ButtonClick"));

                    // The ID is assigned and saved before the profile refresh calls below run, and
                    // the fragment closes last.
                    activity.userIconID=iconID;
                    activity.savePreferencesData();

                    //reflect change icon to profile
                    PTProfileFragment profileFragment=(PTProfileFragment)activity.getFragmentManager().findFragmentByTag("PTProfileFragment");
                    if(profileFragment!=null){
                        profileFragment.updateUserNameIcon(null);
                    }

                    PTPlayerProfileFragment playerProfileFragment=(PTPlayerProfileFragment)activity.getFragmentManager().findFragmentByTag("PTPlayerProfileFragment");
                    if(playerProfileFragment!=null){
                        playerProfileFragment.updatePlayerNameAndIcon();
                    }

                    dismissEditIconFragment();
                }
            });

            return iconItemContainer;
        }
    }
}
