package common;

import o.CharText;
import o.TextProducer;

/** A node of a hidden string (see common.StringChain): not in this build, it throws. */
public final class slowerThoroughScanNativeGet extends TextProducer {
    public slowerThoroughScanNativeGet(Object next) {
        super((byte) 0);
    }

    @Override
    public final CharText produce() {
        throw StringChain.hidden(slowerThoroughScanNativeGet.class);
    }
}
