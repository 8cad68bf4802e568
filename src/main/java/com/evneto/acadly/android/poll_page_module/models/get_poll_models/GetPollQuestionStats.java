/*
 * Attempt count plus a per-option selection list, with each count kept as a string.
 */
package com.evneto.acadly.android.poll_page_module.models.get_poll_models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetPollQuestionStats {

    @SerializedName("numAttempted")
    public String numAttempted;

    /**
     * Empty by default, so zero entries means no per-option data was set.
     */
    @SerializedName("optionSelection")
    public List<GetPollOptionSelection> optionSelection = new ArrayList<>();
}
