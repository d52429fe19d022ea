package app;

/** Which value of a {@link ValuePair} is meant. */
public enum PairSide {
    FIRST,
    SECOND
}
