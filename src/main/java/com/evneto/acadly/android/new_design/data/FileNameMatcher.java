package com.evneto.acadly.android.new_design.data;


import java.util.function.Predicate;

/**
 * Predicate used by DefaultAvatarRemoteFileName.of to pick the constant whose name equals
 * fileName.
 */
public final class FileNameMatcher implements Predicate {
    public final String fileName;

    @Override // java.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // java.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    public FileNameMatcher(String fileName) {
        this.fileName = fileName;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object avatarFileName) {
        return DefaultAvatarRemoteFileName.matches(this.fileName, (DefaultAvatarRemoteFileName) avatarFileName);
    }
}
