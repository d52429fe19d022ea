package o;

/** The value o.ViewCodec applies to a view; used only as a type. */
public interface ViewValue {
}
