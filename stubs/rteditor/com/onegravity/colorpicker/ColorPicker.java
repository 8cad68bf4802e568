// Stand-in for the colour picker of the rich-text editor library (com.onegravity.colorpicker, not served):
// a dialog with a slider per colour channel and a preview, reporting each change to its listener.
package com.onegravity.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class ColorPicker {
    private final Context mContext;
    private final boolean mUseAlpha;
    private final ColorPickerListener mListener;
    private int mColor;

    public ColorPicker(Context context, int initialColor, boolean useAlpha, ColorPickerListener listener) {
        mContext = context;
        mColor = useAlpha ? initialColor : initialColor | 0xff000000;
        mUseAlpha = useAlpha;
        mListener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        final View preview = new View(mContext);
        preview.setBackgroundColor(mColor);
        layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96));
        // Channel shifts: alpha 24, red 16, green 8, blue 0.
        for (int shift = mUseAlpha ? 24 : 16; shift >= 0; shift -= 8) {
            final int channelShift = shift;
            SeekBar bar = new SeekBar(mContext);
            bar.setMax(255);
            bar.setProgress((mColor >>> channelShift) & 0xff);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (!fromUser) return;
                    mColor = (mColor & ~(0xff << channelShift)) | (progress << channelShift);
                    preview.setBackgroundColor(mColor);
                    if (mListener != null) mListener.onColorChanged(mColor);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bar);
        }
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (mListener != null) mListener.onDialogClosing();
        });
        dialog.show();
    }
}
