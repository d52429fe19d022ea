/*
 * Contract for putting entries by id and key, clearing them, and getting a BeanHolder.
 */
package o;

public interface BasicDeserializerFactory1 {
    void put(long id, Sinks.Sink jaTarget, String idKey);

    void clear();

    BeanHolder get();
}
