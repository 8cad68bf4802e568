/*
 * Bottom sheet for entering office hours. It inflates a layout with seven day labels, start and
 * end time fields, a venue field and a yes/no control, and keeps references to them. Once the view
 * exists, it reads the saved office hours list through CurrentStateUtil. It makes each day label
 * flip its selected state on tap and wires the no button to dismiss the sheet. Its theme comes
 * from the getTheme override.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.course_info_page_module.models.request_models.CourseInfoOfficeHoursSaveRequest;
import com.evneto.acadly.android.new_design.ui.views.YesNoView;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.List;

public class AddOfficeHoursDialogFragment extends BottomSheetDialogFragment {

    /**
     * These fields are set in onCreateView and used in onViewCreated, which the fragment lifecycle
     * runs afterwards.
     */
    private EditText etStartTime,etEndTime,etVenue;
    private TextView tvMonday, tvTuesday, tvWednesday, tvThursday, tvFriday, tvSaturday, tvSunday;
    private YesNoView vCancelAdd;
    private Gson gson;
    /**
     * An untyped list taken from the saved request in onViewCreated.
     */
    private List officeHours;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super result is discarded; the returned view is the layout inflated on the next
        // line.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.add_office_hours_dialog_layout,container,false);
        tvMonday = view.findViewById(R.id.tvMonday);
        tvTuesday = view.findViewById(R.id.tvTuesday);
        tvWednesday = view.findViewById(R.id.tvWednesday);
        tvThursday = view.findViewById(R.id.tvThursday);
        tvFriday = view.findViewById(R.id.tvFriday);
        tvSaturday = view.findViewById(R.id.tvSaturday);
        tvSunday = view.findViewById(R.id.tvSunday);
        etStartTime = view.findViewById(R.id.etStartTime);
        etEndTime = view.findViewById(R.id.etEndTime);
        etVenue = view.findViewById(R.id.etVenue);
        vCancelAdd = view.findViewById(R.id.vCancelAdd);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        gson = new Gson();
        // Reads JSON stored under "officeHoursData" and keeps only its officeHours list. With
        // nothing stored, getOfficeHoursData returns null and officeHours is left null.
        CourseInfoOfficeHoursSaveRequest savedOfficeHours = CurrentStateUtil.getOfficeHoursData();
        officeHours = savedOfficeHours != null ? savedOfficeHours.officeHours : null;

        // Within this class, which days are chosen is held only in each label's selected flag.
        tvMonday.setOnClickListener(this::toggleMonday);

        tvTuesday.setOnClickListener(this::toggleTuesday);

        tvWednesday.setOnClickListener(this::toggleWednesday);

        tvThursday.setOnClickListener(this::toggleThursday);

        tvFriday.setOnClickListener(this::toggleFriday);

        tvSaturday.setOnClickListener(this::toggleSaturday);

        tvSunday.setOnClickListener(this::toggleSunday);

        etStartTime.setOnClickListener(AddOfficeHoursDialogFragment::onStartTimeClick);

        // The no button closes the sheet through onCancelClick.
        vCancelAdd.setNoButtonListener(this::onCancelClick)
                .setYesButtonListener(AddOfficeHoursDialogFragment::onConfirmClick);




    }

    private void toggleMonday(View v){
        // Flips the state, so one tap selects an unselected day and the next tap clears it; the
        // other six labels work the same way.
        tvMonday.setSelected(!tvMonday.isSelected());

    }
    private void toggleTuesday(View v){
        tvTuesday.setSelected(!tvTuesday.isSelected());

    }
    private void toggleWednesday(View v){
        tvWednesday.setSelected(!tvWednesday.isSelected());

    }
    private void toggleThursday(View v){
        tvThursday.setSelected(!tvThursday.isSelected());

    }
    private void toggleFriday(View v){
        tvFriday.setSelected(!tvFriday.isSelected());

    }
    private void toggleSaturday(View v){
        tvSaturday.setSelected(!tvSaturday.isSelected());

    }
    private void toggleSunday(View v){
        tvSunday.setSelected(!tvSunday.isSelected());
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private static void onConfirmClick(View view) {
        
    }

    private static void onStartTimeClick(View view) {

    }


    @Override
    public int getTheme() {
        // Overriding getTheme supplies the sheet style without a setStyle call in onCreate.
        return R.style.BottomSheetDialog;
    }

}
