package com.evneto.acadly.android.util.richtext_utils.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.style.ImageSpan;

import com.evneto.acadly.android.custom_interface.OnImageLoaded;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class BackGroundImageLoading extends AsyncTask<String, Void, Boolean> {


    private OnImageLoaded listener;
    private Context context;
    private ImageSpan[] imageSpans;

    public BackGroundImageLoading(OnImageLoaded listener, Context context, ImageSpan[] imageSpans) {
        this.listener = listener;
        this.context = context;
        this.imageSpans = imageSpans;

    }

     /**
      * Loads the spans one at a time: each successful bitmap load starts the next index, and a
      * failed load ends the chain. The method returns true only when index is already past the end
      * of a non-empty array, so the load of the last bitmap notifies the listener. An empty array
      * returns false.
      */
     public boolean downloadAllImageSpans(final Context context, final ImageSpan[] imageSpans, final int index) {
        if (imageSpans.length > 0) {
            if (index >= imageSpans.length) {
                return true;
            }
            ImageSpan span = imageSpans[index];
            Target target = new Target() {

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }


                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    if (downloadAllImageSpans(context, imageSpans, index + 1)) {
                        listener.onImageLoaded();
                    }
                }


                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                }
            };

            // Picasso loads asynchronously, so this call returns before any bitmap arrives. It
            // must be made on the main thread, so it is posted there from the background task.
            new Handler(Looper.getMainLooper()).post(() -> Picasso.get().load(span.getSource()).into(target));
        }
        return false;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        boolean imageLoaded=downloadAllImageSpans(context, imageSpans,0);

        return imageLoaded;
    }

    @Override
    protected void onPostExecute(Boolean imageLoaded) {
        // The first call returns before any bitmap arrives, so the result is false whenever there
        // are spans; the listener is then notified when the last bitmap loads.
        if (imageLoaded) {
            listener.onImageLoaded();

        }
    }
}
