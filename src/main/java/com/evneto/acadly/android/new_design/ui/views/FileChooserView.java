/*
 * A file picker panel with a file-name label, a choose button and a yes/no pair that confirms or
 * cancels the upload. The choose button only notifies the `ActionListener`; the host must then
 * pass the picked `File` back through `fileSelected`, which records it in `state` and
 * `selectedFile`. The yes handler reads that shared state: it hands the file to `onUploadClicked`
 * when one is selected and shows a toast otherwise. No button acts until `setActionListener` has
 * been called.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

import java.io.File;

public class FileChooserView extends LinearLayout {

    public interface ActionListener {
        void onCancelClicked();

        void onChooseImageClicked();

        void onUploadClicked(File selectedFile);
    }

    /**
     * Selection flag read by the yes handler; any value other than `selected`, including the
     * initial null, counts as no file.
     */
    private enum SelectionState {
        selected, notSelected
    }

    private final TextView fileNameView;

    private final ButtonOutlineView chooseButton;

    private final YesNoView yesNoView;

    private SelectionState state;

    /**
     * Null until the first accepted `fileSelected` call; it is set together with `state`.
     */
    private File selectedFile;

    public FileChooserView(Context context) {
        this(context, null);
    }

    /**
     * Confirm handler: it uploads the recorded file when `state` is `selected`, and otherwise
     * prompts the user with a toast.
     */
    private void onYesClicked(ActionListener listener, View view) {
        if (state == SelectionState.selected) {
            if (selectedFile == null) {
                throw new IllegalStateException("File is not expected to be null here");
            }

            listener.onUploadClicked(selectedFile);
        } else {
            Utils.showToast(getContext(), getContext().getString(R.string.select_image_msg));
        }
    }

    private static void onNoClicked(ActionListener listener, View view) {
        listener.onCancelClicked();
    }

    /**
     * The file is validated before any field changes, so a rejected file leaves the previous
     * selection and label untouched.
     */
    public void fileSelected(File selectedFile) {
        Utils.throwIfNull(selectedFile, "Provide a non-empty file name");
        if (!Utils.isFileValid(selectedFile)) {
            throw new IllegalArgumentException("Expected a file that can be read");
        }

        state = SelectionState.selected;
        this.selectedFile = selectedFile;
        // The label shows only the file's name, not its path.
        fileNameView.setText(selectedFile.getName());
    }

    /**
     * The listener is captured by all three buttons; calling this again replaces all handlers.
     */
    public void setActionListener(ActionListener listener) {
        Utils.throwIfNull(listener, "Provide a non-null action listener");

        yesNoView.setYesButtonListener(v -> onYesClicked(listener, v));
        yesNoView.setNoButtonListener(v -> onNoClicked(listener, v));
        chooseButton.setListener(listener::onChooseImageClicked);
    }

    public FileChooserView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FileChooserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.file_chooser_view, this, false);
        addView(view);

        fileNameView = view.findViewById(R.id.tvFileName);
        chooseButton = view.findViewById(R.id.btnChooseFile);
        yesNoView = view.findViewById(R.id.yesNoView);

        // Starts with the no-file text; no click handlers exist until `setActionListener` is
        // called.
        fileNameView.setText(R.string.no_file_selected_header_text);
    }
}
