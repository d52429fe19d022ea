package o;

/** An update that an o.ListenerHost hands to its listeners (used only as a type). */
public interface Update<T> {
}
