/*
 * Closeable and Flushable contract that writes a BlinkIdRecognizer1 with a long and exposes a
 * RecognitionModeFilter; close declares no IOException, while flush keeps it.
 */
package o;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface NativeClassifierCallback extends Closeable, Flushable {
    RecognitionModeFilter RemoteActionCompatParcelizer();

    void write(BlinkIdRecognizer1 blinkIdRecognizer1, long j);

    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush() throws IOException;
}
