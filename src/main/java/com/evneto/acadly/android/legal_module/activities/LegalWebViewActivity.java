/*
 * Shows one legal page in a WebView, chosen by the "privacyTypeKey" extra of the starting intent,
 * and sets the toolbar title to match. A loader appears before loading starts and the WebView
 * client hides it when the page finishes or fails; links the page opens are loaded in the same
 * WebView.
 */
package com.evneto.acadly.android.legal_module.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.dialogs.LoaderView;

public class LegalWebViewActivity extends BaseActivity {


    private LoaderView loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal_web_view);
        Toolbar toolbar = findViewById(R.id.toolbar);
        WebView wvLegalText = findViewById(R.id.wvLegalTerms);
        // getExtras returns null when the intent carries no extras, and a missing key gives a null
        // string, which makes the switch below throw.
        Bundle intentData = getIntent().getExtras();
        String privacyType = intentData.getString("privacyTypeKey");
        loader = LoaderView.Builder.newInstance(this).show();
        wvLegalText.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                // The loader is cleared after the first dismiss, so a later finish or error
                // callback does not dismiss it a second time.
                if(loader != null){
                    loader.dismiss();
                    loader = null;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if(loader != null){
                    loader.dismiss();
                    loader = null;
                }
                showToast(description);
            }
            // Loading the URL here and returning true keeps navigation inside this screen instead
            // of handing the link to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                view.loadUrl(url);
                return true;
            }
        });
        switch (privacyType){
            case "privacyTypeValue":
                toolbar.setTitle(getResources().getString(R.string.privacy));
                wvLegalText.loadUrl(getResources().getString(R.string.privacy_link));
                break;
            case "termsTypeValue":
                toolbar.setTitle(getResources().getString(R.string.terms_of_service_title));
                wvLegalText.loadUrl(getResources().getString(R.string.terms_link));
                break;
            case "licenseTypeValue":
                toolbar.setTitle(getResources().getString(R.string.licenses_label));
                wvLegalText.loadUrl(getResources().getString(R.string.privacy_link));
                break;

        }
        setBackButton(toolbar);

    }
}
