/*
 * A layout policy whose isEnabled check always returns true.
 */
package o;

public class DefaultScaleY implements LayoutPolicy {
	static boolean isEnabled() {
		return true;
	}
}
