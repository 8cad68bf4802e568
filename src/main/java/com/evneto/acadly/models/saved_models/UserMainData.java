/*
 * User profile and token held in a BaseObservable. Of its fields, only name, avatar and univName
 * are marked @Bindable.
 */
package com.evneto.acadly.models.saved_models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class UserMainData extends BaseObservable {
    public String userId;
    public String profileCompleted;
    public String avatarUrl;
    public String token;

    /**
     * This public field has no setter. After assigning it, call notifyPropertyChanged with its
     * binding id, or bound views keep showing the old value.
     */
    @Bindable
    public String name;
    @Bindable
    public String avatar;
    @Bindable
    public String univName;

    public String emailId;
    public String univSlug;
    public String canCreateCourses;


    public UserMainData(){
        // generated binding ids for name, avatar and univName
        notifyPropertyChanged(5);
        notifyPropertyChanged(1);
        notifyPropertyChanged(7);
    }
}
