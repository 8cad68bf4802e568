package com.evneto.acadly.android.activities;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;

public class FAQsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqs);
    }

    /**
     * Called for every view inflated in this activity. Whenever a parent is present the toolbar
     * lookup repeats, so setBackButton may run several times, possibly with null.
     */
    @Nullable
    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {

        if (parent != null) {
            Toolbar toolbar = parent.findViewById(R.id.toolbar);
            setBackButton(toolbar);
        }

        return super.onCreateView(parent, name, context, attrs);
    }
}
