/*
 * Int codes for whether content is read-only (0) or editable (1); the annotation applies to type
 * uses.
 */
package com.evneto.acadly.android.new_design.utils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE_USE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ReadWritePermission {
    int READ_ONLY = 0;
    int EDITABLE = 1;
}
