/*
 * Checks, on an EditText run under Robolectric, that an InputFilterMinMax(0, 10) keeps each edit
 * whose resulting text stays within 0 to 10 and refuses the rest, including an edit that replaces
 * existing text.
 */
package com.evneto.acadly.android.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The score field's bound (grading a submission): edits that leave the range are refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputFilterMinMaxTest {

    @Test
    public void scoreFieldRefusesEditsOutsideTheBounds() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new InputFilterMinMax(0, 10)});
        field.append("1");
        // Appending 5 would give 15, which is above 10, so the digit is dropped and the text stays
        // 1.
        field.append("5");
        assertEquals("1", field.getText().toString());
        // Appending 0 gives 10, the upper bound itself, and it is kept, so the bound is inclusive.
        field.append("0");
        assertEquals("10", field.getText().toString());
        // A leading sign would make -10, which is below 0, so the insert is refused.
        field.getText().insert(0, "-");
        assertEquals("10", field.getText().toString());
    }

    @Test
    public void scoreTypedOverTheSelectedOneIsTaken() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new InputFilterMinMax(0, 10)});
        field.append("8");
        // The filter has to judge the text after the replacement, 9, and not 89 or 98, which would
        // both exceed 10.
        field.getText().replace(0, 1, "9");
        assertEquals("9", field.getText().toString());
    }
}
