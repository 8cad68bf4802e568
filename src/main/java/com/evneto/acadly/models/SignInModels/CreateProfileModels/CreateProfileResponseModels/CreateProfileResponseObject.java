/*
 * Wraps a list of CreateProfileCourseRoles; the list stays null until assigned, since no
 * constructor creates it.
 */
package com.evneto.acadly.models.SignInModels.CreateProfileModels.CreateProfileResponseModels;

import java.util.List;

public class CreateProfileResponseObject {
    public List<CreateProfileCourseRoles> newUserCourseObject;
}
