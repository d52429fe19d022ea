/*
 * Single-method action that takes no arguments and returns nothing.
 */
package core;

public interface VoidAction {
    void perform();
}
