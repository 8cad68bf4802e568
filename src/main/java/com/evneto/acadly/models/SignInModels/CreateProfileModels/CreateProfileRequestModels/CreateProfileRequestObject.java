/*
 * Three string fields (name, newName and sex); nothing here checks or relates them to each other.
 */
package com.evneto.acadly.models.SignInModels.CreateProfileModels.CreateProfileRequestModels;

public class CreateProfileRequestObject {
    public String name;
    public String newName;
    public String sex;
}
