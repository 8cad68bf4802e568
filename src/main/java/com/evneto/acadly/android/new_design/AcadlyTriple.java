/*
 * Immutable holder for three values of independent types; the explicit accessors return each
 * record component as stored.
 */
package com.evneto.acadly.android.new_design;

public record AcadlyTriple<T, U, V>(T first, U second, V third) {

    @SuppressWarnings("unused")
    public T first() {
        return this.first;
    }

    @SuppressWarnings("unused")
    public U second() {
        return this.second;
    }

    @SuppressWarnings("unused")
    public V third() {
        return this.third;
    }
    
}
