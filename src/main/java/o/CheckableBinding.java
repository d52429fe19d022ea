package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root view of o.ScanRegionRelativeWidthBinding's layout (its slot 0, cast to this type and
 * handed to o.TextResourceBinding as rootLayout).
 */
public class CheckableBinding extends FrameLayout {
    public CheckableBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
