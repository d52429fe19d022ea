package o;

/** A view that o.ViewCreator made; used only as a type. */
public interface CreatedView {
}
