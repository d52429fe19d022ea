/*
 * Abstract base for an animation driver over an Animator subtype, holding keyframe data and two
 * arrays preallocated from a single count; subclasses supply the lifecycle steps.
 */
package support;

import android.animation.Animator;

abstract class PropertyValuesHolderBase<T extends Animator> {
    protected KeyframeData keyframeSet;
    protected final float[] valueArray;

    protected final int[] indexArray;

    protected PropertyValuesHolderBase(int size) {
        // Two floats per entry, so a size of 3 gives six values and three indices.
        valueArray = new float[(size << 1)];
        indexArray = new int[size];
    }

    protected final void setKeyframeSet(KeyframeData keyframeSet) {
        this.keyframeSet = keyframeSet;
    }

    abstract void initialize();

    public abstract void setTarget(AnimatorHost.Target target);

    abstract void reset();

    abstract void finish();

    public abstract void start();

    public abstract void update();
}
