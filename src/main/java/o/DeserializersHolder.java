package o;

/**
 * Holds a single value.
 */
public final class DeserializersHolder {
	public final Contents deserializers;

	public DeserializersHolder(Contents contents) {
		// The argument is stored as given, with no null check.
		deserializers = contents;
	}
}
