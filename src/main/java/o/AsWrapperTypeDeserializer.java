package o;

/**
 * The result o.ResultListener's binder call hands on.
 */
public interface AsWrapperTypeDeserializer {
}
