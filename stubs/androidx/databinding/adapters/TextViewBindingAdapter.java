// Stand-in for the data-binding runtime's TextViewBindingAdapter, which no registry here serves:
// only setText, which the binding classes call for each bound text.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Leaves an unchanged text alone so that an EditText keeps its cursor.
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
