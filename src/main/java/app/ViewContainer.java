/*
 * Abstract view holder that reports whether it has a view and finds views by id. Its deprecated
 * helper forwards to UiComponent.instantiate with null as the third argument.
 */
package app;

import android.content.Context;
import android.view.View;

public abstract class ViewContainer {
    @Deprecated
    public static UiComponent instantiate(Context context, String className) {
        return UiComponent.instantiate(context, className, null);
    }

    public abstract boolean hasView();

    public abstract View findViewById(int id);
}
