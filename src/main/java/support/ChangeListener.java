/*
 * Callback interface; implementers receive each ChangeEvent through onChange.
 */
package support;

public interface ChangeListener {

	void onChange(ChangeEvent event);
}
