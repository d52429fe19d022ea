/*
 * Immutable model of a gradient fill. It holds the gradient type, fill type, gradient colors, an
 * integer value, two points, a name and an enabled flag. toContent turns it into a
 * GradientFillContent bound to the given drawable and layer.
 */
package support;

import android.graphics.Path;

public final class DeserializationFeatures implements ContentModel {

    public final GradientType builder;
    public final Path.FillType fillType;
    public final AnimatableGradientColorValue handler;
    public final AnimatableIntegerValue specializer;
    public final AnimatablePointValue keyGenerator;
    public final AnimatablePointValue idGenerator;
    public final String name;
    private final AnimatableFloatValue cachedType;
    private final AnimatableFloatValue cachedSecondType;
    public final boolean enabled;

    /**
     * Argument order differs from field order: name comes first, type is stored in builder and
     * loadProvider in specializer.
     */
    public DeserializationFeatures(String name, GradientType type, Path.FillType fillType, AnimatableGradientColorValue handler, AnimatableIntegerValue loadProvider, AnimatablePointValue keyGenerator, AnimatablePointValue idGenerator, boolean enabled) {

            this.builder = type;
            this.fillType = fillType;
            this.handler = handler;
            this.specializer = loadProvider;
            this.keyGenerator = keyGenerator;
            this.idGenerator = idGenerator;
            this.name = name;
            // The two float values are not constructor parameters, and because they are final they
            // stay null for every instance.
            this.cachedType = null;
            this.cachedSecondType = null;
            this.enabled = enabled;
    }

    @Override
    public final Content toContent(LottieDrawable model, BaseLayer target) {
        // The content is given this object itself, together with the drawable and layer.
        return new GradientFillContent(model, target, this);
    }

}
