/*
 * Holds two keys, first and second in constructor order, and acts as a function that maps a
 * PairSide to one of them through the inherited select.
 */
package app;

import java.security.Key;

public final class KeyPairHolder extends PairSelector implements ValuePair {
    private final Key primaryKey;
    private final Key secondaryKey;

    @Override
    public final Object apply(Object obj) {
        return (Key) select((PairSide) obj);
    }

    public KeyPairHolder(Key key, Key key2) {
        this.primaryKey = key;
        this.secondaryKey = key2;
    }

    @Override // app.ValuePair
    public final Object getSecond() {
        return this.secondaryKey;
    }

    @Override // app.ValuePair
    public final Object getFirst() {
        return this.primaryKey;
    }
}
