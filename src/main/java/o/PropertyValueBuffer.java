package o;

/**
 * The buffer o.CursorHolder is made from.
 */
public interface PropertyValueBuffer {
}
