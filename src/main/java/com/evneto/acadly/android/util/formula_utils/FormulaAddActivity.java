/*
 * Lets the user type a formula in TeX, AsciiMath or MathML, previews it live in a WebView running
 * a bundled MathJax page, and on confirmation uploads it and returns a rendered image to the
 * calling screen. Each edit goes through onInputChanged into formulaConversion, which writes the
 * text into the page and queues a MathJax typeset. MathJax error hooks call back into the activity
 * through the MathFormula bridge to set hasError. Changing the format reloads the page, and when
 * it finishes loading the current text is rendered again. The done action posts the formula,
 * records its markup in CurrentStateUtil's rich image data, downloads the server image with
 * Picasso and finishes with that image as the result.
 */
package com.evneto.acadly.android.util.formula_utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.Global.ImageFormula.RequestFormulaAdd;
import com.evneto.acadly.Global.ImageFormula.ResponseFormulaAdd;
import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.data.ChangeNotifier;
import com.evneto.acadly.android.new_design.ui.dialogs.FormulaFormatSelectorDialog;
import com.evneto.acadly.android.new_design.ui.views.InputFieldWithHeader;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.RichTextAndFileModels.RichImageData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FormulaAddActivity extends BaseActivity {
    private WebView formulaWebView;
    private TextView noFormulaInfoView;
    private TextView errorInfoView;
    private TextView formatAndDisplayLabel;
    private ConstraintLayout formatAndDisplayLayout;

    private InputFieldWithHeader formulaInput;
    /**
     * Format code sent to the server and used to pick the MathJax page. It is one of "tex", "am"
     * or "mml" and is changed only by onFormatSelected.
     */
    private String inputFormat = "tex";
    /**
     * Set once MathJax reports an error for the current text. It is cleared on every input or
     * format change and checked by the done action before submitting.
     */
    private boolean hasError = false;
    /**
     * Either "inline" or "block". It is passed to the server, the formula markup and the result
     * intent.
     */
    private String displayStyle = "inline";
    /**
     * Tracks whether the input is non-empty. Its listener invalidates the menu so that
     * onCreateOptionsMenu can enable or disable the done action.
     */
    private ChangeNotifier<Boolean> validityNotifier;
    private final Context context = this;
    /**
     * URL of the server-rendered image. It is set just before the download so the bitmap callback
     * can return it with the result.
     */
    private String bitmapUrl;
    /**
     * Kept in a field because Picasso holds targets only weakly, so a local target could be
     * collected before the image arrives.
     */
    private Target bitmapTarget;

    private void bindViews() {
        formulaWebView = findViewById(R.id.wvFormula);
        noFormulaInfoView = findViewById(R.id.tvNoFormulaInfo);
        errorInfoView = findViewById(R.id.tvErrorInfo);
        formatAndDisplayLabel = findViewById(R.id.tvFormatAndDisplay);
        formatAndDisplayLayout = findViewById(R.id.clFormatAndDisplay);

        formulaInput = findViewById(R.id.vInputFormula);
        // Every edit re-renders the preview.
        formulaInput.setOnTextChangedListener(this::onInputChanged);

        // The hint and label start at TeX inline, matching the field defaults.
        updateInputHint(getResources().getString(R.string.tex_label));
        updateFormatLabel();

        // Created here, before the options menu is built, because onCreateOptionsMenu reads its
        // value. Starting at false keeps done disabled until text is typed.
        validityNotifier = new ChangeNotifier<>();
        validityNotifier.setListener(this::onValidityChanged);
        validityNotifier.setValue(false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);

        formulaInput.requestInputFieldFocus(true);
    }

    private void onInputChanged(){
            // A new edit makes any earlier MathJax error stale; the render below may set the flag
            // again.
            hasError = false;
            // Captured before the error view is hidden. A shown error message also hid the
            // WebView, so this lets the next edit bring the preview back.
            boolean errorShown = errorInfoView.getVisibility() == View.VISIBLE;
            errorInfoView.setVisibility(View.GONE);
            if (formulaInput.getText() != null && formulaInput.getText().length() > 0) {
                // Visibility and validity switch only on the way out of the empty or error state,
                // so ordinary typing just re-renders.
                if (noFormulaInfoView.getVisibility() == View.VISIBLE || errorShown) {
                    noFormulaInfoView.setVisibility(View.GONE);
                    formulaWebView.setVisibility(View.VISIBLE);
                    validityNotifier.setValue(true);
                }
                formulaConversion();
            } else if (noFormulaInfoView.getVisibility() == View.GONE) {
                noFormulaInfoView.setVisibility(View.VISIBLE);
                formulaWebView.setVisibility(View.GONE);
                validityNotifier.setValue(false);
            }

    }

    private void onValidityChanged(Boolean valid){
        // Rebuilds the menu so the done item's enabled state follows the new value.
        invalidateOptionsMenu();
    }

    /**
     * Indices follow the dialog's order: input 0 is TeX, 1 AsciiMath, 2 MathML; style 0 is inline,
     * 1 block. An index outside these leaves the previous value in place.
     */
    private void onFormatSelected(int inputFormatIndex, int outputStyleIndex) {
        switch (inputFormatIndex) {
            case 0:
                inputFormat = "tex";
                updateInputHint(getResources().getString(R.string.tex_label));
                break;
            case 1:
                inputFormat = "am";
                updateInputHint(getResources().getString(R.string.asciimath_label));
                break;
            case 2:
                inputFormat = "mml";
                updateInputHint(getResources().getString(R.string.mathml_label));
                break;
        }
        switch (outputStyleIndex) {
            case 0:
                displayStyle = "inline";
                break;
            case 1:
                displayStyle = "block";
                break;
        }
        hasError = false;
        updateFormatLabel();
        // Each format needs its own MathJax configuration, so the page is reloaded. Its
        // onPageFinished then renders the current text again.
        loadFormulaPreview();

    }

    private void showFormatSelector(View v) {
        int preSelectedInputFormat = 0;
        int preSelectedOutputStyle = 0;
        // This is the inverse of onFormatSelected's mapping, so the dialog opens on the current
        // choice. Any style other than "inline" maps to 1, and an unknown format stays at 0.
        if (inputFormat != null && displayStyle != null) {
            switch (inputFormat) {
                case "tex":
                    preSelectedInputFormat = 0;
                    break;
                case "am":
                    preSelectedInputFormat = 1;
                    break;
                case "mml":
                    preSelectedInputFormat = 2;
                    break;
            }
            if (displayStyle.equals("inline")) {
                preSelectedOutputStyle = 0;
            } else {
                preSelectedOutputStyle = 1;
            }

        }

        FormulaFormatSelectorDialog.Builder.newInstance(context)
                .setPreSelectedInputFormat(preSelectedInputFormat)
                .setPreSelectedOutputStyle(preSelectedOutputStyle)
                .setActionListener((inputFormatIndex, outputStyleIndex) -> {
                    onFormatSelected(inputFormatIndex, outputStyleIndex);
                }).show();
    }

    /**
     * The three help openers differ only in the extra value, which FormulaHelpWebActivity switches
     * on to pick a title and page. The bottom sheet is dismissed before leaving.
     */
    private void openTexHelp(BottomSheetDialog dialog,View v){
        dialog.dismiss();
        Intent intent = new Intent(this, FormulaHelpWebActivity.class);
        intent.putExtra("formulaHelpTypeKey", "texTypeValue");
        this.startActivity(intent);
    }

    private void openAsciiHelp(BottomSheetDialog dialog,View v){
        dialog.dismiss();
        Intent intent = new Intent(this, FormulaHelpWebActivity.class);
        intent.putExtra("formulaHelpTypeKey", "amlTypeValue");
        this.startActivity(intent);
    }

    private void openMathmlHelp(BottomSheetDialog dialog,View v){
        dialog.dismiss();
        Intent intent = new Intent(this, FormulaHelpWebActivity.class);
        intent.putExtra("formulaHelpTypeKey", "mmlTypeValue");
        this.startActivity(intent);
    }

    private void bindListeners(){
        formatAndDisplayLayout.setOnClickListener(this::showFormatSelector);
    }

    /**
     * Prepares text for a single-quoted JavaScript string literal: it puts a backslash before each
     * apostrophe, drops newlines and doubles every backslash. For example, "\frac{a'}{b}" followed
     * by a newline becomes "\\frac{a\'}{b}". A null argument throws. The MathFormula bridge also
     * exposes this method to page scripts.
     */
    @JavascriptInterface
    public String doubleEscapeTeX(String formula) {
        StringBuilder filteredFormula = new StringBuilder();
        for (int i = 0; i < formula.length(); i++) {
            if (formula.charAt(i) == '\'') {
                filteredFormula.append('\\');
            }
            if (formula.charAt(i) != '\n') {
                filteredFormula.append(formula.charAt(i));
            }
            if (formula.charAt(i) == '\\') {
                filteredFormula.append("\\");
            }
        }
        return filteredFormula.toString();
    }

    public void formulaConversion() {
        WebView wvInFormulaAdd;
        wvInFormulaAdd = findViewById(R.id.wvFormula);
        // Each branch clears mmlout, writes the escaped text into the math element wrapped in the
        // delimiters its MathJax input processor scans for, then queues a typeset.
        if (inputFormat.equals("tex")) {
            wvInFormulaAdd.evaluateJavascript("javascript:document.getElementById('mmlout').innerHTML='';", null);
            // The Java text '\\\\[' becomes \\[ in the script, which the JavaScript literal turns
            // into the TeX display delimiters \[ and \].
            wvInFormulaAdd.evaluateJavascript("javascript:document.getElementById('math').textContent='\\\\["
                    + doubleEscapeTeX(formulaInput.getText()) + "\\\\]';", null);
            wvInFormulaAdd.evaluateJavascript("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);", null);
        } else if (inputFormat.equals("am")) {
            wvInFormulaAdd.evaluateJavascript("javascript:document.getElementById('mmlout').innerHTML='';", null);
            // Backticks mark AsciiMath, which is why submitFormula removes backticks typed by the
            // user.
            wvInFormulaAdd.evaluateJavascript("javascript:document.getElementById('math').textContent='\\`" + doubleEscapeTeX(formulaInput.getText())
                    + "\\`';", null);
            wvInFormulaAdd.evaluateJavascript("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);", null);
        } else if (inputFormat.equals("mml")) {
            wvInFormulaAdd.evaluateJavascript("javascript:document.getElementById('mmlout').innerHTML='';", null);
            // MathML is assigned through innerHTML so that it is parsed as markup, inside a math
            // element with displaystyle switched on.
            wvInFormulaAdd.evaluateJavascript("javascript:document.getElementById('math').innerHTML='<math xmlns=\"http://www.w3.org/1998/Math/MathML\"><mstyle displaystyle=\"true\">"
                    + doubleEscapeTeX(formulaInput.getText()) + "</mstyle></math>';", null);
            wvInFormulaAdd.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
            wvInFormulaAdd.evaluateJavascript("javascript:document.getElementById('mmlout').innerHTML = window.getEscapedMML();", null);
            wvInFormulaAdd.evaluateJavascript("javascript:injectedObject.clipMML(window.getLiteralMML());", null);
        }
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formula_add_new);

        bindViews();
        bindListeners();

        // An editFormula extra, when present, prefills the input. This runs after bindViews, so
        // the change listener and notifier already exist.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String inputValue = extras.getString("editFormula");
            formulaInput.setText(inputValue);
        }

        // MathJax runs as page script, so JavaScript must be enabled.
        formulaWebView.getSettings().setJavaScriptEnabled(true);
        formulaWebView.getSettings().setBuiltInZoomControls(true);
        // Renders the current text after every page load, both the first load and each reload
        // after a format change. Until the page exists, there is no math element to write into.
        formulaWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onInputChanged();
            }
        });
        loadFormulaPreview();
        formulaWebView.addJavascriptInterface(new Object() {
        }, "injectedObject");
        // Exposes this activity to page scripts as MathFormula, so the MathJax hooks can call
        // onErrorReceived.
        formulaWebView.addJavascriptInterface(context, "MathFormula");

        bitmapTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Divides the pixel size by the app scale factor, then fits the width to the view
                // width minus 30. For example, with a factor of 3 a 900x300 bitmap becomes
                // 300x100. At a view width of 330 the limit is 300, the width is not greater, and
                // 300x100 is kept. At a view width of 230 the limit is 200 and the factor is 1.5.
                // The width becomes 200 minus the dimen40dp resource in pixels, and the height
                // scales by the same ratio.
                int newBitmapHeight = Math.round(((float) bitmap.getHeight() / AppUtil.getScaleFactor(context)));
                int newBitmapWidth = Math.round(((float) bitmap.getWidth() / AppUtil.getScaleFactor(context)));
                float desiredWidth = AppUtil.getViewWidth(FormulaAddActivity.this) - 30.0f;
                float temporaryWidth = (float) newBitmapWidth;
                if (temporaryWidth > desiredWidth) {
                    float divisionFactor = temporaryWidth / desiredWidth;
                    // Math.max keeps both sizes at least 1, since createScaledBitmap rejects zero.
                    int scaledWidth = Math.max(1, Math.round(temporaryWidth / divisionFactor - getResources().getDimension(R.dimen.dimen40dp)));
                    int desiredHeight = Math.max(1, Math.round(((float) newBitmapHeight) * scaledWidth / temporaryWidth));
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, desiredHeight, false);
                    // The result carries the PNG as Base64, the display style and the image URL.
                    // finish hands it back to the calling screen.
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("imageBitmap", AppUtil.encodeToBase64(resizedBitmap, Bitmap.CompressFormat.PNG, 100));
                    resultIntent.putExtra("formulaDisplayType", displayStyle);
                    resultIntent.putExtra("formulaBitmapUrl", bitmapUrl);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                } else {
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, newBitmapWidth, newBitmapHeight, false);
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("imageBitmap", AppUtil.encodeToBase64(resizedBitmap, Bitmap.CompressFormat.PNG, 100));
                    resultIntent.putExtra("formulaDisplayType", displayStyle);
                    resultIntent.putExtra("formulaBitmapUrl", bitmapUrl);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // The download failed, so this hides the loader shown by the done action and
                // reports the error; the activity stays open.
                dismissLoader();
                showErrorToast(e.getMessage());
            }
        };
    }

    /**
     * Builds one page per format. The MathJax config script comes first, then the hooks from
     * getMathJaxScript, which must define window.MathJax before MathJax.js loads. Next comes the
     * bundled MathJax from app assets, then the math span that formulaConversion writes into. An
     * unknown format loads nothing.
     */
    private void loadFormulaPreview(){
        if (inputFormat.equals("tex")) {
            // Only the TeX page adds the toMathML extension, the getLiteralMML and getEscapedMML
            // helpers that read the first jax in the math element, and the mmlout block.
            formulaWebView.loadDataWithBaseURL("http://bar", "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false, messageStyle: \"none\",jax: ['input/TeX','output/HTML-CSS'], extensions: ['tex2jax.js','toMathML.js'], TeX: { extensions: ['AMSmath.js','AMSsymbols.js' , 'noErrors.js','noUndefined.js']}, });</script>"
                    + getMathJaxScript() + "<script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script><script type='text/javascript'>getLiteralMML = function() {math=MathJax.Hub.getAllJax('math')[0];mml=math.root.toMathML(''); return mml;}; getEscapedMML = function() {math=MathJax.Hub.getAllJax('math')[0];mml=math.root.toMathMLquote(getLiteralMML()); return mml;}</script><span id='math'></span><pre><span id='mmlout'></span></pre>", "text/html", "utf-8", "");

        } else if (inputFormat.equals("am")) {
            formulaWebView.loadDataWithBaseURL("http://bar/", "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false, messageStyle: \"none\",jax: ['input/AsciiMath','output/HTML-CSS'], extensions: ['asciimath2jax.js'], AsciiMath: { fixphi: true, useMathMLspacing: true, displaystyle: false, decimalsign: \".\" }, });</script>"
                    + getMathJaxScript() + "<script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script><span id='math'></span>", "text/html", "utf-8", "");
        } else if (inputFormat.equals("mml")) {
            formulaWebView.loadDataWithBaseURL("http://bar/", "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ showMathMenu: false, messageStyle: \"none\",jax: ['input/MathML','output/HTML-CSS'], extensions: ['mml2jax.js'], TeX: { extensions: ['noErrors.js','noUndefined.js'] }, });</script>"
                    + getMathJaxScript() + "<script type='text/javascript' src='file:///android_asset/MathJax/MathJax.js'></script><span id='math'></span>", "text/html", "utf-8", "");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the quiz question menu. Done is enabled from the validity notifier, which is why
        // a validity change invalidates the menu.
        getMenuInflater().inflate(R.menu.menu_quiz_question, menu);

        MenuItem doneAction = menu.findItem(R.id.done_action);
        doneAction.setIcon(R.drawable.ic_tick_selector);
        doneAction.setEnabled(validityNotifier.getValue());

        MenuItem helpAction = menu.findItem(R.id.help_action);
        helpAction.setVisible(true);

        return true;
    }

    @Override
    protected void onDestroy() {
        // The loader may still be showing when the bitmap callback finishes the activity;
        // dismissing it here keeps the dialog from outliving the activity.
        dismissLoader();
        super.onDestroy();
    }

    /**
     * Called through the MathFormula bridge by the MathJax message hooks from getMathJaxScript.
     * The message is ignored; only the flag matters. Bridge calls arrive on a WebView thread, not
     * the main thread.
     */
    @JavascriptInterface
    public void onErrorReceived(String errorMessage) {
        hasError = true;
    }

    /**
     * Sends the raw input text with its format and style. The loader shown by the caller is
     * dismissed on failure or a non-200 reply; on success it stays up until the image is
     * downloaded.
     */
    private void submitFormula() {
        UserMainData user = CurrentStateUtil.getCurrentUserMainData();
        String courseId = CurrentStateUtil.getCurrentCourseId();

        RequestFormulaAdd input = new RequestFormulaAdd();
        input.math = formulaInput.getText();
        input.display = displayStyle;
        input.format = inputFormat;
        // For example, "`x^2`" is sent as "x^2".
        if (input.format.equals("am")) {
            input.math = input.math.replace("`", "");
        }

        String bearer = AppUtil.generateBearerToken(user.token);

        jsonService.insertFormula(bearer, courseId, user.univSlug, input).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                dismissLoader();
                showErrorToast(t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (response.code() == 200) {
                    applyAddedFormula((ResponseFormulaAdd) response.body());
                } else {
                    dismissLoader();
                    AppUtil.showError(context, response);
                }
            }
        });
    }

    /**
     * Reuses the shared image data unless it is absent or has no URL map, then adds an entry keyed
     * by the new image URL.
     */
    private void applyAddedFormula(ResponseFormulaAdd formulaResponse) {
        RichTextImageData richInputImageData = CurrentStateUtil.getRichInputImageData();
        if (richInputImageData == null) {
            richInputImageData = new RichTextImageData();
        } else if (richInputImageData.richTextImageUrl == null) {
            richInputImageData = new RichTextImageData();
        }

        RichImageData richImageData = new RichImageData();
        richImageData.format = inputFormat;
        richImageData.display = displayStyle;
        richImageData.id = formulaResponse._id;
        richImageData.type = "formula";
        // Server sizes that are absent or "0" fall back to a height of 100 and a width of 300.
        // They are written back into the response so the markup and the image data agree.
        if (formulaResponse.ach == null || formulaResponse.ach.equals("0")) {
            formulaResponse.ach = "100";
        }
        if (formulaResponse.acw == null || formulaResponse.acw.equals("0")) {
            formulaResponse.acw = "300";
        }
        richImageData.ach = formulaResponse.ach;
        richImageData.acw = formulaResponse.acw;

        // Backslashes are doubled and angle brackets become entities before the text goes into the
        // markup. For example, "a<b\alpha" becomes "a&lt;b\\alpha".
        String formula = formulaInput.getText();
        if (formula.contains("\\")) {
            formula = formula.replace("\\", "\\\\");
        }
        if (formula.contains("<")) {
            formula = formula.replace("<", "&lt;");
        }
        if (formula.contains(">")) {
            formula = formula.replace(">", "&gt;");
        }
        String formulaMarkup = "<formula " + "format" + "=\"" + inputFormat + "\" " +
                "acw" + "=\"" + formulaResponse.acw + "\" " +
                "ach" + "=\"" + formulaResponse.ach + "\" " +
                "display" + "=\"" + displayStyle + "\" " +
                "id" + "=\"" + formulaResponse._id + "\" " +
                "url" + "=\"" + formulaResponse.url + "\">" + formula + "</formula>";
        richImageData.formulaRawData = formulaMarkup;
        richInputImageData.richTextImageUrl.put(formulaResponse.url, richImageData);
        CurrentStateUtil.putRichInputImageData(richInputImageData);
        bitmapUrl = formulaResponse.url;
        // The flow continues in bitmapTarget, which resizes the image and finishes the activity
        // with the result.
        Picasso.get().load(formulaResponse.url).into(bitmapTarget);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.help_action) {
            // Opens a bottom sheet with three guide links, each of which opens
            // FormulaHelpWebActivity for one format.
            BottomSheetDialog dialog = new BottomSheetDialog(this,R.style.BottomSheetDialog);
            dialog.setContentView(R.layout.window_formula_help);
            dialog.findViewById(R.id.tvTexGuide).setOnClickListener(v ->openTexHelp(dialog,v));
            dialog.findViewById(R.id.tvAsciiGuide).setOnClickListener(v -> openAsciiHelp(dialog,v));
            dialog.findViewById(R.id.tvMathmlGuide).setOnClickListener(v -> openMathmlHelp(dialog,v));
            dialog.setCanceledOnTouchOutside(true);
            dialog.setDismissWithAnimation(true);
            dialog.show();
        } else if (item.getItemId() == R.id.done_action) {
            // hasError reflects the last render. A format-specific message replaces the preview,
            // and onInputChanged restores the preview on the next edit.
            if (hasError) {
                errorInfoView.setVisibility(View.VISIBLE);
                formulaWebView.setVisibility(View.GONE);
                switch (inputFormat) {
                    case "tex":
                        errorInfoView.setText(R.string.add_formula_screen_tex_formula_invalid_error_msg);
                        break;
                    case "am":
                        errorInfoView.setText(R.string.add_formula_screen_ascii_formula_invalid_error_msg);
                        break;
                    case "mml":
                        errorInfoView.setText(R.string.add_formula_screen_mathml_formula_invalid_error_msg);
                        break;
                }
            } else {
                // The loader stays up across the request and the image download.
                showLoader(R.string.loader_msg_fetching_data);
                submitFormula();
            }
        }
        // Returns false for every item, including the two handled above.
        return false;
    }

    private void updateFormatLabel(){
        // "tex" and any unrecognised value share the default branch.
        switch (inputFormat){
            case "tex":
            default:
                if(displayStyle.equals("inline")){
                    formatAndDisplayLabel.setText(R.string.formula_add_activity_format_and_display_tex_inline_text);
                }else{
                    formatAndDisplayLabel.setText(R.string.formula_add_activity_format_and_display_text_block_text);
                }
                break;
            case "mml":
                if(displayStyle.equals("inline")){
                    formatAndDisplayLabel.setText(R.string.formula_add_activity_format_and_display_mathml_inline_text);
                }else{
                    formatAndDisplayLabel.setText(R.string.formula_add_activity_format_and_display_mathml_block_text);
                }
                break;
            case "am":
                if(displayStyle.equals("inline")){
                    formatAndDisplayLabel.setText(R.string.formula_add_activity_format_and_display_asciimath_inline_text);
                }else{
                    formatAndDisplayLabel.setText(R.string.formula_add_activity_format_and_display_asciimath_block_text);
                }
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name. It holds a display label, such as the TeX
     * label resource, not a format code.
     */
    private void updateInputHint(String inputFormat){
        formulaInput.setHint(getString(R.string.formula_add_activity_input_field_hint,inputFormat));
    }

    /**
     * Defines window.MathJax with an AuthorInit that MathJax runs at startup. Once the input
     * processor for the current format is ready, message hooks pass the first element of each
     * error to MathFormula.onErrorReceived and log it. The MathML variant also hooks unknown node
     * types.
     */
    private String getMathJaxScript(){
        if (inputFormat.equals("tex")) {
            return "<script type=\"text/javascript\">window.MathJax = {" +
                    "AuthorInit: function () {" +
                    "MathJax.Hub.Register.StartupHook(\"TeX Jax Ready\",function () {" +
                    "MathJax.Hub.Register.MessageHook(\"Math Processing Error\",function (error) {" +
                    "MathFormula.onErrorReceived(error[0]);" +
                    "console.log(error);" +
                    "});" +
                    "MathJax.Hub.Register.MessageHook(\"TeX Jax - parse error\",function (error) {" +
                    "MathFormula.onErrorReceived(error[0]);" +
                    "console.log(error);" +
                    "});" +
                    "});" +
                    "}" +
                    "};</script>";
        }else if (inputFormat.equals("mml")) {
            return "<script type=\"text/javascript\">window.MathJax = {" +
                    "AuthorInit: function () {" +
                    "MathJax.Hub.Register.StartupHook(\"MathML Jax Ready\",function () {" +
                    "MathJax.Hub.Register.MessageHook(\"Math Processing Error\",function (error) {" +
                    "MathFormula.onErrorReceived(error[0]);" +
                    "console.log(error);" +
                    "});" +
                    "MathJax.Hub.Register.MessageHook(\"MathML Jax - parse error\",function (error) {" +
                    "MathFormula.onErrorReceived(error[0]);" +
                    "console.log(error);" +
                    "});" +
                    "MathJax.Hub.Register.MessageHook(\"MathML Jax - unknown node type\",function (error) {" +
                    "MathFormula.onErrorReceived(error[0]);" +
                    "console.log(error);" +
                    "});" +
                    "});" +
                    "}" +
                    "};</script>";
        }else if (inputFormat.equals("am")) {
            return "<script type=\"text/javascript\">window.MathJax = {" +
                    "AuthorInit: function () {" +
                    "MathJax.Hub.Register.StartupHook(\"AsciiMath Jax Ready\",function () {" +
                    "MathJax.Hub.Register.MessageHook(\"Math Processing Error\",function (error) {" +
                    "MathFormula.onErrorReceived(error[0]);" +
                    "console.log(error);" +
                    "});" +
                    "MathJax.Hub.Register.MessageHook(\"AsciiMath Jax - parse error\",function (error) {" +
                    "MathFormula.onErrorReceived(error[0]);" +
                    "console.log(error);" +
                    "});" +
                    "});" +
                    "}" +
                    "};</script>";
        }else{
            // An unknown format gets no hooks, so hasError is never set for it.
            return "";
        }

    }
}
