/*
 * Immutable set of three display flags for document capture, made through the nested Builder; the
 * picture view reads them once and passes them on to the verifier's updateSettings.
 */
package cz.ralnono.zenid.sdk;

public final class DocumentPictureSettings {
	private final Boolean enableAimingCircle;
	private final Boolean showTimer;
	private final Boolean drawOutline;
	public static final int DEFAULT_TIME_TO_BLUR_MAX_TOLERANCE_IN_SECONDS = 10;

	private DocumentPictureSettings(boolean enableAimingCircle, boolean showTimer, boolean drawOutline) {
		this.enableAimingCircle = enableAimingCircle;
		this.showTimer = showTimer;
		this.drawOutline = drawOutline;
	}

	public final boolean isEnableAimingCircle() {
		return enableAimingCircle;
	}

	public final boolean isShowTimer() {
		return showTimer;
	}

	public final boolean isDrawOutline() {
		return drawOutline;
	}

	public static class Builder {
		/**
		 * Every flag defaults to true, so new Builder().build() turns the aiming circle, timer and
		 * outline all on; each setter returns the builder for chaining.
		 */
		private boolean enableAimingCircle = true;
		private boolean showTimer = true;
		private boolean drawOutline = true;

		public Builder enableAimingCircle(boolean enableAimingCircle) {
			this.enableAimingCircle = enableAimingCircle;
			return this;
		}

		public Builder showTimer(boolean showTimer) {
			this.showTimer = showTimer;
			return this;
		}

		public Builder drawOutline(boolean drawOutline) {
			this.drawOutline = drawOutline;
			return this;
		}

		public DocumentPictureSettings build() {
			return new DocumentPictureSettings(enableAimingCircle, showTimer, drawOutline);
		}
	}
}
