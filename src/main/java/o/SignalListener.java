/*
 * Callback that receives a ThreadData to write values into.
 */
package o;

public interface SignalListener {
    void write(ThreadData threadData);
}
