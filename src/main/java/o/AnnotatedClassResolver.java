/*
 * A value object for a flags context: a required Context plus an optional supplier of hermetic
 * file overrides, with equality, hashing and text form based on both fields.
 */
package o;

import android.content.Context;

import javax.annotation.Nullable;

final class AnnotatedClassResolver extends FlagsContextBase {
    private final Context context;
    private final ValueSupplier hermeticFileOverrides;

    @Override
    public final boolean equals(Object o) {
        if(o == this)
            return true;
        else if(o instanceof FlagsContextBase) {
            FlagsContextBase context = (FlagsContextBase)o;
            // The comparison goes through the other object's accessors, so an instance of any
            // FlagsContextBase subclass with equal fields counts as equal.
            return this.context.equals(context.context())
                && (hermeticFileOverrides == null ? context.hermeticFileOverrides() == null
                : hermeticFileOverrides.equals(context.hermeticFileOverrides()));
        }
        else
            return false;
    }
    @Override
    public final int hashCode() {
        // The hash mixes in each field with XOR after multiplying by 1000003, and a null supplier
        // adds 0; the literal 0xf4243 is also 1000003.
        return (context.hashCode() ^ 0xf4243) * 1000003 ^ (hermeticFileOverrides == null ? 0 : hermeticFileOverrides.hashCode());
    }
    @Override
    public final String toString() {
        return "FlagsContext{context="
            + context.toString() + ", hermeticFileOverrides=" + hermeticFileOverrides + "}";
    }
    AnnotatedClassResolver(Context context, @Nullable ValueSupplier hermeticFileOverrides) {
        // The context is mandatory, while the supplier may be null.
        if(context == null)
            throw new NullPointerException("Null context");
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }
    @Override
    final Context context() {
        return context;
    }
    @Override
    @Nullable
    final ValueSupplier hermeticFileOverrides() {
        return hermeticFileOverrides;
    }
}
