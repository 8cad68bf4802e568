/*
 * Loads the activity_add_tfqactivity layout, attaches a logging TextWatcher to the question
 * statement, and connects the RTEActionBar to this activity. Bold, italic and underline clicks
 * from the action bar are stored in three boolean fields through private setters. The attachment,
 * hyperlink, image and formula callbacks do nothing. onCreate must inflate the layout before
 * calling initializeViews, since each findViewById depends on it.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.views.RTEActionBar;

import timber.log.Timber;

public class AddTFQActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private RTEActionBar rteToolbar;
    private TextView questionStatement;

    /**
     * Style flags start false, and each action bar click overwrites one of them with the state the
     * bar reports.
     */
    private boolean bold = false;
    private boolean italic = false;
    private boolean underline = false;
    private boolean extraFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_tfqactivity);

        // Must follow setContentView; otherwise the lookups return null and addTextChangedListener
        // throws.
        initializeViews();
    }

    private void initializeViews() {

        // The layout must hold an RTEActionBar and a TextView under these ids, or the assignments
        // fail with a ClassCastException.
        toolbar = findViewById(R.id.toolbar);
        rteToolbar = findViewById(R.id.vRteToolbar);
        questionStatement = findViewById(R.id.tvQuestionStatement);

        // Logs each edit at debug level; typing "a" after "hi" gives start=2, count=0, after=1
        // before the change, then start=2, before=0, count=1.
        questionStatement.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Timber.d("beforeTextChanged => CharSequence=" + s + ", start=" + start + ", count=" + count + ", after=" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Timber.d("onTextChanged => CharSequence=" + s + ", start=" + start + ", before=" + before + ", count=" + count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each style callback passes its new selected state, so each field keeps the latest toggle
        // for its style.
        rteToolbar.init(new RTEActionBar.ActionListener() {
            @Override
            public void onAttachmentClick() {

            }

            @Override
            public void onBoldClick(boolean isBoldSelected) {

                setBold(isBoldSelected);
            }

            @Override
            public void onItalicClick(boolean isItalicSelected) {
                setItalic(isItalicSelected);
            }

            @Override
            public void onUnderlineClick(boolean isUnderlineSelected) {
                setUnderline(isUnderlineSelected);
            }

            @Override
            public void onHyperLinkClick() {

            }

            @Override
            public void onImageClick() {

            }

            @Override
            public void onFormulaClick() {

            }
        });
    }

    private void setUnderline(boolean selected) {
        this.underline = selected;
    }

    private void setItalic(boolean selected) {
        this.italic = selected;
    }

    private void setBold(boolean selected) {
        this.bold = selected;
    }

}
