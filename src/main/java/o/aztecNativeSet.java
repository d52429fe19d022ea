package o;

/** A pair of values (o.upceNativeGet's result); used only as a type. */
public final class aztecNativeSet<A, B> {
}
