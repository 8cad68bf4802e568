/*
 * Serves images to Html.fromHtml by returning an empty BitmapDrawablePlaceHolder at once and
 * filling it later. An AsyncTask fetches the bitmap synchronously with Picasso on a background
 * thread, then on the main thread scales it, shifts it right by a margin and re-sets the
 * TextView's text so the layout takes the new size. Sizing depends on the per-source entry in
 * CurrentStateUtil.getRichInputImageData: formula images are divided by AppUtil.getScaleFactor,
 * while other images are multiplied by display density and shrunk to fit the view width minus
 * dimen35dp. A failed load gives a null bitmap, so no drawable is set.
 */
package com.evneto.acadly.android.util.richtext_utils.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.RichTextAndFileModels.RichImageData;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.squareup.picasso.Picasso;

public class PicassoImageGetter implements Html.ImageGetter {
    Resources resources;
    Picasso picasso;
    TextView textView = null;
    Context context;

    public PicassoImageGetter(Context context, TextView textView, Resources res, Picasso picasso) {
        this.context = context;
        this.textView = textView;
        this.resources = res;
        this.picasso = picasso;

    }


    @Override
    public Drawable getDrawable(String source) {

        final BitmapDrawablePlaceHolder drawable = new BitmapDrawablePlaceHolder();

        // One task is created per image source, so a text with several images starts several
        // loads.
        new AsyncTask<Void, Void, Bitmap>() {

            // A field initializer, so the metadata is read on the thread that calls getDrawable,
            // and both phases of the task see that same object.
            RichTextImageData imageData = CurrentStateUtil.getRichInputImageData();

            @Override
            protected Bitmap doInBackground(Void... arg0) {

                try {

                    // A source with no entry in the map falls through to a plain load at the
                    // bitmap's natural size.
                    if (imageData != null && imageData.richTextImageUrl!=null && imageData.richTextImageUrl.get(source)!=null ) {
                        if(imageData.richTextImageUrl.get(source).type!=null && imageData.richTextImageUrl.get(source).type.equals("formula")) {
                            return picasso.load(source).get();
                        }

                        else if(imageData.richTextImageUrl.get(source).acw!=null && !imageData.richTextImageUrl.get(source).acw.equals("") ) {

                            // Worked case: if AppUtil.getViewWidth gives 1080 and dimen35dp
                            // resolves to 105 px, the target width is 975; with acw 400, ach 300
                            // and density 3 the image is 1200 by 900, and since 1200 exceeds 975
                            // the scale is about 1.231, giving 975 by 731.
                            float viewWidth = AppUtil.getViewWidth(context);
                            float screenPadding = context.getResources().getDimension(R.dimen.dimen35dp);
                            float requiredImageWidth = viewWidth - screenPadding;
                            float screenScale = context.getResources().getDisplayMetrics().density;

                            // The cast truncates, so an acw of "400.7" counts as 400; when ach is
                            // null its parse throws and the catch below returns null.
                            int measuredImageWidth = (int) Float.parseFloat(imageData.richTextImageUrl.get(source).acw);
                            int measuredImageHeight = (int) Float.parseFloat(imageData.richTextImageUrl.get(source).ach);

                            int screenAbsoluteHeight = Math.round(measuredImageHeight * screenScale);
                            int screenAbsoluteWidth = Math.round(measuredImageWidth * screenScale);

                            if (screenAbsoluteWidth > requiredImageWidth) {
                                float widthScale = (float) screenAbsoluteWidth / requiredImageWidth;
                                screenAbsoluteHeight = Math.round(screenAbsoluteHeight / widthScale);
                                screenAbsoluteWidth = Math.round(screenAbsoluteWidth / widthScale);
                                return picasso.load(source).resize(screenAbsoluteWidth, screenAbsoluteHeight).onlyScaleDown().get();
                            }
                            // onlyScaleDown keeps Picasso from enlarging a source smaller than the
                            // requested size.
                            return picasso.load(source).resize(screenAbsoluteWidth, screenAbsoluteHeight).onlyScaleDown().get();

                        }

                        else {
                            return picasso.load(source).get();
                        }
                    }
                    else {
                        return picasso.load(source).get();
                    }
                }

                catch (Exception e) {
                    // Any failure, whether from the network, decoding or parsing, gives a null
                    // bitmap, which makes onPostExecute throw and skip setting a drawable.
                    return null;
                }
            }


            @Override
            protected void onPostExecute(Bitmap bitmap) {
                try {


                    float viewWidth = AppUtil.getViewWidth(context);

                    // Formula branch. Example: a 600 by 120 bitmap with a scale factor of 2
                    // becomes 300 by 60; if the target width is 250, the scale is 1.2, the height
                    // becomes 50 and the width becomes 250 minus dimen40dp in pixels. A width of
                    // zero or less there makes createScaledBitmap throw, which the outer catch
                    // absorbs.
                    if (imageData != null && imageData.richTextImageUrl!=null && imageData.richTextImageUrl.get(source)!=null && imageData.richTextImageUrl.get(source).type != null && imageData.richTextImageUrl.get(source).type.equals("formula")) {
                        float screenPadding = context.getResources().getDimension(R.dimen.dimen35dp);
                        float requiredImageWidth = viewWidth - screenPadding;

                        int screenAbsoluteHeight = Math.round(bitmap.getHeight() /AppUtil.getScaleFactor(context));
                        int screenAbsoluteWidth = Math.round(bitmap.getWidth() /AppUtil.getScaleFactor(context));
                        Bitmap finalImage=null;
                        if (screenAbsoluteWidth > requiredImageWidth) {
                            float widthScale = (float) screenAbsoluteWidth / requiredImageWidth;
                            screenAbsoluteHeight = Math.round(screenAbsoluteHeight / widthScale);
                            int scaledWidth = (int) (Math.round(screenAbsoluteWidth / widthScale)- context.getResources().getDimension(R.dimen.dimen40dp));


                             finalImage = Bitmap.createScaledBitmap(bitmap, scaledWidth, screenAbsoluteHeight, false);

                        }
                        else {
                             finalImage = Bitmap.createScaledBitmap(bitmap, screenAbsoluteWidth, screenAbsoluteHeight, false);
                        }

                        int margin=0;

                        if (imageData != null && imageData.richTextImageUrl!=null && imageData.richTextImageUrl.get(source)!=null ) {
                            RichImageData richTextImageUrl = imageData.richTextImageUrl.get(source);
                            // An inline formula narrower than half the target width sits 5 px from
                            // the left; every other formula is centred: with a target of 975 and a
                            // final width of 300, the margin is 337.
                            if (richTextImageUrl!=null && richTextImageUrl.type != null &&  richTextImageUrl.type.equals("formula")&& richTextImageUrl.display != null &&  richTextImageUrl.display.equals("inline")){

                                if(screenAbsoluteWidth<(requiredImageWidth/2)){
                                    margin=5;
                                }
                                else{
                                    margin=(int)((requiredImageWidth-finalImage.getWidth())/2);
                                }
                            }
                            else{
                                margin=(int)((requiredImageWidth-finalImage.getWidth())/2);
                            }
                        }

                        else{
                            margin=(int)((requiredImageWidth-finalImage.getWidth())/2);

                        }

                        Drawable d = new BitmapDrawable(resources, finalImage);

                        // The wrapper's bounds set the space the image span takes in the line, and
                        // the left margin shifts the image to the right within it.
                        d.setBounds(margin, 0, margin+d.getIntrinsicWidth(), d.getIntrinsicHeight());
                        drawable.setDrawable(d);
                        drawable.setBounds(margin, 0, margin+d.getIntrinsicWidth(), d.getIntrinsicHeight());

                    }
                    else{
                        // Non-formula branch: the loaded bitmap's pixel size is multiplied by
                        // density again, then shrunk to the target width by the same ratio as in
                        // doInBackground; for example, 975 by 731 at density 3 becomes 2925 by
                        // 2193 and is scaled back to 975 by 731 with a margin of 0.
                        float screenPadding = context.getResources().getDimension(R.dimen.dimen35dp);
                        float requiredImageWidth = viewWidth - screenPadding;

                        Drawable d = new BitmapDrawable(resources, bitmap);
                        int measuredImageWidth = bitmap.getWidth();
                        int measuredImageHeight = bitmap.getHeight();
                        float screenScale = context.getResources().getDisplayMetrics().density;


                        int screenAbsoluteHeight = Math.round(measuredImageHeight * screenScale);
                        int screenAbsoluteWidth = Math.round(measuredImageWidth * screenScale);

                        if (screenAbsoluteWidth > requiredImageWidth) {
                            float widthScale = (float) screenAbsoluteWidth / requiredImageWidth;
                            screenAbsoluteHeight = Math.round(screenAbsoluteHeight / widthScale);
                            screenAbsoluteWidth = Math.round(screenAbsoluteWidth / widthScale);

                            int margin=(int) ((requiredImageWidth - screenAbsoluteWidth) / 2);
                            d.setBounds(margin, 0, margin+screenAbsoluteWidth, screenAbsoluteHeight);
                            drawable.setDrawable(d);
                            drawable.setBounds(margin, 0, margin+screenAbsoluteWidth, screenAbsoluteHeight);
                        }
                        else{

                            // A narrower image is centred: 600 wide in a 975 target gives a margin
                            // of 187.
                            int margin=(int) ((requiredImageWidth - screenAbsoluteWidth) / 2);
                            d.setBounds(margin, 0, margin+screenAbsoluteWidth, screenAbsoluteHeight);
                            drawable.setDrawable(d);
                            drawable.setBounds(margin, 0, margin+screenAbsoluteWidth, screenAbsoluteHeight);
                        }
                    }
                    // Setting the same text again makes the TextView measure its spans anew with
                    // the new bounds; the movement method lets links in the HTML respond to taps.
                    textView.setText(textView.getText());
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                } catch (Exception ignored) {
                }
            }
        }.execute((Void) null);

        // Returned before any load finishes, so the first layout uses whatever size the
        // placeholder has at this point.
        return drawable;
    }

}
