/*
 * Reads the bundled licenses.txt asset line by line into a StringBuilder and shows the collected
 * text in a TextView under a toolbar with a back button.
 */
package com.evneto.acadly.android.legal_module.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LicenseScreen extends BaseActivity {

    private final StringBuilder licenseText = new StringBuilder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_screen);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);
        // Try-with-resources closes the reader whether reading succeeds or fails. readLine drops
        // line endings, so each line gets one newline appended back.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets()
                .open("licenses.txt")))) {

            // do reading, usually loop until end of file reading
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                licenseText.append(mLine);
                licenseText.append('\n');

            }
        } catch (IOException e) {
            showToast(R.string.error_reading_file_info_msg);
            e.printStackTrace();
        } finally {
            TextView textView = findViewById(R.id.tvLicense);
            textView.setText(licenseText);
        }
    }
}
