/*
 * Shows the second onboarding page. It fills a layout's title, message and three images, hides the
 * images, and plays a chained entry animation the first time the host reports the page visible.
 * startAnimations shows image one and builds the springs. Each animateImage step grows its image
 * with an ObjectAnimator; its end listener starts a Rebound spring that settles the image at 0.9
 * of full size, then shows and animates the next image. Image three ends the chain, and onCreate
 * must supply the SpringSystem before setupSprings runs.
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
 * Screen Two For The On Boarding Activity
 *
 */


public class WelcomeScreenTwoFragment extends Fragment {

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
     * Set on the first visible call and never cleared here, so the chain runs at most once per
     * fragment instance; later visible calls only re-show the images.
     */
    private boolean animated = false;
    private TextView pageTitle;

    /**
     * Tension and friction shared by all three springs; changing them alters how quickly and how
     * springily each image settles after its scale-in.
     */
    private double tension = 800;
    private double friction = 20;

    /**
     * Builds one spring per image from springSystem, so onCreate must already have run; each
     * spring starts at rest at value 0, which its listener maps to full scale.
     */
    private void setupSprings() {
        SpringConfig config = new SpringConfig(tension, friction);
        springOne = springSystem.createSpring();
        springThree = springSystem.createSpring();
        springTwo = springSystem.createSpring();
        springOne.setSpringConfig(config);
        springThree.setSpringConfig(config);
        springTwo.setSpringConfig(config);
    }

    /**
     * Grows imageOne from 0 to 1 on both axes together over 200 ms, then in the end listener
     * starts its spring and chains to image two.
     */
    private void animateImageOne() {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(imageOne, "scaleX", 0, 1);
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
                // Spring value v maps to scale 1 - 0.1v. At v = 0 the scale is 1.0, matching the
                // end of the scale-in. At v = 0.5 it is 0.95, and at v = 1 it is 0.9.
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
                // Image three is set GONE here, taking no layout space, and is only made VISIBLE
                // once image two's scale-in ends.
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
     * Same 200 ms scale-in as image one; its end settles imageTwo at 0.9 and passes control to
     * image three.
     */
    private void animateImageTwo() {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(imageTwo, "scaleX", 0, 1);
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
                // Same mapping as image one: the spring ends at v = 1, leaving imageTwo at 0.9.
                springTwo.addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        float scale = 1f - (float) spring.getCurrentValue() * .1f;
                        imageTwo.setScaleX(scale);
                        imageTwo.setScaleY(scale);
                    }
                });
                springTwo.setEndValue(1);
                // Shown just before its animation, which starts at scale 0.9 rather than 0, so it
                // appears near full size instead of growing from nothing.
                imageThree.setVisibility(View.VISIBLE);
                animateImageThree();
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
     * Unlike the other steps, this one grows imageThree only from 0.9 to 1 over 200 ms. Its spring
     * then brings it back down to 1 - 0.1 × 1 = 0.9. It is the last link and starts nothing
     * further.
     */
    private void animateImageThree() {
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(imageThree, "scaleX", 0.9f, 1);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(imageThree, "scaleY", 0.9f, 1);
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
                // The listener is added only after the scale-in ends, so the spring and the
                // ObjectAnimator never set imageThree's scale at the same time.
                springThree.addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        float scale = 1f - (float) spring.getCurrentValue() * .1f;
                        imageThree.setScaleX(scale);
                        imageThree.setScaleY(scale);
                    }
                });
                springThree.setEndValue(1);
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
     * Makes imageOne visible before its scale-in from 0 and builds the springs before any end
     * listener needs them.
     */
    private void startAnimations() {
        imageOne.setVisibility(View.VISIBLE);
        setupSprings();
        animateImageOne();
    }

    public WelcomeScreenTwoFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment WelcomeScreenTwoFragment.
     */
    public static WelcomeScreenTwoFragment newInstance() {
        return new WelcomeScreenTwoFragment();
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
        View view = inflater.inflate(R.layout.welcome_slide_two, container, false);
        imageThree = view.findViewById(R.id.imgThree);
        imageTwo = view.findViewById(R.id.imgTwo);
        imageOne = view.findViewById(R.id.imgOne);
        pageTitle = view.findViewById(R.id.txtPageTitle);
        title  = view.findViewById(R.id.tvTitle);
        message = view.findViewById(R.id.tvMessage);
        pageTitle.setText(getResources().getString(R.string.onboarding_title_two));
        message.setText(getResources().getString(R.string.onboarding_message_message_two));
        title.setText(getResources().getString(R.string.onboarding_message_title_two));
        // From Lollipop on, each drawable is set by resource id; older versions load it through
        // ContextCompat with the activity as context.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            imageOne.setImageResource(R.mipmap.welcometwo_image_one);
        imageTwo.setImageResource(R.mipmap.welcometwo_image_two);
        imageThree.setImageResource(R.mipmap.welcometwo_image_three);
        }
        else{
            imageOne.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.welcometwo_image_one));
            imageTwo.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.welcometwo_image_two));
            imageThree.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.welcometwo_image_three));
        }
        // Images are hidden after their drawables are set, so none shows until setMenuVisibility
        // starts the chain.
        imageOne.setVisibility(View.INVISIBLE);
        imageThree.setVisibility(View.INVISIBLE);
        imageTwo.setVisibility(View.INVISIBLE);

        return view;
    }

    /**
     * The context must be an OnBoardingActivity or the cast throws, and onCreateView must already
     * have made the views. On a visible call it passes 2 to addBottomDots, then starts the chain
     * or re-shows the images.
     */
    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            ((OnBoardingActivity) getContext()).addBottomDots(2);
            if(!animated){
                // Flipped before the asynchronous chain starts, so a repeated visible call while
                // it runs will not start a second chain.
                animated = !animated;
                startAnimations();
            }
            else{
                // On return visits all three images are re-shown at whatever scale their springs
                // left them, normally 0.9, with no animation.
                imageOne.setVisibility(View.VISIBLE);
                imageThree.setVisibility(View.VISIBLE);
                imageTwo.setVisibility(View.VISIBLE);
            }
        }
    }
}
