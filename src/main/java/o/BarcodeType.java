package o;

import common.StringChain;

/** A node of a hidden string (see common.StringChain): not in this build, it throws. */
public final class BarcodeType extends PatternNode {
    public BarcodeType(Object next) {
        super((byte) 0);
    }

    @Override
    public final PatternState build() {
        throw StringChain.hidden(BarcodeType.class);
    }
}
