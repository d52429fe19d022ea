package o;

/**
 * The base of the static helpers o.EnumSetDeserializer.
 */
public abstract class ObjectsHelperBase {
}
