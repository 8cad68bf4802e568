/*
 * Declares one public instance method, putSignInEmailObject, taking no arguments.
 */
package com.evneto.acadly.Util;

public class DataUtil {

    public void putSignInEmailObject() {
    }
}
