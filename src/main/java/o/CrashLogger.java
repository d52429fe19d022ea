/*
 * Interface with one void method taking a Throwable and another taking a String.
 */
package o;

public interface CrashLogger {
    void MediaBrowserCompatCustomActionResultReceiver(Throwable th);

    void RemoteActionCompatParcelizer(String str);
}
