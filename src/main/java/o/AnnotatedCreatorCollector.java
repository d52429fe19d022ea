/*
 * A supplier that resolves the FlagRegistry for one fixed Context on each get() call.
 */
package o;

import android.content.Context;

public final class AnnotatedCreatorCollector implements ValueSupplier {
    public final Context context;

    @Override
    public final Object get() {
        Context c = context;
        int count = FlagBase.count;
        return FlagRegistry.fromContext(c);
    }
    public AnnotatedCreatorCollector(Context c) {
        this.context = c;
    }
}
