package support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The root view that support.ScaleBinding holds (support.PortraitScaleBinding tags it): a view, with the inflater's constructor. */
public class ScaleTemplate extends View {

    public ScaleTemplate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
