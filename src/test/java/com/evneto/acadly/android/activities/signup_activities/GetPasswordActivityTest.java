/*
 * Tests setting a password with a code that the server records for the email, after Forgot
 * password on the password screen and for an account added without a password. Each test enters
 * the email and follows the screens that FromLauncher.opened returns. It reads the code with
 * server.state.lastCode, types it, and checks the password stored on the same State.User object.
 */
package com.evneto.acadly.android.activities.signup_activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.EntryScreens;
import com.evneto.acadly.android.activities.FromLauncher;
import com.evneto.acadly.android.landing_page_module.activities.LandingPageActivity;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.stubserver.State;
import com.evneto.acadly.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A forgotten or never-set password is set with the code the server emails, which then signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class GetPasswordActivityTest {
    private StubServer server;
    private State.User user;

    @Before
    public void account() throws Exception {
        server = EntryScreens.host();
        synchronized (server.state) {
            // The starting password is "forgotten1", which wrongCodeIsRefused expects to find
            // unchanged.
            user = server.state.addUser("cy" + server.state.newId().substring(16) + "@uni.edu", "forgotten1", "Cy", "uni");
        }
    }

    @Test
    public void forgotPasswordCodeThenNewPasswordSignsIn() {
        EntryScreens.enterEmail(user.emailId);
        // The account has a password, so the email step leads to the password screen, where the
        // forgot button is clicked.
        FromLauncher.opened(GetPasswordActivity.class).findViewById(R.id.btForgotPassword).performClick();

        // The test types the code that lastCode returns for this email instead of reading any
        // mail.
        TempCodeForgotPassActivity code = FromLauncher.opened(TempCodeForgotPassActivity.class);
        ((EditText) code.findViewById(R.id.etResetCodeValue)).setText(server.state.lastCode(user.emailId));
        code.findViewById(R.id.btNext).performClick();

        ResetPasswordActivity reset = FromLauncher.opened(ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.etPasswordValue)).setText("remembered2");
        reset.findViewById(R.id.btNext).performClick();

        // Home is awaited before the check, so the password is read after the reset has been
        // accepted.
        EntryScreens.awaitStart(LandingPageActivity.class);
        assertEquals("remembered2", user.password);
    }

    @Test
    public void wrongCodeIsRefused() {
        EntryScreens.enterEmail(user.emailId);
        FromLauncher.opened(GetPasswordActivity.class).findViewById(R.id.btForgotPassword).performClick();
        TempCodeForgotPassActivity code = FromLauncher.opened(TempCodeForgotPassActivity.class);
        // To be sure the code is wrong, the test types "000000" unless that is the code sent, in
        // which case it types "111111".
        String sent = server.state.lastCode(user.emailId);
        ((EditText) code.findViewById(R.id.etResetCodeValue)).setText(sent.equals("000000") ? "111111" : "000000");
        code.findViewById(R.id.btNext).performClick();

        EntryScreens.until("the server's error", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Incorrect code"));
        // The unchanged password and the missing token show the refusal changed nothing.
        assertEquals("forgotten1", user.password);
        assertNull(CurrentStateUtil.getCurrentUserMainData().token);
    }

    /** A verified account without a password: the email step leads to the emailed code, then a new password signs in. */
    @Test
    public void passwordNotSetYetIsSetWithTheEmailedCode() {
        State.User fresh;
        synchronized (server.state) {
            // Added with a null password, so this verified account has no password yet.
            fresh = server.state.addUser("fay" + server.state.newId().substring(16) + "@uni.edu", null, "Fay", "uni");
        }
        EntryScreens.enterEmail(fresh.emailId);

        // With no password set, the email step opens this code screen instead of the password
        // screen.
        VerifiedPassNotSetActivity code = FromLauncher.opened(VerifiedPassNotSetActivity.class);
        ((EditText) code.findViewById(R.id.etResetCodeValue)).setText(server.state.lastCode(fresh.emailId));
        code.findViewById(R.id.btNext).performClick();

        SetPasswordActivity password = FromLauncher.opened(SetPasswordActivity.class);
        ((EditText) password.findViewById(R.id.etPasswordValue)).setText("firsttime1");
        ((CheckBox) password.findViewById(R.id.cbPrivacy)).setChecked(true);
        password.findViewById(R.id.btNext).performClick();

        EntryScreens.awaitStart(LandingPageActivity.class);
        // The password set on the code path is the one the server now holds for this user.
        assertEquals("firsttime1", fresh.password);
    }
}
