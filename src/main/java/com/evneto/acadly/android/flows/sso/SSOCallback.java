package com.evneto.acadly.android.flows.sso;

import java.io.IOException;

import retrofit2.Response;

/**
 * Failures of the single sign-on flow that SSOAuthenticationManager reports to its screen. A
 * successful sign-in needs no callback: the manager opens the next screen itself.
 */
public interface SSOCallback {

    void onUnknownError(Throwable t);

    void onSSOLoginCallUnsuccessful(Response<?> response);

    void onSSOStatusCallUnsuccessful(Response<?> response);

    void onSSOCallException(IOException e);

    /** The user came back from the identity provider's page without finishing the sign-in. */
    void onUserCancelledProcess();

    /** The identity provider refused the sign-in. */
    void onSSOStatusFailed();

    /** The sign-in succeeded but the server named no cluster for the account. */
    void onClusterNotFound();

    /** The sign-in was neither finished nor refused in time. */
    void onStatusWaitTimeout();
}
