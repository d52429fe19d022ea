/*
 * Single-method consumer that receives one value of a Payload subtype.
 */
package o;

public interface Callback<T extends Payload>
{
    void consume(final T value);
}
