/*
 * Shows the participation labels used by the course's other classes as a single-choice list of
 * chips, and returns the chosen label to the caller. onCreate reads the current course and class
 * ids. It then loads the distinct labels of every other class node of that course from Realm and
 * inflates one chip per label, so the label list and the chip text views line up by index. Tapping
 * a chip marks it as selected and enables the done action in the menu. Done finishes with
 * RESULT_OK and puts the label under the key otherClassFinalLabelKey.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.google.android.material.chip.ChipGroup;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ClassParticipationOtherClassLabelActivity extends BaseActivity {

    //fields//
    private String currentClassId = "";
    private String currentCourseId = "";
    private String selectedLabel = "";
    private LinearLayout selectedLabelLayout;
    private TextView selectedLabelView;
    private final Context activityContext = this;
    private LayoutInflater inflater;
    private ChipGroup labelChipGroup;
    /**
     * Label text views in chip order, where entry i shows labels.get(i). This list and labels must
     * stay the same length, because onLabelClicked walks labels by index but changes these views.
     */
    private final List labelViews = new ArrayList<>();

    private List labels = new ArrayList<>();
    /**
     * Set by the first chip tap and never cleared. onCreateOptionsMenu reads it to enable the done
     * action.
     */
    private boolean hasSelection = false;


    /**
     * Queries the class nodes of the current course other than the current class and merges their
     * labels through a HashSet, so a label shared by several classes appears once. The labels come
     * back in the set's iteration order, which is not sorted. The Realm instance is closed only
     * after the labels have been copied into the plain list.
     */
    private List loadOtherClassLabels() {
        Realm realm = Realm.getDefaultInstance();
        List otherLabelsList = new ArrayList<>();
        Set otherLabels = new HashSet<>();

        RealmQuery<CourseLiveActivityDataRealm> otherClassQuery = realm.where(CourseLiveActivityDataRealm.class)
                .equalTo("identifiers.courseId", currentCourseId)
                .notEqualTo("_id", currentClassId)
                .equalTo("nodeType", "class");
        RealmResults<CourseLiveActivityDataRealm> otherClasses = otherClassQuery.findAll();

        if (otherClasses != null && otherClasses.size() > 0) {
            for (CourseLiveActivityDataRealm classData : otherClasses) {
                if (classData.realmGet$participationLabels() != null && classData.realmGet$participationLabels().size() > 0) {
                    otherLabels.addAll(classData.realmGet$participationLabels());
                }
            }
        }
        otherLabelsList.addAll(otherLabels);
        realm.close();
        return otherLabelsList;
    }

    private void bindViews() {
        inflater = (LayoutInflater) activityContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        labelChipGroup = findViewById(R.id.cpgOtherClassMulti);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar, 1);

        selectedLabelView = findViewById(R.id.tvSelectedLabel);
        selectedLabelLayout = findViewById(R.id.llSelectedLabelMain);
    }

    /**
     * Greys out every chip, then gives the chip at index the selected background and shows its
     * text in the summary row. invalidateOptionsMenu makes the menu be rebuilt, so done becomes
     * enabled. An index outside the list only greys out every chip.
     */
    private void onLabelClicked(int index, View view) {
        for (int i = 0; i < labels.size(); i++) {
            ((TextView)labelViews.get(i)).setBackground(Utils.getDrawable(getResources(),R.drawable.label_greyout));
            if (i == index) {
                hasSelection = true;
                invalidateOptionsMenu();
                selectedLabelLayout.setVisibility(View.VISIBLE);
                selectedLabel = (String) labels.get(i);
                ((TextView)labelViews.get(i)).setBackground(getResources().getDrawable(R.drawable.label_selected));
                selectedLabelView.setText(selectedLabel);
            }
        }
    }

    private void refreshLabels () {
        labels.clear();
        // Replaces the list object instead of refilling it, so the clear above only empties the
        // old list.
        labels = loadOtherClassLabels();
    }

    private void setData() {
        currentCourseId = CurrentStateUtil.getCurrentCourseId();
        currentClassId = CurrentStateUtil.getCurrentClassId();
    }

    public void addOtherLabelTagsMulti() {
        // Clearing both first lets this method run again without duplicate chips or stale indexes.
        labelViews.clear();
        labelChipGroup.removeAllViews();

        for (int i =0 ;i < labels.size() ;i++){
            View chip = inflater.inflate(R.layout.item_class_participation_chip, null);
            final TextView labelView = (TextView) chip.findViewById(R.id.cpLabel);
            final LinearLayout labelLayout = chip.findViewById(R.id.llMainLabelLayout);
            // Copied into a final local so that each click listener keeps its own chip's position.
            final int index = i;

            labelView.setText((CharSequence)labels.get(i));
            labelView.setBackground(Utils.getDrawable(getResources(),R.drawable.chip_filled_bg));
            labelView.setTextColor(getResources().getColor(R.color.textcolor_white));
            labelViews.add(labelView);
            labelChipGroup.addView(chip, i, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // The whole chip layout takes the tap, not only the text view.
            labelLayout.setOnClickListener( (view) -> {
                onLabelClicked(index, view);
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_participation_other_class_label);

        // Order matters here. The views and the inflater must exist, and the ids must be set,
        // before the labels are queried and the chips are inflated.
        bindViews();
        setData();
        refreshLabels();
        addOtherLabelTagsMulti();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);
        MenuItem addItem = menu.findItem(R.id.done_action);
        addItem.setIcon(Utils.getDrawable(getResources(),R.drawable.ic_tick_selector));
        addItem.setVisible(true);
        // Done is shown but greyed out until a label has been picked.
        addItem.setEnabled(hasSelection);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId()==R.id.done_action) {
            Intent returnIntent = new Intent();
            // The caller reads the chosen label from this extra.
            returnIntent.putExtra("otherClassFinalLabelKey",selectedLabel);
            setResult(RESULT_OK,returnIntent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
