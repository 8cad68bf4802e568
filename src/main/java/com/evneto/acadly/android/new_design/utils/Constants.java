package com.evneto.acadly.android.new_design.utils;

/**
 * Helper class for passing constants used among intents across the app
 *
 */
public class Constants {

  /**
   * Key for the operation type extra passed between screens.
   */
  public static final String OPERATION_KEY = "operation_type";

}
