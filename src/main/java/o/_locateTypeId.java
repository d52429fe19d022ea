package o;

/**
 * The type id that o.AsArrayTypeDeserializer's callback reads.
 */
public interface _locateTypeId {
}
