/*
 * Runs a static method named read that takes an InvocationTarget and an InvocationArgument,
 * passing it the two values given at construction. The Method is found by reflection on a class
 * returned by ReflectionRegistry and kept in its shared cache, so the lookup happens only on a
 * cache miss. Anything thrown is unwrapped to its cause and rethrown unchecked from run.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;

import java.lang.reflect.Method;

public final class MethodInvoker implements Runnable {
    private InvocationTarget target;
    private InvocationArgument argument;

    public MethodInvoker(InvocationTarget target, InvocationArgument argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        try {
            InvocationTarget target = this.target;
            InvocationArgument argument = this.argument;
            try {
                Object[] args = {target, argument};
                // The resolved method is cached under a fixed key
                Object method = ReflectionRegistry.methodCache.get(881013574);
                if (method == null) {
                    // Only the signs of these runtime values, plus a constant, feed the class
                    // lookup arguments.
                    float maxVolume = AudioTrack.getMaxVolume();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionRegistry.resolveClass(1798
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1), Color.green(0) + 29))
                            .getMethod("read", InvocationTarget.class, InvocationArgument.class);
                    ReflectionRegistry.methodCache.put(881013574, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Surface the invoked method's own exception rather than the reflection wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave run without being declared; this
        // method never returns normally.
        throw (T) thrown;
    }
}
