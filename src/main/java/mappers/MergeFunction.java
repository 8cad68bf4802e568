package mappers;

import java.util.function.BinaryOperator;

/**
 * For Collectors.toMap: of two values under one key, the first one stays.
 */
public class MergeFunction implements BinaryOperator<String> {

    @Override
    public String apply(String first, String second) {
        return first;
    }
}
