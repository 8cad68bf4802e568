/*
 * Shows a popup where the user picks whether a class activity goes pre-class or in-class. onCreate
 * either finishes at once when CurrentStateUtil reports a bundle-restored state, or it runs its
 * setup steps in order: load user data, read the intent extras, bind views, then apply text,
 * listeners and pre-class visibility. The order matters because the later steps use the views and
 * extras set by the earlier ones. The radio group records the choice in selectedTarget as
 * "preClass" or "inClass".
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.saved_models.UserMainData;

public class CopyClassActivityPopActivity extends BaseActivity {
    private TextView titleText, positiveButton;
    private RadioGroup targetRadioGroup;
    private RadioButton preClassRadioButton;
    private String selectedTarget = "";//preClass,inClass
    private boolean toHidePreClass = false;
    private String classActivityId, classActivityType, classId, courseId;
    private Context context;
    private UserMainData userData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the state flag is set, the flag is copied into isDestroyed and the activity closes
        // without inflating a layout.
        if (CurrentStateUtil.getIsBundleStance()){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        }else {
            setContentView(R.layout.layout_activity_class_type_select);
            context = this;
            setData();
            readIntentExtras();
            bindViews();
            setTexts();
            setListeners();
            updatePreClassVisibility();
        }
    }

    /**
     * Hides the pre-class option when the caller passed toHidePreClass as true; bindViews must run
     * first so the button exists.
     */
    private void updatePreClassVisibility() {
        if (toHidePreClass){
            preClassRadioButton.setVisibility(View.GONE);
        }else {
            preClassRadioButton.setVisibility(View.VISIBLE);
        }
    }

    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
    }

    /**
     * Without any extras the ids stay null and toHidePreClass keeps its false default, so both
     * radio options stay visible.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() == null) {
            return;
        }
        classActivityId = getIntent().getStringExtra("classActivityIdIntentKey");
        classActivityType = getIntent().getStringExtra("classActivityTypeIntentKey");
        classId = getIntent().getStringExtra("classIdKey");
        courseId = getIntent().getStringExtra("courseIdIntentKey");
        toHidePreClass = getIntent().getBooleanExtra("toHidePreClass",false);
    }

    private void bindViews() {
        preClassRadioButton = findViewById(R.id.rbSelectPreClass);
        targetRadioGroup = findViewById(R.id.radioGroup);
        titleText = findViewById(R.id.tvTitle);
        positiveButton = findViewById(R.id.btnPositive);
    }

    private final android.view.View.OnClickListener moveClickListener = view -> onMoveClicked(view);

    private void onMoveClicked(View view) {
        showLoader(R.string.loader_msg_sending_request);
    }

    private void setListeners() {
        setViewOnClick(R.id.tvMove, moveClickListener);
        setViewOnClick(R.id.tvCancel, onBackListener);

        // Checked ids other than the two known buttons leave selectedTarget unchanged, so it stays
        // empty until one of them is chosen.
        targetRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rbSelectPreClass) {
                    selectedTarget = "preClass";
                } else if (i == R.id.rbSelectInClass) {
                    selectedTarget = "inClass";
                }
            }
        });

    }

    /**
     * Reuses the shared selection layout with copy-specific wording for the title and the positive
     * button.
     */
    private void setTexts() {
        titleText.setText(getString(R.string.copy_class_pop_title_text));
        positiveButton.setText(getString(R.string.copy));
    }
}
