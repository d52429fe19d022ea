package common;

import o.SecureCharArray;
import o.SecureCharSource;

/** A node of a hidden string (see common.StringChain): not in this build, it throws. */
public final class getRecognizers extends SecureCharSource {
    public getRecognizers(Object next) {
        super((byte) 0);
    }

    @Override
    public final SecureCharArray obtain() {
        throw StringChain.hidden(getRecognizers.class);
    }
}
