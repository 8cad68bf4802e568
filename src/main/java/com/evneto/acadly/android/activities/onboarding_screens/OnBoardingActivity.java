/*
 * Runs the first-launch welcome screen: a ViewPager of six welcome fragments with a fade
 * transition, a row of page-indicator dots, and Login and Sign Up buttons. Changing the page
 * rebuilds the dot row so that only the current page's dot is active. Both buttons store the
 * gateway URL from BuildConfig in CurrentStateUtil before opening the email-entry or
 * role-selection sign-up screen. Text fonts come through the ViewPump wrapper attached in
 * attachBaseContext. A static context lets the static pager adapter build page titles.
 */
package com.evneto.acadly.android.activities.onboarding_screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evneto.acadly.BuildConfig;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.signup_activities.EnterEmailActivity;
import com.evneto.acadly.android.activities.signup_activities.SignUpGetRole;
import com.evneto.acadly.android.fragments.on_boarding_fragments.WelcomeScreenFiveFragment;
import com.evneto.acadly.android.fragments.on_boarding_fragments.WelcomeScreenFourFragment;
import com.evneto.acadly.android.fragments.on_boarding_fragments.WelcomeScreenOneFragment;
import com.evneto.acadly.android.fragments.on_boarding_fragments.WelcomeScreenSixFragment;
import com.evneto.acadly.android.fragments.on_boarding_fragments.WelcomeScreenThreeFragment;
import com.evneto.acadly.android.fragments.on_boarding_fragments.WelcomeScreenTwoFragment;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.facebook.rebound.SpringSystem;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class OnBoardingActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    /**
     * Only the length of this array is used, and it sets the number of dots. Its six entries match
     * the six pages returned by getCount.
     */
    private int[] slideLayoutIds;
    private TextView loginButton, signUpButton;
    /**
     * Static so the static MyPagerAdapter can read strings; onCreate sets it to the application
     * context.
     */
    private static Context appContext;

    private SpringSystem springSystem;

    /**
     * appContext briefly refers to this activity; onCreate replaces it with the application
     * context after measuring the device width.
     */
    public OnBoardingActivity() {
        appContext = this;
        this.springSystem = SpringSystem.create();
    }

    private MyPagerAdapter pagerAdapter;
    private TextView[] dotViews;

    /**
     * Only onPageSelected acts, redrawing the dots with the selected page active.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
        }
    };

    private void openEnterEmail() {
        startActivity(new Intent(this, EnterEmailActivity.class));
    }

    /**
     * Stores the gateway URL itself as well, so it works even when not called from the click
     * listener.
     */
    private void openSignUpGetRole() {
        CurrentStateUtil.putServerUrl(BuildConfig.GATEWAY_URL);
        startActivity(new Intent(this, SignUpGetRole.class));
    }

    private void initViews() {

        findViewById(R.id.llGetStarted).setVisibility(View.VISIBLE);
        //main viewpager
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        //dots layout view
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);

        loginButton = findViewById(R.id.btnLogin);
        signUpButton = findViewById(R.id.btnSignUp);
    }

    private void setListeners() {

        viewPager.addOnPageChangeListener(pageChangeListener);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentStateUtil.putServerUrl(BuildConfig.GATEWAY_URL);
                openEnterEmail();
            }
        });

        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CurrentStateUtil.putServerUrl(BuildConfig.GATEWAY_URL);
                openSignUpGetRole();
            }
        });

    }

    /**
     * slideLayoutIds must be assigned before addBottomDots(0), because addBottomDots sizes the dot
     * array from its length.
     */
    private void setData() {

        // slide layouts, used for the number of dots
        slideLayoutIds = new int[]{
                R.layout.welcome_slide_one,
                R.layout.welcome_slide_two,
                R.layout.welcome_slide_three,
                R.layout.welcome_slide_four,
                R.layout.welcome_slide_five,
                R.layout.welcome_slide_one,

        };

        // adding bottom dots
        addBottomDots(0);

        //setting up view pager
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setPageTransformer(true, new FadePageTransformer());
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Rebuilds the whole dot row on every call: the old dots are removed, and one inactive dot per
     * slide is added, each 8dp square with 4dp side margins. Then the dot at position is set
     * active. position must be below slideLayoutIds.length (0 to 5 here), or indexing throws.
     */
    public void addBottomDots(int position) {
        dotViews = new TextView[slideLayoutIds.length];

        // These colour arrays are read but do not affect the dots, whose look comes from the two
        // indicator drawables.
        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        dotsLayout.removeAllViews();

        int buttonSize = getResources().getDimensionPixelSize(R.dimen.dimen8dp);
        int buttonMargin = getResources().getDimensionPixelSize(R.dimen.dimen4dp);

        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(buttonSize, buttonSize);

        params.setMargins(buttonMargin, 0, buttonMargin, 0);

        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = new TextView(this);
            dotViews[i].setLayoutParams(params);
            dotsLayout.addView(dotViews[i]);
            dotViews[i].setGravity(Gravity.CENTER);
            dotViews[i].setBackground(getResources().getDrawable(R.drawable.indicator_inactive_onboarding));

        }

        // Guards the empty case, where there is no dot to mark active.
        if (dotViews.length > 0) {
            dotViews[position].setBackground(getResources().getDrawable(R.drawable.indicator_active_onboarding));
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // Measures the width with appContext while it still holds this activity, set in the
        // constructor. Only afterwards is appContext replaced by the application context, which
        // the pager adapter then uses for titles.
        AppUtil.deviceWidth = AppUtil.getViewWidth(appContext);
        appContext = getApplicationContext();

        initViews();
        setData();
        setListeners();

    }

    /**
     * Static, so it cannot reach the activity; it reads strings through the static appContext.
     */
    public static class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 6;
        }

        /**
         * Page order: position 0 shows WelcomeScreenSixFragment, and positions 1 to 5 show screens
         * One to Five. Any other position returns null, but getCount limits positions to 0–5.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {

                case 0:
                    return WelcomeScreenSixFragment.newInstance();
                case 1:
                    return WelcomeScreenOneFragment.newInstance();
                case 2:
                    return WelcomeScreenTwoFragment.newInstance();
                case 3:
                    return WelcomeScreenThreeFragment.newInstance();
                case 4:
                    return WelcomeScreenFourFragment.newInstance();
                case 5:
                    return WelcomeScreenFiveFragment.newInstance();
                default:
                    return null;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Formats the page_num string with the zero-based position.
            return appContext.getString(R.string.page_num, position);
        }
    }

    /**
     * Sets a page's transparency from its offset to the centre. At 0 it is fully opaque, and at -1
     * or beyond, or 1 or beyond, it is invisible. In between, alpha is 1 minus the absolute
     * offset: for example, 0.25 gives 0.75 and -0.6 gives 0.4.
     */
    public static class FadePageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            if (position <= -1.0F || position >= 1.0F) {
                view.setAlpha(0.0F);
            } else if (position == 0.0F) {
                view.setAlpha(1.0F);
            } else {
                view.setAlpha(1.0F - Math.abs(position));
            }
        }
    }
}
