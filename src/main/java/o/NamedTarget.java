/*
 * Something that exposes a name and accepts an attached UTF32Reader.
 */
package o;

public interface NamedTarget {
    void attach(UTF32Reader reader);

    String name();
}
