/*
 * Base for actions bound to a Host. The constructor caches the host's context and registry and
 * keeps a fixed index; subclasses implement run.
 */
package o;

import android.content.Context;

abstract class BaseAction {
    Context context;
    final int index;
    Host host;
    Registry registry;

    BaseAction(Host host, int i) {
        this.host = host;
        this.context = host.getContext();
        this.registry = host.registry;
        this.index = i;
    }

    /**
     * Defaults: any request may run, the action reports disabled, and enable changes are ignored.
     */
    boolean canRun(int i) {
        return true;
    }

    boolean isEnabled() {
        return false;
    }

    void onEnabledChanged(boolean z) {
    }

    abstract void run();
}
