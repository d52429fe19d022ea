/*
 * Hologram capture steps; isTilt covers both tilt directions through ordinals 1 and 2.
 */
package cz.ralnono.zenid.sdk;

public enum HologramState {
	CENTER,

	TILT_LEFT_AND_RIGHT,

	TILT_UP_AND_DOWN,

	OK;

	public final boolean isTilt() {
		return ordinal() == 1 || ordinal() == 2;
	}

	public final boolean isOk() {
		return ordinal() == 3;
	}
}
