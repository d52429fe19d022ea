package o;

/** What resolves the subtypes of a type; o.NoSubtypeResolver is the one that knows none. Used only as a type. */
public interface TypeResolver {
}
