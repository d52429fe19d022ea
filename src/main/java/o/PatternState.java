package o;

import common.CharString;

/** The text a PatternNode chain has built so far; link is its characters, detached (wiped) once joined. */
public final class PatternState extends CharString implements support.SecretChars, support.aztecNativeGet, core.SecretValue {
    public final Chars link = chars;

    private PatternState(char[] value) {
        super(value);
    }

    public static PatternState of(char[] value) {
        return new PatternState(value.clone());
    }

    /** A copy of the characters (a cipher's secret as hr.telleza.android.crypto's AesCbcCipher subclasses read it). */
    @Override
    public final char[] toChars() {
        return toString().toCharArray();
    }

    @Override
    public final char[] getChars() {
        return toChars();
    }

    /** This text followed by the other one (after) or preceded by it. */
    public final PatternState connect(PatternState other, boolean after) {
        String joined = after ? toString() + other : other + toString();
        return new PatternState(joined.toCharArray());
    }
}
