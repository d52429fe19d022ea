/*
 * Factory whose create builds a ContextComponentImpl from the given context and the config held by
 * the superclass.
 */
package o;

import android.content.Context;

final class CrashlyticsSessionProxy extends ComponentFactory {
    CrashlyticsSessionProxy(ComponentConfig config) {
        super(config);
    }

    @Override
    public final ContextComponent create(Context context) {
        return new ContextComponentImpl(context, this.config);
    }
}
