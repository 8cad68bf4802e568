package com.evneto.acadly.android.util.email_utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the email addresses in free text (pasted lists separated by commas, spaces, new lines or
 * other words), in the order they appear, duplicates included.
 */
public class EmailParser {

    private static final Pattern PATTERN = Pattern.compile(EmailValidator.EMAIL);

    public List<String> getAllValidEmails(String text) {
        List<String> emails = new ArrayList<>();
        if (text == null) return emails;
        Matcher matcher = PATTERN.matcher(text);
        while (matcher.find()) emails.add(matcher.group());
        return emails;
    }
}
