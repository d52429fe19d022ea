package o;

/** The context a ValueFactory makes its value in; used only as a type. */
public interface FactoryContext {
}
