/*
 * Supplies placeholder drawables to Html.fromHtml synchronously, choosing one of several local
 * mipmap images by the size recorded for each source so that the text gets roughly the right shape
 * before the real images arrive. Entries come from CurrentStateUtil.getRichInputImageData, and acw
 * and ach are divided by AppUtil.getScaleFactorPlaceholder before the size bins are applied. Block
 * formulas pick a bfph image by height, inline formulas pick an ifph image by width, or a bfph
 * image by height when wider than 160, and other images pick a biph image by height. A source with
 * no entry gets biph_80 with no bounds set here.
 */
package com.evneto.acadly.android.util.richtext_utils.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.RichTextAndFileModels.RichImageData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.squareup.picasso.Picasso;

public class PicassoImagePlaceHolder implements Html.ImageGetter {
    private Resources resources;
    private Picasso picasso;
    private TextView textView = null;
    private Context context;

    public PicassoImagePlaceHolder(Context context, TextView textView, Resources res, Picasso picasso) {
        this.context = context;
        this.textView = textView;
        this.resources = res;
        this.picasso = picasso;

    }


    @Override
    public Drawable getDrawable(String source) {

        Drawable placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.biph_80);
        RichTextImageData imageData = CurrentStateUtil.getRichInputImageData();
        if (imageData != null && imageData.richTextImageUrl!=null &&  imageData.richTextImageUrl.get(source)!=null ) {
            RichImageData richTextImageUrl = imageData.richTextImageUrl.get(source);

            // Left at 0 when acw or ach is missing, empty or the text "null", which selects the
            // smallest placeholder bin.
            double rawImageWidth = 0;
            double measuredImageWidth = 0;
            double measuredImageHeight = 0;

            if(richTextImageUrl!=null && richTextImageUrl.acw!=null && !richTextImageUrl.acw.equals("") && !richTextImageUrl.acw.equals("null")) {
                rawImageWidth = Double.parseDouble(richTextImageUrl.acw);
                // Example: an acw of "320" with a placeholder scale factor of 2 gives 160, which
                // falls into the ifph_160 bin for an inline formula.
                measuredImageWidth=rawImageWidth/AppUtil.getScaleFactorPlaceholder(context);
            }
            if(richTextImageUrl!=null && richTextImageUrl.ach!=null && !richTextImageUrl.ach.equals("") && !richTextImageUrl.ach.equals("null")) {
                measuredImageHeight = Double.parseDouble(richTextImageUrl.ach);
                measuredImageHeight=measuredImageHeight/AppUtil.getScaleFactorPlaceholder(context);
            }

            float viewWidth = AppUtil.getViewWidth(context);
            float screenPadding = context.getResources().getDimension(R.dimen.dimen35dp);
            float requiredImageWidth = viewWidth - screenPadding;

            if (imageData.richTextImageUrl!=null && imageData.richTextImageUrl.get(source)!=null && imageData.richTextImageUrl.get(source).type!=null && imageData.richTextImageUrl.get(source).type.equals("formula")) {
                // Formula entries must carry a non-null display; a display other than block or
                // inline keeps the default biph_80 with no bounds set.
                if(richTextImageUrl.type.equals("formula") && richTextImageUrl.display.equals("block")){
                    // Height bins: up to 120 uses bfph_80, up to 200 uses bfph_160, up to 280 uses
                    // bfph_240, up to 360 uses bfph_320, and anything taller uses bfph_480; for
                    // example, a height of 300 picks bfph_320.
                    if (measuredImageHeight <= 80 ) {
                        placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_80);
                    }
                    else if (measuredImageHeight > 80 && measuredImageHeight <= 120) {
                        placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_80);
                    }
                    else if (measuredImageHeight > 120 && measuredImageHeight <= 200) {
                        placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_160);
                    }
                    else if (measuredImageHeight > 200 && measuredImageHeight <= 280) {
                        placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_240);
                    }
                    else if (measuredImageHeight > 280 && measuredImageHeight <= 360) {
                        placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_320);
                    }
                    else if (measuredImageHeight> 360 && measuredImageHeight <= 440) {
                        placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_480);
                    }
                    else if (measuredImageHeight > 440 ){
                        placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_480);
                    }
                    // A placeholder narrower than the target width is stretched to it, with the
                    // height kept intrinsic: with a target of 975 and an intrinsic width of 400
                    // the bounds are 975 wide.
                    if(requiredImageWidth>placeholderDr.getIntrinsicWidth()) {
                        placeholderDr.setBounds(0, 0, (int) requiredImageWidth, placeholderDr.getIntrinsicHeight());
                    }
                    else{
                        placeholderDr.setBounds(0, 0, placeholderDr.getIntrinsicWidth(), placeholderDr.getIntrinsicHeight());
                    }

                }
                else if(richTextImageUrl.type.equals("formula") && richTextImageUrl.display.equals("inline")){
                    // Width bins: up to 60 uses ifph_40, up to 100 uses ifph_80, up to 140 uses
                    // ifph_120 and up to 160 uses ifph_160; wider inline formulas fall back to the
                    // block height bins.
                    if (measuredImageWidth<= 40 ) {
                        placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.ifph_40);
                    }
                    else if (measuredImageWidth > 40 && measuredImageWidth <= 60) {
                        placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.ifph_40);
                    }
                    else if (measuredImageWidth > 60 && measuredImageWidth <= 100) {
                        placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.ifph_80);
                    }
                    else if (measuredImageWidth > 100 && measuredImageWidth <= 140) {
                        placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.ifph_120);
                    }
                    else if (measuredImageWidth > 140 && measuredImageWidth <= 160) {
                        placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.ifph_160);
                    }
                    else if(measuredImageWidth> 160){
                        if (measuredImageHeight <= 80 ) {
                            placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_80);
                        }
                        else if (measuredImageHeight > 80 && measuredImageHeight <= 120) {
                            placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_80);
                        }
                        else if (measuredImageHeight > 120 && measuredImageHeight <= 200) {
                            placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_160);
                        }
                        else if (measuredImageHeight > 200 && measuredImageHeight <= 280) {
                            placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_240);
                        }
                        else if (measuredImageHeight > 280 && measuredImageHeight <= 360) {
                            placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_320);
                        }
                        else if (measuredImageHeight> 360 && measuredImageHeight <= 440) {
                            placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_480);
                        }
                        else if (measuredImageHeight > 440 ){
                            placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.bfph_480);
                        }
                    }
                    // Uses the raw width over AppUtil.getScaleFactor, not the placeholder factor:
                    // a raw width of 600 with a factor of 2 gives 300, which is not more than half
                    // of a 975 target, so the intrinsic size is kept.
                    if((int) Math.round((rawImageWidth /AppUtil.getScaleFactor(context)))>(requiredImageWidth/2)) {
                        placeholderDr.setBounds(0, 0, (int) requiredImageWidth, placeholderDr.getIntrinsicHeight());
                    }
                    else{
                        placeholderDr.setBounds(0, 0, placeholderDr.getIntrinsicWidth(), placeholderDr.getIntrinsicHeight());
                    }
                }
            }
            else {
                // Non-formula images use the same height bins as block formulas, with the biph
                // images.
                if (measuredImageHeight <= 80 ) {
                    placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.biph_80);
                }
                else if (measuredImageHeight > 80 && measuredImageHeight <= 120) {
                    placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.biph_80);

                }
                else if (measuredImageHeight > 120 && measuredImageHeight <= 200) {
                    placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.biph_160);

                }
                else if (measuredImageHeight > 200 && measuredImageHeight <= 280) {
                    placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.biph_240);

                }
                else if (measuredImageHeight > 280 && measuredImageHeight <= 360) {
                    placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.biph_320);

                }
                else if (measuredImageHeight> 360 && measuredImageHeight <= 440) {
                    placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.biph_480);

                }
                else if (measuredImageHeight > 440 ){
                    placeholderDr= ContextCompat.getDrawable(this.context, R.mipmap.biph_480);

                }

                // Same rule as for block formulas: only a placeholder narrower than the target
                // width is widened, and its height stays intrinsic.
                if(requiredImageWidth>placeholderDr.getIntrinsicWidth()) {
                    placeholderDr.setBounds(0, 0, (int) requiredImageWidth, placeholderDr.getIntrinsicHeight());
                }
                else{
                    placeholderDr.setBounds(0, 0, placeholderDr.getIntrinsicWidth(), placeholderDr.getIntrinsicHeight());
                }
            }
        }
        return placeholderDr;
    }


}
