/*
 * Tests Booleans for equality with a flag fixed at construction.
 */
package app.util;

import java.util.function.Predicate;

public final class BooleanEqualsPredicate implements Predicate<Boolean> {

    public final Boolean flag;

    public BooleanEqualsPredicate(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public boolean test(Boolean o) {
        // A null flag throws NullPointerException on every test, and a null argument gives false.
        return flag.equals(o);
    }

}
