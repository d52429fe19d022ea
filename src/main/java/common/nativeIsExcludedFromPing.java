package common;

import o.PatternNode;
import o.PatternState;

/** A node of a hidden string (see common.StringChain): not in this build, it throws. */
public final class nativeIsExcludedFromPing extends PatternNode {
    public nativeIsExcludedFromPing(Object next) {
        super((byte) 0);
    }

    @Override
    public final PatternState build() {
        throw StringChain.hidden(nativeIsExcludedFromPing.class);
    }
}
