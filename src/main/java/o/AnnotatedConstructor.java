/*
 * A source of a single value, obtained by calling read() with no arguments.
 */
package o;

public interface AnnotatedConstructor {
    public Object read();
}
