/*
 * Records once, at construction, whether a RotationFeature is registered.
 */
package o;

public final class RotationCheck {
	public final boolean hasRotation;

	public RotationCheck() {
		this.hasRotation = FeatureRegistry.find(RotationFeature.class) != null;
	}
}
