package app;

/** Two values: the first and the second. */
public interface ValuePair {
    Object getFirst();

    Object getSecond();
}
