/*
 * Describes one resource item, created through the nested Builder. A caller gets a Builder from
 * newInstance(resourceId), chains setters on it and calls build(). build() copies every builder
 * value into the model through the builder's static accessors. After that, the resource id and
 * schedule type are final, and the remaining fields can still be changed with the model's setters.
 * Unlike DiscussionPublishPrefsModel, nothing is checked at build time. Any mix of video id, file
 * names and link URL is copied as given, and unset values stay null or 0.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.android.new_design.utils.annotations.ResourceType;
import com.evneto.acadly.android.new_design.utils.annotations.ScheduleType;

public class ResourceModel {
    private final String resourceId;
    private String title;
    private String description;
    private String videoId;
    /**
     * This is final and the model has no setter for it, so it must be set on the builder before
     * build().
     */
    private final @ScheduleType
    int scheduleType;
    private @ResourceType int resourceType;
    private String originalFileName;
    private String uploadedFileName;
    private String linkUrl;

    public String getDescription() {
        return description;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public String getResourceId() {
        return resourceId;
    }

    public @ResourceType
    int getResourceType() {
        return resourceType;
    }

    public @ScheduleType
    int getScheduleType() {
        return scheduleType;
    }

    public String getTitle() {
        return title;
    }

    public String getUploadedFileName() {
        return uploadedFileName;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLinkUrl(final String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setOriginalFileName(final String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public void setResourceType(@ResourceType final int resourceType) {
        this.resourceType = resourceType;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setUploadedFileName(final String uploadedFileName) {
        this.uploadedFileName = uploadedFileName;
    }

    public void setVideoId(final String videoId) {
        this.videoId = videoId;
    }

    /**
     * Copies all nine builder fields. Values the builder never set arrive as null for strings and
     * 0 for ints.
     */
    private ResourceModel(final Builder builder) {
        resourceId = Builder.getResourceId(builder);
        title = Builder.getTitle(builder);
        description = Builder.getDescription(builder);
        scheduleType = Builder.getScheduleType(builder);
        resourceType = Builder.getResourceType(builder);
        originalFileName = Builder.getOriginalFileName(builder);
        uploadedFileName = Builder.getUploadedFileName(builder);
        videoId = Builder.getVideoId(builder);
        linkUrl = Builder.getLinkUrl(builder);
    }

    public static class Builder {
        private final String resourceId;
        private String title;
        private String description;
        /**
         * The builder's int fields carry no annotations. Only the setter parameters are annotated,
         * so checking the values is left to lint at the call site.
         */
        private int scheduleType;
        private int resourceType;
        private String originalFileName;
        private String uploadedFileName;
        private String videoId;
        private String linkUrl;

        static String getDescription(final Builder builder) {
            return builder.description;
        }

        static String getLinkUrl(final Builder builder) {
            return builder.linkUrl;
        }

        static String getOriginalFileName(final Builder builder) {
            return builder.originalFileName;
        }

        static String getResourceId(final Builder builder) {
            return builder.resourceId;
        }

        static int getResourceType(final Builder builder) {
            return builder.resourceType;
        }

        static int getScheduleType(final Builder builder) {
            return builder.scheduleType;
        }

        static String getTitle(final Builder builder) {
            return builder.title;
        }

        static String getUploadedFileName(final Builder builder) {
            return builder.uploadedFileName;
        }

        static String getVideoId(final Builder builder) {
            return builder.videoId;
        }

        /**
         * Being private, this makes newInstance the only way for other classes to get a builder.
         */
        private Builder(String resourceId) {
            this.resourceId = resourceId;
        }

        public static Builder newInstance(final String resourceId) {
            return new Builder(resourceId);
        }

        /**
         * Each call returns a new model from the builder's current state, so a builder can be
         * reused. For example, build(), then setTitle(x), then build() gives two models that
         * differ only in title.
         */
        public ResourceModel build() {
            return new ResourceModel(this);
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * Sets both file names in one call. Both are overwritten, even if one argument is null.
         */
        public Builder setFileResource(final String originalFileName, final String uploadedFileName) {
            this.originalFileName = originalFileName;
            this.uploadedFileName = uploadedFileName;
            return this;
        }

        public Builder setResourceType(final @ResourceType int resourceType) {
            this.resourceType = resourceType;
            return this;
        }

        public Builder setScheduleType(final @ScheduleType int scheduleType) {
            this.scheduleType = scheduleType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * This builder method stores linkUrl. On the model, the matching setter is setLinkUrl.
         */
        public Builder setUrl(final String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        public Builder setVideoId(final String videoId) {
            this.videoId = videoId;
            return this;
        }
    }
}
