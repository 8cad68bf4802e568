/*
 * Shows a class's state as a rounded, coloured text chip. setStatus(int) maps each Status code to
 * a fixed label, fill and text colour. setStatus(String) shows any caller-supplied label in a
 * neutral outlined style. Both overloads only write the view's own properties, so the last call
 * wins. The only visibility change either makes is hiding the chip, and no later call makes it
 * visible again.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Drawable Chip used to display status of the class
 */
public class ClassStatusChipView extends AppCompatTextView {

    /**
     * Class states that this chip can display.
     */
    @IntDef(value = {
            Status.OPEN,
            Status.IN_SESSION,
            Status.COMPLETED,
            Status.NO_RECORD,
            Status.CANCELLED,
            Status.HOLIDAY
    })
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Status {

        // The codes run from 0 to 5 and are the only values setStatus(int) accepts; any other int
        // reaches the default branch and throws.
        int OPEN = 0;
        int IN_SESSION = 1;
        int COMPLETED = 2;
        int NO_RECORD = 3;
        int CANCELLED = 4;

        // HOLIDAY is styled like the other inactive states, with the same gray fill and its own
        // label.
        int HOLIDAY = 5;
    }

    public ClassStatusChipView(@NonNull Context context) {
        this(context, null);
    }

    public ClassStatusChipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassStatusChipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // No attributes are read here, so the chip shows nothing until setStatus is called.
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every visible state uses the same 40dp corner radius, converted to pixels for the current
     * display. Only IN_SESSION gets the success fill with light text. COMPLETED, NO_RECORD,
     * CANCELLED and HOLIDAY share a gray fill with dark text and differ only in their label.
     */
    public void setStatus(@Status int status) {
        switch (status) {
            case Status.IN_SESSION:
                setBackground(Utils.getBackgroundDrawable(0, Utils
                                .getPixelsOffDp(getContext(), 40),
                        Utils.getColor(getResources(), R.color.success_500)));
                setTextColor(Utils.getColor(getResources(), R.color.gray_50));
                setText(R.string.in_session_text);
                break;
            case Status.COMPLETED:
                setText(R.string.completed);
                setBackground(Utils.getBackgroundDrawable(0, Utils
                                .getPixelsOffDp(getContext(), 40),
                        Utils.getColor(getResources(), R.color.gray_200)));
                setTextColor(Utils.getColor(getResources(), R.color.gray_800));
                break;
            case Status.NO_RECORD:
                setText(R.string.class_status_no_record);
                setBackground(Utils.getBackgroundDrawable(0, Utils
                                .getPixelsOffDp(getContext(), 40),
                        Utils.getColor(getResources(), R.color.gray_200)));
                setTextColor(Utils.getColor(getResources(), R.color.gray_800));
                break;
            case Status.CANCELLED:
                setText(R.string.cancelled);
                setBackground(Utils.getBackgroundDrawable(0, Utils
                                .getPixelsOffDp(getContext(), 40),
                        Utils.getColor(getResources(), R.color.gray_200)));
                setTextColor(Utils.getColor(getResources(), R.color.gray_800));
                break;
            case Status.HOLIDAY:
                setText(R.string.holiday);
                setBackground(Utils.getBackgroundDrawable(0, Utils
                                .getPixelsOffDp(getContext(), 40),
                        Utils.getColor(getResources(), R.color.gray_200)));
                setTextColor(Utils.getColor(getResources(), R.color.gray_800));
                break;
            case Status.OPEN:
                // OPEN shows no chip at all: the view is removed from layout and keeps its
                // previous text and background.
                setVisibility(GONE);
                break;
            default:
                // Rejects codes outside the Status set, e.g. 6, instead of leaving the previous
                // styling on screen.
                throw new IllegalArgumentException("Invalid class status provided");

        }
    }

    /**
     * Used for statuses that have no fixed code; the text is shown exactly as given.
     */
    public void setStatus(String statusName) {

        if (Utils.nonEmpty(statusName)) {
            // This overload of getBackgroundDrawable also takes a 1dp stroke width and a gray_500
            // stroke colour. The result is an outlined pill whose border matches the gray_500
            // text.
            setBackground(Utils.getBackgroundDrawable(0, Utils
                            .getPixelsOffDp(getContext(), 40),
                    Utils.getColor(getResources(), R.color.gray_100),
                    Utils.getPixelsOffDp(getContext(), 1),
                    Utils.getColor(getResources(), R.color.gray_500)));
            setTextColor(Utils.getColor(getResources(), R.color.gray_500));
            setText(statusName);
        } else {
            // A name that Utils.nonEmpty rejects hides the chip instead of showing an empty pill.
            setVisibility(GONE);
        }
    }
}
