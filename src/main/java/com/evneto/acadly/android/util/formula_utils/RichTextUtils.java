package com.evneto.acadly.android.util.formula_utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.evneto.acadly.Global.ImageFormula.ResponseImageUpload;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.RichTextAndFileModels.RichImageData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Rich text (text with links, images and formula images) in text views and editors.
 */
public class RichTextUtils {

    /**
     * Shows stored rich text in a view: the raw text becomes HTML, images get sized placeholders
     * that AppUtil.hasImageSpan then loads, the ends are trimmed and links respond to taps. In an
     * editor the images stay editable spans. Null or empty text clears the view.
     */
    public static void setTextViewWithRichText(Context context, TextView textView, String rawText) {
        if (rawText == null || rawText.equals("")) {
            textView.setText("");
            return;
        }
        String html = AppUtil.convertRawToHtmlString(rawText);
        Spanned spanned = Html.fromHtml(html, new PicassoImagePlaceHolder(context, textView, context.getResources(), Picasso.get()), null);
        SpannableStringBuilder text = AppUtil.trimSpannable((SpannableStringBuilder) spanned);
        boolean readOnly = !(textView instanceof EditText);
        if (readOnly) textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(text, TextView.BufferType.SPANNABLE);
        AppUtil.hasImageSpan(context, textView, html, readOnly);
    }

    /**
     * Puts an image (an uploaded picture or a formula) into the editor in place of the selection,
     * as an image span whose source is the image's URL, so that it is saved as an img tag. Inline
     * formulas sit in the line; block formulas and pictures get a line of their own. A drawable
     * without bounds is fitted to the width and, unless inline, centred in it.
     */
    public static void addImageBetweentext(float width, Drawable drawable, String displayType, String source, EditText editText) {
        boolean inline = "inline".equals(displayType);
        Rect bounds = drawable.getBounds();
        if (bounds.isEmpty()) {
            int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
            if (width > 0 && w > width) {
                h = Math.round(h * width / w);
                w = Math.round(width);
            }
            int margin = inline ? 0 : Math.max(0, Math.round((width - w) / 2));
            drawable.setBounds(margin, 0, margin + w, h);
        }
        Editable text = editText.getText();
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(start, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        SpannableStringBuilder insert = new SpannableStringBuilder();
        if (!inline && start > 0 && text.charAt(start - 1) != '\n') insert.append('\n');
        int at = insert.length();
        insert.append('\uFFFC');
        insert.setSpan(new ImageSpan(drawable, source), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!inline) insert.append('\n');
        text.replace(start, end, insert);
        editText.setSelection(start + insert.length());
    }

    /**
     * Records an uploaded picture in the rich-image data under its URL (its id and size, and its
     * img tag for saving), then loads it into the target, which puts it into the editor.
     */
    public static void processImageIntoBitmap(Context context, ResponseImageUpload upload, Target target) {
        RichTextImageData imageData = CurrentStateUtil.getRichInputImageData();
        if (imageData == null || imageData.richTextImageUrl == null) imageData = new RichTextImageData();
        RichImageData image = new RichImageData();
        image.id = upload._id;
        image.type = "image";
        image.ach = upload.ach;
        image.acw = upload.acw;
        image.formulaRawData = "<img src=\"" + upload.url + "\" ach=\"" + upload.ach + "\" acw=\"" + upload.acw + "\">";
        imageData.richTextImageUrl.put(upload.url, image);
        CurrentStateUtil.putRichInputImageData(imageData);
        Picasso.get().load(upload.url).into(target);
    }
}
