/*
 * Declares a single run method that takes no arguments and returns nothing.
 */
package o;

public interface Job {
    void run();
}
