/*
 * Converts stored UserRealm records into User objects. realmToUser and toExternalModels both end
 * in toExternalModel. It copies the id, name, avatar id, avatar URL and email into a User.Builder,
 * then adds the course role and removed flag only when the user has info for the requested course.
 * Those are applied through CourseInfoApplier.
 */
package com.evneto.acadly.android.new_design.data;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.evneto.acadly.android.new_design.data.local.model.UserCourseInfo;
import com.evneto.acadly.android.new_design.data.local.model.UserRealm;
import com.evneto.acadly.android.new_design.data.model.User;
import com.evneto.acadly.android.new_design.data.model.UserCourseRole;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.List;

public class UserUtil {
    public static User realmToUser(String courseKey, UserRealm realm) {
        return buildUser(courseKey, realm);
    }

    public static void applyCourseInfo(User.Builder builder, Pair<UserCourseRole, Boolean> courseInfo) {
        applyCourseInfoPair(builder, courseInfo);
    }

    private static void applyCourseInfoPair(User.Builder builder, Pair<UserCourseRole, Boolean> courseInfo) {
        builder.setCourseInfo(courseInfo.first, courseInfo.second);
    }

    private static User buildUser(String courseKey, UserRealm realm) {
        return toExternalModel(realm, courseKey);
    }

    protected static User toExternalModel(UserRealm realm, @Nullable String courseKey) {
        User.Builder builder = new User.Builder(realm.getId()).setName(realm.getName()).setAvatarId(realm.getAvatarId())
                .setAvatarUrl(realm.getAvatarUrl()).setEmail(realm.getEmail());
        // Starts empty so that every path not finding course info reaches ifPresent without a
        // separate branch.
        Optional<Pair<UserCourseRole, Boolean>> courseInfo = Optional.empty();
        // Course role and removal state are only attached when a course is given and the user has info for it
        if (courseKey != null && !courseKey.isEmpty()) {
            UserCourseInfo info = realm.getCourseInfoMapping().get(courseKey);
            if (info != null) {
                Optional<UserCourseRole> role = UserCourseRole.fromValue(info.getCourseRole());
                // A role value that UserCourseRole.fromValue does not recognise becomes a null
                // role; the removed flag is still kept.
                courseInfo = Optional.of(new Pair<>(role.orElse(null), info.isRemoved()));
            }
        }
        courseInfo.ifPresent(new CourseInfoApplier(builder));
        return new User(builder);
    }

    protected static List<User> toExternalModels(List<UserRealm> realms, @Nullable String courseKey) {
        // Keeps the list order; a null realms list throws NullPointerException.
        return (List<User>) realms.stream().map(new UserRealmConverter(courseKey)).collect(Collectors.toList());
    }
}
