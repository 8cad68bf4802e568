/*
 * Walks the onboarding slides and checks both exits. The launcher activity is built first, and the
 * onboarding screen it starts is picked up. The test steps the pager through every slide, idling
 * the main looper after each move, and then checks that the fifth title has been rendered. Login
 * and Sign up are then tapped one after the other on the same screen, and each must start its
 * screen. Login must also reset the stored server URL to the build's gateway URL.
 */
package com.evneto.acadly.android.activities.onboarding_screens;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.viewpager.widget.ViewPager;

import com.evneto.acadly.BuildConfig;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.activities.signup_activities.EnterEmailActivity;
import com.evneto.acadly.android.activities.signup_activities.SignUpGetRole;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Six welcome slides; Login and Sign up point the app at the gateway and open their screens. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    @Test
    public void slidesThenLoginOrSignUpFromTheGateway() throws Exception {
        EntryScreens.host();
        Robolectric.buildActivity(AppInitiateActivity.class).setup();
        OnBoardingActivity screen = FromLauncher.opened(OnBoardingActivity.class);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(6, pager.getAdapter().getCount());
        // Each move is followed by idling the main looper so that the pager creates that slide's
        // view. Otherwise the later slides' texts would not be in the view tree.
        for (int page = 1; page < 6; page++) {
            pager.setCurrentItem(page);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(EntryScreens.texts(pager).contains(screen.getString(R.string.onboarding_title_five)));

        // Stores a different URL first, so that the assertion after Login shows the tap itself
        // wrote GATEWAY_URL.
        CurrentStateUtil.putServerUrl("defaultValue");
        screen.findViewById(R.id.btnLogin).performClick();
        EntryScreens.awaitStart(EnterEmailActivity.class);
        assertEquals(BuildConfig.GATEWAY_URL, CurrentStateUtil.getServerUrl());

        screen.findViewById(R.id.btnSignUp).performClick();
        EntryScreens.awaitStart(SignUpGetRole.class);
    }
}
