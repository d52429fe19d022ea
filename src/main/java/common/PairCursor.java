package common;

/** The position of PbkdfKeyDeriver's pairwise decoding loop. */
public final class PairCursor {
    public int offset;
}
