/*
 * Single-method contract for something that reports one boolean flag.
 */
package o;

public interface FlagSource {
    boolean read();
}
