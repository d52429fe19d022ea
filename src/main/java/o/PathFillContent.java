/*
 * Fills the union of several sibling paths on an Android canvas with an animated color and
 * opacity, and optionally applies a blur and a dash effect taken from the layer. The constructor
 * builds these animations from the fill shape and the layer's effects. It registers itself as a
 * listener on each one and adds each to the layer's animations list, so any value change
 * invalidates the owning drawable. setContents collects the path sources; draw and computeBounds
 * rebuild one shared Path from them under the parent matrix. addValueCallback lets callers
 * override single properties by key.
 */
package o;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class PathFillContent implements DrawableContent, AnimatedValue.Listener, KeyPathTarget {
    /**
     * Reused by both draw and computeBounds, each of which resets it before re-adding every
     * collected path.
     */
    private final Path path = new Path();
    private final Paint paint = new CustomPaint(1);
    /**
     * Filled by setContents; each call appends, and nothing here removes entries.
     */
    private final List<PathSource> pathContents = new ArrayList<>();
    private final DrawingLayer layer;
    private final String name;
    private final boolean hidden;
    private final AnimatedDrawable callback;
    private final AnimatedValue<Integer, Integer> colorContent;
    private final AnimatedValue<Integer, Integer> opacityContent;
    private AnimatedValue<Float, Float> blurRadiusContent;
    /**
     * Radius used in the previous draw, starting at 0, so the blur mask filter is rebuilt only
     * when the radius changes.
     */
    private float previousBlurRadius;
    private EffectAnimation dashEffect;
    private AnimatedValue<ColorFilter, ColorFilter> colorFilterContent;

    public PathFillContent(AnimatedDrawable callback, DrawingLayer layer, FillShape fill) {
        this.layer = layer;
        this.name = fill.name;
        this.hidden = fill.hidden;
        this.callback = callback;

        if (layer.getBlurEffect() != null) {
            KeyframeSource blurEffect = layer.getBlurEffect().radius;
            this.blurRadiusContent =  new FloatAnimation(blurEffect.keyframes);
            this.blurRadiusContent.listeners.add(this);

            AnimatedValue<Float, Float> content = this.blurRadiusContent;
            if (content != null) {
                layer.animations.add(content);
            }
        }

        if (layer.getDashEffect() != null) {
            this.dashEffect = new EffectAnimation(this, layer, layer.getDashEffect());
        }

        // When either color or opacity is missing, both stay null and the fill type is left unset.
        // Blur and dash animations created above remain in place.
        if (fill.color == null || fill.opacity == null) {
            this.colorContent = null;
            this.opacityContent = null;
            return;
        }

        this.path.setFillType(fill.fillType);

        KeyframeSource strokeColorBean = fill.color;
        this.colorContent = new ColorAnimation(strokeColorBean.keyframes);
        this.colorContent.listeners.add(this);
        layer.animations.add(this.colorContent);

        KeyframeSource opacityBean = fill.opacity;
        // Opacity is read as a 0 to 100 percentage, as the alpha formula in draw shows.
        this.opacityContent = new IntegerAnimation(opacityBean.keyframes);
        this.opacityContent.listeners.add(this);
        layer.animations.add(this.opacityContent);
    }

    @Override
    public void onValueChanged() {
        // Every animation this object listens to ends up here, so any animated change requests a
        // redraw.
        this.callback.invalidateSelf();
    }

    @Override
    public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        // Only items in contentsAfter are scanned, and only PathSource instances are kept.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ContentItem content = contentsAfter.get(i);

            if (content instanceof PathSource) {
                this.pathContents.add((PathSource) content);
            }
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (this.hidden) return;
        this.paint.setColor(((ColorAnimation) this.colorContent).getIntValue());
        // Combines the parent alpha (0 to 255) with the percentage opacity; for example,
        // parentAlpha 255 and opacity 50 gives 1.0 * 50 / 100 * 255 = 127.5, which is truncated to
        // 127, then clamped.
        int alpha = (int) ((parentAlpha / 255f * this.opacityContent.getValue() / 100f) * 255);
        this.paint.setAlpha(ContentUtils.clampAlpha(alpha));

        if (this.colorFilterContent != null) {
            this.paint.setColorFilter(this.colorFilterContent.getValue());
        }

        if (this.blurRadiusContent != null) {
            float radius = this.blurRadiusContent.getValue();
            // A zero radius removes any mask filter. A new nonzero radius gets a fresh filter from
            // the layer, and an unchanged radius keeps the filter already on the paint.
            if (radius == 0f) {
                this.paint.setMaskFilter(null);
            } else if (radius != this.previousBlurRadius) {
                BlurMaskFilter blurFilter = this.layer.getBlurMaskFilter(radius);
                this.paint.setMaskFilter(blurFilter);
            }

            // Recorded even when zero, so a later change from 0 to any other radius builds a new
            // filter.
            this.previousBlurRadius = radius;
        }

        if (this.dashEffect != null) {
            this.dashEffect.applyTo(this.paint);
        }

        this.path.reset();

        for (int i = 0; i < this.pathContents.size(); i++) {
            // Each source path is transformed by parentMatrix as it is added, so the fill is drawn
            // in parent coordinates.
            this.path.addPath(this.pathContents.get(i).getPath(), parentMatrix);
        }

        canvas.drawPath(this.path, this.paint);

        // Step the shared nesting counter back down, never below zero.
        int depth = Tracing.depth;
        if (depth > 0) {
            depth--;
            Tracing.depth = depth;
        }
    }

    @Override
    public void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.path.reset();

        for (int i = 0; i < this.pathContents.size(); i++) {
            this.path.addPath(this.pathContents.get(i).getPath(), parentMatrix);
        }

        this.path.computeBounds(outBounds, false);
        // Add padding to account for rounding errors.
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    @Override
    public void resolveKeyPath(PropertyPath keyPath, int depth, List<PropertyPath> accumulator, PropertyPath currentPartialKeyPath) {
        ContentUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T listener, ValueCallback<T> callback) {
        // Keys are compared by identity, so callers must pass the PropertyKeys constants
        // themselves.
        if (listener == PropertyKeys.COLOR) {
            this.colorContent.setValueCallback((ValueCallback<Integer>) callback);
        } else if (listener == PropertyKeys.OPACITY) {
            this.opacityContent.setValueCallback((ValueCallback<Integer>) callback);
        } else if (listener == PropertyKeys.COLOR_FILTER) {
            // Any previous color filter animation is taken off the layer before it is replaced or
            // cleared, so the layer does not keep a stale one.
            if (this.colorFilterContent != null) {
                this.layer.animations.remove(this.colorFilterContent);
            }

            // A null callback drops the color filter animation entirely instead of installing one.
            if (callback == null) {
                this.colorFilterContent = null;
            } else {
                this.colorFilterContent = new CallbackAnimation<>((ValueCallback<ColorFilter>) callback);
                this.colorFilterContent.listeners.add(this);
                DrawingLayer id = this.layer;
                AnimatedValue<ColorFilter, ColorFilter> method = this.colorFilterContent;
                if (method != null) {
                    id.animations.add(method);
                }
            }
        } else if (listener == PropertyKeys.BLUR_RADIUS) {
            // An existing blur animation just takes the callback. Otherwise a callback-driven
            // animation is created and registered, so a blur can be added even when the layer has
            // no blur effect.
            if (this.blurRadiusContent != null) {
                this.blurRadiusContent.setValueCallback((ValueCallback<Float>) callback);
            } else {
                this.blurRadiusContent = new CallbackAnimation<>((ValueCallback<Float>) callback);
                this.blurRadiusContent.listeners.add(this);
                DrawingLayer id = this.layer;
                AnimatedValue<Float, Float> method = this.blurRadiusContent;
                if (method != null) {
                    id.animations.add(method);
                }
            }
        } else if (listener == PropertyKeys.EFFECT_COLOR) {
            // Effect keys have no effect when the layer had no dash effect at construction.
            if (this.dashEffect != null) {
                this.dashEffect.color.setValueCallback((ValueCallback<Integer>) callback);
            }
        } else if (listener == PropertyKeys.EFFECT_OPACITY) {
            if (this.dashEffect != null) {
                if (callback == null) {
                    this.dashEffect.opacity.setValueCallback(null);
                } else {
                    EffectAnimation f = this.dashEffect;
                    // A non-null opacity callback is wrapped in the effect's DelegatingCallback;
                    // null is passed through directly to clear it.
                    f.opacity.setValueCallback(f.new DelegatingCallback(callback));
                }
            }
        } else if (listener == PropertyKeys.EFFECT_DIRECTION) {
            if (this.dashEffect != null) {
                this.dashEffect.direction.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (listener == PropertyKeys.EFFECT_DISTANCE) {
            if (this.dashEffect != null) {
                this.dashEffect.distance.setValueCallback((ValueCallback<Float>) callback);
            }
        } else if (listener == PropertyKeys.EFFECT_RADIUS) {
            if (this.dashEffect != null) {
                this.dashEffect.radius.setValueCallback((ValueCallback<Float>) callback);
            }
        }
    }
}
