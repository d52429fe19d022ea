/*
 * Keeps a paint's shadow layer in step with five keyframe animations (color, opacity, direction,
 * distance, radius) that it creates and adds to the host. Each reports changes here, which marks
 * the shadow dirty and forwards the notice to the outer listener; applyTo recomputes the layer
 * only while dirty.
 */
package app;

import android.graphics.Color;
import android.graphics.Paint;

public final class ShadowAnimation implements ValueAnimation.Listener {
    /**
     * Starts true so the first applyTo always sets the shadow layer.
     */
    private boolean isDirty = true;
    private final ValueAnimation.Listener listener;
    public final ValueAnimation<Integer, Integer> color;
    public final ValueAnimation<Float, Float> opacity;
    public final ValueAnimation<Float, Float> direction;
    public final ValueAnimation<Float, Float> distance;
    public final ValueAnimation<Float, Float> radius;

    public ShadowAnimation(ValueAnimation.Listener listener,
                           AnimationHost host, ShadowEffect effect) {
        this.listener = listener;
        this.color = new ColorAnimation(effect.color.keyframes);
        this.color.listeners.add(this);
        host.animations.add(this.color);
        this.opacity = new FloatAnimation(effect.opacity.keyframes);
        this.opacity.listeners.add(this);
        host.animations.add(this.opacity);
        this.direction = new FloatAnimation(effect.direction.keyframes);
        this.direction.listeners.add(this);
        host.animations.add(this.direction);
        this.distance = new FloatAnimation(effect.distance.keyframes);
        this.distance.listeners.add(this);
        host.animations.add(this.distance);
        this.radius = new FloatAnimation(effect.radius.keyframes);
        this.radius.listeners.add(this);
        host.animations.add(this.radius);
    }

    @Override
    public final void onValueChanged() {
        this.isDirty = true;
        this.listener.onValueChanged();
    }

    public final void applyTo(Paint paint) {
        if (this.isDirty) {
            this.isDirty = false;
            // direction is given in degrees
            double radians = this.direction.getValue().floatValue() * 0.017453292519943295;
            float offset = this.distance.getValue().floatValue();
            // Direction 0° gives dx = sin 0 = 0 and dy = cos π = −1, shifting the shadow up by
            // distance; 90° gives dx = 1 and dy = cos 1.5π ≈ 0, shifting it right.
            float dx = (float) Math.sin(radians);
            float dy = (float) Math.cos(radians + 3.141592653589793);
            int colorValue = this.color.getValue().intValue();
            // Only the RGB of color is kept; the rounded opacity becomes the alpha, so it is
            // expected on the 0-255 scale.
            paint.setShadowLayer(this.radius.getValue().floatValue(), dx * offset, dy * offset, Color.argb(Math.round(this.opacity.getValue().floatValue()), Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue)));
        }
    }
}
