/*
 * Empty marker interface with no methods, implemented by ServiceBinding.
 */
package support;

public interface ServiceListener {
}
