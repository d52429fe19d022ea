package o;

import common.CharString;

/** The text a PatternNode chain has built so far; link is its characters, detached (wiped) once joined. */
public final class PatternState extends CharString {
    public final Chars link = chars;

    private PatternState(char[] value) {
        super(value);
    }

    public static PatternState of(char[] value) {
        return new PatternState(value.clone());
    }

    /** This text followed by the other one (after) or preceded by it. */
    public final PatternState connect(PatternState other, boolean after) {
        String joined = after ? toString() + other : other + toString();
        return new PatternState(joined.toCharArray());
    }
}
