/*
 * Immutable display data for an activity entry: an avatar URL, a name and a timestamp that is
 * already formatted as text. Instances can only be made through the nested Builder. Its build call
 * checks the name and timestamp with Utils.throwIfEmpty, then passes itself to the private
 * constructor. That constructor copies each field through the builder's static read helpers.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.android.new_design.Utils;

public class ActivityTimeStampModel {

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getName() {
        return name;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    private final String avatarUrl;

    private final String name;

    private final String timeStamp;

    /**
     * Copies the builder's values once, so later setter calls on the same builder do not change a
     * model that was already built.
     */
    private ActivityTimeStampModel(Builder builder) {
        this.avatarUrl = Builder.readAvatarUrl(builder);
        this.name = Builder.readName(builder);
        this.timeStamp = Builder.readTimeStamp(builder);
    }

    public static class Builder {

        private String avatarUrl;

        private String name;

        private String timeStamp;

        /**
         * Private, so callers must start from newInstance and chain the setters before calling
         * build.
         */
        private Builder() {

        }

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        /**
         * The name is checked first, then the timestamp. The avatar URL is not checked, so it may
         * stay null in the built model.
         */
        public ActivityTimeStampModel build() {
            Utils.throwIfEmpty(name, "Provide a non-empty name");

            Utils.throwIfEmpty(timeStamp, "Provide a createdAt or publishedAt date text");
            return new ActivityTimeStampModel(this);
        }


        static String readAvatarUrl(Builder builder) {
            return builder.avatarUrl;
        }

        static String readName(Builder builder) {
            return builder.name;
        }

        static String readTimeStamp(Builder builder) {
            return builder.timeStamp;
        }
    }
}
