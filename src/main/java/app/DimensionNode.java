/*
 * Graph node for a dimension, typed horizontal or vertical by the kind of object it wraps.
 * Resolving it stores the value once and notifies every dependent.
 */
package app;

import o.JsonGetter;
import o.JsonIgnore;
import o.JsonIgnoreProperties;

public class DimensionNode extends GraphNode {
    public int requestResult;

    public DimensionNode(JsonIgnore player) {
        super(player);
        if (player instanceof JsonIgnoreProperties) {
            this.type = Type.HORIZONTAL_DIMENSION;
        } else {
            this.type = Type.VERTICAL_DIMENSION;
        }
    }

    @Override
    public final void resolve(int code) {
        // Later calls are ignored, so dependents are notified at most once.
        if (!this.resolved) {
            this.resolved = true;
            this.value = code;
            for (JsonGetter adAdaptorInfo : this.dependents) {
                adAdaptorInfo.MediaBrowserCompatSearchResultReceiver();
            }
        }
    }
}
