/*
 * Abstract base whose static helpers delegate to access500; subclasses turn a list into a
 * _writeUnq.
 */
package o;

import android.content.Context;

import java.util.List;

public abstract class _outputSurrogates {
    public abstract _writeUnq IconCompatParcelizer(List<? extends UTF8StreamJsonParser> list);

    /**
     * Obtains the instance for the given context from access500.
     */
    public static _outputSurrogates write(Context context) {
        return access500.MediaBrowserCompatCustomActionResultReceiver(context);
    }

    /**
     * Passes the context and the name straight to access500 and returns nothing.
     */
    public static void write(Context context, parseEscapedName name) {
        access500.MediaBrowserCompatCustomActionResultReceiver(context, name);
    }
}
