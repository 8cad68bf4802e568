/*
 * Builds the fifth onboarding slide: a page title, a message whose privacy-policy phrase becomes a
 * link, and one image that animates the first time the page becomes visible. onCreate creates the
 * spring system, and onCreateView sets the texts and hides the images. setMenuVisibility(true)
 * updates the activity's page dots and triggers the animation. The animation scales the image from
 * zero to full size, then hands off to a spring that shrinks it slightly. hasAnimated limits the
 * animation to a single run per fragment instance.
 */
package com.evneto.acadly.android.fragments.on_boarding_fragments;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.text.util.Linkify;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WelcomeScreenFiveFragment extends Fragment {

    private TextView pageTitleView;

    private TextView titleView;
    private TextView messageView;

    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;

    private SpringSystem springSystem;

    private Spring imageSpring;
    private Spring titleSpring;
    private Spring messageSpring;

    /**
     * Tension and friction shared by all three springs through one SpringConfig in
     * configureSprings.
     */
    private double springTension = 800;
    private double springFriction = 20;

    /**
     * Set on the first visible call, so later visits show the image at once without replaying the
     * animation.
     */
    private boolean hasAnimated = false;

    public static WelcomeScreenFiveFragment newInstance() {
        return new WelcomeScreenFiveFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        springSystem = SpringSystem.create();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.welcome_slide_five, container, false);

        thirdImage = view.findViewById(R.id.imgThree);
        secondImage = view.findViewById(R.id.imgTwo);
        firstImage = view.findViewById(R.id.imgOne);

        pageTitleView = view.findViewById(R.id.txtPageTitle);

        titleView = view.findViewById(R.id.tvTitle);
        messageView = view.findViewById(R.id.tvMessage);

        pageTitleView.setText(getResources().getString(R.string.onboarding_title_five));

        // The resource string is compiled as a regular expression, so any regex metacharacters in
        // it change what is matched.
        Pattern privacyPattern = Pattern.compile(getResources().getString(R.string.privacy_policy_title));
        messageView.setText(getResources().getString(R.string.onboarding_message_message_five));

        // Ignores the matched text and returns the privacy link resource, so every match links to
        // that same address.
        Linkify.TransformFilter privacyFilter = new Linkify.TransformFilter() {
            public final String transformUrl(final Matcher match, String url) {
                String newPrivacyUrl = getResources().getString(R.string.privacy_link);
                return newPrivacyUrl;
            }
        };

        // The empty scheme prefix means the transformed link is used exactly as returned, with
        // nothing added in front.
        Linkify.addLinks(messageView, privacyPattern, "", null, privacyFilter);

        titleView.setText(getResources().getString(R.string.onboarding_message_title_five));

        // INVISIBLE keeps the first image's space in the layout, so the layout does not change
        // size when it appears; the other two images take no space.
        firstImage.setVisibility(View.INVISIBLE);
        thirdImage.setVisibility(View.GONE);
        secondImage.setVisibility(View.GONE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            firstImage.setImageResource(R.mipmap.welcomefive_image_one);
        } else {
            firstImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.welcomefive_image_one));
        }

        return view;
    }


    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            ((OnBoardingActivity) getContext()).addBottomDots(5);
            if(!hasAnimated) {
                // Flipping false to true here means this branch runs once; later calls take the
                // else branch, which only makes the image visible.
                hasAnimated = !hasAnimated;
                showFirstImage();
            }
            else{
                firstImage.setVisibility(View.VISIBLE);
            }
        }
    }


    private void configureSprings() {
        SpringConfig springConfig = new SpringConfig(springTension, springFriction);

        imageSpring = springSystem.createSpring();
        titleSpring = springSystem.createSpring();
        messageSpring = springSystem.createSpring();

        imageSpring.setSpringConfig(springConfig);
        titleSpring.setSpringConfig(springConfig);
        messageSpring.setSpringConfig(springConfig);
    }


    private void showFirstImage() {
        firstImage.setVisibility(View.VISIBLE);
        // Springs are created here rather than in onCreate, and playEntranceAnimation reads
        // imageSpring in its end listener, so this must run first.
        configureSprings();

        playEntranceAnimation();
    }


    private void playEntranceAnimation() {
        ObjectAnimator fadeInX = ObjectAnimator.ofFloat(firstImage, "scaleX", 0f, 1f);
        ObjectAnimator fadeInY = ObjectAnimator.ofFloat(firstImage, "scaleY", 0f, 1f);

        fadeInX.setDuration(200);
        fadeInY.setDuration(200);

        AnimatorSet fadeSet = new AnimatorSet();
        fadeSet.play(fadeInY).with(fadeInX);
        fadeSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                imageSpring.addListener(new SimpleSpringListener() {
                    @Override
                    public void onSpringUpdate(Spring spring) {
                        // The spring runs from 0 toward an end value of 1, so the scale goes from
                        // 1 down to about 0.9; at 0.5 the image is at 0.95.
                        float mappedScale = (float) spring.getCurrentValue() * 0.1f;
                        firstImage.setScaleX(1 - mappedScale);
                        firstImage.setScaleY(1 - mappedScale);
                    }
                });

                // Setting the end value starts the spring moving, and the listener added just
                // before receives every update.
                imageSpring.setEndValue(1);

                secondImage.setVisibility(View.GONE);
                thirdImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        fadeSet.start();
    }
}
