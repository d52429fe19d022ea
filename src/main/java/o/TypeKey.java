/*
 * KeyHandler holding the StdKeyDeserializers passed at construction; it declares no methods of its
 * own.
 */
package o;

public final class TypeKey implements KeyHandler {
    private StdKeyDeserializers deserializers;

    public TypeKey(StdKeyDeserializers stdKeyDeserializers) {
        this.deserializers = stdKeyDeserializers;
    }
}
