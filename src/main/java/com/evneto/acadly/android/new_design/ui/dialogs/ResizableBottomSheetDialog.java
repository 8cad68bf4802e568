/*
 * Bottom-sheet dialog that opens fully expanded, never stops at the collapsed peek height, and
 * asks the window to resize when the soft keyboard appears.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ResizableBottomSheetDialog extends BottomSheetDialog
{
    // ----------------------------------------------------------------------------------------
    // Public methods
    // ----------------------------------------------------------------------------------------

    public ResizableBottomSheetDialog(@NonNull Context ctx, int theme)
    {
        super(ctx, theme);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With skipCollapsed set, dragging down from the expanded state hides the sheet directly
        // instead of settling at peek height.
        getBehavior().setSkipCollapsed(true);
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
