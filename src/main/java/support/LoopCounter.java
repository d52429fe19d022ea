package support;

/** The position SecureRandomHolder's hidden decoder loops over. */
public final class LoopCounter {
    public int index;
}
