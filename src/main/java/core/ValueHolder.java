/*
 * Generic mutable holder for one value of type T.
 */
package core;

import o.FabTransformationScrimBehavior;

public final class ValueHolder<T> extends FabTransformationScrimBehavior {
    public T value;
}
