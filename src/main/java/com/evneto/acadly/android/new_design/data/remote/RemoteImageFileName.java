/*
 * Constant image file names, with no behaviour. Avatars one to eight each have a plain name
 * "default-NN" and three variants made by prefixing "d-", "p-" or "t-". For example, AVATAR_FIVE
 * gives "default-05", "d-default-05", "p-default-05" and "t-default-05". Avatars nine to eleven
 * have only the plain form. The TONE constants follow a parallel pattern, "tone" plus a "-d", "-p"
 * or "-t" suffix. Constants are sorted by name, not by number.
 */
package com.evneto.acadly.android.new_design.data.remote;

public final class RemoteImageFileName {

    /**
     * Values are bare names with no extension or path.
     */
    public static final String AVATAR_EIGHT_ORIGINAL_FILE_NAME = "default-08";
    public static final String AVATAR_EIGHT_TONE_D_FILE_NAME = "d-default-08";
    public static final String AVATAR_EIGHT_TONE_P_FILE_NAME = "p-default-08";
    public static final String AVATAR_EIGHT_TONE_T_FILE_NAME = "t-default-08";
    /**
     * Eleven, like nine and ten, has no d, p or t variants.
     */
    public static final String AVATAR_ELEVEN_FILE_NAME = "default-11";
    public static final String AVATAR_FIVE_ORIGINAL_FILE_NAME = "default-05";
    public static final String AVATAR_FIVE_TONE_D_FILE_NAME = "d-default-05";
    public static final String AVATAR_FIVE_TONE_P_FILE_NAME = "p-default-05";
    public static final String AVATAR_FIVE_TONE_T_FILE_NAME = "t-default-05";
    public static final String AVATAR_FOUR_ORIGINAL_FILE_NAME = "default-04";
    public static final String AVATAR_FOUR_TONE_D_FILE_NAME = "d-default-04";
    public static final String AVATAR_FOUR_TONE_P_FILE_NAME = "p-default-04";
    public static final String AVATAR_FOUR_TONE_T_FILE_NAME = "t-default-04";
    public static final String AVATAR_NINE_FILE_NAME = "default-09";
    public static final String AVATAR_ONE_ORIGINAL_FILE_NAME = "default-01";
    public static final String AVATAR_ONE_TONE_D_FILE_NAME = "d-default-01";
    public static final String AVATAR_ONE_TONE_P_FILE_NAME = "p-default-01";
    public static final String AVATAR_ONE_TONE_T_FILE_NAME = "t-default-01";
    public static final String AVATAR_SEVEN_ORIGINAL_FILE_NAME = "default-07";
    public static final String AVATAR_SEVEN_TONE_D_FILE_NAME = "d-default-07";
    public static final String AVATAR_SEVEN_TONE_P_FILE_NAME = "p-default-07";
    public static final String AVATAR_SEVEN_TONE_T_FILE_NAME = "t-default-07";
    public static final String AVATAR_SIX_ORIGINAL_FILE_NAME = "default-06";
    public static final String AVATAR_SIX_TONE_D_FILE_NAME = "d-default-06";
    public static final String AVATAR_SIX_TONE_P_FILE_NAME = "p-default-06";
    public static final String AVATAR_SIX_TONE_T_FILE_NAME = "t-default-06";
    public static final String AVATAR_TEN_FILE_NAME = "default-10";
    public static final String AVATAR_THREE_ORIGINAL_FILE_NAME = "default-03";
    public static final String AVATAR_THREE_TONE_D_FILE_NAME = "d-default-03";
    public static final String AVATAR_THREE_TONE_P_FILE_NAME = "p-default-03";
    public static final String AVATAR_THREE_TONE_T_FILE_NAME = "t-default-03";
    /**
     * Breaks the numbering pattern: the name is the bare "default", not "default-12".
     */
    public static final String AVATAR_TWELVE_FILE_NAME = "default";
    public static final String AVATAR_TWO_ORIGINAL_FILE_NAME = "default-02";
    public static final String AVATAR_TWO_TONE_D_FILE_NAME = "d-default-02";
    public static final String AVATAR_TWO_TONE_P_FILE_NAME = "p-default-02";
    public static final String AVATAR_TWO_TONE_T_FILE_NAME = "t-default-02";
    /**
     * Tone variants put the letter after a hyphen ("tone-d"), whereas avatar variants put it in
     * front ("d-default-05").
     */
    public static final String TONE_DEFAULT_IMAGE_FILE_NAME = "tone";
    public static final String TONE_D_IMAGE_FILE_NAME = "tone-d";
    public static final String TONE_P_IMAGE_FILE_NAME = "tone-p";
    public static final String TONE_T_IMAGE_FILE_NAME = "tone-t";
}
