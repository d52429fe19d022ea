package o;

/** A pair of values (o.upceNativeGet's result: all records, then the key record alone). */
public final class aztecNativeSet<A, B> {
    private final A first;
    private final B second;

    public aztecNativeSet(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
