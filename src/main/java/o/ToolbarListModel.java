package o;

/** The model of o.ToolbarListBinding (variable 20); the binding binds nothing of it, so it is used only as a type. */
public interface ToolbarListModel {
}
