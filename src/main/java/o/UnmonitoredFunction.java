/*
 * Named function labelled "unmonitored" whose invocation returns the function itself.
 */
package o;

import java.util.List;

final class UnmonitoredFunction extends NamedFunction {
    UnmonitoredFunction(ScriptRuntime runtime, String name) {
        super("unmonitored");
    }

    @Override
    public final ScriptValue invoke(ScriptContext context, List args) {
        return this;
    }
}
