package lambdas;

import java.util.function.BinaryOperator;

/**
 * For Collectors.toMap: of two values under one key, the first one stays.
 */
public class DuplicateKeyMerger implements BinaryOperator<String> {

    @Override
    public String apply(String first, String second) {
        return first;
    }
}
