/*
 * Shows a three-step countdown overlay whose content area is boxed to a 1.08 width/height ratio,
 * and when it ends opens either the home ad screen or an interstitial from the network named in
 * its arguments. onCreateView reads the "AdNetwork" argument, sizes the spacer and centre layouts,
 * and starts a Timer that fires every 900 ms. Each tick moves to the UI thread, lowers countdown,
 * swaps the icon through setCountdownIcon, and on the last tick cancels the timer and removes the
 * fragment by tag through dismissAdCountdownFragment. Taps on the overlay raise
 * backgroundClickCount, which is reset at the tick that shows 1, so only taps in the final stretch
 * count toward the three needed. onDestroyView clears activity, and the timer reads that as its
 * signal to stop.
 */
package com.melsazo.portraitboxsim.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melsazo.portraitboxsim.MainActivity;
import com.melsazo.portraitboxsim.R;
import com.melsazo.portraitboxsim.support.ResourceRetriever;

import java.util.Timer;
import java.util.TimerTask;

public class AdCountdownFragment extends Fragment {
    /**
     * Set in onCreate and cleared in onDestroyView; the timer callbacks test it for null to decide
     * whether to keep counting or shut down.
     */
    public MainActivity activity;

    /**
     * Size in pixels of the boxed content area, computed in onCreateView from the activity's
     * screen size.
     */
    public float contentWidth= 0;
    public float contentHeight= 0;
    /**
     * Any value other than the five names tested in the timer means no interstitial is shown at
     * the end, though the fragment is still dismissed.
     */
    public String adNetwork= "None";
    /**
     * Counts overlay taps; only the value reached after the reset at countdown 1 decides whether
     * the home ad screen replaces the interstitial.
     */
    public int backgroundClickCount=0;
    /**
     * Starts at 3 and is lowered once per tick, so the ticks see 2, then 1, then 0.
     */
    public int countdown= 3;

