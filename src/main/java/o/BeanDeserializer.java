/*
 * Contract for reading from a Target and writing to it by an int index.
 */
package o;

public interface BeanDeserializer {
    void read(Target target, int i);

    void write(Target target, int o, boolean initialized);
}
