package com.evneto.acadly.android.new_design.ui.locale;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.evneto.acadly.R;

import java.util.Arrays;
import java.util.Optional;

import java.util.Locale;

/**
 * Enumeration representing keys and definitions associated with each locale usage in the app.
 */
public enum  AcadlyLocale {

    /**
     * Keys are stored persistently, so each must stay unique and unchanged. ENGLISH is the
     * fallback for both OrDefault lookups.
     */
    ENGLISH(0, "en-US", R.string.english_label),
    PORTUGUESE_BRAZIL(1, "pt-BR", R.string.portuguese_brazil_label);

    /**
     * A key that uniquely represents the locale that is stored persistently.
     */
    private final int key;

    /**
     * The locale that this enumerated type represents.
     */
    private final String localeTag;

    /**
     * The text content associated with the locale.
     */
    @StringRes
    private final int localeNameRes;

    AcadlyLocale(int key, String localeTag, @StringRes int localeNameRes) {
        this.key = key;
        this.localeTag = localeTag;
        this.localeNameRes = localeNameRes;
    }

    /**
     * Determines if the an exact locale tag is found to match the provided one.
     *
     * @param localeTag The locale tag code to compare against.
     * @param tagFormat A specific and enumerated locale tag format to conform to when checking for an exact match with.
     */
    public static boolean isExactMatch(@NonNull String localeTag, @NonNull AcadlyLocale tagFormat) {
        return matchesExactTag(localeTag, tagFormat);
    }

    /**
     * Determines if the parent locale tag is found to match the provided one.
     *
     * @param localeTag The locale tag code to compare against.
     * @param tagFormat A specific and enumerated locale tag format to conform to when checking for a parent match with.
     */
    public static boolean isParentMatch(@NonNull String localeTag, @NonNull AcadlyLocale tagFormat) {
        return matchesParentTag(localeTag, tagFormat);
    }

    private static boolean matchesExactTag(String localeTag, AcadlyLocale acadlyLocale) {
        // Full, case-sensitive comparison, so "en-us" does not match ENGLISH.
        return acadlyLocale.getLocaleTag().equals(localeTag);
    }

    private static boolean matchesParentTag(String localeTag, AcadlyLocale acadlyLocale) {
        // Only the language part before the first hyphen is compared. For example, "pt-PT"
        // parent-matches PORTUGUESE_BRAZIL because both yield "pt". A tag with no hyphen, such as
        // "en", is used whole.
        String parentLocale = acadlyLocale.getLocaleTag().split("-")[0];
        String parentLocaleTag = localeTag.split("-")[0];
        return parentLocale.equals(parentLocaleTag);
    }

    /**
     * Attempts to find the {@link AcadlyLocale locale type} that directly matches the locale tag provided.
     * Note that this will not produce a valid result if a string broader than the locale or parent tag is provided as they
     * must match accurately.
     *
     * @param localeTag The exact locale tag code to compare to find the exact matching type.
     * @return Optional object that may not have a result available. The optional contains the type if the exact locale match
     *         is found, otherwise it will be set to empty.
     */
    @NonNull
    public static Optional<AcadlyLocale> getUsingExactMatch(@NonNull String localeTag) {
        // Returns the first matching constant in declaration order. Tags are distinct, so at most
        // one constant can match exactly.
        return Arrays.stream(AcadlyLocale.values()).filter(acadlyLocale -> isExactMatch(localeTag, acadlyLocale)).findFirst();
    }

    /**
     * The same functionality as {@link AcadlyLocale#getUsingExactMatch(String)}, but with a default value if the lookup fails to produce
     * a result.
     *
     * @return The locale type mapper to the given locale tag if an exact locale match is found, otherwise
     *         the default locale will be mapped.
     */
    @NonNull
    public static AcadlyLocale getUsingExactMatchOrDefault(@NonNull String localeTag) {
        // Unknown or empty tags fall back to ENGLISH instead of failing.
        return AcadlyLocale.getUsingExactMatch(localeTag).orElse(ENGLISH);
    }

    /**
     * Attempts to find the {@link AcadlyLocale locale type} that maps to the parent locale tag provided.
     * Note that this will not produce a valid result if an exact locale or parent tag is not provided.
     *
     * @param localeTag The full locale tag code from which to use in finding the exact matching type for.
     * @return Optional object that may not have a result available. The optional contains the type if the parent tag matching
     *         locale is found, otherwise it will be set to empty.
     */
    @NonNull
    public static Optional<AcadlyLocale> getUsingParentMatch(@NonNull String localeTag) {
        // If two constants shared a language, the one declared first would always win here.
        return Arrays.stream(AcadlyLocale.values()).filter(acadlyLocale -> isParentMatch(localeTag, acadlyLocale)).findFirst();
    }

    /**
     * The same functionality as {@link AcadlyLocale#getUsingParentMatch(String)}, but with a default value if the lookup fails to produce
     * a result.
     *
     * @return The locale type mapped to the given locale tag if an parent locale match is found, otherwise
     *         the default locale will be mapped.
     */
    @NonNull
    public static AcadlyLocale getUsingParentMatchOrDefault(@NonNull String localeTag) {
        return AcadlyLocale.getUsingParentMatch(localeTag).orElse(ENGLISH);
    }

    public int getKey() {
        return key;
    }

    /**
     * The respective locale that this key maps to. For {@link android.os.Build.VERSION_CODES#LOLLIPOP LOLLIPOP and above}, the locale
     * is built from the language tag, while for lower versions it is built from the language and country parts of the tag.
     */
    public Locale getLocale() {
        // Locale.forLanguageTag exists only from API 21, hence the manual split for older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return Locale.forLanguageTag(localeTag);
        } else {
            // Each tag must hold both a language and a country separated by a hyphen, or locale[1]
            // is out of bounds.
            final String[] locale = localeTag.split("-");
            return new Locale(locale[0], locale[1]);
        }
    }

    @StringRes
    public int getLocaleName() {
        return localeNameRes;
    }

    /**
     * Returns the string representation of the locale language tag.
     */
    public String getLocaleTag() {
        return localeTag;
    }
}
