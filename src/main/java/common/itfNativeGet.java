package common;

import o.PatternNode;
import o.PatternState;

/** A node of a hidden string (see common.StringChain): not in this build, it throws. */
public final class itfNativeGet extends PatternNode {
    public itfNativeGet(Object next) {
        super((byte) 0);
    }

    @Override
    public final PatternState build() {
        throw StringChain.hidden(itfNativeGet.class);
    }
}
