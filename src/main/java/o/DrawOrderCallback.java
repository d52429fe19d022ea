package o;

/**
 * The draw order callback that o.ChildOrderProvider supplies.
 */
public interface DrawOrderCallback {
}
