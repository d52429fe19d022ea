/*
 * Callback interface with a single read method that takes a _locateTypeId.
 */
package o;

public interface AsArrayTypeDeserializer {
    void read(_locateTypeId typeId);
}
