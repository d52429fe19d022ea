/*
 * Callable that, on each call, wraps the overflow source's current read value in a new
 * AddOperation.
 */
package o;

import java.util.concurrent.Callable;

public final class PrimitiveArrayDeserializers implements Callable {
    public final OverflowSource overflow;

    public PrimitiveArrayDeserializers(OverflowSource overflowSource) {
        this.overflow = overflowSource;
    }

    @Override
    public final Object call() {
        return new AddOperation(this.overflow.read);
    }
}
