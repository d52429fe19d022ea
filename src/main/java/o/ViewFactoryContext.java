package o;

/** The context o.ViewCreator makes a view in; used only as a type. */
public interface ViewFactoryContext {
}
