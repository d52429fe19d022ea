package o;

/** One of the four entries of an o.TypeBundle; used only as a type. */
public interface TypeEntry {
}
