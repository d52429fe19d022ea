package common;

import o.PatternState;
import o.SecureCharArray;
import o.SecureCharSource;

/** A node of a hidden string (see common.StringChain): not in this build, it throws. */
public final class rawImageNativeGet extends SecureCharSource {
    public rawImageNativeGet(Object next) {
        super((byte) 0);
    }

    @Override
    public final SecureCharArray obtain() {
        throw StringChain.hidden(rawImageNativeGet.class);
    }

    public final PatternState build() {
        throw StringChain.hidden(rawImageNativeGet.class);
    }
}
