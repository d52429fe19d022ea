/*
 * Lazily creates a single AppComponent and returns the same instance to every caller through the
 * INSTANCE singleton. The null check and the creation both run under the holder's monitor, so
 * concurrent first calls build only one component.
 */
package app;

import android.content.Context;

public final class ComponentHolder {
    private AppComponent component;
    public static final ComponentHolder INSTANCE;

    static {
        INSTANCE = new ComponentHolder();
    }

    public ComponentHolder() {
        super();
        this.component = null;
    }

    public static AppComponent get(Context context) {
        return ComponentHolder.INSTANCE.getComponent(context);
    }

    public final AppComponent getComponent(Context context) {
        AppComponent current;
        synchronized(this) {
            // Only the first call's context is used; later calls return the cached component
            // whatever context they pass.
            if(this.component == null) {
                // The application context is preferred, so the cached component does not reference
                // the context passed in; that context is kept only when getApplicationContext
                // returns null.
                if(context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }

                this.component = new AppComponent(context);
            }

            current = this.component;
        }

        return current;
    }
}
