/*
 * Plays a one-time staggered entrance for three images on an onboarding page and fills its three
 * text views from string resources. After inflation the images start invisible. The first time
 * setMenuVisibility reports the page visible, startAnimation builds three Rebound springs and runs
 * animateImageOne. Its end listener starts animateImageTwo, whose end listener in turn starts
 * animateImageThree. Each image scales in with an ObjectAnimator pair and then settles toward 90%
 * size through its own spring, and the animationStarted flag keeps the chain from running a second
 * time.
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

public class WelcomeScreenFourFragment extends Fragment
{

	/**
	 * Tension and friction shared by all three springs through the single SpringConfig built in
	 * createSprings.
	 */
	private double springTension = 800f;
	private double springFriction = 20f;
	/**
	 * Created in onCreate, and createSprings needs it to exist, so springs can only be built once
	 * the fragment has been created.
	 */
	private SpringSystem springSystem;
	/**
	 * The three springs stay null until createSprings runs. The animation-end listeners
	 * dereference them, so startAnimation must call createSprings before animateImageOne.
	 */
	private Spring imageOneSpring;
	private Spring imageThreeSpring;
	private Spring imageTwoSpring;

	private ImageView imageOne;
	private ImageView imageTwo;
	private ImageView imageThree;
	private TextView pageTitle;
	private TextView titleText;
	private TextView messageText;

	// flag representing if animation has already been started once
	private boolean animationStarted = false;

	public static WelcomeScreenFourFragment newInstance()
	{
		WelcomeScreenFourFragment fragment = new WelcomeScreenFourFragment();

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		springSystem = SpringSystem.create();
	}

	/**
	 * Creates the springs which will be used to do the bounce scaling
	 */
	private void createSprings()
	{
		SpringConfig springConfig = new SpringConfig(springTension, springFriction);
		imageOneSpring = springSystem.createSpring();
		imageThreeSpring = springSystem.createSpring();
		imageTwoSpring = springSystem.createSpring();
		imageOneSpring.setSpringConfig(springConfig);
		imageThreeSpring.setSpringConfig(springConfig);
		imageTwoSpring.setSpringConfig(springConfig);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Inflated with attachToRoot false because the fragment manager attaches the returned view
		// itself.
		View rootView = inflater.inflate(R.layout.welcome_slide_four, container, false);

		imageThree = rootView.findViewById(R.id.imgThree);
		imageTwo = rootView.findViewById(R.id.imgTwo);
		imageOne = rootView.findViewById(R.id.imgOne);
		pageTitle = rootView.findViewById(R.id.txtPageTitle);
		titleText = rootView.findViewById(R.id.tvTitle);
		messageText = rootView.findViewById(R.id.tvMessage);

		pageTitle.setText(getResources().getString(R.string.onboarding_title_four));
		messageText.setText(getResources().getString(R.string.onboarding_message_message_four));
		titleText.setText(getResources().getString(R.string.onboarding_message_title_four));

		// Both branches put the same three mipmap drawables into the image views. API 21 and later
		// use setImageResource, while older releases load each drawable through ContextCompat with
		// the activity as context.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			imageOne.setImageResource(R.mipmap.welcomefour_image_one);
			imageTwo.setImageResource(R.mipmap.welcomefour_image_two);
			imageThree.setImageResource(R.mipmap.welcomefour_image_three);

		}
		else
		{
			imageOne.setImageDrawable(ContextCompat.getDrawable(getActivity(),
					R.mipmap.welcomefour_image_one));
			imageTwo.setImageDrawable(ContextCompat.getDrawable(getActivity(),
					R.mipmap.welcomefour_image_two));
			imageThree.setImageDrawable(ContextCompat.getDrawable(getActivity(),
					R.mipmap.welcomefour_image_three));
		}

		// Kept INVISIBLE rather than GONE so the images still take up their layout space.
		// startAnimation and the later visibility calls reveal them.
		imageOne.setVisibility(View.INVISIBLE);
		imageThree.setVisibility(View.INVISIBLE);
		imageTwo.setVisibility(View.INVISIBLE);

		return rootView;

	}

	/**
	 * Animate imageOne
	 */
	private void animateImageOne()
	{
		// Scales X and Y together from 0 to 1 over 200 ms, so the image grows out of nothing about
		// its pivot.
		ObjectAnimator scaleX = ObjectAnimator
				.ofFloat(imageOne, "scaleX", 0f, 1f);
		ObjectAnimator scaleY = ObjectAnimator
				.ofFloat(imageOne, "scaleY", 0f, 1f);

		scaleX.setDuration(200);
		scaleY.setDuration(200);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(scaleY).with(scaleX);

		animatorSet.addListener(new Animator.AnimatorListener()
		{
			@Override
			public void onAnimationStart(Animator animator)
			{

			}

			@Override
			public void onAnimationEnd(Animator animator)
			{
				// The listener is attached only after the grow-in ends, so the spring drives the
				// scale only once the animators no longer write it.
				imageOneSpring.addListener(new SimpleSpringListener()
				{
					@Override
					public void onSpringUpdate(Spring spring)
					{
						float value = (float) spring.getCurrentValue();
						// The spring is sent to end value 1, so as its value rises the scale falls
						// from 1.0 toward 0.9. For example, a value of 0.5 gives 1 - 0.05 = 0.95,
						// and an overshoot to 1.1 gives 0.89.
						float scale = 1f - (value * .1f);
						imageOne.setScaleX(scale);
						imageOne.setScaleY(scale);
					}
				});
				imageOneSpring.setEndValue(1);
				imageTwo.setVisibility(View.VISIBLE);
				// imageThree is taken out of layout until animateImageTwo finishes, and only then
				// is it made visible and animated.
				imageThree.setVisibility(View.GONE);
				// Starting the next image here chains the entrance, so imageTwo begins only after
				// imageOne has finished growing.
				animateImageTwo();
			}

			@Override
			public void onAnimationCancel(Animator animator)
			{

			}

			@Override
			public void onAnimationRepeat(Animator animator)
			{

			}
		});
		animatorSet.start();
	}

	private void animateImageThree()
	{
		// imageThree grows only from 0.9 to 1 rather than from zero, and then its spring brings it
		// back down toward 0.9.
		ObjectAnimator scaleX = ObjectAnimator
				.ofFloat(imageThree, "scaleX", 0.9f, 1f);
		ObjectAnimator scaleY = ObjectAnimator
				.ofFloat(imageThree, "scaleY", 0.9f, 1f);

		scaleX.setDuration(200);
		scaleY.setDuration(200);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(scaleY).with(scaleX);

		animatorSet.addListener(new Animator.AnimatorListener()
		{
			@Override
			public void onAnimationStart(Animator animator)
			{

			}

			@Override
			public void onAnimationEnd(Animator animator)
			{
				imageThreeSpring.addListener(new SimpleSpringListener()
				{
					@Override
					public void onSpringUpdate(Spring spring)
					{
						float value = (float) spring.getCurrentValue();
						float scale = 1f - (value * .1f);
						imageThree.setScaleX(scale);
						imageThree.setScaleY(scale);
					}
				});
				imageThreeSpring.setEndValue(1);

			}

			@Override
			public void onAnimationCancel(Animator animator)
			{

			}

			@Override
			public void onAnimationRepeat(Animator animator)
			{

			}
		});
		animatorSet.start();
	}

	private void animateImageTwo()
	{

		ObjectAnimator scaleX = ObjectAnimator
				.ofFloat(imageTwo, "scaleX", 0f, 1f);
		ObjectAnimator scaleY = ObjectAnimator
				.ofFloat(imageTwo, "scaleY", 0f, 1f);

		scaleX.setDuration(200);
		scaleY.setDuration(200);

		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.play(scaleY).with(scaleX);

		animatorSet.addListener(new Animator.AnimatorListener()
		{
			@Override
			public void onAnimationStart(Animator animator)
			{

			}

			@Override
			public void onAnimationEnd(Animator animator)
			{
				imageTwoSpring.addListener(new SimpleSpringListener()
				{
					@Override
					public void onSpringUpdate(Spring spring)
					{
						float value = (float) spring.getCurrentValue();
						float scale = 1f - (value * .1f);
						imageTwo.setScaleX(scale);
						imageTwo.setScaleY(scale);
					}
				});
				imageTwoSpring.setEndValue(1);
				imageThree.setVisibility(View.VISIBLE);
				animateImageThree();
			}

			@Override
			public void onAnimationCancel(Animator animator)
			{

			}

			@Override
			public void onAnimationRepeat(Animator animator)
			{

			}
		});
		animatorSet.start();
	}

	/**
	 * Start the animation
	 */
	private void startAnimation()
	{
		// Only imageOne is shown here. The other two images are revealed later by the end
		// listeners.
		imageOne.setVisibility(View.VISIBLE);
		createSprings();
		animateImageOne();
	}

	@Override
	public void setMenuVisibility(final boolean visible)
	{
		// The cast below assumes the host context is an OnBoardingActivity, and any other host
		// throws ClassCastException. The call passes 4 to its addBottomDots.
		super.setMenuVisibility(visible);

		// ensure we are viewing the correct fragment before animating
		if (visible)
		{
			((OnBoardingActivity) getContext()).addBottomDots(4);

			// only start the animation if it hasn't already been started
			if (!animationStarted)
			{
				// The flag is set before starting, so any later visible call takes the else branch
				// instead of replaying the chain and adding more spring listeners.
				animationStarted = !animationStarted;
				startAnimation();
			}
			else
			{
				// On repeat visits all three images are shown at whatever scale the springs left
				// them, with no replay.
				imageOne.setVisibility(View.VISIBLE);
				imageThree.setVisibility(View.VISIBLE);
				imageTwo.setVisibility(View.VISIBLE);
			}
		}
	}
}
