/*
 * Contract for views that switch between reorder card states, passed as an int limited by
 * ReorderCardState.
 */
package com.evneto.acadly.android.new_design.ui.interfaces;

import com.evneto.acadly.android.new_design.utils.annotations.ReorderCardState;

public interface DraggableQuestionViewState {
    void setViewState(@ReorderCardState int state);
}
