/*
 * Shows an update prompt whose message and back-navigation setting come from intent extras. The
 * positive button opens a Play Store listing, and the negative button closes the screen.
 * loadUpdateMessage must run after the views are looked up, since it writes into messageView and
 * negativeButton.
 */
package com.evneto.acadly.android.landing_page_module.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;

public class UpdateAcadlyActivity extends BaseActivity {
    private TextView messageView;
    private TextView positiveButton;
    private TextView negativeButton;

    private String updateMessage;
    /**
     * Defaults to true so back still works when the intent carries no extras.
     */
    private boolean backEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acadly_update);

        messageView = findViewById(R.id.tvInfo);
        positiveButton = findViewById(R.id.btnPositive);
        negativeButton = findViewById(R.id.btnNegative);

        loadUpdateMessage();

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en"));
                startActivity(intent);
            }
        });

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the caller sent toEnableBack as false, the back press is ignored and the screen
        // stays open.
        if (backEnabled)
            super.onBackPressed();
    }

    private void loadUpdateMessage() {
        // With no extras, the layout's own text and button visibility are left as they are.
        if (getIntent().getExtras() != null) {
            updateMessage = getIntent().getStringExtra("updateMessage");
            backEnabled = getIntent().getBooleanExtra("toEnableBack", true);
            messageView.setText(updateMessage);

            // Hides the close button whenever back is disabled, so the screen cannot be dismissed
            // from either control.
            if (backEnabled)
                negativeButton.setVisibility(View.VISIBLE);
            else
                negativeButton.setVisibility(View.GONE);
        }
    }
}
