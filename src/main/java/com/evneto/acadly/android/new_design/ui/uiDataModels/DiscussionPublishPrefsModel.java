/*
 * Carries the options chosen when a discussion is published, and is created only through the
 * nested Builder. A caller gets a Builder from newInstance(discussionId), sets values with chained
 * setters and calls build(). The private constructor reads the builder through its package-private
 * static accessors. It hands the discussion id, class id, course id and class date to
 * Utils.throwIfEmpty before storing them, so a missing required value shows up at build() time.
 * After that the ids, class date and activity type are final, while the flags and anonymity can
 * still be changed through the setters.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.android.new_design.Utils;

public class DiscussionPublishPrefsModel {
    private final String discussionId;
    private final String classId;
    private final String courseId;
    private final String classDate;
    /**
     * This is final and comes from the builder. If Builder.setActivityType is never called, it
     * stays 0.
     */
    private final int activityType;
    private boolean contributeToConsume;
    private boolean hideAwards;
    /**
     * The Builder has no matching field, so every built model starts with saveAsDefault false.
     * Only setSaveAsDefault changes it.
     */
    private boolean saveAsDefault;
    private boolean subscribeToComments;
    private int anonymity;

    public int getActivityType() {
        return activityType;
    }

    public int getAnonymity() {
        return anonymity;
    }

    public String getClassDate() {
        return classDate;
    }

    public String getClassId() {
        return classId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDiscussionId() {
        return discussionId;
    }

    public boolean isContributeToConsume() {
        return contributeToConsume;
    }

    public boolean isHideAwards() {
        return hideAwards;
    }

    public boolean isSaveAsDefault() {
        return saveAsDefault;
    }

    public boolean isSubscribeToComments() {
        return subscribeToComments;
    }

    public void setAnonymity(int anonymity) {
        this.anonymity = anonymity;
    }

    public void setContributeToConsume(boolean contributeToConsume) {
        this.contributeToConsume = contributeToConsume;
    }

    public void setHideAwards(boolean hideAwards) {
        this.hideAwards = hideAwards;
    }

    public void setSaveAsDefault(boolean saveAsDefault) {
        this.saveAsDefault = saveAsDefault;
    }

    public void setSubscribeToComments(boolean subscribeToComments) {
        this.subscribeToComments = subscribeToComments;
    }

    private DiscussionPublishPrefsModel(Builder builder) {
        // Only the four string values are passed to throwIfEmpty. activityType and anonymity are
        // ints and are not checked, and the booleans default to false.
        Utils.throwIfEmpty(Builder.getDiscussionId(builder), "discussion id can't be null");
        Utils.throwIfEmpty(Builder.getClassId(builder), "Class id can't be null");
        Utils.throwIfEmpty(Builder.getCourseId(builder), "Course id can't be null");
        Utils.throwIfEmpty(Builder.getClassDate(builder), "Class date can't be null");

        // Each field is read from the builder once. Later changes to the builder do not reach a
        // model that has already been built.
        discussionId = Builder.getDiscussionId(builder);
        classId = Builder.getClassId(builder);
        courseId = Builder.getCourseId(builder);
        activityType = Builder.getActivityType(builder);
        classDate = Builder.getClassDate(builder);
        contributeToConsume = Builder.isContributeToConsume(builder);
        hideAwards = Builder.isHideAwards(builder);
        anonymity = Builder.getAnonymity(builder);
        subscribeToComments = Builder.isSubscribeToComments(builder);
    }

    /**
     * Collects the values needed to build a DiscussionPublishPrefsModel. The discussion id is
     * fixed when newInstance creates the builder, and the other values are filled in by chained
     * setters.
     */
    public static class Builder {
        private final String discussionId;
        private String classId;
        private String courseId;
        private String classDate;
        private int activityType;
        private int anonymity;
        private boolean contributeToConsume;
        private boolean hideAwards;
        private boolean subscribeToComments;

        /**
         * Being private, this leaves newInstance as the only way for other classes to get a
         * builder.
         */
        private Builder(String discussionId) {
            this.discussionId = discussionId;
        }

        /**
         * These static accessors take the builder as an argument and have package access. They let
         * the outer constructor read the builder's private state.
         */
        static int getActivityType(Builder builder) {
            return builder.activityType;
        }

        static int getAnonymity(Builder builder) {
            return builder.anonymity;
        }

        static String getClassDate(Builder builder) {
            return builder.classDate;
        }

        static String getClassId(Builder builder) {
            return builder.classId;
        }

        static boolean isContributeToConsume(Builder builder) {
            return builder.contributeToConsume;
        }

        static String getCourseId(Builder builder) {
            return builder.courseId;
        }

        static String getDiscussionId(Builder builder) {
            return builder.discussionId;
        }

        static boolean isHideAwards(Builder builder) {
            return builder.hideAwards;
        }

        static boolean isSubscribeToComments(Builder builder) {
            return builder.subscribeToComments;
        }

        public static Builder newInstance(String discussionId) {
            return new Builder(discussionId);
        }

        /**
         * Each call runs the checks again and returns a new model built from the builder's current
         * values. So one builder can produce several models, for example by changing the class id
         * between calls.
         */
        public DiscussionPublishPrefsModel build() {
            return new DiscussionPublishPrefsModel(this);
        }

        /**
         * Each setter returns this so calls can be chained, as in
         * newInstance(d).setClassId(c).setCourseId(k).setClassDate(t).build().
         */
        public Builder setActivityType(int activityType) {
            this.activityType = activityType;
            return this;
        }

        public Builder setAnonymity(int anonymity) {
            this.anonymity = anonymity;
            return this;
        }

        public Builder setClassDate(String classDate) {
            this.classDate = classDate;
            return this;
        }

        public Builder setClassId(String classId) {
            this.classId = classId;
            return this;
        }

        public Builder setContributeToConsume(boolean contributeToConsume) {
            this.contributeToConsume = contributeToConsume;
            return this;
        }

        public Builder setCourseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public Builder setHideAwards(boolean hideAwards) {
            this.hideAwards = hideAwards;
            return this;
        }

        public Builder setSubscribeToComments(boolean subscribeToComments) {
            this.subscribeToComments = subscribeToComments;
            return this;
        }
    }
}
