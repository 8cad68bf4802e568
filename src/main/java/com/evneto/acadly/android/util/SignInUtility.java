package com.evneto.acadly.android.util;

import com.evneto.acadly.models.SignInModels.GetEmailModels.GetEmailResponseModels.GetEmailResponseObject;

/**
 * Turns the server's "next" step of the sign-in and sign-up replies into what the screens route
 * on: "changeServer" (look the email up again on the cluster), "sso", "goToLogin", or the simple
 * name of the activity in signup_activities that the caller starts with Class.forName. An unknown
 * step is returned as it came, so a step the server names by class still opens its screen.
 */
public class SignInUtility {

    public String getNextActivity(GetEmailResponseObject response) {
        return getNextActivity(response.next);
    }

    public String getNextActivity(String next) {
        switch (next.toLowerCase()) {
            case "changeserver":
                return "changeServer";
            case "sso":
                return "sso";
            case "gotologin":
            case "login":
                return "goToLogin";
            case "password":
                return "GetPasswordActivity";
            case "verifyemail":
            case "temppass":
                return "EnterTempPassActivity";
            case "passwordnotset":
                return "VerifiedPassNotSetActivity";
            case "setpassword":
            case "setnewpassword":
                return "SetPasswordActivity";
            case "resetpassword":
                return "ResetPasswordActivity";
            case "setpasswordwindowexpired":
                return "SetPasswordWindowExpiredActivity";
            case "verificationawaited":
                return "VerificationAwaitedActivity";
            case "signupthankyou":
            case "thankyou":
                return "SignupThankYouActivity";
            case "profilenotcompleted":
                return "CompleteProfileActivity";
            case "signup":
                return "SignUpGetRole";
            default:
                return next;
        }
    }
}
