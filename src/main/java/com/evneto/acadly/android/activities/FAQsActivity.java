/*
 * Shows the FAQ layout and passes its toolbar to BaseActivity.setBackButton.
 */
package com.evneto.acadly.android.activities;

import android.os.Bundle;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;

public class FAQsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs);
        setBackButton(findViewById(R.id.toolbar));
    }
}
