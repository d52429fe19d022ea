package o;

/** The type of o.BaseLayoutBinding's model (used only as a type). */
public interface LayoutModel {
}
