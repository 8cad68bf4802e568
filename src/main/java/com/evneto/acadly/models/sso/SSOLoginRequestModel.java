/*
 * Request body for an SSO login that carries a session id, with the constructor fixing agent to
 * "android".
 */
package com.evneto.acadly.models.sso;

public class SSOLoginRequestModel {

    public String sessionId;
    public String agent;

    public SSOLoginRequestModel(String sessionId) {
        this.sessionId = sessionId;
        this.agent = "android";
    }
}
