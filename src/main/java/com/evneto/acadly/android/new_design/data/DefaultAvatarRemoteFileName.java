/*
 * Names every remotely stored default avatar file: twelve plain ones and eight each for the p, t
 * and d tones. of looks up a raw name through FileNameMatcher by exact, case-sensitive match.
 * getFileNameWithExtension gives the form that NetworkImageUrlRepository appends to the avatar
 * base URL.
 */
package com.evneto.acadly.android.new_design.data;

import com.evneto.acadly.android.new_design.utils.FileExt;

import java.util.Arrays;
import java.util.Optional;

public enum DefaultAvatarRemoteFileName {
    ORIGINAL_ONE("default-01"),
    ORIGINAL_TWO("default-02"),
    ORIGINAL_THREE("default-03"),
    ORIGINAL_FOUR("default-04"),
    ORIGINAL_FIVE("default-05"),
    ORIGINAL_SIX("default-06"),
    ORIGINAL_SEVEN("default-07"),
    ORIGINAL_EIGHT("default-08"),
    NINE("default-09"),
    TEN("default-10"),
    ELEVEN("default-11"),
    /**
     * Unnumbered, unlike its neighbours, so of("default") yields TWELVE.
     */
    TWELVE("default"),
    TONE_P_ONE("p-default-01"),
    TONE_P_TWO("p-default-02"),
    TONE_P_THREE("p-default-03"),
    TONE_P_FOUR("p-default-04"),
    TONE_P_FIVE("p-default-05"),
    TONE_P_SIX("p-default-06"),
    TONE_P_SEVEN("p-default-07"),
    TONE_P_EIGHT("p-default-08"),
    TONE_T_ONE("t-default-01"),
    TONE_T_TWO("t-default-02"),
    TONE_T_THREE("t-default-03"),
    TONE_T_FOUR("t-default-04"),
    TONE_T_FIVE("t-default-05"),
    TONE_T_SIX("t-default-06"),
    TONE_T_SEVEN("t-default-07"),
    TONE_T_EIGHT("t-default-08"),
    TONE_D_ONE("d-default-01"),
    TONE_D_TWO("d-default-02"),
    TONE_D_THREE("d-default-03"),
    TONE_D_FOUR("d-default-04"),
    TONE_D_FIVE("d-default-05"),
    TONE_D_SIX("d-default-06"),
    TONE_D_SEVEN("d-default-07"),
    TONE_D_EIGHT("d-default-08");

    private final String fileName;

    DefaultAvatarRemoteFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Public so that FileNameMatcher can call it; a null fileName never matches, since
     * equals(null) is false.
     */
    public static boolean matches(String fileName, DefaultAvatarRemoteFileName that) {
        return fileNameEquals(fileName, that);
    }

    private static boolean fileNameEquals(String fileName, DefaultAvatarRemoteFileName that) {
        return that.getFileName().equals(fileName);
    }

    /**
     * Scans values() in declaration order and keeps the first hit; all names are distinct, so at
     * most one matches. Example: of("t-default-03") gives TONE_T_THREE, and of("x") gives an empty
     * Optional.
     */
    public static Optional<DefaultAvatarRemoteFileName> of(String fileName) {
        return Arrays.stream(DefaultAvatarRemoteFileName.values()).filter(new FileNameMatcher(fileName)).findFirst();
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileNameWithExtension() {
        return FileExt.extendAvatarExtension(fileName);
    }
}
