/*
 * Deprecated CustomView subclass with no added behaviour; the one-argument constructor forwards a
 * null attribute set.
 */
package support;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public final class LegacyCustomView extends CustomView {
    public LegacyCustomView(Context context) {
        this(context, (AttributeSet) null);
    }

    public LegacyCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
