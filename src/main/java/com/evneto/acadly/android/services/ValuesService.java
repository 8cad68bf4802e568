/*
 * Declares an empty public class with no fields or methods of its own.
 */
package com.evneto.acadly.android.services;

public class ValuesService  {

}
