package o;

/**
 * A layout policy; o.DefaultScaleY is one.
 */
public interface LayoutPolicy {
}
