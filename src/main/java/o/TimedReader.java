/*
 * Extends UTF32Reader with an int-returning read and a timestamp accessor.
 */
package o;

public interface TimedReader extends UTF32Reader {
    int read();

    long getTimestamp();
}
