package support;

/** The validator that support.Deserializer is given (used only as a type). */
public interface Validator {
}
