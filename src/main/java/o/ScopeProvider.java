/*
 * Lets an object report its scope, one of four levels with fixed integer codes from 0 to 3.
 */
package o;

public interface ScopeProvider {
    Scope getScope();

    public enum Scope {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        COMBINED(3);

        public final int value;

        Scope(int value) {
            this.value = value;
        }
    }
}
