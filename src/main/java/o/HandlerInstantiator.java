package o;

/** An entry of o.ValueInstantiatorConfig's handler list; used only as a type. */
public interface HandlerInstantiator {
}
