/*
 * Holds one OutputWriter, given at construction and exposed as a final field.
 */
package o;

public final class DefaultSerializerProviderImpl {
    public final OutputWriter writer;

    public DefaultSerializerProviderImpl(OutputWriter writer) {
        this.writer = writer;
    }
}
