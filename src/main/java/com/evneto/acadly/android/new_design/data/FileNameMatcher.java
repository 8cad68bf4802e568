/*
 * Predicate over DefaultAvatarRemoteFileName constants that is true when a constant's file name
 * equals the stored name exactly; DefaultAvatarRemoteFileName.of filters its values with it.
 */
package com.evneto.acadly.android.new_design.data;


import java.util.function.Predicate;

public final class FileNameMatcher implements Predicate {
    public final String fileName;

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    public FileNameMatcher(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public final boolean test(Object avatarFileName) {
        // Any other element type throws ClassCastException.
        return DefaultAvatarRemoteFileName.matches(this.fileName, (DefaultAvatarRemoteFileName) avatarFileName);
    }
}
