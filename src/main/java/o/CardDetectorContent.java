package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The content view that o.CardDetectorBinding holds (used only as a type). */
public class CardDetectorContent extends FrameLayout {
    public CardDetectorContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
