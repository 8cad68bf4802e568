/*
 * A row that shows a file name and extension with one optional action icon, configured through a
 * Builder. init reads the builder's name, extension, operation and listener. OP_NONE hides the
 * action, while OP_DOWNLOAD and OP_REMOVE show a download or trash icon that forwards clicks to
 * the builder's listener. reset clears the text and the click handler so the row can be reused
 * before the next init.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CellFileAttachmentView extends LinearLayout {
  /**
   * RUNTIME retention keeps the annotation readable by reflection. The three values must match the
   * branches in init.
   */
  @Retention(RetentionPolicy.RUNTIME)
  @IntDef({AttachmentOp.OP_NONE, AttachmentOp.OP_DOWNLOAD, AttachmentOp.OP_REMOVE})
  public @interface AttachmentOp {
    int OP_NONE = 0;
    int OP_DOWNLOAD = 1;
    int OP_REMOVE = 2;
  }

  private final ImageView attachmentIcon;
  private final TextView nameView;
  private final ImageView actionView;

  public CellFileAttachmentView(Context context) {
    this(context, null);
  }

  /**
   * The listener is looked up on the builder at click time, so a later setOpClickListener on the
   * same builder changes what a click does.
   */
  private static void onDownloadClick(Builder builder, View v) {
    Builder.getOpClickListener(builder).onClick();
  }

  private static void onRemoveClick(Builder builder, View v) {
    Builder.getOpClickListener(builder).onClick();
  }

  public void init(Builder builder) {
    // Name and extension are passed as the two format arguments of the string resource, which
    // decides how they are joined.
    nameView.setText(getResources().getString(R.string.file_name_with_extension_text, Builder.getFileName(builder), Builder.getFileExtension(builder)));

    // INVISIBLE keeps the icon's space, so the name does not shift between rows with and without
    // an action.
    if (Builder.getAttachmentOp(builder) == AttachmentOp.OP_NONE) {
      actionView.setVisibility(View.INVISIBLE);
    } else if (Builder.getAttachmentOp(builder) == AttachmentOp.OP_DOWNLOAD) {
      // Download and remove both need a listener, and a null one stops init here before any icon
      // is shown.
      Utils.throwIfNull(Builder.getOpClickListener(builder), "Provide a non-null download click listener");
      actionView.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_download_grey));
      actionView.setOnClickListener((v) -> onDownloadClick(builder, v));
      actionView.setVisibility(View.VISIBLE);
    } else if (Builder.getAttachmentOp(builder) == AttachmentOp.OP_REMOVE) {
      Utils.throwIfNull(Builder.getOpClickListener(builder), "Provide a non-null remove click listener");
      actionView.setImageDrawable(Utils.getDrawable(getResources(), R.drawable.ic_trash_grey));
      actionView.setOnClickListener((v) -> onRemoveClick(builder, v));
      actionView.setVisibility(View.VISIBLE);
    } else {
      // Any value outside 0 to 2 ends here.
      throw new IllegalArgumentException("Invalid attachment menu ops provided, see {@link AttachmentOp} for info");
    }
  }

  /**
   * GONE, unlike the INVISIBLE used in init, frees the icon's space until the next init sets its
   * visibility again.
   */
  public void reset() {
    nameView.setText("");
    actionView.setOnClickListener(null);
    actionView.setVisibility(View.GONE);
  }

  public CellFileAttachmentView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CellFileAttachmentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater = LayoutInflater.from(context);

    // Inflating with attachToRoot false and then calling addView nests the layout's root under
    // this view, so the children are looked up on that inflated view.
    View view = inflater.inflate(R.layout.cell_file_attachment_view, this, false);
    addView(view);

    attachmentIcon = view.findViewById(R.id.ivAttachmentIcon);
    nameView = view.findViewById(R.id.tvAttachmentName);
    actionView = view.findViewById(R.id.ivAction);
  }

  /**
   * Holds the settings for init, with fluent setters. attachmentOp defaults to 0, which is
   * OP_NONE, so a builder without setAttachmentOp gives a row with no action. The static getters
   * let the outer class read the fields.
   */
  public static class Builder {

    private String fileName;
    private String fileExtension;
    private int attachmentOp;
    private ClickListener opClickListener;

    public Builder setAttachmentOp(@AttachmentOp int attachmentOp) {
      this.attachmentOp = attachmentOp;
      return this;
    }

    public Builder setFileExtension(String fileExtension) {
      this.fileExtension = fileExtension;
      return this;
    }

    public Builder setFileName(String fileName) {
      this.fileName = fileName;
      return this;
    }

    public Builder setOpClickListener(ClickListener opClickListener) {
      this.opClickListener = opClickListener;
      return this;
    }

    static int getAttachmentOp(Builder builder) {
      return builder.attachmentOp;
    }

    static String getFileExtension(Builder builder) {
      return builder.fileExtension;
    }

    static String getFileName(Builder builder) {
      return builder.fileName;
    }

    static ClickListener getOpClickListener(Builder builder) {
      return builder.opClickListener;
    }

  }
}
