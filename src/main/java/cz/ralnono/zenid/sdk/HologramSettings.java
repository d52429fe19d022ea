/*
 * Immutable pair of display flags for hologram capture, built through the nested Builder.
 */
package cz.ralnono.zenid.sdk;

public final class HologramSettings {
	private final Boolean enableAimingCircle;
	private final Boolean drawOutline;

	private HologramSettings(boolean enableAimingCircle, boolean drawOutline) {
		this.enableAimingCircle = enableAimingCircle;
		this.drawOutline = drawOutline;
	}

	public final boolean isEnableAimingCircle() {
		return enableAimingCircle;
	}

	public final boolean isDrawOutline() {
		return drawOutline;
	}

	public static class Builder {
		/**
		 * Both flags default to true, so new Builder().build() shows the aiming circle and the
		 * outline; the setters return the builder for chaining.
		 */
		private boolean enableAimingCircle = true;
		private boolean drawOutline = true;

		public Builder enableAimingCircle(boolean enableAimingCircle) {
			this.enableAimingCircle = enableAimingCircle;
			return this;
		}

		public Builder drawOutline(boolean drawOutline) {
			this.drawOutline = drawOutline;
			return this;
		}

		public HologramSettings build() {
			return new HologramSettings(enableAimingCircle, drawOutline);
		}
	}
}
