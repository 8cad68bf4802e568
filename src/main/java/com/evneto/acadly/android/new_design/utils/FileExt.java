package com.evneto.acadly.android.new_design.utils;

/**
 * Utility class of static final methods related to file attributes
 *
 */
public final class FileExt {

  /**
   * Appends the .png extension to the file name
   *
   * @param name The file name
   * @return The extended file name
   */
  public static String extendAvatarExtension(String name){
    // No check for an existing extension, so "a.png" becomes "a.png.png".
    return name+".png";
  }

}
