package com.evneto.acadly.android.activities.signup_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.evneto.acadly.BuildConfig;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J06: a forgotten password is reset with the code the server emails, which then signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class GetPasswordActivityTest {
    private StubServer server;
    private State.User user;

    @Before
    public void account() throws Exception {
        server = EntryScreens.host();
        synchronized (server.state) {
            user = server.state.addUser("cy" + server.state.newId().substring(16) + "@uni.edu", "forgotten1", "Cy", "uni");
        }
        CurrentStateUtil.putServerUrl(BuildConfig.GATEWAY_URL);
    }

    @Test
    public void forgotPasswordCodeThenNewPasswordSignsIn() {
        GetPasswordActivity password = Robolectric.buildActivity(GetPasswordActivity.class, EntryScreens.enterEmail(user.emailId)).setup().get();
        password.findViewById(R.id.btForgotPassword).performClick();

        TempCodeForgotPassActivity code = Robolectric.buildActivity(TempCodeForgotPassActivity.class,
                EntryScreens.awaitStart(TempCodeForgotPassActivity.class)).setup().get();
        ((EditText) code.findViewById(R.id.etResetCodeValue)).setText(server.state.lastCode(user.emailId));
        code.findViewById(R.id.btNext).performClick();

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                EntryScreens.awaitStart(ResetPasswordActivity.class)).setup().get();
        ((EditText) reset.findViewById(R.id.etPasswordValue)).setText("remembered2");
        reset.findViewById(R.id.btNext).performClick();

        EntryScreens.awaitStart(LandingPageActivity.class);
        assertEquals("remembered2", user.password);
    }

    @Test
    public void wrongCodeIsRefused() {
        GetPasswordActivity password = Robolectric.buildActivity(GetPasswordActivity.class, EntryScreens.enterEmail(user.emailId)).setup().get();
        password.findViewById(R.id.btForgotPassword).performClick();
        TempCodeForgotPassActivity code = Robolectric.buildActivity(TempCodeForgotPassActivity.class,
                EntryScreens.awaitStart(TempCodeForgotPassActivity.class)).setup().get();
        String sent = server.state.lastCode(user.emailId);
        ((EditText) code.findViewById(R.id.etResetCodeValue)).setText(sent.equals("000000") ? "111111" : "000000");
        code.findViewById(R.id.btNext).performClick();

        EntryScreens.until("the server's error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Incorrect code"));
        assertEquals("forgotten1", user.password);
        assertNull(CurrentStateUtil.getCurrentUserMainData().token);
    }
}
