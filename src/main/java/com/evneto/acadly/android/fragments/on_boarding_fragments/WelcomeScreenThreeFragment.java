/*
 * Shows the third onboarding page. It fills a layout's title and message, hides its images, and
 * plays a chained entry animation the first time the host reports the page visible.
 * startAnimations leads to animateImageOne, and the end of that scale-in starts animateImageTwo.
 * Each step grows an image from zero with an ObjectAnimator, then hands it to a Rebound spring
 * that settles it at 0.9 of full size. The SpringSystem made in onCreate must exist before
 * setupSprings builds the springs.
 */
package com.evneto.acadly.android.fragments.on_boarding_fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.onboarding_screens.OnBoardingActivity;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

/**
 * Screen Three For The On Boarding Activity
 *
 */


public class WelcomeScreenThreeFragment extends Fragment {

    private TextView title;
    private TextView message;
    private ImageView imageOne;
    private ImageView imageTwo;
    private ImageView imageThree;
    private SpringSystem springSystem;
    private Spring springOne;
    private Spring springTwo;
    private Spring springThree;
    /**
     * Set on the first visible call and never cleared here, so the entry animation runs at most
     * once per fragment instance; later visible calls only re-show the images.
     */
    private boolean animated = false;
    private TextView pageTitle;

    /**
     * Tension and friction shared by every spring built in setupSprings; changing them alters how
     * fast and how springily each image settles.
     */
    private double tension = 800;
    private double friction = 20;

    /**
     * Draws fresh springs from springSystem, so onCreate must already have run; each spring starts
     * at rest at value 0, which the update listeners map to full scale.
     */
    private void setupSprings(){
        SpringConfig config = new SpringConfig(tension, friction);
        springOne = springSystem.createSpring();
        springThree = springSystem.createSpring();
        springTwo = springSystem.createSpring();
        springOne.setSpringConfig(config);
        springThree.setSpringConfig(config);
        springTwo.setSpringConfig(config);
    }

    /**
     * Grows imageOne from 0 to 1 on both axes together over 200 ms; when that ends, it starts the
     * spring settle and chains to image two.
     */
    private void animateImageOne() {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(imageOne, "scaleX", 0,1);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(imageOne, "scaleY", 0, 1);
        scaleDownX.setDuration(200);
        scaleDownY.setDuration(200);
        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.play(scaleDownX).with(scaleDownY);
        scaleDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Spring value v maps to scale 1 - 0.1v. At v = 0 the scale is 1.0, matching where
                // the scale-in ended, so there is no jump. At v = 0.5 it is 0.95, and at v = 1 it
                // is 0.9.
                springOne.addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        float scale = 1f - (float) spring.getCurrentValue() * .1f;
                        imageOne.setScaleX(scale);
                        imageOne.setScaleY(scale);
                    }
                });
                // Drives the spring from 0 toward 1, shrinking imageOne toward 0.9 while image two
                // begins its own scale-in.
                springOne.setEndValue(1);
                imageTwo.setVisibility(View.VISIBLE);
                // GONE removes image three from layout, unlike the INVISIBLE set in onCreateView,
                // which keeps its space; no drawable is set for it on this page.
                imageThree.setVisibility(View.GONE);
                animateImageTwo();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        scaleDown.start();
    }

    /**
     * Same 200 ms scale-in as image one, but this step ends the chain: its spring settles imageTwo
     * at 0.9 and nothing further is started.
     */
    private void animateImageTwo() {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(imageTwo, "scaleX", 0,1);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(imageTwo, "scaleY", 0, 1);
        scaleDownX.setDuration(200);
        scaleDownY.setDuration(200);

        //Scale the image up on both axes together
        AnimatorSet scaleDown = new AnimatorSet();
        scaleDown.play(scaleDownX).with(scaleDownY);


        scaleDown.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                springTwo.addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        float scale = 1f - (float) spring.getCurrentValue() * .1f;
                        imageTwo.setScaleX(scale);
                        imageTwo.setScaleY(scale);
                    }
                });
                springTwo.setEndValue(1);
                imageThree.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        scaleDown.start();
    }

    /**
     * Makes imageOne visible before its scale-in, which starts from 0, so it appears to grow from
     * nothing; springOne is used only once that scale-in ends.
     */
    private void  startAnimations(){
            imageOne.setVisibility(View.VISIBLE);
            setupSprings();
            animateImageOne();
    }

    public WelcomeScreenThreeFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     * @return A new instance of fragment WelcomeScreenThreeFragment.
     */
    public static WelcomeScreenThreeFragment newInstance() {
        return new WelcomeScreenThreeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance and kept across view rebuilds; setupSprings takes its
        // springs from it.
        springSystem = SpringSystem.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.welcome_slide_three, container, false);
        imageThree = view.findViewById(R.id.imgThree);
        imageTwo = view.findViewById(R.id.imgTwo);
        imageOne = view.findViewById(R.id.imgOne);
        pageTitle = view.findViewById(R.id.txtPageTitle);
        title  = view.findViewById(R.id.tvTitle);
        message = view.findViewById(R.id.tvMessage);
        pageTitle.setText(getResources().getString(R.string.onboarding_title_three));
        message.setText(getResources().getString(R.string.onboarding_message_message_three));
        title.setText(getResources().getString(R.string.onboarding_message_title_three));
        // Every image starts INVISIBLE, so nothing shows until setMenuVisibility starts the
        // animation.
        imageOne.setVisibility(View.INVISIBLE);
        imageThree.setVisibility(View.INVISIBLE);
        imageTwo.setVisibility(View.INVISIBLE);
        // From Lollipop on, the drawable is set by resource id; older versions load it through
        // ContextCompat with the activity as context.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            imageOne.setImageResource(R.mipmap.welcomethree_image_one);
            imageTwo.setImageResource(R.mipmap.welcomethree_image_two);
        }
        else{
            imageOne.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.welcomethree_image_one));
            imageTwo.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.welcomethree_image_two));
        }

        return view;
    }

    /**
     * The context must be an OnBoardingActivity or the cast throws, and the views from
     * onCreateView must already exist. On a visible call it passes 3 to addBottomDots, then either
     * starts the first-time animation or re-shows the images.
     */
    @Override
    public void setMenuVisibility(boolean visible){
        super.setMenuVisibility(visible);

        if(visible){
            ((OnBoardingActivity) getContext()).addBottomDots(3);
            if(!animated){
                // Flipped before the asynchronous animation starts, so another visible call while
                // it is still running will not restart it.
                animated = !animated;
                startAnimations();
            }
            else{
                // Images keep whatever scale their springs left them at; image three is not
                // re-shown because the first run set it GONE.
                imageOne.setVisibility(View.VISIBLE);
                imageTwo.setVisibility(View.VISIBLE);
            }
        }
    }
}