    /**
     * Cancelled and set to null once the countdown finishes or the activity is gone, so the null
     * checks below keep cancel from running twice.
     */
    public Timer adCountdownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = ((MainActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set before the fragment is shown; the default only covers a missing
        // "AdNetwork" key.
        adNetwork= getArguments().getString("AdNetwork", "None");

        final View view= inflater.inflate(R.layout.ad_countdown_layout, container, false);

        float screenWidth= (float) activity.screenWidth;
        float screenHeight= (float) activity.screenHeight;

        float newWidth;
        float triggerRatio= (float) 1.08;

        float fixedSpacing_left= 0;
        float fixedSpacing_right= 0;
        float fixedSpacing_top= 0;
        float fixedSpacing_bottom= 0;

        // Wider than 1.08: the spare width is split evenly. For 1920x1080, 1.08*1080 = 1166.4, so
        // each side gets (1920-1166.4)/2 = 376.8 and the content is 1166.4x1080.
        if((screenWidth/screenHeight)>triggerRatio) {
            //If screen width/height ratio is larger than trigger ratio (means device aspect ratio is wider than trigger ratio)
            fixedSpacing_left= (screenWidth- (triggerRatio*screenHeight))/2;
            fixedSpacing_right= (screenWidth- (triggerRatio*screenHeight))/2;
            newWidth= screenWidth- fixedSpacing_left- fixedSpacing_right;


            contentWidth= newWidth;
            contentHeight= screenHeight;
        } else {
            // Taller than 1.08: content keeps full width and gets height width/1.08, and the rest
            // goes to the bottom spacer only. For 1080x1920, 1080/1.08 = 1000, so the content is
            // 1080x1000 with a 920 bottom spacer and none on top.
            if((screenWidth/screenHeight)<triggerRatio) {
                //If screen width/height ratio is smaller than trigger ratio (means device aspect ratio is taller than trigger ratio)

                float newHeight= screenHeight - (screenWidth/triggerRatio);

                contentWidth= screenWidth;
                contentHeight= screenHeight- newHeight;

                fixedSpacing_bottom= newHeight;
            } else {
                //If screen width/height matches trigger ratio (means device matches the trigger ratio)
                contentWidth= screenWidth;
                contentHeight= screenHeight;
            }
        }

        LinearLayout linearLayout_left= (LinearLayout) view.findViewById(R.id.ll_ad_countdown_content_left_spacing);
        LinearLayout.LayoutParams layoutParams_left = (LinearLayout.LayoutParams) linearLayout_left.getLayoutParams();
        // The int casts truncate, so 376.8 becomes 376 and the parts may add up to a pixel or two
        // less than the screen.
        layoutParams_left.width= (int) fixedSpacing_left;
        linearLayout_left.setLayoutParams(layoutParams_left);

        LinearLayout linearLayout_right= (LinearLayout) view.findViewById(R.id.ll_ad_countdown_content_right_spacing);
        LinearLayout.LayoutParams layoutParams_right = (LinearLayout.LayoutParams) linearLayout_right.getLayoutParams();
        layoutParams_right.width= (int) fixedSpacing_right;
        linearLayout_right.setLayoutParams(layoutParams_right);

        LinearLayout linearLayout_horizontal_center= (LinearLayout) view.findViewById(R.id.ll_ad_countdown_content_horizontal_center);
        LinearLayout.LayoutParams layoutParams_horizontal_center = (LinearLayout.LayoutParams) linearLayout_horizontal_center.getLayoutParams();
        layoutParams_horizontal_center.width= (int) contentWidth;
        linearLayout_horizontal_center.setLayoutParams(layoutParams_horizontal_center);


        LinearLayout linearLayout_top= (LinearLayout) view.findViewById(R.id.ll_ad_countdown_content_top_spacing);
        LinearLayout.LayoutParams layoutParams_top = (LinearLayout.LayoutParams) linearLayout_top.getLayoutParams();
        layoutParams_top.height= (int) fixedSpacing_top;
        linearLayout_top.setLayoutParams(layoutParams_top);

        LinearLayout linearLayout_bottom= (LinearLayout) view.findViewById(R.id.ll_ad_countdown_content_bottom_spacing);
        LinearLayout.LayoutParams layoutParams_bottom = (LinearLayout.LayoutParams) linearLayout_bottom.getLayoutParams();
        layoutParams_bottom.height= (int) fixedSpacing_bottom;
        linearLayout_bottom.setLayoutParams(layoutParams_bottom);

        LinearLayout linearLayout_vertical_center= (LinearLayout) view.findViewById(R.id.ll_ad_countdown_content_vertical_center);
        LinearLayout.LayoutParams layoutParams_vertical_center = (LinearLayout.LayoutParams) linearLayout_vertical_center.getLayoutParams();
        layoutParams_vertical_center.height= (int) contentHeight;
        linearLayout_vertical_center.setLayoutParams(layoutParams_vertical_center);


        //Need to click 3 times on LL area only
        LinearLayout linearLayout_Overlay= (LinearLayout) view.findViewById(R.id.ll_ad_countdown_front_overlay);
        // Only taps on this overlay layout are counted, not taps anywhere on the screen.
        linearLayout_Overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundClickCount++;
            }
        });


        //Update the image
        ImageView imageView_TextOverlay= view.findViewById(R.id.iv_ad_countdown_text_overlay);
        // The text image follows the activity's current language, so a language change shows only
        // the next time the fragment is created.
        imageView_TextOverlay.setImageResource(ResourceRetriever.getImage_AdCountdownTextOverlay(activity.language));


        adCountdownTimer = new Timer();
        // First run after 900 ms, then every 900 ms. TimerTask runs on the timer's own thread, so
        // view work and fragment changes are posted to the UI thread with runOnUiThread.
        adCountdownTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if(activity!=null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again because onDestroyView may clear activity between
                            // posting this Runnable and running it.
                            if(activity!=null) {
                                countdown= countdown-1;

                                if(countdown==2) {
                                    setCountdownIcon(2);
                                }
                                else {
                                    if(countdown==1) {
                                        //Reset click count to 0
                                        backgroundClickCount= 0;
                                        // Second tick, about 1.8 s in; the reset just before this
                                        // means taps made while 3 and 2 were shown do not count.
                                        setCountdownIcon(1);
                                    }
                                    else {
                                        // Third tick, about 2.7 s in. The <= test also handles any
                                        // tick that runs after the count has already passed zero.
                                        if(countdown<=0) {
                                            //Check if clicked on the background. (1) If YES then show the home ad screen and not the interstitial ad screen; (2) If NO then show the ad screen.
                                            if(backgroundClickCount>=3) {
                                                //Show the home ad screen and not the interstitial ad screen
                                                activity.showHomeAdFragment();
                                            }
                                            else  {
                                                //Show the ad screen
                                                if(adNetwork.equals("Admob")) {
                                                    activity.showAdmobInterstitial();
                                                } else if(adNetwork.equals("Unity")) {
                                                    activity.showUnityInterstitial();
                                                } else if(adNetwork.equals("Facebook")) {
                                                    activity.showFacebookInterstitial();
                                                } else if(adNetwork.equals("Chartboost")) {
                                                    activity.showChartboostInterstitial();
                                                } else if(adNetwork.equals("Mopub")) {
                                                    activity.showMopubInterstitial();
                                                }
                                            }


                                            // The timer is stopped before the fragment is removed
                                            // so that no further tick starts another ad.
                                            if(adCountdownTimer!=null) {
                                                adCountdownTimer.cancel();
                                                adCountdownTimer= null;
                                            }

                                            dismissAdCountdownFragment();
                                        }
                                    }
                                }
                            } else {
                                // The activity was cleared after this Runnable was posted: stop
                                // counting and remove the overlay without showing anything.
                                if(adCountdownTimer!=null) {
                                    adCountdownTimer.cancel();
                                    adCountdownTimer= null;
                                }

                                dismissAdCountdownFragment();
                            }
                        }
                    });
                }
                else {
                    // Already detached when the timer fired, so nothing can be posted to the UI
                    // thread; the timer is stopped here on its own thread.
                    if(adCountdownTimer!=null) {
                        adCountdownTimer.cancel();
                        adCountdownTimer= null;
                    }

                    dismissAdCountdownFragment();
                }
            }
        }, 900, 900);

        return view;
    }

    /**
     * Runs on the UI thread from the timer; does nothing once the view is gone. Any value other
     * than 2 or 1 shows the 3-second icon.
     */
    public void setCountdownIcon(int countdownValue) {
        View view= getView();
        if(view!=null) {
            ImageView imageView_Icon= (ImageView) view.findViewById(R.id.iv_ad_countdown_icon);
            if(countdownValue==2) {
                imageView_Icon.setImageResource(R.drawable.ad_countdown_icon_2sec);
            } else {
                if(countdownValue==1) {
                    imageView_Icon.setImageResource(R.drawable.ad_countdown_icon_1sec);
                }
                else {
                    imageView_Icon.setImageResource(R.drawable.ad_countdown_icon_3sec);
                }
            }
        }
    }

    /**
     * Looks the fragment up by the tag "AdCountdownFragment" instead of removing this, so it only
     * works when the fragment was added under that tag. It does nothing when the fragment manager
     * is null or the tag is not found.
     */
    public void dismissAdCountdownFragment() {
        FragmentManager fragmentManager= getFragmentManager();
        if(fragmentManager!=null) {
            AdCountdownFragment adCountdownFragment = (AdCountdownFragment) fragmentManager.findFragmentByTag("AdCountdownFragment");
            if(adCountdownFragment!=null) {
                FragmentTransaction fragmentTransaction= fragmentManager.beginTransaction();
                fragmentTransaction.remove(adCountdownFragment);
                fragmentTransaction.commit();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing activity tells any later timer tick to cancel and dismiss instead of counting
        // on.
        activity= null;
    }
}
