package o;

/** The listener o.ViewStateHolder keeps; used only as a type. */
public interface StateConsumer {
}
