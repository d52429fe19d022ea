package o;

/**
 * What o.AsPropertyTypeDeserializer's binder call reads.
 */
public interface StdSubtypeResolver {
}
