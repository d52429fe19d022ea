package support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The layout view that support.ContextBinding holds: a view, with the inflater's constructor. */
public class TemplateView extends View {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
