/*
 * Holds one assignment question for a student screen. It is created through a nested builder, and
 * some fields can still change afterwards. Callers get a Builder from newInstance, chain setters,
 * then call build. The private constructor then reads every builder field through the builder's
 * static accessors. Question number, total count, statement and submission type are final once
 * built. File name, url, attachments and accepted formats can be replaced later through their
 * setters.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels;

import com.evneto.acadly.android.new_design.utils.annotations.AssignmentSubmissionType;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class StuAssignmentQuestionModel {

    private String[] acceptableFormats;
    private List<AttachmentData> attachments;
    /**
     * Fixed at build time; if the builder never set them, the ints are 0 and the statement is
     * null.
     */
    private final int questionNum;
    /**
     * Not final, so setFileName and setUrl can replace these after build without making a new
     * model.
     */
    private String fileName;
    private final String statement;
    private final int totalQuestions;
    @AssignmentSubmissionType
    private final int submissionType;
    private String url;

    public String[] getAcceptableFormats() {
        return acceptableFormats;
    }

    public List<AttachmentData> getAttachments() {
        return attachments;
    }

    public String getFileName() {
        return fileName;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public String getStatement() {
        return statement;
    }

    @AssignmentSubmissionType
    public int getSubmissionType() {
        return submissionType;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public String getUrl() {
        return url;
    }

    public void setAcceptableFormats(String[] acceptableFormats) {
        this.acceptableFormats = acceptableFormats;
    }

    public void setAttachments(List<AttachmentData> attachments) {
        this.attachments = attachments;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Only Builder.build calls this, so every instance comes from a builder; the array and the
     * list are stored by reference, not copied.
     */
    private StuAssignmentQuestionModel(Builder builder) {
        questionNum = Builder.questionNum(builder);
        totalQuestions = Builder.totalQuestions(builder);
        statement = Builder.statement(builder);
        submissionType = Builder.submissionType(builder);
        fileName = Builder.fileName(builder);
        url = Builder.url(builder);
        attachments = Builder.attachments(builder);
        acceptableFormats = Builder.acceptableFormats(builder);
    }


    public static class Builder {
        private int questionNum;
        private String fileName;
        private String url;
        private String statement;
        private String[] acceptableFormats;
        private List attachments;
        private int totalQuestions;
        private int submissionType;

        /**
         * Private, so a Builder can only come from newInstance.
         */
        private Builder() {
        }

        static String[] acceptableFormats(Builder builder) {
            return builder.acceptableFormats;
        }

        static List attachments(Builder builder) {
            return builder.attachments;
        }

        static String fileName(Builder builder) {
            return builder.fileName;
        }

        static int questionNum(Builder builder) {
            return builder.questionNum;
        }

        static String statement(Builder builder) {
            return builder.statement;
        }

        static int submissionType(Builder builder) {
            return builder.submissionType;
        }

        static int totalQuestions(Builder builder) {
            return builder.totalQuestions;
        }

        static String url(Builder builder) {
            return builder.url;
        }

        public static Builder newInstance() {
            return new Builder();
        }

        /**
         * Each call makes a new model from the builder's current state, so two builds from one
         * builder share the same array and list references.
         */
        public StuAssignmentQuestionModel build() {
            return new StuAssignmentQuestionModel(this);
        }

        /**
         * Every builder setter returns this, so the calls can be chained before build.
         */
        public Builder setAcceptableFormats(String[] acceptableFormats) {
            this.acceptableFormats = acceptableFormats;
            return this;
        }

        public Builder setAttachments(List<AttachmentData> attachments) {
            this.attachments = attachments;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
            return this;
        }

        public Builder setStatement(String statement) {
            this.statement = statement;
            return this;
        }

        /**
         * The annotation is checked only by tooling; nothing here checks the int at runtime.
         */
        public Builder setSubmissionType(@AssignmentSubmissionType int submissionType) {
            this.submissionType = submissionType;
            return this;
        }

        public Builder setTotalQuestions(int totalQuestions) {
            this.totalQuestions = totalQuestions;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
