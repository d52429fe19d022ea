/*
 * Node built from a config that owns three accumulators, registers each of them in the registry's
 * node list and subscribes itself as a listener on all three. When update is called, it forwards
 * the call to every listener in its children list, in list order. The name, enabled flag and
 * callback are copied from the config at construction.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class PropertyGroup implements Node, Metric.Listener
{
    final List<Metric.Listener> children;
    final Config.Callback callback;
    public final Metric<?, Float> primary;
    public final Metric<?, Float> secondary;
    public final Metric<?, Float> tertiary;
    public final boolean enabled;
    private final String name;
    
    /**
     * The config's primary, secondary and tertiary parts must be non-null, or construction throws
     * a NullPointerException. The accumulators are added to the registry before this group
     * registers as their listener.
     */
    public PropertyGroup(final Registry registry, final Config config) {
        this.children = new ArrayList<Metric.Listener>();
        this.name = config.name;
        this.enabled = config.enabled;
        this.callback = config.callback;
        this.primary = new Accumulator(config.primary.metrics);
        this.secondary = new Accumulator(config.secondary.metrics);
        this.tertiary = new Accumulator(config.tertiary.metrics);
        registry.nodes.add(this.primary);
        registry.nodes.add(this.secondary);
        registry.nodes.add(this.tertiary);
        this.primary.listeners.add(this);
        this.secondary.listeners.add(this);
        this.tertiary.listeners.add(this);
    }
    
    @Override
    public final void collect(final List<Node> nodes, final List<Node> otherNodes) {
    }
    
    @Override
    public final void update() {
        // The size is read on every pass, so a listener appended during the loop is also updated.
        for (int i = 0; i < this.children.size(); ++i) {
            this.children.get(i).update();
        }
    }
    
    @Override
    public final String getName() {
        return this.name;
    }
}
