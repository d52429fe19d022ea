package common;

/** The index and length of OcraCalculator's string decoding loop. */
public final class LoopState {
    public int index;
    public int length;
}
