/*
 * Represents the script value undefined. It converts to NaN, false and the string "undefined", and
 * any function call throws IllegalStateException. All instances are equal and share one hash code,
 * so one UndefinedValue can stand in for any other.
 */
package app;

import java.util.Iterator;
import java.util.List;

public final class UndefinedValue implements ScriptValue {
    @Override // app.ScriptValue
    public final ScriptValue callFunction(String name, CallContext context, List arguments) {
        throw new IllegalStateException(String.format("Undefined has no function %s", name));
    }

    @Override // app.ScriptValue
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof UndefinedValue;
    }

    @Override
    public final int hashCode() {
        return UndefinedValue.class.hashCode();
    }

    @Override // app.ScriptValue
    public final Boolean toBoolean() {
        return false;
    }

    @Override // app.ScriptValue
    public final String asString() {
        return "undefined";
    }

    @Override // app.ScriptValue
    public final ScriptValue getDefault() {
        return ScriptValue.DEFAULT;
    }

    @Override // app.ScriptValue
    public final Iterator elements() {
        // Returns null rather than an empty iterator, so callers must check before iterating.
        return null;
    }
}
