/*
 * Derives an int hash from a class and its field values.
 */
package app.util;

import java.util.Arrays;

public abstract class HashUtil {

    public static int hash(Class<?> target, Object[] fields) {
        // Empty fields hash to 1, which gives 31 plus the class hash.
        return 31 * Arrays.hashCode(fields) + target.hashCode();
    }

}
