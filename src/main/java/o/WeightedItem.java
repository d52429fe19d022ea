/*
 * Abstract base holding a weight, an arbitrary tag and a public icon drawable. Both constructors
 * leave the tag and icon null, and the no-argument constructor starts the weight at zero. Of the
 * accessors, only getWeight is not final, so it is the only one subclasses can override.
 */
package o;

import android.graphics.drawable.Drawable;

public abstract class WeightedItem {
    public Drawable icon;
    private Object tag;
    private float weight;

    public WeightedItem() {
        this.weight = 0.0f;
        this.tag = null;
        this.icon = null;
    }

    public WeightedItem(float f) {
        this.tag = null;
        this.icon = null;
        this.weight = f;
    }

    public float getWeight() {
        return this.weight;
    }

    public final void setWeight(float f) {
        this.weight = f;
    }

    public final Object getTag() {
        return this.tag;
    }

    public final void setTag(Object obj) {
        this.tag = obj;
    }
}
