/*
 * An empty type with no fields or methods.
 */
package com.evneto.acadly.models;

public class ClassId {
}
