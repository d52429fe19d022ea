package o;

/** The base of an o.TypeBundle; used only as a type. */
public interface BaseType {
}
