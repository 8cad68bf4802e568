package com.evneto.acadly.android.landing_page_module.activities;

import java.util.function.Predicate;

/**
 * Predicate wrapper for string checks.
 */
public final class StringTester implements Predicate<String> {
    /**
     * Which strings pass is decided solely by LandingPageActivity.hasNonBlankText.
     */
    @Override
    public final boolean test(final String s) {
        return LandingPageActivity.hasNonBlankText(s);
    }
}
