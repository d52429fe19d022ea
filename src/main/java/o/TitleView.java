package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A title text of the screens' layouts, which the bindings fill.
 */
public class TitleView extends AppCompatTextView {

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
