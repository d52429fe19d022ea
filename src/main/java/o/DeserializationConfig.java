/*
 * Supplies value frames, a static flag, and a new FrameAnimation.
 */
package o;

import java.util.List;

public interface DeserializationConfig<K, A> {
    boolean isStatic();

    FrameAnimation<K, A> createAnimation();

    List<ValueFrame<K>> getFrames();
}
