/*
 * Registers a module named internal.platform with one function, getVersion; invoke ignores its
 * arguments and returns UNDEFINED.
 */
package o;

import java.util.List;

public final class PlatformModule extends ApiModule {
    public PlatformModule() {
        super("internal.platform");
        this.functions.put("getVersion", new ModuleFunction(this, "getVersion"));
    }

    @Override
    public final Value invoke(Scope scope, List args) {
        return UNDEFINED;
    }
}
