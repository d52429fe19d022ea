package o;

/** What o.ViewCreator makes a view from; used only as a type. */
public interface ViewSpec {
}
