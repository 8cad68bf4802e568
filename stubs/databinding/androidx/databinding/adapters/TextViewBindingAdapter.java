// Stand-in for androidx.databinding:databinding-adapters (not served): the android:text binding adapter.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless the view already shows it, so the cursor and spans are not reset needlessly. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) return;
        if (text != null && !(text instanceof android.text.Spanned) && TextUtils.equals(text, oldText)) return;
        view.setText(text);
    }
}
