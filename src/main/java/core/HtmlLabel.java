package core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The HTML label element's text view (layout element_ae_label_html); its presenter sets the text. */
public class HtmlLabel extends AppCompatTextView {
    public HtmlLabel(Context context) {
        super(context);
    }

    public HtmlLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
