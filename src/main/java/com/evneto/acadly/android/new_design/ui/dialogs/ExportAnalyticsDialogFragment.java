/*
 * A bottom sheet that offers two mutually exclusive export choices, download and email, shown as
 * selectable text views. Proceeding reports 0 for download or 1 for email through the callback and
 * then closes the sheet. Download is preselected by a simulated click when the view is created.
 * The two-argument constructor checks its inputs, while the no-argument one leaves them null, and
 * onCreate then dismisses the sheet.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.PositiveNegativeView;
import com.evneto.acadly.android.new_design.utils.annotations.ExportOption;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ExportAnalyticsDialogFragment extends BottomSheetDialogFragment {
    private final String title;
    private final ExportProceedCallback callback;
    private TextView titleView, downloadOption, emailOption;
    private PositiveNegativeView actionsView;

    /**
     * Title and callback stay null here.
     */
    public ExportAnalyticsDialogFragment() {
        this.title = null;
        this.callback = null;
    }

    /**
     * Throws for an empty title or a null callback before any field is set.
     */
    public ExportAnalyticsDialogFragment(String docTitle, ExportProceedCallback callback) {
        Utils.throwIfEmpty(docTitle, "Title is empty");
        Utils.throwIfNull(callback, "Callback is null");
        this.title = docTitle;
        this.callback = callback;
    }

    /**
     * The views' selected flags act as the choice. If neither is selected, a toast is shown and
     * the sheet stays open.
     */
    private void submitExport() {
        if (downloadOption.isSelected()) {
            callback.onExport(0);
            dismiss();
        } else if (emailOption.isSelected()) {
            callback.onExport(1);
            dismiss();
        } else {
            Utils.showToast(getContext(), getString(R.string.export_analytics_dialog_no_option_selected_error_msg));
        }
    }

    /**
     * Setting one flag and clearing the other keeps the choice exclusive. Clicking the already
     * selected option changes nothing.
     */
    private void selectDownload(View v) {
        if (!downloadOption.isSelected()) {
            downloadOption.setSelected(true);
            emailOption.setSelected(false);
        }
    }

    private void selectEmail(View v) {
        if (!emailOption.isSelected()) {
            downloadOption.setSelected(false);
            emailOption.setSelected(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet re-created by the framework has no callback to report to, so it closes.
        if (callback == null) {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.export_analytics_dialog_fragment, container, false);
        titleView = v.findViewById(R.id.tvTitle);
        downloadOption = v.findViewById(R.id.tvDownloadOption);
        emailOption = v.findViewById(R.id.tvEmailOption);
        actionsView = v.findViewById(R.id.vPositiveNegativeActions);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the document title passed in.
        titleView.setText(title);

        downloadOption.setOnClickListener(v -> selectDownload(v));
        emailOption.setOnClickListener(v -> selectEmail(v));

        // Runs selectDownload through the click listener, so download starts selected.
        downloadOption.performClick();

        actionsView.setPositiveListener(() -> submitExport());
        actionsView.setNegativeListener(() -> dismiss());
    }

    @Override
    public int getTheme() {
        // Returns the shared bottom-sheet style.
        return R.style.BottomSheetDialog;
    }

    /**
     * Callback interface that includes what {@link ExportOption} the user selected.
     */
    public interface ExportProceedCallback {
        /**
         * Called when an export option has been selected.
         * @param exportOption the selected export option
         */
        void onExport(@ExportOption int exportOption);
    }
}
