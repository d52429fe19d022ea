/*
 * Nested variable scope. Each scope keeps its own name-to-value map, a set of fixed names and a
 * link to its parent, and it passes its evaluator on to children. Lookups and definedness checks
 * walk up the parent chain, and lookup throws IllegalArgumentException when no scope defines the
 * name. Once a name is fixed in a scope, it cannot be changed or removed there. Expressions are
 * evaluated by the shared evaluator, with this scope as context.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MismatchedInputException {
    public final MismatchedInputException parent;
    final Evaluator resolver;
    final Map values = new HashMap();
    final Map fixed = new HashMap();

    public MismatchedInputException(MismatchedInputException parentScope, Evaluator evaluator) {
        this.parent = parentScope;
        this.resolver = evaluator;
    }

    /**
     * Ignored for fixed names. A null value removes the name from this scope only, which makes an
     * outer definition visible again.
     */
    public final void putValue(String str, ScopeValue value) {
        if (!this.fixed.containsKey(str)) {
            if (value == null) {
                this.values.remove(str);
            } else {
                this.values.put(str, value);
            }
        }
    }

    public final void putFixed(String str, ScopeValue value) {
        putValue(str, value);
        // The value is stored before the name is marked fixed. In the reverse order, putValue
        // would skip the store.
        this.fixed.put(str, true);
    }

    public final MismatchedInputException createChild() {
        return new MismatchedInputException(this, this.resolver);
    }

    public final ScopeValue lookup(String str) {
        if (this.values.containsKey(str)) {
            return (ScopeValue) this.values.get(str);
        }
        MismatchedInputException parentScope = this.parent;
        if (parentScope != null) {
            return parentScope.lookup(str);
        }
        throw new IllegalArgumentException(String.format("%s is not defined", new Object[]{str}));
    }

    public final void assign(String str, ScopeValue value) {
        // A name not defined here but defined in an enclosing scope is assigned there.
        if (!this.values.containsKey(str)) {
            MismatchedInputException parentScope = this.parent;
            if (parentScope != null && parentScope.isDefined(str)) {
                this.parent.assign(str, value);
                return;
            }
        }
        // Reached when the name is local or undefined in every enclosing scope, so an unknown name
        // is created here. Fixed names are left unchanged.
        if (!this.fixed.containsKey(str)) {
            if (value == null) {
                this.values.remove(str);
            } else {
                this.values.put(str, value);
            }
        }
    }

    /**
     * Evaluates entries in key-iterator order and returns the last result, stopping at the first
     * result that is a NumberDeserializersBigDecimalDeserializer. With no entries it returns
     * ScopeValue.DEFAULT.
     */
    public final ScopeValue resolve(NumberDeserializersBigIntegerDeserializer deserializer) {
        ScopeValue value = ScopeValue.DEFAULT;
        Iterator it = deserializer.keyIterator();
        while (it.hasNext()) {
            int intValue = ((Integer) it.next()).intValue();
            value = this.resolver.evaluate(this, deserializer.get(intValue));
            if (value instanceof NumberDeserializersBigDecimalDeserializer) {
                break;
            }
        }
        return value;
    }

    public final ScopeValue resolve(ScopeValue value) {
        return this.resolver.evaluate(this, value);
    }

    public final boolean isDefined(String str) {
        if (this.values.containsKey(str)) {
            return true;
        }
        MismatchedInputException parentScope = this.parent;
        if (parentScope != null) {
            return parentScope.isDefined(str);
        }
        return false;
    }
}
