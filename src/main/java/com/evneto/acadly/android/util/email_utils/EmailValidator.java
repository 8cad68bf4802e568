package com.evneto.acadly.android.util.email_utils;

import java.util.regex.Pattern;

/**
 * Checks that a whole string is one email address: a local part, "@", and a domain with a dot and
 * a top-level part of at least two letters. Capitals pass, so callers can offer the lowercase form.
 */
public class EmailValidator {

    static final String EMAIL = "[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(?:\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}";
    private static final Pattern PATTERN = Pattern.compile(EMAIL);

    /** False for null. */
    public boolean validate(String email) {
        return email != null && PATTERN.matcher(email.trim()).matches();
    }
}
