/*
 * Closeable contract pairing a long-returning call on a BlinkIdRecognizer1 and a long with a
 * RecognitionModeFilter accessor; close throws no checked exception.
 */
package o;

import java.io.Closeable;

public interface NativeClassFilter extends Closeable {
    long RemoteActionCompatParcelizer(BlinkIdRecognizer1 blinkIdRecognizer1, long j);

    RecognitionModeFilter RemoteActionCompatParcelizer();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();
}
