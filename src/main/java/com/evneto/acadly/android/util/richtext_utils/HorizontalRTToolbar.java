/*
 * Forms a horizontal formatting toolbar for the onegravity RTEditor. Through the RTToolbar methods
 * the editor pushes the current bold, italic and underline state into the matching buttons, and
 * user clicks on those buttons go back out as onEffectSelected calls to the attached
 * RTToolbarListener. The buttons are looked up among the inflated child views in onFinishInflate,
 * so the setters only act once that has run and only for ids the layout contains. The formula
 * button instead opens FormulaAddActivity for a result from the hosting context. The other
 * RTToolbar callbacks, such as colours, fonts, lists and alignment, do nothing here.
 */
package com.evneto.acadly.android.util.richtext_utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evneto.acadly.R;
import com.evneto.acadly.android.util.formula_utils.FormulaAddActivity;
import com.onegravity.rteditor.RTToolbar;
import com.onegravity.rteditor.RTToolbarListener;
import com.onegravity.rteditor.effects.Effects;
import com.onegravity.rteditor.fonts.RTTypeface;

import java.util.concurrent.atomic.AtomicInteger;

public class HorizontalRTToolbar extends ConstraintLayout implements RTToolbar, View.OnClickListener {


    /**
     * Shared by every instance, so each toolbar constructed in the process takes the next number:
     * 0, then 1, and so on.
     */
    private static AtomicInteger idCounter = new AtomicInteger(0);

    private int toolbarId;

    private Context context;

    private Typeface typeface;
    private ViewGroup toolbarContainer;
    private RTToolbarListener listener;

    private RTToolbarTextView boldButton;
    private RTToolbarTextView italicButton;
    private RTToolbarTextView underlineButton;

    public HorizontalRTToolbar(Context context) {
        super(context);
        this.context=context;
        initialize();
    }

    public HorizontalRTToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initialize();
    }

    public HorizontalRTToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initialize();
    }

    /**
     * Every constructor ends here, so each instance has its number before inflation finishes; the
     * font asset is read again on each construction.
     */
    private void initialize() {
        // assign a unique ID to this toolbar
        synchronized (idCounter) {
            toolbarId = idCounter.getAndIncrement();
        }
        typeface = Typeface.createFromAsset(getResources().getAssets(), "acadly-webfont.ttf");
    }

    /**
     * Returns null when the layout has no view with that id, which is why each setter below checks
     * for null; a found button gets this toolbar as its click listener.
     */
    private RTToolbarTextView findToolbarButton(int resId) {
        RTToolbarTextView tv = findViewById(resId);
        if (tv != null) {
            tv.setOnClickListener(this);
        }
        return tv;
    }

    /**
     * Returns the counter value taken in initialize rather than an id set from the layout, so a
     * view id given in XML is not what callers get back.
     */
    @Override
    public int getId() {
        return toolbarId;
    }

    @Override
    public ViewGroup getToolbarContainer() {
        // Falls back to the toolbar itself until setToolbarContainer receives a non-null group.
        return toolbarContainer == null ? this : toolbarContainer;
    }

    @Override
    public void onClick(View view) {
        // With no listener attached every click is dropped, the formula button included.
        if (listener != null) {
            switch (view.getId()) {
                case R.id.tvIconBold:
                    Log.d("jkfldsklsfdjkl", "onClick: "+boldButton.isSelected());
                    // The view's selected flag is toggled before the listener is told, so the
                    // listener receives the state after the click. setBold and the other setters
                    // keep this flag in step with the checked flag of RTToolbarTextView.
                    boldButton.setSelected(!boldButton.isSelected());
                    listener.onEffectSelected(Effects.BOLD, boldButton.isSelected());
                    break;
                case R.id.tvIconItalic:
                    italicButton.setSelected(!italicButton.isSelected());
                    listener.onEffectSelected(Effects.ITALIC, italicButton.isSelected());
                    break;
                case R.id.tvIconUnderline:
                    underlineButton.setSelected(!underlineButton.isSelected());
                    listener.onEffectSelected(Effects.UNDERLINE, underlineButton.isSelected());
                    break;
                // The result comes back to the hosting activity's onActivityResult with request
                // code 194; the cast throws ClassCastException when the view was built with a
                // context that is not an Activity.
                case R.id.tvIconFormula:
                    Intent intent = new Intent(context.getApplicationContext(), FormulaAddActivity.class);
                    ((Activity) context).startActivityForResult(intent,194);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void removeBGColor() {

    }

    @Override
    public void removeFontColor() {

    }

    @Override
    public void removeToolbarListener() {
        // After this call onClick ignores every button until setToolbarListener is called again.
        listener = null;
    }

    @Override
    public void setAlignment(Layout.Alignment alignData) {

    }

    @Override
    public void setBGColor(int color) {

    }

    @Override
    public void setBullet(boolean checked) {

    }

    @Override
    public void setFont(RTTypeface typeface) {

    }

    @Override
    public void setFontColor(int color) {

    }

    @Override
    public void setFontSize(int size) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void setBold(boolean selected) {
        // The checked flag drives the button's state_checked drawable state, and the selected flag
        // is what onClick flips; setting both keeps the look and the next toggle consistent.
        if (boldButton != null) {
            boldButton.setChecked(selected);
            boldButton.setSelected(selected);
        }
    }

    @Override
    public void setItalic(boolean selected) {
        if (italicButton != null) {
            italicButton.setChecked(selected);
            italicButton.setSelected(selected);
        }
    }

    @Override
    public void setNumber(boolean checked) {

    }

    @Override
    public void setStrikethrough(boolean selected) {

    }

    @Override
    public void setSubscript(boolean selected) {

    }

    @Override
    public void setSuperscript(boolean selected) {

    }

    @Override
    public void setToolbarContainer(ViewGroup toolbarContainer) {
        // Passing null brings back the fallback to this toolbar in getToolbarContainer.
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    public void setToolbarListener(RTToolbarListener toolbarListener) {
        listener = toolbarListener;
    }

    @Override
    public void setUnderline(boolean selected) {
        if (underlineButton != null) {
            underlineButton.setChecked(selected);
            underlineButton.setSelected(selected);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the children are inflated, which is the earliest point at which findViewById
        // can see them; the constructors run too early for this lookup.
        boldButton = findToolbarButton(R.id.tvIconBold);
        italicButton = findToolbarButton(R.id.tvIconItalic);
        underlineButton = findToolbarButton(R.id.tvIconUnderline);
        // Only the click registration matters for the formula button, so its view is not kept in a
        // field.
        findToolbarButton(R.id.tvIconFormula);

    }


}
