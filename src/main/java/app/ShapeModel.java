/*
 * Content model that bundles a converter, a point-valued config, a resolver, five animated
 * properties and one derived property into public final fields. It is built either with every part
 * null or from all nine parts. Converting it to content yields null for any host and context.
 */
package app;

import android.graphics.PointF;

import o.DeserializationConfig;

public final class ShapeModel implements ContentModel {
    public final ValueConverter converter;
    public final DeserializationConfig<PointF, PointF> pointConfig;
    public final ValueResolver instanceResolver;
    public final AnimatedProperty readType;
    public final DerivedProperty writeType;
    public final AnimatedProperty typeA;
    public final AnimatedProperty typeB;
    public final AnimatedProperty typeC;
    public final AnimatedProperty typeD;

    public ShapeModel() {
        // Every part is left null, so code reading fields of this instance must handle nulls.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Argument order differs from field declaration order: readType is the seventh argument and
     * typeA the fourth, so call sites must follow this order.
     */
    public ShapeModel(ValueConverter converter,
                      DeserializationConfig<PointF, PointF> pointConfig,
                      ValueResolver instanceResolver,
                      AnimatedProperty typeA,
                      DerivedProperty writeType,
                      AnimatedProperty typeB,
                      AnimatedProperty readType,
                      AnimatedProperty typeC,
                      AnimatedProperty typeD) {
        this.converter = converter;
        this.pointConfig = pointConfig;
        this.instanceResolver = instanceResolver;
        this.typeA = typeA;
        this.writeType = writeType;
        this.typeB = typeB;
        this.readType = readType;
        this.typeC = typeC;
        this.typeD = typeD;
    }

    @Override
    public Content toContent(AnimationHost descriptor, LayerContext callback) {
        return null;
    }
}
