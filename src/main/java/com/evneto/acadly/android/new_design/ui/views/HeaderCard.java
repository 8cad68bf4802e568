/*
 * Renders a card with a heading, rich-formatted body text, an edit icon and an optional column of
 * file attachments, all configured in one pass from a Builder. Callers fill a Builder through its
 * setters and hand it to init, which validates the required fields, binds the inflated child views
 * and rebuilds one CellFileAttachmentView per attachment. The click handlers keep a reference to
 * that Builder and read its listeners only when a click happens, so listeners changed on the same
 * Builder after init are the ones notified. setText and setEditVisibility adjust the card later
 * without a new Builder.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.AttachmentClickListener;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class HeaderCard extends LinearLayout {

    private final TextView  headingText;
    private final ImageView editAction;
    private final TextView  text;
    private final LinearLayout attachments;

    /**
     * Looks up the attachment listener on the builder at click time, not when init ran.
     */
    private static void notifyAttachmentClick(Builder builder, AttachmentData data) {
        Builder.getAttachmentClickListener(builder).onAttachmentClick(data);
    }

    /**
     * The clicked view is ignored because the edit listener takes no arguments.
     */
    private static void notifyEditClick(Builder builder, View view) {
        Builder.getEditClickListener(builder).onClick();
    }

    public HeaderCard(Context context) {
        this(context, null);
    }

    public HeaderCard(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the layout straight into this LinearLayout, so the findViewById calls below
        // search this view's own children.
        View.inflate(context, R.layout.header_card, this);

        headingText = findViewById(R.id.tvHeading);
        editAction = findViewById(R.id.ivEditAction);
        text = findViewById(R.id.tvText);
        attachments = findViewById(R.id.llAttachments);
    }

    /**
     * Checks run in the order heading, text, edit listener, and each failing check throws before
     * later fields are bound, so a rejected Builder can leave a new heading next to text from an
     * earlier init.
     */
    public void init(Builder builder) {
        Utils.throwIfEmpty(Builder.getHeading(builder), "Provide a non-empty header");
        headingText.setText(Builder.getHeading(builder));

        Utils.throwIfEmpty(Builder.getText(builder), "Provide a non empty title");

        // Body text goes through RichTextUtils rather than TextView.setText so that rich content
        // in it is rendered.
        RichTextUtils.setTextViewWithRichText(getContext(), text, Builder.getText(builder));

        Utils.throwIfNull(Builder.getEditClickListener(builder), "Provide a non-null edit click listener");

        editAction.setOnClickListener(view -> notifyEditClick(builder, view));


        // Drops rows from any earlier init, so calling init again does not duplicate attachments.
        attachments.removeAllViews();
        // A null or empty list hides the container with INVISIBLE, which keeps its layout space,
        // unlike GONE.
        if (Builder.getAttachments(builder) != null && !Builder.getAttachments(builder).isEmpty()) {
            // The attachment listener is required only for a nonzero op; the Builder default is 1,
            // so a Builder that never calls setAttachmentOp must supply one whenever it has
            // attachments.
            if (Builder.getAttachmentOp(builder) != 0)
                Utils.throwIfNull(Builder.getAttachmentClickListener(builder),
                    "Provide a non-null attachment click listener");

            // Read once so that every row gets the same op.
            @CellFileAttachmentView.AttachmentOp final int attachOp =
                    Builder.getAttachmentOp(builder);
            for (final AttachmentData attachment : Builder.getAttachments(builder)) {
                CellFileAttachmentView attachmentView = new CellFileAttachmentView(getContext());
                // Each row shows the file name and extension and reports its click with its own
                // AttachmentData, captured through the final loop variable.
                attachmentView.init(new CellFileAttachmentView.Builder()
                                            .setFileName(attachment.originalName)
                                            .setFileExtension(attachment.extension)
                                            .setAttachmentOp(attachOp)
                                            .setOpClickListener(() -> notifyAttachmentClick(builder,
                                                                                            attachment)));

                attachments.addView(attachmentView);
            }

            attachments.setVisibility(VISIBLE);
        }else {
            attachments.setVisibility(INVISIBLE);
        }
    }

    public void setEditVisibility(boolean visible) {
        editAction.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setText(@StringRes int resId) {
        RichTextUtils.setTextViewWithRichText(getContext(), text,
                                              getContext().getString(resId));
    }

    public void setText(String text){
        RichTextUtils.setTextViewWithRichText(getContext(), this.text,
                                              text);
    }

    /**
     * Plain mutable holder with nothing checked until HeaderCard.init; the package-level static
     * getters let the card read fields that have no public getters.
     */
    public static class Builder {
        private String heading;
        private String text;
        private ClickListener editClickListener;
        private List<AttachmentData> attachments;
        /**
         * Defaults to 1, a nonzero op, which makes init demand an attachment click listener when
         * attachments are present.
         */
        private int attachmentOp = 1;
        private AttachmentClickListener attachmentClickListener;

        public Builder() {
        }

        static AttachmentClickListener getAttachmentClickListener(Builder builder) {
            return builder.attachmentClickListener;
        }

        static int getAttachmentOp(Builder builder) {
            return builder.attachmentOp;
        }

        static List<AttachmentData> getAttachments(Builder builder) {
            return builder.attachments;
        }

        static ClickListener getEditClickListener(Builder builder) {
            return builder.editClickListener;
        }

        static String getHeading(Builder builder) {
            return builder.heading;
        }

        static String getText(Builder builder) {
            return builder.text;
        }

        public Builder setAttachmentClickListener(AttachmentClickListener attachmentClickListener) {
            this.attachmentClickListener = attachmentClickListener;
            return this;
        }

        public Builder setAttachmentOp(@CellFileAttachmentView.AttachmentOp int attachmentOp) {
            this.attachmentOp = attachmentOp;
            return this;
        }

        public Builder setAttachments(List<AttachmentData> attachments) {
            this.attachments = attachments;
            return this;
        }

        public Builder setEditClickListener(ClickListener editClickListener) {
            this.editClickListener = editClickListener;
            return this;
        }

        public Builder setHeading(String heading) {
            this.heading = heading;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }
    }
}
