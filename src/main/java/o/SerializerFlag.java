/*
 * A single boolean check whose meaning each implementation defines.
 */
package o;

public interface SerializerFlag {
    boolean check();
}
