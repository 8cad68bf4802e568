/*
 * Holds the four option texts of a multiple-choice question and its answer key as an immutable
 * value. Values are gathered through a chained Builder, and build() copies them into final fields
 * read by plain getters. The multiple-choice card reads the texts for its checkboxes and tests the
 * answer key bit by bit to decide which ones are checked.
 */
package com.evneto.acadly.android.new_design.ui.views.incharge;

import com.evneto.acadly.android.new_design.utils.annotations.MCQAnswer;

public class MCQOptions {

    /**
     * Options that are never set stay null, and the answer key stays 0, which the multiple-choice
     * card shows as no option checked.
     */
    public static class Builder {
        private String optionA, optionB, optionC, optionD;
        private int answerKey;

        private Builder() {}

        // -------------- Getters --------------

        static String getOptionA(Builder builder) {
            return builder.optionA;
        }

        static String getOptionB(Builder builder) {
            return builder.optionB;
        }

        static String getOptionC(Builder builder) {
            return builder.optionC;
        }

        static String getOptionD(Builder builder) {
            return builder.optionD;
        }

        static int getAnswerKey(Builder builder) {
            return builder.answerKey;
        }

        // -------------- Setters --------------

        public Builder setOptionA(String optionA) {
            this.optionA = optionA;
            return this;
        }

        public Builder setOptionB(String optionB) {
            this.optionB = optionB;
            return this;
        }

        public Builder setOptionC(String optionC) {
            this.optionC = optionC;
            return this;
        }

        public Builder setOptionD(String optionD) {
            this.optionD = optionD;
            return this;
        }

        /**
         * The key is read as a bitmask, one bit per option from A (bit 0) to D (bit 3); for
         * example, 0b1010 (10) marks B and D.
         */
        public Builder setAnswerKey(@MCQAnswer int answerKey) {
            this.answerKey = answerKey;
            return this;
        }

        // -------------- Build --------------

        public static Builder newInstance() {
            return new Builder();
        }

        public MCQOptions build() {
            return new MCQOptions(this);
        }

    }

    private final String optionA, optionB, optionC, optionD;
    private final int answerKey;

    // Getters

    @MCQAnswer
    public int getAnswerKey() {
        return answerKey;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    /**
     * Each value is copied once into a final field, so later changes to the builder do not reach
     * an MCQOptions that was already built.
     */
    private MCQOptions(Builder builder) {
        optionA = builder.getOptionA(builder);
        optionB = builder.getOptionB(builder);
        optionC = builder.getOptionC(builder);
        optionD = builder.getOptionD(builder);
        answerKey = builder.getAnswerKey(builder);
    }

}
