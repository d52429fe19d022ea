package common;

import o.CharText;
import o.TextProducer;

/** A node of a hidden string (see common.StringChain): not in this build, it throws. */
public final class getEncodedImage extends TextProducer {
    public getEncodedImage(Object next) {
        super((byte) 0);
    }

    @Override
    public final CharText produce() {
        throw StringChain.hidden(getEncodedImage.class);
    }
}
