/*
 * Renders a type's simple name with its named field values as a bracketed, comma-separated string.
 */
package app.util;

public abstract class ObjectFormatter {

    // Builds "Type[name1=value1, name2=value2]" from the ';'-separated field names and the matching values.
    public static String format(Object[] fields, Class<?> targetType, String replicateFieldToString) {

        // Splitting an empty string would give one empty name, so it maps to no names. Trailing
        // empty names are dropped, so "a;" gives just "a".
        String[] names =
                replicateFieldToString.length() == 0 ?
                        new String[0] :
                        replicateFieldToString.split(";");

        StringBuilder builder = new StringBuilder();

        builder.append(targetType.getSimpleName());
        builder.append("[");
        // The loop runs over names and not fields, so extra values are ignored, and fewer values
        // than names throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            // Example: names "a;b" with values {1, null} on Point give Point[a=1, b=null].
            builder.append(fields[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

}
