/*
 * Shows a full-screen leaderboard. onCreate makes sure the activity holds a LeaderboardCollection.
 * onCreateView then fits the content into a 9:16 area, wires the buttons and the grid, draws the
 * title and the player row, and starts the drifting background icons. All text is drawn into
 * bitmaps by UniversalTextView and shown in ImageViews rather than TextViews. The grid adapter
 * reads rows by position from the activity's collection, so that collection must exist before the
 * view is built, and the looping icon animators are kept in fields so onDestroyView can cancel
 * them.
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
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.customviews.CustomRelativeLayout;
import com.melsazo.portraitboxsim.customviews.UniversalTextView;
import com.melsazo.portraitboxsim.support.LeaderboardCollection;
import com.melsazo.portraitboxsim.support.LeaderboardItem;
import com.melsazo.portraitboxsim.support.ResourceRetriever;
import com.melsazo.portraitboxsim.support.SoundRetriever;
import com.melsazo.portraitboxsim.support.TextRetriever;

public class PTLeaderboardFragment extends Fragment {

    /**
     * Cast from getActivity in onCreate and set to null in onDestroyView; most methods here read
     * shared state from it (screen size, colours, user data, the leaderboard), so they can only
     * run between those two points.
     */
    public MainActivity activity;

    public ImageView iv_leaderboard_background_floating_icons_1, iv_leaderboard_background_floating_icons_2;

    public ImageView iv_leaderboard_background;

    public ImageView iv_leaderboard_player_icon;
    public ImageView iv_leaderboard_player_rank_content;
    public ImageView iv_leaderboard_player_name_content;
    public ImageView iv_leaderboard_player_trophy_content;

    /**
     * Pixel size of the 9:16 content area, filled in by onCreateView;
     * animateBackgroundFloatingIcons divides by contentHeight, so the sizing step has to run
     * first.
     */
    public float contentWidth = 0f, contentHeight = 0f;

    /**
     * Kept only so onDestroyView can cancel them, since their animators repeat without end.
     */
    private AnimatorSet floatingIconsLoop_1, floatingIconsLoop_2;

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        this.activity = (MainActivity) getActivity();

        // The collection lives on the activity and outlives this fragment: the first visit builds
        // it, and later visits only recompute the player's ranking on the existing one.
        if (activity.leaderboardCollection == null){
            activity.leaderboardCollection = new LeaderboardCollection( activity );
        } else {
            activity.leaderboardCollection.updatePlayerRanking();
        }

    }

    @Override
    public View onCreateView( LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState ) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate( R.layout.leaderboard_layout , container , false );

        // --------------------------------------------------------------------------

        float desiredAspectRatio = 0.5625f;

        float rw = activity.screenWidth;
        float rh = activity.screenHeight;
        float vw = rw;
        float vh = rh;

        float currentAspectRatio = vw / vh;

        float spacing_Left = 0f;
        float spacing_Right = 0f;
        float spacing_Top = 0f;
        float spacing_Bottom = 0f;

        // 0.5625 is width over height for 9:16 portrait. On a 1200x1920 screen the ratio is 0.625,
        // so vw = 0.5625 x 1920 = 1080 and 60 px of spacing goes on each side; recomputing vw from
        // the spacings keeps left + centre + right equal to rw.
        if (currentAspectRatio > desiredAspectRatio) {
            // Too wide, need to pillarbox, cut the width
            vw = desiredAspectRatio * vh;
            spacing_Left = (rw - vw) / 2f;
            spacing_Right = (rw - vw) / 2f;
            vw = rw - spacing_Left - spacing_Right;
            contentWidth = vw;
            contentHeight = rh;
        } else if (currentAspectRatio < desiredAspectRatio) {
            // Too tall, need to cut the height
            vh = vw / desiredAspectRatio;
            // On a 1080x2400 screen the ratio is 0.45, so vh = 1080 / 0.5625 = 1920 and all 480
            // spare pixels go below it; the top spacing stays 0, so the content is pinned to the
            // top edge.
            spacing_Bottom = rh - vh;
            vh = rh - spacing_Bottom;
            contentWidth = vw;
            contentHeight = vh;
        } else{
            // Aspect ratio is equal, nothing needs to be done
            if (currentAspectRatio == desiredAspectRatio) {
                // Reached on an exact match such as 1080x1920, where the whole screen is content
                // and no spacing is added.
                contentWidth = rw;
                contentHeight = rh;
            } else {
                // Undefined aspect ratio, collapse the content
                vw = 0f;
                // Only a NaN ratio gets here, for example 0/0 from a 0x0 screen, because NaN fails
                // all three comparisons; contentWidth and contentHeight then keep their 0
                // defaults.
                vh = 0f;
            }
        }

        // ---------------- Vertical & Horizontal Layouts ----------------

        LinearLayout ll_setting_content_left_spacing = v.findViewById(R.id.ll_leaderboard_content_left_spacing);
        // The spacing views sit on either side of the centre view in the layout. The int casts
        // truncate, so a spacing of 60.5 becomes 60 px on each side and the row can come up one
        // pixel short.
        LinearLayout.LayoutParams lp_content_left_spacing = (LinearLayout.LayoutParams) ll_setting_content_left_spacing.getLayoutParams();
        lp_content_left_spacing.width = (int)spacing_Left;
        ll_setting_content_left_spacing.setLayoutParams( lp_content_left_spacing );

        LinearLayout ll_setting_content_right_spacing = v.findViewById(R.id.ll_leaderboard_content_right_spacing);
        LinearLayout.LayoutParams lp_content_right_spacing = (LinearLayout.LayoutParams) ll_setting_content_right_spacing.getLayoutParams();
        lp_content_right_spacing.width = (int)spacing_Right;
        ll_setting_content_right_spacing.setLayoutParams( lp_content_right_spacing );

        LinearLayout ll_setting_content_horizontal_center = v.findViewById(R.id.ll_leaderboard_content_horizontal_center);
        LinearLayout.LayoutParams lp_content_horizontal_center = (LinearLayout.LayoutParams) ll_setting_content_horizontal_center.getLayoutParams();
        lp_content_horizontal_center.width = (int) vw;
        ll_setting_content_horizontal_center.setLayoutParams( lp_content_horizontal_center );

        LinearLayout ll_setting_content_top_spacing = v.findViewById(R.id.ll_leaderboard_content_top_spacing);
        LinearLayout.LayoutParams lp_content_top_spacing = (LinearLayout.LayoutParams) ll_setting_content_top_spacing.getLayoutParams();
        // No branch above changes spacing_Top, so this always sets a zero height.
        lp_content_top_spacing.height = (int) spacing_Top;
        ll_setting_content_top_spacing.setLayoutParams( lp_content_top_spacing );

        LinearLayout ll_setting_content_bottom_spacing = v.findViewById(R.id.ll_leaderboard_content_bottom_spacing);
        LinearLayout.LayoutParams lp_content_bottom_spacing = (LinearLayout.LayoutParams) ll_setting_content_bottom_spacing.getLayoutParams();
        lp_content_bottom_spacing.height = (int) spacing_Bottom;
        ll_setting_content_bottom_spacing.setLayoutParams( lp_content_bottom_spacing );

        LinearLayout ll_setting_content_vertical_center = v.findViewById(R.id.ll_leaderboard_content_vertical_center);
        LinearLayout.LayoutParams lp_content_vertical_center = (LinearLayout.LayoutParams) ll_setting_content_vertical_center.getLayoutParams();
        // In the wide and exact cases vh was never changed from rh, so the centre keeps the full
        // screen height; only the tall case and the NaN case set it to something else.
        lp_content_vertical_center.height = (int) vh;
        ll_setting_content_vertical_center.setLayoutParams( lp_content_vertical_center );

        // --------------------------------------------------------------------------

        iv_leaderboard_background = v.findViewById( R.id.iv_leaderboard_background );

        // These fields must be bound before updateBackground and animateBackgroundFloatingIcons
        // run further down, because both use them.
        iv_leaderboard_background_floating_icons_1 = v.findViewById( R.id.iv_leaderboard_background_floating_icons_1 );
        iv_leaderboard_background_floating_icons_2 = v.findViewById( R.id.iv_leaderboard_background_floating_icons_2 );

        // ---------------- Player Info Section ----------------

        iv_leaderboard_player_rank_content = v.findViewById( R.id.iv_leaderboard_player_rank_content );

        iv_leaderboard_player_icon = v.findViewById( R.id.iv_leaderboard_player_icon );

        iv_leaderboard_player_name_content = v.findViewById( R.id.iv_leaderboard_player_name_content );

        iv_leaderboard_player_trophy_content = v.findViewById( R.id.iv_leaderboard_player_trophy_content );

        // ---------------- Back Button ----------------

        ImageView iv_leaderboard_back_button = v.findViewById( R.id.iv_leaderboard_back_button );
        // Plays the back sound before removing the fragment; the listener reads the activity
        // field, which onDestroyView later sets to null.
        iv_leaderboard_back_button.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                activity.playSound( SoundRetriever.getSound("ButtonBack") );
                dismissLeaderboardFragment();
            }
        } );

        // ---------------- Home Button ----------------

        ImageView iv_leaderboard_home_button = v.findViewById( R.id.iv_leaderboard_home_button );
        // Does exactly what the back button does: the same sound, then the same dismissal.
        iv_leaderboard_home_button.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                activity.playSound( SoundRetriever.getSound("ButtonBack") );
                dismissLeaderboardFragment();
            }
        } );

        // ---------------- Leaderboard GridView ----------------

        GridView gv_leaderboard_list = v.findViewById( R.id.gv_leaderboard_list );

        // The adapter pulls its rows from activity.leaderboardCollection, which onCreate has
        // already set up.
        gv_leaderboard_list.setAdapter(new ImageAdapter());

        gv_leaderboard_list.setOnScrollListener(new AbsListView.OnScrollListener() {

            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Every attached row is a CustomRelativeLayout because ImageAdapter.getView only
                // returns that type, so the cast holds. resetScale is called on all attached rows
                // on every scroll callback, not only on rows that have just appeared.
                for (int index = 0; index < view.getChildCount(); index++) {
                    CustomRelativeLayout crl = (CustomRelativeLayout)view.getChildAt(index);
                    crl.resetScale();
                }

            }

        });

        // ---------------- Title Content ----------------

        UniversalTextView titleTextView = new UniversalTextView( activity, 710, 91, TextRetriever.getString_Leaderboards(activity.language), Color.WHITE, 0.85f, "Center", 0.0f, true );
        ImageView iv_leaderboard_title_content = v.findViewById( R.id.iv_leaderboard_title_content );
        // The title is drawn into a bitmap in the activity's language and shown as an image.
        iv_leaderboard_title_content.setImageBitmap( titleTextView.getUniversalBitmap() );

        // ---------------- Update ----------------

        updateBackground();
        // The update calls rely on the view fields bound above. The view is passed to the
        // animation method directly because getView() still returns null until onCreateView
        // returns.
        updatePlayerInfo();
        animateBackgroundFloatingIcons( v );

        // --------------------------------------------------------------------------

        return v;
    }

    /**
     * Compares activity.backgroundColor with six fixed names using equals, so the value must not
     * be null. Any other name leaves whatever image the layout set. Both floating-icon views
     * always get the same drawable.
     */
    public void updateBackground() {

        if ( activity.backgroundColor.equals( "Blue" ) ) {
            iv_leaderboard_background.setImageResource( R.drawable.bs_blue_background );
        } else if ( activity.backgroundColor.equals( "Pink" ) ) {
            iv_leaderboard_background.setImageResource( R.drawable.bs_pink_background );
        } else if ( activity.backgroundColor.equals( "Green" ) ) {
            iv_leaderboard_background.setImageResource( R.drawable.bs_green_background );
        } else if ( activity.backgroundColor.equals( "Red" ) ) {
            iv_leaderboard_background.setImageResource( R.drawable.bs_red_background );
        } else if ( activity.backgroundColor.equals( "Orange" ) ) {
            iv_leaderboard_background.setImageResource( R.drawable.bs_orange_background );
        } else if ( activity.backgroundColor.equals( "Purple" ) ) {
            iv_leaderboard_background.setImageResource( R.drawable.bs_purple_background );
        }

        iv_leaderboard_background_floating_icons_1.setImageResource( R.drawable.bs_background_skull_icons );

        iv_leaderboard_background_floating_icons_2.setImageResource( R.drawable.bs_background_skull_icons );

    }

    public void updatePlayerInfo() {

        // The rank comes from the collection's ranking field, which onCreate either built or
        // refreshed. The number is rendered as a bitmap in a fixed font.
        UniversalTextView rankTextView = new UniversalTextView( activity, 230, 61, String.valueOf(activity.leaderboardCollection.ranking), Color.WHITE, 0.85f, "Center", 0.0f, false );
        rankTextView.forcedLilitaOne();
        iv_leaderboard_player_rank_content.setImageBitmap( rankTextView.getUniversalBitmap() );

        // ResourceRetriever maps the stored icon id to a drawable resource.
        iv_leaderboard_player_icon.setImageResource( ResourceRetriever.getUserIcon( activity.userIconID ) );

        UniversalTextView nameTextView = new UniversalTextView( activity, 348, 61, activity.userName, Color.WHITE, 0.825f, "Left", 0.025f, true );
        iv_leaderboard_player_name_content.setImageBitmap( nameTextView.getUniversalBitmap() );

        UniversalTextView trophyTextView = new UniversalTextView( activity, 170, 61, String.valueOf(activity.trophyCount), Color.WHITE, 0.8f, "Center", 0.0f, false );
        trophyTextView.forcedLilitaOne();
        iv_leaderboard_player_trophy_content.setImageBitmap( trophyTextView.getUniversalBitmap() );

    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////
    //-------------------------------------------- Background ---------------------------------------------
    ///////////////////////////////////////////////////////////////////////////////////////////////////////

    public void animateBackgroundFloatingIcons( View parentView ) {

        // Falls back to the fragment's view when no view is passed. If both are null, nothing is
        // set up and no animator is stored.
        View v = parentView;
        if ( parentView==null ) {
            v = getView();
        }

        if ( v!=null ) {

            // floatingIconSpeed is used as a travel distance in pixels, not a rate. With a screen
            // height of 1920 and a contentHeight of 1920 it is 2592 px, and the icon scale is 2592
            // / 1920 = 1.35.
            float floatingIconSpeed = activity.screenHeight*1.35f;
            float floatingIconScale = floatingIconSpeed / contentHeight;

            double slantAngle = Math.toRadians( 10 );
            // With 2592 px, deltaX ≈ 2592 x 0.174 ≈ 450 and deltaY ≈ 2592 x 0.985 ≈ 2553. Moving
            // by (deltaX, -deltaY) goes up and to the right, 10 degrees from vertical, which
            // matches the setRotation(10) on both views.
            float deltaX = (float) (floatingIconSpeed * Math.sin( slantAngle ));
            float deltaY = (float) (floatingIconSpeed * Math.cos( slantAngle ));

            // Times in milliseconds. A full loop takes 60 s, and the 30 s interval is half of
            // that, used both for icon 1's first pass and for its start delay.
            int intervalBetweenAnimation = 30000;
            int animationDuration = 60000;

            // Initializing floating icons 1
            iv_leaderboard_background_floating_icons_1.setRotation( 10 );
            iv_leaderboard_background_floating_icons_1.setScaleX( floatingIconScale );
            iv_leaderboard_background_floating_icons_1.setScaleY( floatingIconScale );

            // Initializing floating icons 2, placed one slant length behind
            iv_leaderboard_background_floating_icons_2.setRotation( 10 );
            iv_leaderboard_background_floating_icons_2.setScaleX( floatingIconScale );
            iv_leaderboard_background_floating_icons_2.setScaleY( floatingIconScale );
            iv_leaderboard_background_floating_icons_2.setTranslationX( -deltaX );
            // Icon 2 starts at (-deltaX, deltaY), exactly where its looping animation begins, so
            // it does not jump when the loop starts.
            iv_leaderboard_background_floating_icons_2.setTranslationY( deltaY );

            // ---------------- Floating icons 1 first pass ----------------

            ObjectAnimator animator_2_X = ObjectAnimator.ofFloat( iv_leaderboard_background_floating_icons_1 , View.TRANSLATION_X , 0 ,  deltaX );

            // Icon 1's first pass runs from the origin to (deltaX, -deltaY) in 30 s. That is half
            // the loop's distance in half the loop's time, so it moves at the same speed as the
            // loop.
            ObjectAnimator animator_2_Y = ObjectAnimator.ofFloat( iv_leaderboard_background_floating_icons_1 , View.TRANSLATION_Y , 0 , -deltaY );

            AnimatorSet infiniteTranslation_2 = new AnimatorSet();

            infiniteTranslation_2.playTogether( animator_2_X , animator_2_Y );
            infiniteTranslation_2.setInterpolator( new LinearInterpolator() );
            infiniteTranslation_2.setDuration( intervalBetweenAnimation );
            infiniteTranslation_2.start();

            // ---------------- Floating icons 2 Infinite Translation ----------------

            ObjectAnimator animator_3_X = ObjectAnimator.ofFloat( iv_leaderboard_background_floating_icons_2 , View.TRANSLATION_X , -deltaX ,  deltaX );
            // RESTART sends the view back to the start values after each pass, so the icon jumps
            // back to the lower-left point and drifts up again.
            animator_3_X.setRepeatMode( ObjectAnimator.RESTART );
            animator_3_X.setRepeatCount( ObjectAnimator.INFINITE );

            ObjectAnimator animator_3_Y = ObjectAnimator.ofFloat( iv_leaderboard_background_floating_icons_2 , View.TRANSLATION_Y , deltaY , -deltaY );
            animator_3_Y.setRepeatMode( ObjectAnimator.RESTART );
            animator_3_Y.setRepeatCount( ObjectAnimator.INFINITE );

            AnimatorSet infiniteTranslation_3 = new AnimatorSet();
            infiniteTranslation_3.playTogether( animator_3_X , animator_3_Y );
            infiniteTranslation_3.setInterpolator( new LinearInterpolator() );
            // On an AnimatorSet, setDuration applies to each child animator, so every 60 s pass
            // covers 2 x deltaX across and 2 x deltaY up.
            infiniteTranslation_3.setDuration( animationDuration );
            infiniteTranslation_3.start();
            floatingIconsLoop_2 = infiniteTranslation_3;

            // ---------------- Floating icons 1 Infinite Translation ----------------

            animator_2_X = ObjectAnimator.ofFloat( iv_leaderboard_background_floating_icons_1 , View.TRANSLATION_X , -deltaX ,  deltaX );
            animator_2_X.setRepeatMode( ObjectAnimator.RESTART );
            animator_2_X.setRepeatCount( ObjectAnimator.INFINITE );

            animator_2_Y = ObjectAnimator.ofFloat( iv_leaderboard_background_floating_icons_1 , View.TRANSLATION_Y , deltaY , -deltaY );
            animator_2_Y.setRepeatMode( ObjectAnimator.RESTART );
            animator_2_Y.setRepeatCount( ObjectAnimator.INFINITE );

            infiniteTranslation_2 = new AnimatorSet();
            infiniteTranslation_2.playTogether( animator_2_X , animator_2_Y );
            infiniteTranslation_2.setInterpolator( new LinearInterpolator() );
            infiniteTranslation_2.setDuration( animationDuration );
            // The 30 s delay starts icon 1's loop just as its first pass ends. From then on the
            // two icons are half a loop apart: at 30 s icon 2 is at the origin while icon 1
            // restarts at the start point, so one icon always trails the other by exactly (deltaX,
            // deltaY).
            infiniteTranslation_2.setStartDelay( intervalBetweenAnimation );
            infiniteTranslation_2.start();
            floatingIconsLoop_1 = infiniteTranslation_2;

        }

    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override public void onDestroyView() {
        // Cancelling the stored loops stops their infinite animators, which would otherwise keep
        // running on views this fragment no longer shows.
        super.onDestroyView();
        if ( floatingIconsLoop_1 != null ) {
            floatingIconsLoop_1.cancel();
            floatingIconsLoop_1 = null;
        }
        if ( floatingIconsLoop_2 != null ) {
            floatingIconsLoop_2.cancel();
            floatingIconsLoop_2 = null;
        }
        // After this, handlers that read the activity field would see null.
        activity = null;
    }

    public void dismissLeaderboardFragment(){
        // getFragmentManager returns null once the fragment is detached, and in that case nothing
        // here happens.
        FragmentManager fragmentManager = getFragmentManager();
        if ( fragmentManager!=null ) {

            activity.showBackground();
            activity.showTopBar();

            // The lookup depends on the fragment having been added with the tag
            // "PTLeaderboardFragment"; without that tag it is not removed, although the background
            // and top bar are still shown.
            PTLeaderboardFragment pt_fragment = (PTLeaderboardFragment) fragmentManager.findFragmentByTag( "PTLeaderboardFragment" );
            if ( pt_fragment !=null ){

                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove( pt_fragment );
                fragmentTransaction.commit();

                // The banner is resumed only when activity.bannerPosition is exactly "Top", and
                // only after a removal has been committed.
                if ( activity.bannerPosition.equals("Top") ) {
                    activity.slowlyResumeBanner();
                }

            }
        }
    }

    /**
     * A non-static inner class, so it reads the fragment's activity field for the data, the
     * inflater and the text rendering.
     */
    public class ImageAdapter extends BaseAdapter {

        public Object getItem( int position ) {

            // Looks up the shared list by position. getItemId simply returns the position, so ids
            // follow the order of the list.
            return activity.leaderboardCollection.leaderboardItemList.get( position );

        }

        public long getItemId( int position ) {
            return position;
        }

        public View getView( int position , View convertView , ViewGroup parent ) {

            // The item is read before the view is recycled. Its icon id, name colour and trophy
            // count all come from this LeaderboardItem.
            LeaderboardItem currentItem = activity.leaderboardCollection.leaderboardItemList.get( position );

            String name = currentItem.name;
            int userIconID = currentItem.icon;
            int trophy = currentItem.trophy;
            int nameColor = currentItem.color;

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

            CustomRelativeLayout customRelativeLayout;

            if ( convertView != null ) {
                // A recycled row already has the right type and children, so only its images are
                // replaced below.
                customRelativeLayout = (CustomRelativeLayout) convertView;
            } else {
                customRelativeLayout = (CustomRelativeLayout) inflater.inflate( R.layout.leaderboard_item , parent , false );
            }

            // ---------------- Rank Content ----------------

            ImageView iv_leaderboard_item_rank_content = customRelativeLayout.findViewById( R.id.iv_leaderboard_item_rank_content );

            // The shown rank is position + 1, so rank order is the order of leaderboardItemList;
            // for example, the item at index 0 shows 1.
            UniversalTextView rankTextView = new UniversalTextView( activity, 62, 61, String.valueOf(position+1), 0xFFA9A0A7, 0.725f, "Center", 0.0f, false );
            rankTextView.forcedLilitaOne();
            iv_leaderboard_item_rank_content.setImageBitmap( rankTextView.getUniversalBitmap() );

            // ---------------- Icon ----------------

            ImageView iv_leaderboard_item_icon = customRelativeLayout.findViewById( R.id.iv_leaderboard_item_icon );
            iv_leaderboard_item_icon.setImageResource( ResourceRetriever.getUserIcon( userIconID ) );

            // ---------------- Name Content ----------------

            ImageView iv_leaderboard_item_name_content = customRelativeLayout.findViewById( R.id.iv_leaderboard_item_name_content );

            // The name is drawn in the item's own colour and left-aligned, while the rank and
            // trophy cells use fixed colours.
            UniversalTextView nameTextView = new UniversalTextView( activity, 472, 61, name, nameColor, 0.775f, "Left", 0.025f, true );
            iv_leaderboard_item_name_content.setImageBitmap( nameTextView.getUniversalBitmap() );

            // ---------------- Trophy Content ----------------

            ImageView iv_leaderboard_item_trophy_content = customRelativeLayout.findViewById( R.id.iv_leaderboard_item_trophy_content );

            UniversalTextView trophyTextView = new UniversalTextView( activity, 173, 61, String.valueOf(trophy), Color.WHITE, 0.8f, "Center", 0.0f, false );
            trophyTextView.forcedLilitaOne();
            iv_leaderboard_item_trophy_content.setImageBitmap( trophyTextView.getUniversalBitmap() );

            return customRelativeLayout;

        }

        /**
         * The count is fixed at 100 and getItem/getView read leaderboardItemList by position, so
         * that list must hold at least 100 entries.
         */
        public int getCount() { return 100; }

    }

}
