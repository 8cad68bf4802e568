/*
 * Extends EditText with three hooks: each text change goes to an optional TextChangeListener, the
 * cut, copy and paste menu actions call overridable methods after the platform handles them, and
 * visibilityCheck flips a separate icon view between a comment-plus and a send glyph. Paste swaps
 * the whole content for rich text read from PreferenceService and rendered as HTML with
 * Picasso-loaded images. Only the three-argument constructor sets the listener and the icon.
 */
package com.evneto.acadly.android.util;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.custom_interface.TextChangeListener;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.squareup.picasso.Picasso;

public class MonitoringEditText extends EditText {


    private Context context;

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public MonitoringEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
    }

    TextChangeListener textChangeListener;

    /**
     * False at start, so the first non-empty text flips the icon to the send glyph.
     */
    boolean showingSendIcon;

    TextView iconView;

    /**
     * Only this constructor sets the listener that onTextChanged calls on every change, and the
     * icon that visibilityCheck flips.
     */
    public MonitoringEditText(Context context, TextChangeListener changeListener, TextView iconView) {
        super(context);
        this.context=context;
        this.textChangeListener=changeListener;
        this.iconView = iconView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // The listener is null after either inflation constructor, so this check keeps text
        // changes from throwing there.
        if (textChangeListener != null) {
            textChangeListener.addTextChanged(s);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // super runs first, so each hook sees the text after the platform's own action, and the
        // platform's result is returned unchanged.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id){
            case android.R.id.cut:
                onTextCut();
                break;
            case android.R.id.copy:
                onTextCopy();
                break;
            case android.R.id.paste:
                onTextPaste();
                break;
        }
        return consumed;
    }

    private AnimatorSet flipInAnimator;
    private AnimatorSet flipOutAnimator;

    public void onTextCopy() {
    }

    public void onTextPaste() {
        String copyValue=PreferenceService.getString("copyRichText");
        // With nothing stored, or with the stored string "defaultValue", the platform's plain
        // paste is left as it is.
        if (copyValue!=null && !copyValue.equals("defaultValue")){
            copyValue= AppUtil.convertRawToHtmlString(copyValue);
            Picasso picasso= Picasso.get();
            PicassoImagePlaceHolder picassoImagePlaceHolder=new PicassoImagePlaceHolder(context,this,getResources(),picasso);
            Spanned spanned=Html.fromHtml(copyValue,picassoImagePlaceHolder,null);
            MovementMethod imageMovementMethod= LinkMovementMethod.getInstance();
            setMovementMethod(imageMovementMethod);
            // Replaces all content, including the text the platform paste just inserted; the
            // LinkMovementMethod set above makes links in the spans clickable.
            setText(spanned, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context,this, copyValue,false);
        }
    }

    public void onTextCut() {
    }

    public void visibilityCheck(CharSequence s) {
        flipInAnimator=(AnimatorSet)AnimatorInflater.loadAnimator(context, R.animator.flip);
        flipOutAnimator=(AnimatorSet)AnimatorInflater.loadAnimator(context, R.animator.reverseflip);
        // Acts only on a change of state: typing "a" into empty text flips in the send glyph, "ab"
        // changes nothing, and clearing to "" flips back out to comment-plus. iconView must be set
        // whenever a flip is due.
        if (s.toString().equals("")){
            if (showingSendIcon){
                showingSendIcon=false;
                flipOutAnimator.setTarget(iconView);
                flipOutAnimator.start();
                iconView.setEnabled(true);
                iconView.setText(context.getResources().getString(R.string.icons_comment_plus));
                iconView.setVisibility(View.VISIBLE);
            }
        }else {
            if (!showingSendIcon){
                showingSendIcon=true;
                flipInAnimator.setTarget(iconView);
                flipInAnimator.start();
                iconView.setEnabled(true);
                iconView.setText(context.getResources().getString(R.string.icons_comment_send));
                iconView.setVisibility(View.VISIBLE);
            }
        }
    }
}
