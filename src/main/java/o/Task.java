/*
 * Single-method unit of work that takes no input and returns nothing.
 */
package o;

public interface Task {
    void execute();
}
