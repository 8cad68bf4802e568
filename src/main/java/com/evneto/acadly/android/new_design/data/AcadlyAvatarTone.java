/*
 * Lists the avatar tones; NetworkImageUrlRepository turns each into a tone file URL.
 */
package com.evneto.acadly.android.new_design.data;

public enum AcadlyAvatarTone {
    ORIGINAL, P, T, D
}
