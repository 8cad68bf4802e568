/*
 * A plain dialog whose content is a FileChooserView that each constructor creates. The
 * setContentView override throws for any other view type. fileSelected and setActionListener
 * forward to that view, so callers never touch it directly. A back press runs the default handling
 * and then dismisses.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.android.new_design.ui.views.FileChooserView;

import java.io.File;

public class FileChooserDialog extends Dialog {
    private FileChooserView fileChooserView;

    public FileChooserDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        fileChooserView = new FileChooserView(getContext());
        setContentView(fileChooserView);
    }

    public void fileSelected(File selectedFile) {
        fileChooserView.fileSelected(selectedFile);
    }

    /**
     * The super call cancels only when the dialog is cancelable. The explicit dismiss closes the
     * dialog on back press in every case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    public void setActionListener(FileChooserView.ActionListener listener) {
        fileChooserView.setActionListener(listener);
    }

    @Override
    public void setContentView(@NonNull View view) {
        // initView passes its own FileChooserView, so this check passes during construction.
        if (!(view instanceof FileChooserView)) {
            throw new IllegalArgumentException("This dialog only supports file chooser view");
        }
        super.setContentView(view);
    }

    public FileChooserDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    /**
     * Lets a subclass set cancelability and a cancel listener while still getting the chooser
     * view.
     */
    protected FileChooserDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }
}
