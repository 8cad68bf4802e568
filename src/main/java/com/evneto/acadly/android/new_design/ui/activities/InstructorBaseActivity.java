/*
 * Plain AppCompatActivity subclass that adds no members or behavior.
 */
package com.evneto.acadly.android.new_design.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

public class InstructorBaseActivity extends AppCompatActivity {

}
