package app;

/** A pair that hands out one of its values for the side it is given. */
public abstract class PairSelector implements ValuePair {
    public abstract Object apply(Object side);

    protected final Object select(PairSide side) {
        return side == PairSide.FIRST ? getFirst() : getSecond();
    }
}
