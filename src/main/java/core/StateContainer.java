/*
 * Holds one State object created together with the container.
 */
package core;

public final class StateContainer {
    public final State state = new State();
}
