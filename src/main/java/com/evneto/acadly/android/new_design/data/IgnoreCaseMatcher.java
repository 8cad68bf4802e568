/*
 * Predicate that tests whether a String equals the stored expected value, ignoring case.
 */
package com.evneto.acadly.android.new_design.data;


import java.util.function.Predicate;

public final class IgnoreCaseMatcher implements Predicate {
    public final String expected;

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

    public IgnoreCaseMatcher(String expected) {
        this.expected = expected;
    }

    @Override
    public final boolean test(Object value) {
        // A null value gives false, a null expected throws NullPointerException, and a non-String
        // throws ClassCastException. Example: expected "Abc" accepts "aBC".
        return this.expected.equalsIgnoreCase((String) value);
    }
}
