/*
 * Result entry for a published poll option, holding its text and how many respondents chose it; it
 * can only be created through the nested builder.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels.question;

public class PollPublishedOption {

    private String optionText;
    private int numSelected;

    /**
     * Only Builder.build calls this; the values are copied at that moment, so calling builder
     * setters afterwards does not change an option already built.
     */
    private PollPublishedOption(Builder builder) {
        optionText = Builder.optionText(builder);
        numSelected = Builder.numSelected(builder);

    }

    public static class Builder {
        private String optionText;
        /**
         * Stays 0 if setNumSelected is never called before build.
         */
        private int numSelected;

        private Builder() {
        }

        static int numSelected(Builder builder) {
            return builder.numSelected;
        }

        static String optionText(Builder builder) {
            return builder.optionText;
        }

        public static Builder newInstance() {
            return new Builder();
        }

        public PollPublishedOption build() {
            return new PollPublishedOption(this);
        }

        /**
         * These setters return nothing, so each one is a separate statement before build.
         */
        public void setNumSelected(int numSelected) {
            this.numSelected = numSelected;
        }

        public void setOptionText(String optionText) {
            this.optionText = optionText;
        }
    }
}
