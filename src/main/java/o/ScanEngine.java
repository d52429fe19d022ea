/*
 * Abstract engine, subclassed only within this package, that closes by closing its core. A Factory
 * binds to a Context, then supplies engines.
 */
package o;

import android.content.Context;

import java.io.Closeable;
import java.io.IOException;

@KeepForRecognizer
public abstract class ScanEngine implements Closeable {
    ScanEngine() {
    }

    @Override
    public void close() throws IOException {
        core().close();
    }

    abstract EngineCore core();

    public abstract Settings settings();

    interface Factory {
        ScanEngine engine();

        Factory create(Context context);
    }
}
