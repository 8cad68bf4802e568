/*
 * Declares NotBlank, a runtime-retained marker for strings, fields and type uses. Its pattern
 * needs at least one character and rejects a string made only of whitespace, such as "   ".
 */
package com.evneto.acadly.android.new_design.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.intellij.lang.annotations.Pattern;

public class StringExt {

    // Pattern to verify that string is not blank
    @Documented
    @Pattern("^(?!\\s*$).+")
    @Target({ElementType.TYPE_USE, ElementType.PARAMETER, ElementType.FIELD})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface NotBlank{}
}
