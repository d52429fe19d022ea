/*
 * Supplies fixed layout and icon resource ids; neither depends on the context.
 */
package support;

import android.content.Context;

public final class FixedResourceIds extends ResourceProvider {
    public FixedResourceIds(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutResId() {
        return 2131558458;
    }

    @Override
    public final int getIconResId() {
        return 2131165307;
    }
}
