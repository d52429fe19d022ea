package o;

/** The layout state that o.LayoutHolder keeps; its callers use it only as a type. */
public final class LayoutState {
}
