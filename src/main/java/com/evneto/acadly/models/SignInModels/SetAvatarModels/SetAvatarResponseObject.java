/*
 * Holds the single uploadedFilename string.
 */
package com.evneto.acadly.models.SignInModels.SetAvatarModels;

public class SetAvatarResponseObject {
    public String uploadedFilename;
}
