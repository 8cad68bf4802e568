/*
 * Shows a published poll question: a rich-text statement, an optional list of file attachments and
 * a radio group of options with selection counts. The layout is inflated and attached in the
 * constructor, which keeps the four views that later calls fill in. setOptions fills the option
 * group and shows it with its divider, and updateOptionStats then pushes fresh counts to that
 * group. setViewWithoutQuestionData instead shows only the statement, hiding the divider, the
 * options and the attachments.
 */
package com.evneto.acadly.android.new_design.ui.views.incharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.AttachmentClickListener;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.student.RadioGroupExtView;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class PollPublishedQuestionView extends LinearLayout {

    private final TextView statementView;
    private final LinearLayout attachmentsLayout;
    private final View divider;
    private final RadioGroupExtView optionsGroup;

    public PollPublishedQuestionView(Context context) {
        this(context, null);
    }

    public PollPublishedQuestionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollPublishedQuestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // This inflate overload attaches the layout to this view, so no separate addView is
        // needed, and the findViewById calls below search the attached children.
        inflate(context, R.layout.poll_published_question_view, this);

        statementView = findViewById(R.id.tvQuestionStatement);
        attachmentsLayout = findViewById(R.id.llAttachments);
        divider = findViewById(R.id.vHorizontalDivider);
        optionsGroup = findViewById(R.id.vOptionsRadioGroup);

    }

    /**
     * Every attachment row's click goes through here, so each click passes its own AttachmentData
     * to the caller's listener.
     */
    private static void notifyAttachmentClick(AttachmentClickListener listener, AttachmentData data) {
        listener.onAttachmentClick(data);
    }

    public void setPollQuestionStatement(String statement) {
        RichTextUtils.setTextViewWithRichText(getContext(), statementView, statement);
    }

    // Pass null for attachments if there are none to remove the attachments layout from view
    public void setAttachments(List<AttachmentData> attachments, AttachmentClickListener listener) {
        // Clearing first makes each call replace the previous rows instead of appending, including
        // calls that end up hiding the layout.
        attachmentsLayout.removeAllViews();
        if (Utils.nonEmpty(attachments)) {
            // The listener is required only when there are attachments to click; with null or
            // empty attachments it may be null, as setViewWithoutQuestionData relies on.
            Utils.throwIfNull(listener, "Provide a non-null attachment click listener");
            for (AttachmentData attachment : attachments) {
                CellFileAttachmentView attachmentView = new CellFileAttachmentView(getContext());
                // The lambda captures the listener and this loop's attachment, so each row reports
                // the attachment it was built for.
                attachmentView.init(
                        new CellFileAttachmentView.Builder()
                                .setFileName(attachment.originalName)
                                .setFileExtension(attachment.extension)
                                .setAttachmentOp(1)
                                .setOpClickListener(() -> notifyAttachmentClick(listener, attachment))
                );
                attachmentsLayout.addView(attachmentView);
            }
            attachmentsLayout.setVisibility(VISIBLE);
        } else {
            attachmentsLayout.setVisibility(GONE);
        }
    }

    /**
     * This method also shows the divider and option group that setViewWithoutQuestionData hides,
     * so the two calls can switch the view between modes.
     */
    public void setOptions(String[] options, int[] numSelections, int totalAttempted) {
        optionsGroup.init(
                new RadioGroupExtView.Builder()
                        .setUseCase(1)
                        .setOptions(options)
                        .setNumSelections(numSelections)
                        .setTotalAttempted(totalAttempted)
        );
        divider.setVisibility(VISIBLE);
        optionsGroup.setVisibility(VISIBLE);
    }

    /**
     * The attachment call passes null for both arguments, so it clears and hides the attachments
     * without needing a listener.
     */
    public void setViewWithoutQuestionData(String statement) {
        setPollQuestionStatement(statement);
        divider.setVisibility(GONE);
        optionsGroup.setVisibility(GONE);
        setAttachments(null, null);
    }

    /**
     * Only the counts and the total are forwarded, and the option texts set by setOptions are left
     * in place.
     */
    public void updateOptionStats(int[] numSelections, int totalAttempted) {
        optionsGroup.updateStats(numSelections, totalAttempted);
    }

}
