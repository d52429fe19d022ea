/*
 * Contract for a key-value store holding strings and byte arrays, with lookup, presence checks and
 * removal by key.
 */
package o;

public interface CrashlyticsCore3 {
	void putBytes(String key, byte[] value);

	void putString(String key, String value);

	boolean remove(String key);

	String getString(String key);

	byte[] getBytes(String key);

	boolean contains(String key);
}
