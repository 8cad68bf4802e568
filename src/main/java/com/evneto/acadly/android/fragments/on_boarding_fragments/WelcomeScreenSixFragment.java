/*
 * Inflates a static onboarding page. Each time it is reported visible, except the first, it calls
 * the host OnBoardingActivity's addBottomDots with 0.
 */
package com.evneto.acadly.android.fragments.on_boarding_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.onboarding_screens.OnBoardingActivity;

public class WelcomeScreenSixFragment extends Fragment
{
	//true if the user initially made it to this fragment
	private boolean firstVisit;

	public static WelcomeScreenSixFragment newInstance() {
		WelcomeScreenSixFragment fragment = new WelcomeScreenSixFragment();

		return fragment;
	}

	/**
	 * The constructor sets the flag, so a fresh instance always treats its first visible call as
	 * the initial visit.
	 */
	public WelcomeScreenSixFragment()
	{
		//initialize firstVisit
		firstVisit = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.welcome_slide_six, container, false);

	}

	@Override
	public void setMenuVisibility(boolean isVisibleToUser) {
		super.setMenuVisibility(isVisibleToUser);

		// ensure we are viewing the correct fragment
		if (isVisibleToUser)
		{
			// The first visible call only clears firstVisit, so addBottomDots(0) runs from the
			// second visible call onward. The cast requires an OnBoardingActivity host.
			if(!firstVisit)
			{
				((OnBoardingActivity) getContext()).addBottomDots(0);
			}

			else {
				firstVisit = !firstVisit;
			}
		}
	}
}
