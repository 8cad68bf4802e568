/*
 * Pairs an app version name with the string recorded when it was marked.
 */
package com.evneto.acadly.models;

public class AppVersionLocalModel {

    public String markedOn;

    public String appVersionName;
}
