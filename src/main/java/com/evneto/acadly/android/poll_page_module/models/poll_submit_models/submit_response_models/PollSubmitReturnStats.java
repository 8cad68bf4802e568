/*
 * Submit statistics: the attempted count as a string, plus per-option tallies in a list that
 * starts empty.
 */
package com.evneto.acadly.android.poll_page_module.models.poll_submit_models.submit_response_models;

import java.util.ArrayList;
import java.util.List;

public class PollSubmitReturnStats {

    public String numAttempted;
    public List<PollSubmitOptionSelection> optionSelection = new ArrayList<>();
}
