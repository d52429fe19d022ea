/*
 * Configures a chainable renderer registry that the caller passes in.
 */
package o;

public interface ScaleConfigurer {
	void configure(ChainableRegistry<?> builder);
}
