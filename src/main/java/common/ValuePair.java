package common;

/** Two values: a token's claims (SignedTokenVerifier), an iv and its data. */
public final class ValuePair<F, S> {
    public final F first;
    public final S second;

    public ValuePair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}
