/*
 * Shows one formula syntax guide in a WebView. The guide is chosen by the formulaHelpTypeKey
 * extra, which FormulaAddActivity's help sheet sets to texTypeValue, amlTypeValue or mmlTypeValue;
 * each value selects a title and a URL from string resources.
 */
package com.evneto.acadly.android.util.formula_utils;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;

public class FormulaHelpWebActivity extends BaseActivity {

    private WebView helpWebView;

    private Toolbar toolbar;

    String helpType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formula_help_web);

        toolbar = findViewById(R.id.toolbar);
        helpWebView = findViewById(R.id.wvFormulaHelp);

        helpType = getIntent().getStringExtra("formulaHelpTypeKey");

        // Shown before loading; the client below dismisses it when the page finishes or fails.
        showLoader();

        helpWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoader();
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                dismissLoader();
                showToast(description);
            }

            // Keeps link navigation inside this WebView rather than handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // A null, empty or unknown type loads nothing and leaves the default title.
        if (helpType != null && !helpType.equals("")) {
            switch (helpType) {
                case "texTypeValue":
                    toolbar.setTitle(getResources().getString(R.string.formula_help_tex_title));
                    helpWebView.loadUrl(getResources().getString(R.string.formula_help_tex_link));
                    break;
                case "amlTypeValue":
                    toolbar.setTitle(getResources().getString(R.string.formula_help_aml_title));
                    helpWebView.loadUrl(getResources().getString(R.string.formula_help_aml_link));
                    break;
                case "mmlTypeValue":
                    toolbar.setTitle(getResources().getString(R.string.formula_help_mml_title));
                    helpWebView.loadUrl(getResources().getString(R.string.formula_help_mml_link));
                    break;
            }
        }
        // Set after the title so the toolbar is configured with its final title.
        setBackButton(toolbar);
    }

}
