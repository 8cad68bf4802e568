/*
 * Models the server's reply to an SSO login. It holds a token, the user's identity and profile
 * flags, a university, the user's courses, socket settings and a next value. University and Socket
 * are nested value holders whose toString output is embedded in the outer toString. The Next
 * annotation limits next to "landingPage" or "profileNotCompleted" through Android's StringDef
 * lint check.
 */
package com.evneto.acadly.models.sso;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.evneto.acadly.models.SignInModels.LoginModels.LoginResponseModels.LoginAllCourses;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class SSOLoginResponseModel {

    public String message;
    public String token;
    public String userId;
    public String emailId;
    public String name;
    public String avatar;
    /**
     * Both flags are plain ints, and nothing in this class turns them into booleans or checks
     * their range.
     */
    public int canCreateCourses;
    public int profileCompleted;
    public String universityId;

    public University university;
    public List<LoginAllCourses> allCourses;
    public Socket socket;
    public String avatarUrl;

    /**
     * StringDef is checked only by lint on constant assignments, so a deserializer can still store
     * any string here, including null.
     */
    @Next
    public String next;

    @NonNull
    @Override
    public String toString() {
        // Prints every field in declaration order; nested objects print through their own
        // toString, and null references print as "null".
        return "SSOLoginResponseModel{" +
                "message='" + message + '\'' +
                ", token='" + token + '\'' +
                ", userId='" + userId + '\'' +
                ", emailId='" + emailId + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", canCreateCourses=" + canCreateCourses +
                ", profileCompleted=" + profileCompleted +
                ", universityId='" + universityId + '\'' +
                ", university=" + university +
                ", allCourses=" + allCourses +
                ", socket=" + socket +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", next='" + next + '\'' +
                '}';
    }

    /**
     * Plain holder for the university name and slug, printed inside the outer toString.
     */
    public static class University {
        public String univName;
        public String univSlug;

        @NonNull
        @Override
        public String toString() {
            return "University{" +
                    "univName='" + univName + '\'' +
                    ", univSlug='" + univSlug + '\'' +
                    '}';
        }
    }

    /**
     * Holds the socket key and cluster strings, printed inside the outer toString.
     */
    public static class Socket {
        public String key;
        public String cluster;

        @NonNull
        @Override
        public String toString() {
            return "Socket{" +
                    "key='" + key + '\'' +
                    ", cluster='" + cluster + '\'' +
                    '}';
        }
    }

    /**
     * RUNTIME retention keeps the annotation visible to reflection, and the StringDef list is what
     * lint compares assignments to next against.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @StringDef({Next.LANDING_PAGE, Next.PROFILE_NOT_COMPLETED})
    public @interface Next {
        String LANDING_PAGE = "landingPage";
        String PROFILE_NOT_COMPLETED = "profileNotCompleted";
    }
}
