/*
 * Function that turns a UserRealm into a User through UserUtil.realmToUser, using the course key
 * fixed at construction; UserUtil.toExternalModels maps each realm of a list through it.
 */
package com.evneto.acadly.android.new_design.data;

import com.evneto.acadly.android.new_design.data.local.model.UserRealm;


import java.util.function.Function;

public final class UserRealmConverter implements Function {
    public final String courseKey;

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }

    public UserRealmConverter(String courseKey) {
        this.courseKey = courseKey;
    }

    @Override
    public final Object apply(Object userRealm) {
        // A null or empty key yields users without course info.
        return UserUtil.realmToUser(this.courseKey, (UserRealm) userRealm);
    }
}
