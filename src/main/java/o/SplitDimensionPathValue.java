/*
 * A point value made from two independent single-dimension values, one for x and one for y. It
 * cannot give a combined keyframe list. Instead, its static check needs both dimensions to agree,
 * and its animation object joins one getConstructors per dimension into a getFullName.
 */
package o;

import android.graphics.PointF;

import java.util.List;

public final class SplitDimensionPathValue implements DeserializationConfig<PointF, PointF> {
    private final constructType xDimension;
    private final constructType yDimension;

    public SplitDimensionPathValue(constructType xDimension, constructType yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final List<getValueHandler<PointF>> write() {
        // No combined keyframe list exists here, because each dimension keeps its own. This method
        // therefore always throws, for any state.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean IconCompatParcelizer() {
        // The && short-circuits: if x reports false, y is never asked, and the result is false.
        return this.xDimension.IconCompatParcelizer() && this.yDimension.IconCompatParcelizer();
    }

    @Override
    public final findMethod<PointF, PointF> MediaBrowserCompatCustomActionResultReceiver() {
        // A new animation object is built on each call, wrapping the RemoteActionCompatParcelizer
        // field of each dimension separately.
        return new getFullName(new getConstructors(this.xDimension.RemoteActionCompatParcelizer), new getConstructors(this.yDimension.RemoteActionCompatParcelizer));
    }
}
