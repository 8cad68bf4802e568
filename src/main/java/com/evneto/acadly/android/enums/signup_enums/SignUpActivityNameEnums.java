/*
 * Lists fifteen sign-up step names, from VerifyEmailActivity to SSO, including GoToLogin and
 * Default; ordinals follow declaration order.
 */
package com.evneto.acadly.android.enums.signup_enums;

public enum SignUpActivityNameEnums {
    VerifyEmailActivity,
    GetPasswordActivity,
    GetRole_UniversityExists,
    GetRole_UniversityNotExists,
    SetPasswordActivity,
    VerificationAwaited,
    Signup_ThankYou,
    EnterTempPass,
    VerfiedPassNotSet,
    ProfileNotCompleted,
    LandingPage,
    ChangeServer,
    GoToLogin,
    Default,
    SSO
}
