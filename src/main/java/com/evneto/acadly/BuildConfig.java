package com.evneto.acadly;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "co.acetone.acadly";
  public static final String BUILD_TYPE = "release";
  public static final String GATEWAY_URL = System.getProperty("acadly.gateway.url", "https://gateway.app.example");
  /** Live-update socket (ws://host:port) to use instead of the Pusher cluster; empty for the cluster. */
  public static final String PUSHER_SOCKET_URL = System.getProperty("acadly.pusher.url", "");
  public static final String ZOOM_SDK_WEB_DOMAIN = "zoom.us";

  public static final String VERSION_NAME = "2.9.12";
  public static final int VERSION_CODE = 187;
}
