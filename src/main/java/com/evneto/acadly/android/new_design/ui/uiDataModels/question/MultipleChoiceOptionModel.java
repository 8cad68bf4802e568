/*
 * One selectable option, made of its text and whether it is checked; setters change both.
 */
package com.evneto.acadly.android.new_design.ui.uiDataModels.question;

public class MultipleChoiceOptionModel {

    /**
     * Starts false, so a new option begins unchecked.
     */
    private boolean checked;
    private String optionText;

    public String getOptionText() {
        return optionText;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setOptionText(String optionText) {
        this.optionText = optionText;
    }

}
