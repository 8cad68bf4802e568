package com.evneto.acadly.android.landing_page_module.activities;

import java.util.function.Predicate;

/**
 * Predicate wrapper for string checks.
 */
public final class StringValidator implements Predicate<String> {
    /**
     * Which strings pass is decided solely by LandingPageActivity.isTextNotBlank.
     */
    @Override
    public final boolean test(final String value) {
        return LandingPageActivity.isTextNotBlank(value);
    }
}
