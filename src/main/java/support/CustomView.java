package support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view that layouts can name.
 */
public class CustomView extends View {
    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
