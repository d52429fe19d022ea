/*
 * A flag whose stored string value is parsed as a long.
 */
package o;

import android.util.Log;

import javax.annotation.Nullable;

final class AnnotatedConstructorSerialization extends FlagBase {
    @Nullable
    @Override
    final Object parseValue(Object value) {
        Long l = null;
        try {
            l = Long.parseLong((String)value);
        } catch(NumberFormatException e) {
            Log.e("PhenotypeFlag", "Invalid long value for " + super.name() + ": " + (String)value);
            return l;
        }
        return l;
    }
    AnnotatedConstructorSerialization(FlagFactory factory, String name, Long defaultValue, boolean hasNoOverrideFeature) {
        super(factory, name, defaultValue, true, null);
    }
}
