/*
 * Runnable that captures a target, a bundle, two serializers and a long value. On run it passes
 * them to serializerFor.access$1900 in the order target, bundle, first serializer, second
 * serializer, value, so the call can be posted and executed later.
 */
package o;

import android.os.Bundle;

final class MapEntrySerializer1 implements Runnable {
    final serializerFor target;
    final IteratorSerializer firstSerializer;
    final IteratorSerializer secondSerializer;
    final Bundle bundle;
    final long value;

    @Override
    public final void run() {
        serializerFor.access$1900(this.target, this.bundle, this.firstSerializer, this.secondSerializer, this.value);
    }

    MapEntrySerializer1(serializerFor serializerfor, Bundle bundle2, IteratorSerializer iteratorSerializer, IteratorSerializer iteratorSerializer2, long j) {
        this.target = serializerfor;
        this.bundle = bundle2;
        this.firstSerializer = iteratorSerializer;
        this.secondSerializer = iteratorSerializer2;
        this.value = j;
    }
}
