/*
 * Holds a student query with a fixed identity and an editable title, description and attachments.
 * Instances are created through a nested builder. Builder.newInstance gives a builder that
 * collects the values, and build passes it to the private constructor, which reads them through
 * the builder's static accessors. Only identity is final; the other three fields can be changed
 * after the model is built.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.android.new_design.utils.StudentExt;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class StuQueryDataModel {

    /**
     * Set once at build; it is 0 if setIdentity was never called on the builder.
     */
    private final int identity;
    private List<AttachmentData> attachments;
    private String description;
    private String title;

    public List<AttachmentData> getAttachments() {
        return attachments;
    }

    public String getDescription() {
        return description;
    }

    @StudentExt.Identity
    public int getIdentity() {
        return identity;
    }

    public String getTitle() {
        return title;
    }

    public void setAttachments(List<AttachmentData> attachments) {
        this.attachments = attachments;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only Builder.build calls this; the attachments list is kept by reference, so later edits by
     * the caller to that list show up here.
     */
    private StuQueryDataModel(Builder builder) {
        identity = Builder.identity(builder);
        title = Builder.title(builder);
        description = Builder.description(builder);
        attachments = Builder.attachments(builder);
    }

    /**
     * Builder class for data model
     */
    public static class Builder {
        private List attachments;
        private String description;
        private int identity;
        private String title;


        static List attachments(Builder builder) {
            return builder.attachments;
        }

        static String description(Builder builder) {
            return builder.description;
        }

        static int identity(Builder builder) {
            return builder.identity;
        }

        static String title(Builder builder) {
            return builder.title;
        }

        public static Builder newInstance() {
            return new Builder();
        }

        public StuQueryDataModel build() {
            return new StuQueryDataModel(this);
        }

        /**
         * This setter returns nothing, so it must be a separate statement and cannot sit inside a
         * chain of the other setters.
         */
        public void setAttachments(List<AttachmentData> attachments) {
            this.attachments = attachments;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * The annotation limits the value only at compile time; any int is stored as given.
         */
        public Builder setIdentity(@StudentExt.Identity int identity) {
            this.identity = identity;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

}
