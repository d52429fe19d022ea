package o;

/** A source of view states; o.ViewStateHolder is one of its listeners (used only as a type). */
public interface StateSource {
    interface Listener {
    }
}
