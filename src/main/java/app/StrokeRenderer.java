/*
 * Draws an animated stroke. The constructor passes cap, join, miter, width and dash settings to
 * StrokeContentBase and sets up a color animation registered with the owning layer. On each draw,
 * the current color and any color filter go into the shared paint before the base class strokes.
 * addValueCallback lets callers override the color or attach a color filter, and it keeps the
 * owner's animation list in step.
 */
package app;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class StrokeRenderer extends StrokeContentBase {
    /**
     * Built from the shape's color keyframes; draw reads its integer value as the paint color.
     */
    private final AnimatedValue<Integer, Integer> opacity;
    private final boolean hidden;
    private AnimatedValue<ColorFilter, ColorFilter> colorFilter;
    private final String name;
    private final LayerNode owner;

    public StrokeRenderer(DrawableHost callback, LayerNode owner, StrokeShape shapeStroke) {
        super(callback, owner, toPaintCap(shapeStroke.capType), shapeStroke.joinType.toPaintJoin(), shapeStroke.miterLimit, shapeStroke.opacity, shapeStroke.width, shapeStroke.dashPattern, shapeStroke.dashOffset);
        this.owner = owner;
        this.name = shapeStroke.name;
        this.hidden = shapeStroke.hidden;
        ColorKeyframes features = shapeStroke.color;
        this.opacity = new ColorAnimation(features.keyframes);
        this.opacity.listeners.add(this);
        owner.animations.add(this.opacity);
    }

    // Any cap type other than butt or round is drawn square.
    private static Paint.Cap toPaintCap(StrokeShape.CapType capType) {
        switch(capType) {
            case BUTT:
                return Paint.Cap.BUTT;
            case ROUND:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing, and the base class draw is skipped as well.
        if(!this.hidden) {
            this.paint.setColor(((ColorAnimation)this.opacity).getIntValue());
            // With no filter animation, the paint keeps whatever color filter it already had.
            if(this.colorFilter != null) {
                this.paint.setColorFilter(this.colorFilter.getValue());
            }

            super.draw(canvas, parentMatrix, parentAlpha);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // The base class handles the property first; COLOR and COLOR_FILTER then get extra
        // handling here.
        super.addValueCallback(property, callback);
        if(property == StyleProperty.COLOR) {
            this.opacity.setValueCallback((ValueCallback<Integer>) callback);
        } else if(property == StyleProperty.COLOR_FILTER) {
            // The previous filter animation is removed from the owner before it is replaced, so
            // the owner's list holds at most this renderer's current one.
            if(this.colorFilter != null) {
                this.owner.animations.remove(this.colorFilter);
            }

            // A null callback drops the color filter animation. A non-null callback is wrapped in
            // a CallbackAnimation that this renderer listens to and the owner tracks.
            if(callback == null) {
                this.colorFilter = null;
            } else {
                this.colorFilter = new CallbackAnimation<>((ValueCallback<ColorFilter>) callback);
                this.colorFilter.listeners.add(this);
                if(this.colorFilter != null) {
                    this.owner.animations.add(this.colorFilter);
                }
            }
        }

    }
}
