/*
 * Displays a bottom sheet warning that lists clashing classes beneath a message, and opens it
 * fully expanded. The clash list and message come either from the three-argument constructor or
 * from setInitials. onCreateView then binds the views and hands the list to a
 * PublishWarningClassClashesAdapter inside a vertical RecyclerView. Its only control is a cancel
 * button that closes the sheet.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.class_activity_page;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.adapters.class_adapters.PublishWarningClassClashesAdapter;
import com.evneto.acadly.models.TimelineModels.AddClassModels.CheckClassesClashModel.ClashingClassesModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class ClashedClassWarningDialogFragment extends BottomSheetDialogFragment {

    private View rootView;
    private Context context;
    private RecyclerView recyclerView;
    private PublishWarningClassClashesAdapter adapter;
    private TextView messageView, cancelButton;

    /**
     * Starts as an empty list, so with neither constructor data nor setInitials, the adapter is
     * handed an empty list.
     */
    private List clashes = new ArrayList<>();
    private String message;


    public ClashedClassWarningDialogFragment(){
    }


    /**
     * An alternative to calling setInitials. The context stored here is replaced by getContext()
     * in onCreateView.
     */
    public ClashedClassWarningDialogFragment(Context context, List<ClashingClassesModel> clashes, String message){

        this.context = context;
        this.clashes = clashes;
        this.message = message;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Forcing STATE_EXPANDED opens the sheet at full height instead of the collapsed peek
        // height, so more of the clash list is visible at once.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        if (bottomSheetDialog != null && bottomSheetDialog.getBehavior() != null)
            bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottom_sheet_fragment_clashed_classes, container, false);

        context = getContext();
        rootView = v;

        // Binding must precede populateList and setClickListeners, which both use the bound views.
        bindViews();
        populateList();
        setClickListeners();

        return v;
    }

    /**
     * Has the same effect as the three-argument constructor. It must run before the view is
     * created, because the message and list are read only in populateList.
     */
    public void setInitials(Context context, List<ClashingClassesModel> clashes, String message){

        this.context = context;
        this.clashes = clashes;
        this.message = message;
    }

    private void bindViews(){

        messageView = rootView.findViewById(R.id.tvMessage);
        cancelButton = rootView.findViewById(R.id.tvCancel);
        recyclerView = rootView.findViewById(R.id.rvClashedClasses);
    }

    private void setClickListeners(){

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClashedClassWarningDialogFragment.this.dismiss();
            }
        });
    }

    private void populateList(){

        messageView.setText(message);

        // A LinearLayoutManager with default settings lays the clashes out vertically, one per
        // row.
        RecyclerView.LayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);

        adapter = new PublishWarningClassClashesAdapter(context, clashes);
        recyclerView.setAdapter(adapter);
    }
}
